/*
 * Shows each popup item as an image in a RecyclerView; tapping the image runs a jump built from
 * the item's page_type and param, then calls cb. Rows are inflated with the activity's layout
 * inflater, and images load through Glide with full disk caching.
 */
package com.sy277.v21.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.databinding.DialogAppItemBinding
import com.sy277.app1.model.main.PopItemVo

class DialogAdapter(
    var a: Activity,
    var d: List<PopItemVo>,
    var cb: () -> Boolean,
) : QuickAdapter<PopItemVo, DialogAppItemBinding>(d) {

    override fun getVB(parent: ViewGroup): DialogAppItemBinding {
        return DialogAppItemBinding.inflate(a.layoutInflater, parent, false)

    }

    override fun bindView(vb: DialogAppItemBinding, data: PopItemVo, position: Int) {
        vb.iv.setOnClickListener {
            AppJumpAction(a, null).jumpAction(
                AppBaseJumpInfoBean(data.page_type, data.param)
            )
            // The Boolean that cb returns is not used here.
            cb.invoke()
        }
        Glide.with(vb.iv).applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .load(data.pic).into(vb.iv)
    }
}
