/*
 * Shows a non-cancellable dialog with two exits: iBtnClose only dismisses, while tvGet runs the
 * caller's callback before dismissing, so f fires only from tvGet.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgRealAuthSucceedBinding

class RealNameAuthDialogHelper {

    fun showSucceed(c: Context, f: () -> Unit) {
        val vb = DlgRealAuthSucceedBinding
            .inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(c, vb.root, -1, -1, Gravity.CENTER)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        vb.iBtnClose.setOnClickListener { dlg.dismiss() }
        vb.tvGet.setOnClickListener {
            f.invoke()
            dlg.dismiss()
        }
        dlg.show()
    }
}
