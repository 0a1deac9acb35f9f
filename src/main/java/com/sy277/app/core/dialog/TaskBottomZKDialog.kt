/*
 * Shows a cancelable, transparent, full-screen dialog built from the bottom-ZK layout; a tap on
 * the root area or on the close button dismisses it.
 */
package com.sy277.app.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.sy277.app.R
import com.sy277.app.databinding.DialogBottomZkBinding

class TaskBottomZKDialog(var mContext: Context) : Dialog(mContext, R.style.FullScreenDialogBottom) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog: Dialog = this
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Returns early when no window exists, leaving the dialog empty.
        val window: Window = dialog.window ?: return
        // The no-title feature can only be requested before content is set, so this order is
        // required.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        val vb = DialogBottomZkBinding.inflate(window.layoutInflater, null, false)
        val root = vb.root
        window.setContentView(root)
        //设置背景为透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //两边贴边，宽度铺满屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The root covers the whole screen, so it serves as the outside-tap area that closes the
        // dialog.
        vb.dlgRoot.setOnClickListener { dismiss() }
        vb.qmuiBtnClose.setOnClickListener {
            dismiss()
        }
    }
}
