/*
 * Rebate form for one game. newInstance stores the game type, the RebateInfoVo and the apply id in
 * the arguments. initView reads the info back to show the game's name and icon, and on commit
 * checks that all four trimmed fields are non-empty before calling RebateViewModel.applyRebate
 * with the game id, the apply id and the four values. A success state toasts the server message
 * and replaces this page with RebateRecordListFragment; any other response toasts the message as
 * an error.
 */
package com.sy277.app.core.view.rebate

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.rebate.RebateInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.vm.rebate.RebateViewModel
import com.sy277.app.glide.GlideUtils

/**
 * Rebate application form for one game: role name, role id, server and recharge amount. A complete
 * form is sent (rebate_apply, with the apply_id of the application it replaces when the list
 * passed one); once taken, the page gives way to the user's rebate records.
 */
class ApplyRebateFragment : BaseFragment<RebateViewModel>() {

    companion object {
        fun newInstance(gameType: Int, info: RebateInfoVo, applyId: String): ApplyRebateFragment {
            val fragment = ApplyRebateFragment()
            fragment.arguments = Bundle().apply {
                putInt("game_type", gameType)
                // RebateInfoVo travels as a Serializable, so it must stay serializable for the
                // arguments bundle to hold it.
                putSerializable("info", info)
                putString("apply_id", applyId)
            }
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_apply_rebate

    override fun getContentResId(): Int = R.id.fl_container

    override fun getStateEventKey(): Any? = null

    override fun isAddStatusBarLayout(): Boolean = true

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(getS(R.string.screens_huikuishenqing))
        showSuccess()
        // as? yields null when the argument is missing or of another type. The name then shows
        // blank and the request sends game id 0.
        val info = arguments?.getSerializable("info") as? RebateInfoVo
        findViewById<TextView>(R.id.tvName).text = info?.gamename_a ?: ""
        GlideUtils.loadRoundImage(_mActivity, info?.gameicon, findViewById<ImageView>(R.id.ivIcon), R.mipmap.ic_placeholder)
        // The order of these ids is fixed by the destructuring below: role name, role id, server,
        // then amount.
        val fields = listOf(R.id.et_game_role_name, R.id.et_game_role_id, R.id.et_game_server, R.id.et_recharge_amount)
            .map { findViewById<EditText>(it) }
        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            // Whitespace-only input counts as empty. In that case only a warning toast shows and
            // no request is sent.
            if (fields.any { it.text.toString().trim().isEmpty() }) {
                ToastT.warning(getS(R.string.screens_qingtianxiewanzheng))
            } else {
                // List destructuring takes elements 0 to 3, which matches the four fields above
                // exactly.
                val (roleName, roleId, server, amount) = fields.map { it.text.toString().trim() }
                // A missing apply_id is sent as an empty string. The amount is sent as the trimmed
                // text, without numeric checks here.
                mViewModel?.applyRebate(info?.gameid ?: 0, arguments?.getString("apply_id") ?: "", roleName, roleId, server, amount,
                    object : OnBaseCallback<BaseVo>() {
                        override fun onSuccess(data: BaseVo?) {
                            // A null response fails this check and falls into the error toast with
                            // a null message.
                            if (data?.isStateOK == true) {
                                ToastT.success(data.msg)
                                // startWithPop pops this form as the record list opens, so going
                                // back does not return to the submitted form.
                                startWithPop(RebateRecordListFragment())
                            } else {
                                ToastT.error(data?.msg)
                            }
                        }
                    })
            }
        }
    }
}
