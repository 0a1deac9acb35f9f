package com.sy277.v21.ui.holder

import androidx.viewbinding.ViewBinding
import com.sy277.app.base.holder.AbsHolder

/**
 * Item holder of an AbsItemHolder whose row is a view binding; vb is the binding, its root the item view.
 */
class BindingHolder<VB : ViewBinding>(val vb: VB) : AbsHolder(vb.root)
