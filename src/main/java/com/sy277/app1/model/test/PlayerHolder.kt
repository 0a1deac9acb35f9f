/*
 * Gives BaseItemHolder the test_player_url layout, a VHolder holding the binding, and a bind that
 * sets up the player.
 */
package com.sy277.app1.model.test

import android.content.Context
import android.view.View
import cn.jzvd.JzvdStd
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.databinding.TestPlayerUrlBinding

/**
 * Plaque type 4: plays the plaque's video url inline.
 */
class PlayerHolder(c: Context) : BaseItemHolder<PlayerUrlVo, PlayerHolder.VHolder>(c) {

    override fun getLayoutResId() = R.layout.test_player_url

    override fun createViewHolder(view: View) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: PlayerUrlVo) {
        // The player gets the url, an empty title and the normal, non-full-screen mode; a holder
        // without a binding does nothing.
        holder.bd?.jztv?.setUp(item.url, "", JzvdStd.SCREEN_NORMAL)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd = view?.let { TestPlayerUrlBinding.bind(it) }
    }
}
