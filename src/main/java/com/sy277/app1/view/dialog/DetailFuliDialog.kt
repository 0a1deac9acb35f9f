/*
 * Shows a bottom sheet about game benefits that has two mutually exclusive modes chosen by isLeft.
 * In the left mode it may show the logged-in user's benefit-coin balance and how many tokens that
 * balance covers at vo.rate. In the other mode it may show a VIP card. Each tappable area
 * dismisses the sheet before opening its target activity, and the sheet is otherwise closable only
 * by its close button.
 */
package com.sy277.app1.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDetailFuliBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.model.game.DetailFuliVo
import com.sy277.jp.JPPlusActivity
import com.sy277.v31.vip.JPVipActivity

import java.util.Locale

class DetailFuliDialog {

    fun show(c: Context, vo: DetailFuliVo, isLeft: Boolean) {
        val vb = DlgDetailFuliBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(
            c,
            vb.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        vb.iBtnClose.setOnClickListener { dialog.dismiss() }



        // Left mode always hides the VIP card. Right mode always hides the coin block, so at most
        // one of the two is visible.
        if (isLeft) {
            vb.ivVipCard.visibility = View.GONE
            if (vo.fuLiBiEnable) {
                val userInfo = UserInfoModel.getInstance().userInfo
                val benefits_coin = userInfo?.benefits_coin // 福利币余额
                // A missing user, a missing balance, or a non-numeric balance string all fall back
                // to 0.0.
                val y = benefits_coin?.toDoubleOrNull() ?: 0.0
                vb.clFuliCoin.visibility = View.VISIBLE
                vb.clFuliCoin.setOnClickListener {
                    dialog.dismiss()
                    JPPlusActivity.jump(c)
                }
                vb.tvRate.text = vo.rate.toString() + "福利币抵扣1代币"
                vb.tvBalance.text = y.toString()
                // The token amount is balance divided by rate, rounded to two decimals. For
                // example, a balance of 25.0 at rate 10 gives "2.50". Locale.CHINESE keeps '.' as
                // the decimal separator.
                val xDecimal = String.format(Locale.CHINESE, "%.2f", y / vo.rate)
                vb.tvAmount.text = xDecimal
            } else {
                vb.clFuliCoin.visibility = View.GONE
            }
        } else {
            // The listener is attached before visibility is decided, so it only takes effect when
            // dot1Coupon makes the card visible.
            vb.ivVipCard.setOnClickListener {
                dialog.dismiss()
                JPVipActivity.jump(c)
            }
            vb.clFuliCoin.visibility = View.GONE
            if (vo.dot1Coupon) {
                vb.ivVipCard.visibility = View.VISIBLE
            } else {
                vb.ivVipCard.visibility = View.GONE
            }
        }


        dialog.setContentView(vb.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

}
