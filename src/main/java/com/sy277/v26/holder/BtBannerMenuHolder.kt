/*
 * Binds a BTBannerMenuBean to a horizontal list: each bind gives the RecyclerView a new
 * LinearLayoutManager and an ItemMenuAdapter over the bean's list, or over an empty list when that
 * is null. Taps in the adapter come back through a JumpListener and are passed to the inherited
 * appJump.
 */
package com.sy277.v26.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app1.model.main.recommend.BTBannerMenuBean

class BtBannerMenuHolder(context: Context?) :
    BaseItemHolder<BTBannerMenuBean, BtBannerMenuVH>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.item_bt_banner_menu
    }

    override fun createViewHolder(view: View?): BtBannerMenuVH {
        return BtBannerMenuVH(view)
    }

    override fun onBindViewHolder(holder: BtBannerMenuVH, item: BTBannerMenuBean) {
        // Nothing is bound when the view holder has no binding.
        holder.vb?.let { vb ->
            vb.rlv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val adapter = ItemMenuAdapter(item.list ?: ArrayList())
            adapter.cb = object : JumpListener {
                override fun onJump(jump: AppBaseJumpInfoBean) {
                    appJump(jump)
                }
            }
            vb.rlv.adapter = adapter
        }
    }
}
