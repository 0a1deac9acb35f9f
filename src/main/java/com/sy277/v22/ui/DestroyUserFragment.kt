/*
 * This is the entry screen of account removal. The user must tap the policy link before the agree
 * checkbox will toggle. The checkbox must then be checked before the next button opens
 * Step1Fragment. Two private flags hold this state for the life of the fragment.
 */
package com.sy277.v22.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.databinding.FragmentDestroyUserBinding

class DestroyUserFragment : BaseFragment<DestroyUserViewModel>() {
    /**
     * This becomes true once the policy link is tapped and is never reset, so returning from the
     * policy page leaves the checkbox usable.
     */
    private var isRead = false
    /**
     * This flag is flipped only by the checkbox, and it is the only gate on the next-step button.
     */
    private var isReadAndAgree = false
    override fun getLayoutResId(): Int = R.layout.fragment_destroy_user

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.zhuxiao)
        val binding = FragmentDestroyUserBinding.bind(rootView)
        binding.ivCb.setOnClickListener {
            // Until the policy has been opened, a tap shows a hint and leaves the checkbox
            // unchanged.
            if (!isRead) {
                Toaster.show(getS(R.string.delete_tips1))
                return@setOnClickListener
            }
            isReadAndAgree = !isReadAndAgree
            binding.ivCb.setImageResource(if (isReadAndAgree) R.mipmap.delete_check else R.mipmap.delete_uncheck)
        }
        binding.tvPolicy.setOnClickListener {
            startFragment(DestroyUserPolicyFragment())
            // The flag is set right after starting the policy page, so it counts as read even if
            // the user leaves that page at once.
            isRead = true
        }
        binding.btnNextStep.setOnClickListener {
            if (isReadAndAgree) {
                startFragment(Step1Fragment())
            } else {
                Toaster.show(getS(R.string.delete_tips))
            }
        }
    }
}
