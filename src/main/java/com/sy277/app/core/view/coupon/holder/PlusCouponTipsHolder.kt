/*
 * Draws the closing tips row under the coupon list. The PlusTipsVo content is not read;
 * AppBuildConfig.NOT_ZDY_APP alone picks which of two string resources is shown.
 */
package com.sy277.app.core.view.coupon.holder

import android.content.Context
import android.view.View
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.PlusTipsVo
import com.sy277.app.databinding.ItemPlusCouponTipsBinding

class PlusCouponTipsHolder(c: Context): AbsItemHolder<PlusTipsVo, PlusCouponTipsHolder.VHolder>(c) {
    override fun onBindViewHolder(holder: VHolder, item: PlusTipsVo) {
        val vb = holder.vb
        if(vb != null){
            // The text is set by resource id, so it follows the app's current string resources.
            if(AppBuildConfig.NOT_ZDY_APP) vb.tv.setText(R.string._360_4_30_2_7_1) else vb.tv.setText(R.string._360_4_30_2_7_2)
        }
    }

    class VHolder(v: View?) : AbsHolder(v){
        var vb: ItemPlusCouponTipsBinding? = v?.let { ItemPlusCouponTipsBinding.bind(it) }
    }

    override fun getLayoutResId(): Int = R.layout.item_plus_coupon_tips

    override fun createViewHolder(view: View?): VHolder = VHolder(view)
}
