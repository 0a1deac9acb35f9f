/*
 * Shows two full-screen, non-cancellable coupon dialogs that differ only in layout. Each has a
 * close button that just dismisses it and a get button that runs the caller's callback.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgGameCouponBinding
import com.sy277.app.databinding.DlgGameCouponBtBinding

class GameCouponDlgHelper {
    /**
     * 优惠券弹窗
     */
    fun showDiscount(c: Context, f: Function0<Unit>) {
        val bd = DlgGameCouponBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(c, bd.root, -1, -1, Gravity.CENTER)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.ivClose.setOnClickListener { dialog.dismiss() }
        // The callback runs before dismiss here, unlike the other dialog helpers, so the dialog is
        // still showing while f runs.
        bd.tvGet.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same as showDiscount, with the DlgGameCouponBt layout.
     */
    fun showBT(c: Context, f: Function0<Unit>) {
        val bd = DlgGameCouponBtBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(c, bd.root, -1, -1, Gravity.CENTER)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.ivClose.setOnClickListener { dialog.dismiss() }
        bd.tvGet.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }
}
