/*
 * Shows a fixed notice text. initView marks the page as loaded, sets the back bar and title, then
 * adds one TextView holding POLICY to the content layout.
 */
package com.sy277.v22.ui

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.databinding.FragmentDestroyUserPolicyBinding

/**
 * 注销须知: the terms the user reads before the account deletion steps.
 */
class DestroyUserPolicyFragment : BaseFragment<DestroyUserViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_destroy_user_policy

    override fun getContentResId(): Int = R.id.ll_content_layout

    /**
     * The page has no state event key, so this returns null.
     */
    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        // The content state is shown at once, because nothing is loaded from the network here.
        showSuccess()
        initActionBackBarAndTitle(R.string.zhuxiao)
        val binding = FragmentDestroyUserPolicyBinding.bind(rootView)
        // 15dp in pixels, used for all four sides of the text.
        val padding = SizeUtils.dp2px(15f)
        // The text view is built in code and added on each initView call.
        binding.llContentLayout.addView(TextView(_mActivity).apply {
            setPadding(padding, padding, padding, padding)
            textSize = 14f
            setLineSpacing(0f, 1.3f)
            text = POLICY
        })
    }

    companion object {
        /**
         * Five numbered rules for account deletion: password check, loss of login and recovery,
         * irreversible clearing of game data and balances, unbinding of phone and real-name data,
         * no open orders, and consent on submitting.
         */
        private const val POLICY = "账号注销须知\n\n" +
                "1. 注销需验证登录密码，注销后该账号将无法登录及找回。\n" +
                "2. 账号下的游戏角色、充值记录、平台币、积分、代金券、礼包等数据与权益将被清除且不可恢复。\n" +
                "3. 账号绑定的手机号、实名信息将被解除。\n" +
                "4. 注销前请确认账号内无未完成的交易或订单。\n" +
                "5. 提交注销即表示您已阅读并同意以上内容。"
    }
}
