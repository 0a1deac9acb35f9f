/*
 * Base RecyclerView adapter over a list: subclasses supply getVB to inflate a binding, which is
 * wrapped in a BaseBindingHolder, and bindView to fill it with data[position]. The item count is
 * the list size, and replacing data does not notify the view.
 */
package com.sy277.v21.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sy277.v21.ui.holder.BaseBindingHolder

abstract class QuickAdapter<S, T : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<T>> {

    var data: List<S>

    @JvmOverloads
    constructor(d: List<S> = mutableListOf()) {
        data = d
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<T> {
        return BaseBindingHolder<T>(getVB(parent))
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<T>, position: Int) {
        bindView(holder.vb, data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract fun getVB(parent: ViewGroup): T

    abstract fun bindView(vb: T, data: S, position: Int)

}
