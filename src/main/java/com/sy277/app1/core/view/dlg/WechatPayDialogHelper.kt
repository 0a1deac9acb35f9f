/*
 * Shows a non-cancellable dialog that wraps its content in width and is 288 dp tall. tvSure runs
 * the caller's callback and then dismisses, while tvClose only dismisses, so f never runs on
 * close.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.LayoutWechatPluginDialogBinding

class WechatPayDialogHelper {

    fun showDialog(c: Context, f: () -> Unit) {
        val vb = LayoutWechatPluginDialogBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(c, vb.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(c, 288f), Gravity.CENTER)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
        vb.tvClose.setOnClickListener { dlg.dismiss() }
        vb.tvSure.setOnClickListener {
            f.invoke()
            dlg.dismiss()
        }
    }
}
