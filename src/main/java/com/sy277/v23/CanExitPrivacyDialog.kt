/*
 * Shows a consent dialog that cannot be cancelled and offers two choices, exit or agree. Exiting
 * reports onAction(false) to the listener and then ends the process. Agreeing dismisses the dialog
 * and reports onAction(true). The explanatory text embeds the app name twice, and its two
 * bracketed titles become tappable spans that call onClick with false for the user agreement and
 * true for the privacy policy.
 */
package com.sy277.v23

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.sy277.app.R
import com.sy277.app.databinding.DlgPrivacyExitCanBinding
import com.sy277.v22.CustomLinkMovementMethod

import kotlin.system.exitProcess

/**
 * Passing false as the cancelable flag, together with the setCancelable calls in initView, stops
 * back presses and outside taps from closing the dialog.
 */
class CanExitPrivacyDialog(c: Context, l: ExitOrUseListener) : Dialog(c, false, null as DialogInterface.OnCancelListener?) {
    private val mContext: Context
    private val mListener: ExitOrUseListener

    interface ExitOrUseListener {
        fun onAction(isGoOnUse: Boolean)

        /**
         * @param isPrivacy true:隐私政策 false:用户协议
         */
        fun onClick(isPrivacy: Boolean)
    }

    private fun initView() {
        val binding = DlgPrivacyExitCanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val dialog = this
        binding.tvExit.setOnClickListener {
            dialog.mListener.onAction(false)
            // The listener runs synchronously first, then exitProcess ends the process, so nothing
            // after it executes.
            exitProcess(0)
        }
        binding.tvAgree.setOnClickListener {
            dismiss()
            mListener.onAction(true)
        }
        var appName: String? = mContext.getString(R.string.app_name)
        if (appName == null) {
            appName = "本"
        }
        val appNameNum = appName.length
        binding.tv1.text = String.format("您需要同意用户协议与隐私政策后才能使用%s软件App。", appName)
        // The ClickableSpans below only receive taps when the TextView has a movement method.
        binding.tv3.movementMethod = CustomLinkMovementMethod.getInstance()
        val statement = "您可以通过阅读完整的 《%s软件用户协议》 、《%s软件隐私政策》 来了解详细信息。"
        val format = String.format(statement, appName, appName)
        val ssb = SpannableStringBuilder(format)
        // Offsets follow the statement text: index 10 is the space before the first 《, and each
        // bracketed title with its flanking spaces is n+10 characters long for an app name of
        // length n. For n = 3 the first span covers 10..23, and the second starts after the 、 and
        // covers 24..36.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#278dff")), 10, 10 + appNameNum + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#278dff")), 10 + appNameNum + 11, 10 + appNameNum + 10 + appNameNum + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mListener.onClick(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the span's colour but removes the underline that the base ClickableSpan
                // draws.
                ds.isUnderlineText = false
            }
        }, 10, 10 + appNameNum + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mListener.onClick(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 10 + appNameNum + 11, 10 + appNameNum + 10 + appNameNum + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tv3.text = ssb
    }

    /**
     * Both fields are assigned before initView because it reads mContext and its click handlers
     * use mListener.
     */
    init {
        mContext = c
        mListener = l
        initView()
    }
}
