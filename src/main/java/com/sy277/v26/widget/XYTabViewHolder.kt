/*
 * Keeps the item_xy_tab binding; vb stays null when constructed with a null view.
 */
package com.sy277.v26.widget

import android.view.View
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.databinding.ItemXyTabBinding

class XYTabViewHolder(view: View?) : AbsHolder(view) {
    val vb: ItemXyTabBinding? = if (view != null) {
        ItemXyTabBinding.bind(view)
    } else null
}
