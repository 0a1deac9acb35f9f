/*
 * Shows a centred welfare-info dialog inflated from a view binding, closed by its close button. A
 * null context makes the call do nothing.
 */
package com.sy277.v29

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgWelfareInfoBinding
import lib.core.R

class WelfareDialog {
    fun showWelfareDetail(c: Context?) {
        c?.let {
            val d = DlgWelfareInfoBinding.inflate(LayoutInflater.from(c))
            // Converts the fixed 280 pt width to pixels, so the dialog width follows
            // AdaptScreenUtils screen adaptation while its height wraps content.
            val pt = AdaptScreenUtils.pt2Px(280f)
            val dialog =
                    CustomDialog(c, d.root, pt, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, R.style.dialog_common_style)
            dialog.create()
            dialog.show()
            d.iBtnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
