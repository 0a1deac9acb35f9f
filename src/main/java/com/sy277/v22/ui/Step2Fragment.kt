/*
 * This is the final confirmation screen. On confirm, it sends the password stored by Step1Fragment
 * to the server through a new DestroyUserViewModel. If the response state is OK, it clears the
 * local user and opens Step3Fragment. Otherwise it shows the server message, or a fallback, and
 * closes the activity. Cancel clears the password and closes the activity.
 */
package com.sy277.v22.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.databinding.FragmentStep2Binding
import com.sy277.app.model.UserInfoModel

/**
 * 二:再次确认注销
 */
class Step2Fragment : BaseFragment<DestroyUserViewModel>() {
    companion object {
        /**
         * This is set by Step1Fragment before this screen opens and cleared in pop. It lives in
         * the companion, so it outlives any single fragment instance.
         */
        var password: String? = null
    }

    override fun getLayoutResId(): Int = R.layout.fragment_step2

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.zhuxiao)
        val binding = FragmentStep2Binding.bind(rootView)
        binding.btnNextStep.setOnClickListener {
            // If the password is null or shorter than six characters, the button does nothing and
            // shows no message.
            if (null != password && password!!.length > 5) {
                // A fresh view model is built on each click instead of using the fragment's own.
                DestroyUserViewModel().destroyUser(password ?: "",
                    object : OnCallback<BaseResponseVo<Any>> {
                        override fun onSuccess(data: BaseResponseVo<Any>?) {
                            if (null != data && data.isStateOK) {
                                // Local user data is removed only after the server reports an OK
                                // state.
                                UserInfoModel.getInstance().destroyUser()
                                startFragment(Step3Fragment())
                            } else {
                                Toaster.show(data?.msg ?: "注销失败")
                                _mActivity.finish()
                            }
                        }

                        override fun onBefore() {
                        }

                        override fun onAfter() {
                        }

                        override fun onFailure(msg: String?) {
                        }
                    })
            }
        }
        binding.btnCancel.setOnClickListener {
            pop()
            _mActivity?.finish()
        }
    }

    override fun pop() {
        // The password is cleared before popping, so it is not kept once this screen is left.
        password = null
        super.pop()
    }
}
