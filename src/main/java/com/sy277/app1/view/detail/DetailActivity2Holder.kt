/*
 * Binds a DetailActivityVo into a reused holder. Each bind empties the container and adds one 13sp
 * text line per entry of item.list, and each line gets a tap handler that opens that entry's url
 * through BrowserActivity.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.DetailHolderActivity2Binding
import com.sy277.app1.model.game.DetailActivityVo

/**
 * The activities above the comments: one line per activity, a tap opens it in the browser.
 */
class DetailActivity2Holder(context: Context) :
    AbsItemHolder<DetailActivityVo, DetailActivity2Holder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderActivity2Binding? = view?.let { DetailHolderActivity2Binding.bind(it) }
    }

    override fun getLayoutResId() = R.layout.detail_holder_activity2

    override fun createViewHolder(view: View?) = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, item: DetailActivityVo) {
        // The binding is null only when the holder got no view, and then nothing is bound.
        val vb = holder.vb ?: return
        // Holders are reused, so without this the lines of an earlier item would stay above the
        // new ones.
        vb.ll.removeAllViews()
        item.list.forEach { vo ->
            TextView(mContext).apply {
                text = vo.title
                textSize = 13f
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, pt2px(8f), 0, pt2px(8f))
                setOnClickListener {
                    // With no fragment set, the tap does nothing.
                    if (_mFragment != null) BrowserActivity.newInstance(_mFragment.activity, vo.url)
                }
            }.also { vb.ll.addView(it) }
        }
    }
}
