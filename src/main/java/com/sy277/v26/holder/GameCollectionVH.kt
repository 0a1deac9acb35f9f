/*
 * Binds the view to ItemGameCollectionBinding once, when constructed; vb stays null when no view
 * is given.
 */
package com.sy277.v26.holder

import android.view.View
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.databinding.ItemGameCollectionBinding

class GameCollectionVH(view: View?) : AbsHolder(view) {
    var vb: ItemGameCollectionBinding? = null

    init {
        vb = view?.let { ItemGameCollectionBinding.bind(it) }
    }
}
