/*
 * Binds a recommend item that shows one rounded image from item.data.pic with a placeholder,
 * through a view binding made when the view holder is created.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.databinding.RecommendItemTtBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.main.recommend.CP5

class RecommendTTHolder(context: Context) :
    BaseItemHolder<CP5, RecommendTTHolder.VHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_tt
    }

    override fun onBindViewHolder(holder: VHolder, item: CP5) {
        // When the holder has no binding, null is passed as the target image view.
        GlideUtils.loadRoundImage(mContext, item.data.pic, holder.bd?.iv, R.mipmap.img_placeholder_v_2, 10)
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }


    class VHolder(view: View?) : AbsHolder(view) {
        /**
         * Null when the holder is built without a view.
         */
        val bd = view?.let { RecommendItemTtBinding.bind(it) }
    }
}
