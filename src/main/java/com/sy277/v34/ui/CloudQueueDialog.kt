/*
 * Shows a centered, fixed-size, non-dismissable queue prompt and reports the user's choice through
 * the callback, with false for the cancel button and true for the VIP button; each button closes
 * the dialog after the callback.
 */
package com.sy277.v34.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgQueueBinding

class CloudQueueDialog {

    fun showQueueDialog(context: Context, cb: (Boolean) -> Unit) {
        val binding = DlgQueueBinding.inflate(LayoutInflater.from(context))
        val customDialog = CustomDialog(
            context, binding.root, AdaptScreenUtils.pt2Px(310F),
            AdaptScreenUtils.pt2Px(290F),
            Gravity.CENTER
        )
        binding.btnCacel.setOnClickListener {
            cb(false)
            customDialog.dismiss()
        }
        binding.btnBuyVip.setOnClickListener {
            cb(true)
            customDialog.dismiss()
        }
        // Back presses and outside touches are ignored, so the user answers through one of the two
        // buttons.
        customDialog.setCancelable(false)
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.show()
    }
}
