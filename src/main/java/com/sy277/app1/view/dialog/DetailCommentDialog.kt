/*
 * Shows a non-cancelable bottom sheet that explains the review-recommendation badge reward. The
 * sheet's text colours the "1~50" range orange, and four labels share one translucent oval
 * background. The only way to close it is the confirm button.
 */
package com.sy277.app1.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDetailCommentBinding

class DetailCommentDialog {
    fun show(c: Activity) {
        val vb = DlgDetailCommentBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(c, vb.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

        // (我知道了)按钮点击关闭弹窗
        vb.btnKnow.setOnClickListener { dialog.dismiss() }

        val tip1 = "获得点评推荐勋章，将随机获得1~50积分"
        val ss = SpannableString(tip1)
        // Keep "1~50" inside tip1 when editing the text, because the span range comes from this
        // indexOf result plus the substring's length.
        val index = tip1.indexOf("1~50")
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#FC892F")), index, index + "1~50".length, 0)
        vb.tvInfo.text = ss

        val mDrawable = GradientDrawable()
        // The value 1 is GradientDrawable.OVAL.
        mDrawable.shape = 1
        // This is the same RGB as the highlighted span, with alpha 0x4D out of 0xFF, so the orange
        // is mostly transparent. One drawable instance is set on all four labels, so changing it
        // later changes all four.
        mDrawable.setColor(0x4DFC892F)
        vb.tv1.background = mDrawable
        vb.tv2.background = mDrawable
        vb.tv3.background = mDrawable
        vb.tv4.background = mDrawable


        dialog.setContentView(vb.root)
        // With both flags false, neither an outside touch nor the back key closes the sheet. Only
        // btnKnow dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

}
