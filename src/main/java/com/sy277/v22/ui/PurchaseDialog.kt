/*
 * Builds and shows three recharge-page dialogs, each inflated from its own view binding into a new
 * CustomDialog. Back presses and outside taps are ignored, so only a close button or a handled
 * action dismisses them. The bottom promotion dialog shows recommend text from PayDataHelper. When
 * a RechargeSlider is given, it also shows a banner whose tap routes by page_type to a web page,
 * the plus purchase flow or the coupon page. The other two dialogs are centered tips. No state is
 * kept between calls.
 */
package com.sy277.v22.ui

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.pay.RechargeSlider
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app.databinding.DialogRechargeRecommendPaytypeBinding
import com.sy277.app.databinding.DialogRechargeRewardBinding
import com.sy277.app.databinding.DialogRechargeWednesdayInfoBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.sy277.jp.JPPlusActivity
import com.sy277.v22.PayDataHelper

class PurchaseDialog {

    interface PDCallback {
        fun onInit(vo: OnBaseCallback<BaseVo>)

        fun onRecharge()

        fun onClick()
    }

    fun showWednesdayActiveInfo(
        fragment: RechargeFragment?,
        c: Activity,
        amount: Float,
        db: RechargeSlider?,
        cb: PDCallback
    ) {
        val binding = DialogRechargeWednesdayInfoBinding.inflate(LayoutInflater.from(c))
        // The values -1 and -2 equal MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen
        // width and its height fits the content.
        val dlg = CustomDialog(
            c, binding.root,
            -1, -2,
            Gravity.BOTTOM
        )
        binding.iBtnClose.setOnClickListener {
            dlg.dismiss()
        }
        PayDataHelper.getInstance().setRecommendText(c, binding.llText)
        if (db != null) {
            binding.iv.visibility = View.VISIBLE
            // A null picture address is passed to the loader as an empty string.
            GlideLoadHelper.load(c, db.pic ?: "", binding.iv, 2)
            binding.iv.setOnClickListener { v: View? ->
                val goodsId = db.goods_id
                // Both ids fall back to 0 when empty, non-numeric or too big for Int. For example,
                // "12" gives 12, "a1" gives 0, and "99999999999" passes isDigitsOnly but
                // toIntOrNull returns null, so it also gives 0.
                val goods_id = if (!goodsId.isNullOrEmpty() && TextUtils.isDigitsOnly(
                        goodsId
                    )
                ) {
                    goodsId.toIntOrNull()
                        ?: 0
                } else {
                    0
                }
                val jumpTarget = db.jump_target
                val jump_target =
                    if (!jumpTarget.isNullOrEmpty() && TextUtils.isDigitsOnly(jumpTarget)) {
                        jumpTarget.toIntOrNull()
                            ?: 0
                    } else {
                        0
                    }
                // Every handled type needs a fragment and a logged-in user. Any other page_type
                // makes the tap do nothing, and the dialog stays open.
                when (db.page_type) {
                    "vip_day" -> {
                        if (fragment == null) return@setOnClickListener
                        if (!fragment.checkLogin()) return@setOnClickListener
                        val userInfo = UserInfoModel.getInstance().userInfo
                        // The raw jump_target string is the address, and the default is used only
                        // when it is null. The token (empty without a user) and the uid (0 without
                        // a user) are appended with '&'.
                        BrowserActivity.newInstance(
                            fragment.activity, (db.jump_target
                                ?: "https://app.example/#/member_day_active") + "&token=" + (userInfo?.token
                                ?: "") + "&uid=" + (userInfo?.uid ?: 0)
                        )
                        dlg.dismiss()
                    }

                    "vip_center" -> {
                        if (fragment == null) return@setOnClickListener
                        if (!fragment.checkLogin()) return@setOnClickListener
                        // When setGoodsId returns true, the in-app plus purchase page opens;
                        // otherwise JPPlusActivity is started from the activity.
                        if (PlusDialogHelper.setGoodsId(jump_target, goods_id)) {
                            fragment.startFragment(PlusPurchaseFragment())
                        } else {
                            JPPlusActivity.jump(c)
                        }
                        dlg.dismiss()
                    }

                    "coupon" -> {
                        if (fragment == null) return@setOnClickListener
                        if (!fragment.checkLogin()) return@setOnClickListener
                        // The slider reaches BuyCouponFragment through a static field, so it must
                        // be set before the fragment is started.
                        BuyCouponFragment.bean = db
                        fragment.startFragment(BuyCouponFragment())
                        dlg.dismiss()
                    }
                }
            }
        } else binding.iv.visibility = View.GONE
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }

    fun showRecommendPayTypeTips(c: Activity) {
        val binding = DialogRechargeRecommendPaytypeBinding.inflate(LayoutInflater.from(c))
        // The dialog is centered and 270pt wide, converted to pixels, with a height that fits its
        // content; closing is its only action.
        val dlg = CustomDialog(
            c, binding.root,
            AdaptScreenUtils.pt2Px(270f), ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        binding.btnClose.setOnClickListener { dlg.dismiss() }
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }

    fun showRecommendReward(c: Activity, isCoin: Boolean) {
        val binding = DialogRechargeRewardBinding.inflate(LayoutInflater.from(c))
        // The size is fixed at 260 by 230pt. isCoin picks the path and reward texts, hides the
        // third line for coins and shows it otherwise.
        val dlg = CustomDialog(
            c, binding.root,
            AdaptScreenUtils.pt2Px(260f), AdaptScreenUtils.pt2Px(230f),
            Gravity.CENTER
        )
        binding.iBtnClose.setOnClickListener { dlg.dismiss() }
        if (isCoin) {
            binding.tvPath.text = BaseApp.getS(R.string.dlg_recharge_reward_path1)
            binding.t2.text = BaseApp.getS(R.string.dlg_recharge_reward1)
            binding.t3.visibility = View.GONE
        } else {
            binding.tvPath.text = BaseApp.getS(R.string.dlg_recharge_reward_path2)
            binding.t2.text = BaseApp.getS(R.string.dlg_recharge_reward2)
            binding.t3.visibility = View.VISIBLE
        }
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }
}
