/*
 * Binds the view to ItemBtBannerMenuBinding once, when constructed; vb stays null when no view is
 * given.
 */
package com.sy277.v26.holder

import android.view.View
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.databinding.ItemBtBannerMenuBinding

class BtBannerMenuVH(view: View?) : AbsHolder(view) {
    var vb: ItemBtBannerMenuBinding? = null

    init {
        vb = view?.let { ItemBtBannerMenuBinding.bind(it) }
    }
}
