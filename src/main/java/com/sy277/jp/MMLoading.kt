/*
 * Builds a loading dialog in code. The Builder collects the message, whether it is shown and the
 * two cancel rules, and create() makes a fresh MMLoading on each call: a rounded panel holding a
 * spinner and, if asked, the message. The constructor is private, so dialogs come only from
 * create().
 */
package com.sy277.jp

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/** Loading dialog shown by JPBaseActivity: a spinner with an optional message below it. */
class MMLoading private constructor(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var message = ""
        private var showMessage = true
        /**
         * By default, neither the back key nor a tap outside closes the dialog.
         */
        private var cancelable = false
        private var cancelOutside = false

        fun setMessage(message: String) = apply { this.message = message }
        fun setShowMessage(show: Boolean) = apply { showMessage = show }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

        fun create(): MMLoading {
            val dialog = MMLoading(context)
            val pad = SizeUtils.dp2px(20f)
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                background = GradientDrawable().apply {
                    setColor(0xCC000000.toInt())
                    cornerRadius = SizeUtils.dp2px(8f).toFloat()
                }
                addView(ProgressBar(context))
                // With showMessage true but no message set, an empty text line still adds half the
                // padding under the spinner.
                if (showMessage) {
                    addView(TextView(context).apply {
                        text = message
                        setTextColor(Color.WHITE)
                        setPadding(0, pad / 2, 0, 0)
                    })
                }
            }
            // Android requires window features to be requested before setContentView, so these two
            // lines must keep their order.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(box)
            // A transparent window background leaves only the rounded panel visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }
    }
}
