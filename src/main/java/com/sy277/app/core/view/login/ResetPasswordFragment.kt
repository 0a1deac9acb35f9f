/*
 * Resets the login password in two steps. sendCode requests a verification code for the entered
 * mobile number. Once the server accepts, it starts a countdown on the main looper that locks the
 * send button. resetPassword checks the mobile number, code and password locally, then sends all
 * three and closes the page on success. The countdown runnable and the binding are shared state,
 * and onDestroyView removes pending ticks so none runs after the view is gone.
 */
package com.sy277.app.core.view.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.kefu.KefuUtils
import com.sy277.app.core.vm.login.LoginViewModel
import com.sy277.app.databinding.FragmentResetPasswordBinding
import com.sy277.app.utils.CommonUtils

/**
 * 找回密码: a code sent to the bound phone (get_code) sets a new login password (get_pwd).
 */
class ResetPasswordFragment : BaseFragment<LoginViewModel>() {
    private var vb: FragmentResetPasswordBinding? = null
    /**
     * Bound to the main looper so that countdown ticks can update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Remaining seconds of the resend lock; reset to 60 on every accepted code request.
     */
    private var seconds = 60

    override fun getLayoutResId(): Int = R.layout.fragment_reset_password

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Any? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(getS(R.string.wangjimima))
        showSuccess()
        vb = FragmentResetPasswordBinding.bind(rootView)
        vb?.apply {
            tvSendCode.setOnClickListener { sendCode() }
            btnComplete.setOnClickListener { resetPassword() }
            tvContactKefu.setOnClickListener { KefuUtils.toKefu(_mActivity, true) }
            cbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
                etPassword.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Changing inputType moves the cursor, so it is put back at the end of the text.
                etPassword.setSelection(etPassword.text?.length ?: 0)
            }
        }
    }

    private fun sendCode() {
        val mobile = vb?.etAccount?.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(mobile)) {
            // The field's own hint is used as the warning text.
            ToastT.warning(vb?.etAccount?.hint)
            return
        }
        mViewModel?.getCode(mobile, 2, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data?.isStateOK == true) {
                    ToastT.success("验证码已发送")
                    seconds = 60
                    handler.post(countDown)
                } else {
                    ToastT.error(data?.msg)
                }
            }
        })
    }

    private val countDown = object : Runnable {
        override fun run() {
            // Stops the countdown once the binding is gone.
            val button = vb?.tvSendCode ?: return
            // The decrement comes first. Starting from 60, the button shows 59s down to 0s, and on
            // the next tick, about 60 seconds after the send, it is enabled again with the resend
            // label.
            seconds--
            if (seconds < 0) {
                button.isEnabled = true
                button.text = getS(R.string.zaicifasong)
                return
            }
            button.isEnabled = false
            button.text = "${seconds}s"
            handler.postDelayed(this, 1000)
        }
    }

    private fun resetPassword() {
        val mobile = vb?.etAccount?.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(mobile)) {
            ToastT.warning(vb?.etAccount?.hint)
            return
        }
        val code = vb?.etVerificationCode?.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(code)) {
            ToastT.warning(vb?.etVerificationCode?.hint)
            return
        }
        val password = vb?.etPassword?.text?.toString()?.trim() ?: ""
        // This check runs before the length check whenever CommonUtils.isChinese accepts the
        // password.
        if (CommonUtils.isChinese(password)) {
            ToastT.warning(getS(R.string.mimabuzhichizhongwen))
            return
        }
        // The password must be 6 to 18 characters after trimming. "12345" fails and the field's
        // hint is shown.
        if (password.length < 6 || password.length > 18) {
            ToastT.warning(vb?.etPassword?.hint)
            return
        }
        mViewModel?.resetLoginPassword(mobile, code, password, object : OnBaseCallback<BaseVo>() {
            override fun onBefore() {
                super.onBefore()
                loading()
            }

            override fun onAfter() {
                super.onAfter()
                loadingComplete()
            }

            override fun onSuccess(data: BaseVo?) {
                if (data?.isStateOK == true) {
                    ToastT.success(data.msg ?: "")
                    pop()
                } else {
                    ToastT.error(data?.msg)
                }
            }
        })
    }

    override fun onDestroyView() {
        handler.removeCallbacks(countDown)
        super.onDestroyView()
    }
}
