/*
 * Shows a coupon amount in a full-screen dialog with a transparent background. All setup happens
 * in onCreate, which inflates the binding, stretches the window to match its parent, wires up
 * closing and the dismiss listener, and writes the amount as text.
 */
package com.sy277.app.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.sy277.app.databinding.DialogRealCouponFullscreenBinding

class FullScreenCouponDialog(
    context: Context,
    amount: Int,
    onDismissListener: DialogInterface.OnDismissListener,
) : Dialog(context) {
    var mContext: Context = context
    var mListener: DialogInterface.OnDismissListener = onDismissListener
    var mAmount = amount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            // requestFeature must run before setContentView below, since Android throws once
            // content has been set.
            requestFeature(Window.FEATURE_NO_TITLE)

            val binding: DialogRealCouponFullscreenBinding =
                DialogRealCouponFullscreenBinding.inflate(getWindow()!!.layoutInflater, null, false)

            val root: View = binding.getRoot()

            setContentView(root)   //加载自定义view
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Because this listener is registered on the dialog, it fires on every dismissal: the
            // close button, back press, and outside touch, which work because cancelling is
            // enabled above.
            setOnDismissListener(mListener)

            binding.iBtnClose.setOnClickListener { dismiss() }

            // The Int amount is shown as plain digits with no formatting; for example, 50 becomes
            // "50".
            binding.tvAmount.text = mAmount.toString()


        }

    }
}
