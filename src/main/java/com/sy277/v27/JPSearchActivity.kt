/*
 * Hosts a Compose search screen and keeps the live instance in a companion field, so other code
 * can open fragments through jump. When no instance is set, jump shows an error toast instead. The
 * shared type and searchType values go back to 1 and 0 on both finish and destroy.
 */
package com.sy277.v27

import android.os.Bundle

import androidx.activity.compose.setContent

import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity

import me.yokeyword.fragmentation.SupportFragment

class JPSearchActivity : BaseJPActivity() {
    companion object {
        var activity: JPSearchActivity? = null
        var type: Int = 1

        var searchType: Int = 0

        fun jump(fragment: SupportFragment) {
            println("search : jump : ${activity != null}")
            activity?.apply {
                FragmentHolderActivity.startFragmentInActivity(this, fragment)
            } ?: run {
                ToastT.error("activity is null")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("search : onCreate")
        activity = this
        setContent {
            SearchScreen()
        }
    }

    override fun onResume() {
        println("search : onResume")
        // Registering again on resume makes jump target the instance now in front.
        activity = this
        super.onResume()
    }

    override fun finish() {
        println("search : finish")
        type = 1
        searchType = 0
        super.finish()
    }

    override fun onDestroy() {
        println("search : onDestroy")
        type = 1
        searchType = 0
        // The reference is cleared only when it still points here, so a later instance keeps its
        // registration.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }
}
