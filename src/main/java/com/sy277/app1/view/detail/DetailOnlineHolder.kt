/*
 * Binds a DetailOnlineVo into the detail_holder_online layout. The item's text goes into etv with
 * its title hidden. tvDevice is shown only when deviceType is 3, and tapping it then opens a
 * DetailDeviceTipDialog.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.DetailHolderOnlineBinding
import com.sy277.app1.model.game.DetailOnlineVo
import com.sy277.app1.view.dialog.DetailDeviceTipDialog

class DetailOnlineHolder(c: Context) :
    AbsItemHolder<DetailOnlineVo, DetailOnlineHolder.ViewHolder>(c) {
    override fun onBindViewHolder(holder: ViewHolder, item: DetailOnlineVo) {
        val vb = holder.vb
        // vb is null only when the holder was built with a null view, and then nothing is bound.
        if (vb != null) {
            vb.etv.setContent(item.text)
            vb.etv.setTitleVisibility(View.GONE)
            // Both branches set visibility, so a holder bound again for an item with another
            // deviceType does not keep tvDevice from the earlier bind.
            if (item.deviceType == 3) {
                vb.tvDevice.setVisibility(View.VISIBLE)
                vb.tvDevice.setOnClickListener(View.OnClickListener { view ->
                    val dialog = DetailDeviceTipDialog()
                    dialog.show(mContext)
                })
            } else {
                vb.tvDevice.setVisibility(View.GONE)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_online
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderOnlineBinding?

        init {
            vb = if (view != null) DetailHolderOnlineBinding.bind(view) else null
        }
    }
}
