/*
 * Shows the toolbar title on a white background only when the app bar collapses; on expand, it
 * hides the title and clears the background.
 */
package com.sy277.app1.core.view.game

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.widget.listener.MyAppBarStateChangeListener

class TitleAppBarListener(private val binding: FragmentGameDetailInfoNewBinding) : MyAppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
        when(state) {
            State.EXPANDED -> {
                binding.tvTitle.visibility = View.GONE
                binding.llGameTitle.setBackgroundColor(0x00000000)
            }
            // IDLE hides the title but leaves the background as last set, so it stays white after
            // a collapse until the bar fully expands.
            State.IDLE -> {
                binding.tvTitle.visibility = View.GONE
            }
            State.COLLAPSED -> {
                binding.tvTitle.visibility = View.VISIBLE
                binding.llGameTitle.setBackgroundColor(0xffffffff.toInt())
            }
        }
    }
}
