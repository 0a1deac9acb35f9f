/*
 * Shows the game's discount description in a full-width bottom sheet of fixed height. The sheet
 * can only be closed with its close button, because outside touches and the back key are disabled.
 */
package com.sy277.app1.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDetailDiscountBinding

class DetailDiscountDialog {
    fun show(c: Context, discountDes: String) {
        val vb = DlgDetailDiscountBinding.inflate(
            LayoutInflater.from(c)
        )
        // The height is 210 pt, converted to pixels by AdaptScreenUtils. Long discount text has to
        // fit in that fixed height, unlike the wrap-content sheets.
        val dialog: CustomDialog = CustomDialog(
            c,
            vb.getRoot(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            AdaptScreenUtils.pt2Px(210f),
            Gravity.BOTTOM
        )

        vb.iBtnClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })

        // discountDes is shown as given, with no formatting.
        vb.tvDiscount.setText(discountDes)
        dialog.setContentView(vb.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
