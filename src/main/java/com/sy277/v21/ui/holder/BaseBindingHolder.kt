package com.sy277.v21.ui.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView holder of QuickAdapter: keeps the row's view binding.
 */
class BaseBindingHolder<T : ViewBinding>(val vb: T) : RecyclerView.ViewHolder(vb.root)
