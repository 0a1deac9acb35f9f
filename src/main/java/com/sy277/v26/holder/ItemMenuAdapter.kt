/*
 * Turns a list of Slider2 entries into rows of ItemBtBannerMenu1Binding, each showing the entry's
 * picture with rounded corners. Taps are forwarded through the optional cb listener, which the
 * owner sets after construction.
 */
package com.sy277.v26.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sy277.app.R
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.databinding.ItemBtBannerMenu1Binding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.main.recommend.Slider2
import com.sy277.v21.ui.adapter.QuickAdapter

class ItemMenuAdapter(list: List<Slider2>) :
    QuickAdapter<Slider2, ItemBtBannerMenu1Binding>(list) {
    /**
     * Stays null until the owner sets it, and a tap with no listener does nothing.
     */
    var cb: JumpListener? = null
    override fun getVB(parent: ViewGroup): ItemBtBannerMenu1Binding {
        return ItemBtBannerMenu1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindView(vb: ItemBtBannerMenu1Binding, data: Slider2, position: Int) {
        GlideUtils.loadRoundImage(
            vb.root.context,
            data.pic,
            vb.iv,
            R.mipmap.img_placeholder_v_2,
            8
        )
        vb.root.setOnClickListener { v: View? ->
            val param = data.param
            // An entry without param ignores taps. Otherwise page_type and param become the jump
            // info.
            if (param != null) {
                cb?.onJump(AppBaseJumpInfoBean(data.page_type, param))
            }
        }
    }
}
