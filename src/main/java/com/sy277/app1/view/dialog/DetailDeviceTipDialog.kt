/*
 * Shows a centered, wrap-content device tip dialog whose only exit is its confirm button.
 * Cancel-on-outside-touch and back-key cancel are both turned off.
 */
package com.sy277.app1.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDeviceTipsBinding

class DetailDeviceTipDialog {
    fun show(c: Context) {
        val vb = DlgDeviceTipsBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(c,vb.root,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        vb.btnKnow.setOnClickListener{dialog.dismiss()}

        dialog.setContentView(vb.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
