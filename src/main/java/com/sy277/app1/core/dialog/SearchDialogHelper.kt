/*
 * Shows a full-screen dialog inflated from the game coupon layout, centred on screen. The dialog
 * closes only through its close icon or its get button. The get button runs the caller's callback
 * before closing.
 */
package com.sy277.app1.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgGameCouponBinding

class SearchDialogHelper {
    fun showSearchDialog(c: Context, f: () -> Unit) {
        val bd = DlgGameCouponBinding.inflate(LayoutInflater.from(c))

        val dialog = CustomDialog(
            c,
            bd.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // Back presses and outside touches are both disabled, so ivClose and tvGet are the only
        // ways to dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The callback runs before dismiss, so it still executes while the dialog is showing.
        bd.tvGet.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }
}
