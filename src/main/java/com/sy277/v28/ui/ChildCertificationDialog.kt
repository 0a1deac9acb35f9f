/*
 * Shows a centered 280 by 220 pt dialog built from the child certification layout; its cancel
 * button runs the caller's callback, then dismisses the dialog.
 */
package com.sy277.v28.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgChildCertificationBinding

class ChildCertificationDialog {

    fun showDialog(context: Context, cb:()->Unit){
        val vb = DlgChildCertificationBinding.inflate(LayoutInflater.from(context))
        val dialog = CustomDialog(
            context,
            vb.root,
            AdaptScreenUtils.pt2Px(280f),
            AdaptScreenUtils.pt2Px(220f),
            Gravity.CENTER
        )

        vb.btnCancel.setOnClickListener {
            cb.invoke()
            dialog.dismiss()
        }

        // Back press and outside taps do not close the dialog, so the cancel button is the only
        // shown way to dismiss it and run cb.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }
}
