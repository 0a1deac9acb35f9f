/*
 * This is the second screen of the removal flow. The user must type three fixed confirmation
 * phrases exactly, in order, and enter a password longer than five characters. Only then does
 * Step2Fragment open. The password is handed over through a static field on Step2Fragment rather
 * than through fragment arguments.
 */
package com.sy277.v22.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FragmentStep1Binding
import kotlin.math.min

/**
 * 一：引导你完成账号注销操作
 */
class Step1Fragment : BaseFragment<DestroyUserViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_step1

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.zhuxiao)
        val binding = FragmentStep1Binding.bind(rootView)
        binding.btnSure.setOnClickListener {
            // trim drops whitespace at the ends and replace drops every inner space, so a phrase
            // typed with spaces between its characters still matches.
            val s1 = binding.et1.text.toString().trim().replace(" ", "")
            val s2 = binding.et2.text.toString().trim().replace(" ", "")
            val s3 = binding.et3.text.toString().trim().replace(" ", "")
            // The first mismatching phrase stops the click with a hint from compareS, and later
            // phrases are not checked.
            if (s1 != "我已同意并确定删除此账户") {
                ToastT.error("请按照引导1输入内容,错误:" + compareS(s1, "我已同意并确定删除此账户"))
                return@setOnClickListener
            }
            if (s2 != "我已同意并确定删除数据") {
                ToastT.error("请按照引导2输入内容,错误:" + compareS(s2, "我已同意并确定删除数据"))
                return@setOnClickListener
            }
            if (s3 != "我已同意并确定放弃权益") {
                ToastT.error("请按照引导3输入内容,错误:" + compareS(s3, "我已同意并确定放弃权益"))
                return@setOnClickListener
            }
            // The password is only trimmed, so inner spaces are kept; six characters is the
            // shortest length accepted.
            val password = binding.etPassword.text.toString().trim()
            if (password.isNotEmpty() && password.length > 5) {
                Step2Fragment.password = password
                startFragment(Step2Fragment())
            } else {
                Toaster.show("请输入登录密码")
            }
        }
    }

    /**
     * Walks both strings up to the shorter length and names the first character of s that differs;
     * if none differs, it reports a length difference. For example, typing only the first four
     * characters of phrase one matches every compared position, so the length message is returned.
     */
    private fun compareS(s: String, t: String): String {
        val minLength = min(s.length, t.length)
        for (i in 0 until minLength) {
            if (s[i] != t[i]) {
                return "请检查汉子 " + s[i]
            }
        }
        return "长度不同"
    }
}
