/*
 * Shows two fixed-size coupon dialogs, one for success and one for an already claimed coupon, each
 * 250×186 dp. Each has a button that dismisses it and then runs the caller's callback. Each also
 * closes itself after two seconds.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DialogCouponHasGetBinding
import com.sy277.app.databinding.DialogCouponSuccessBinding

class CouponDialogHelper {
    fun showSuccessDialog(c: Context, f: Function0<Unit>) {
        val bd = DialogCouponSuccessBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(
            c,
            bd.root,
            SizeUtils.dp2px(250f),
            SizeUtils.dp2px(186f),
            Gravity.CENTER
        )
        // Back key and outside taps are disabled, so the dialog closes only through its button or
        // the timer.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.tvBtn.setOnClickListener {
            dialog.dismiss()
            f.invoke()
        }
        // Closes after 2000 ms if still showing. This path does not call f, so the callback runs
        // only on a button tap.
        bd.root.postDelayed({
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }, 2000)
        dialog.show()
    }

    /**
     * Same as showSuccessDialog, with the layout for an already claimed coupon.
     */
    fun showHasGetDialog(c: Context, f: Function0<Unit>) {
        val bd = DialogCouponHasGetBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(
            c,
            bd.root,
            SizeUtils.dp2px(250f),
            SizeUtils.dp2px(186f),
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.tvBtn.setOnClickListener {
            dialog.dismiss()
            f.invoke()
        }
        bd.root.postDelayed({
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }, 2000)
        dialog.show()
    }
}
