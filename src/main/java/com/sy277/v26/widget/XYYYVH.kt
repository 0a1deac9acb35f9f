/*
 * Holds the item_xyyy binding, or null when constructed without a view.
 */
package com.sy277.v26.widget

import android.view.View
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.databinding.ItemXyyyBinding

class XYYYVH(v: View?) : AbsHolder(v) {
    var vb: ItemXyyyBinding? = if (v != null) ItemXyyyBinding.bind(v) else null
}
