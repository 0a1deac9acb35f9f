/*
 * Binds the view to ItemJpH5Binding when constructed; vb stays null for a null view.
 */
package com.sy277.v26.holder

import android.view.View
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.databinding.ItemJpH5Binding

class JPH5VH(view: View?) : AbsHolder(view) {
    var vb: ItemJpH5Binding? = null

    init {
        vb = view?.let { ItemJpH5Binding.bind(it) }
    }
}
