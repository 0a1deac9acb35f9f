/*
 * This is the last screen of the removal flow. Leaving it by the button or by pop stores a DESTROY
 * flag in the default MMKV store, pops the fragment and finishes the hosting activity.
 */
package com.sy277.v22.ui

import android.os.Bundle
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.databinding.FragmentStep3Binding
import com.tencent.mmkv.MMKV

/**
 * 三：注销完成
 */
class Step3Fragment : BaseFragment<DestroyUserViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_step3

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.zhuxiao)
        val binding = FragmentStep3Binding.bind(rootView)
        binding.btnNextStep.setOnClickListener { pop() }
    }

    override fun pop() {
        // The flag is written first, so it is saved whenever this screen is left through pop.
        MMKV.defaultMMKV().encode("DESTROY", true)
        super.pop()
        _mActivity.finish()
    }
}
