package com.sy277.app1.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sy277.app.databinding.BaBinding
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * 以传入的Fragment作为根Fragment的Activity
 */
class BA : SupportActivity() {

    companion object {

        /**
         * Holds the fragment between launch() and onCreate(); it is read when BA is first created,
         * so launch() must run first or the lateinit read throws.
         */
        private lateinit var root: SupportFragment

        fun launch(a: Activity, f: SupportFragment) {
            root = f
            a.startActivity(Intent(a, BA::class.java))
        }
    }

    /**
     * Copied once on first creation, so a later launch() call does not change the root of an already
     * created BA.
     */
    private lateinit var mRoot: SupportFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = BaBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // The fragment passed to launch() becomes the root of this activity's fragment stack.
        if (savedInstanceState == null) {
            mRoot = root
            loadRootFragment(bind.fragmentContainer.id,mRoot)
        }
    }

}
