/*
 * Shows a game's description text in a full-width, wrap-content bottom sheet. The sheet closes
 * only through its close button, because outside touches and the back key are disabled.
 */
package com.sy277.app1.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDetailInfoBinding

class DetailGameInfoDialog {
    fun show(c: Context, description: String) {
        val vb = DlgDetailInfoBinding.inflate(
            LayoutInflater.from(c)
        )
        val dialog: CustomDialog = CustomDialog(
            c,
            vb.getRoot(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        vb.iBtnClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })

        // The sheet's height follows the length of this text.
        vb.tvInfo.setText(description)
        dialog.setContentView(vb.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
