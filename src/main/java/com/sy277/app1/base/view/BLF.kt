/*
 * Supplies R.layout.blf as the stubbed layout and binds it in onLayout, so mBinding is ready
 * before initView runs.
 */
package com.sy277.app1.base.view

import android.view.View
import com.sy277.app.R
import com.sy277.app.databinding.BlfBinding

abstract class BLF: BMF() {

    lateinit var mBinding: BlfBinding

    private val layoutRes = R.layout.blf

    override fun onLayout(view: View) {
        mBinding = BlfBinding.bind(view)
    }

    override val layout: Int = layoutRes
}
