/*
 * Binds the XYTab item to the item_xy_tab layout and forwards the tab layout's hot switch to the
 * hosting fragment.
 */
package com.sy277.v26.widget

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.v26.ui.XYGameListFragment

class XYTabLayoutItemHolder(c: Context) : AbsItemHolder<XYTab, XYTabViewHolder>(c) {
    override fun getLayoutResId(): Int {
        return R.layout.item_xy_tab
    }

    override fun createViewHolder(view: View): XYTabViewHolder {
        return XYTabViewHolder(view)
    }

    override fun onBindViewHolder(holder: XYTabViewHolder, item: XYTab) {
        holder.vb?.xytl?.setCb(object : XYTabLayout.OnChangeListener {
            override fun onChange(isHot: Boolean) {
                // The callback does nothing unless the holder's fragment is set and is an
                // XYGameListFragment, which then receives the isHot flag.
                _mFragment?.let {
                    if (it is XYGameListFragment) {
                        it.onTabChange(isHot)
                    }
                }
            }
        })
    }
}
