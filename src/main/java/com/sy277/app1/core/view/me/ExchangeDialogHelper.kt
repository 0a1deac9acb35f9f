/*
 * Builds and shows the modal result dialogs for an exchange. Each method inflates its own view
 * binding and wraps the root in a CustomDialog that is full width, as tall as its content and
 * centred. The three success variants put the given text into tv. The failed variant shows no
 * text. showExchangeDuo fills up to three rows from a list and picks each row's icon through
 * getImg. Every call creates a new binding and dialog, and no state is kept between calls.
 */
package com.sy277.app1.core.view.me

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.sy277.app.R
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DExchangeCouponSucceedBinding
import com.sy277.app.databinding.DExchangeDuoSucceedBinding
import com.sy277.app.databinding.DExchangeFailedBinding
import com.sy277.app.databinding.DExchangeIntegralSucceedBinding
import com.sy277.app.databinding.DExchangePlusSucceedBinding
import com.sy277.app1.model.exchange.ExchangeDataVo

class ExchangeDialogHelper {
    fun showExchangeIntegralSucceed(c: Context, t: String) {
        val b = DExchangeIntegralSucceedBinding.inflate(LayoutInflater.from(c))
        val d = CustomDialog(c, b.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // With back-key cancel and outside-touch cancel both turned off, iBtnClose is the only way
        // to dismiss the dialog; the other methods follow the same pattern.
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        b.iBtnClose.setOnClickListener { d.dismiss() }
        b.tv.text = t
        d.show()
    }

    fun showExchangeCouponSucceed(c: Context, t: String) {
        val b = DExchangeCouponSucceedBinding.inflate(LayoutInflater.from(c))
        val d = CustomDialog(c, b.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        b.iBtnClose.setOnClickListener { d.dismiss() }
        b.tv.text = t
        d.show()
    }

    fun showExchangePlusSucceed(c: Context, t: String) {
        val b = DExchangePlusSucceedBinding.inflate(LayoutInflater.from(c))
        val d = CustomDialog(c, b.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        b.iBtnClose.setOnClickListener { d.dismiss() }
        b.tv.text = t
        d.show()
    }

    fun showExchangeFailed(c: Context) {
        val b = DExchangeFailedBinding.inflate(LayoutInflater.from(c))
        val d = CustomDialog(c, b.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        b.iBtnClose.setOnClickListener { d.dismiss() }
        d.show()
    }

    fun showExchangeDuo(c: Context, l: List<ExchangeDataVo>) {
        val b = DExchangeDuoSucceedBinding.inflate(LayoutInflater.from(c))
        val d = CustomDialog(c, b.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        // Unlike the other methods, the dialog is shown before its rows are filled. The rows are
        // set on the same binding, so the visible dialog picks up the changes.
        d.show()
        b.iBtnClose.setOnClickListener { d.dismiss() }

        // Only indices 0 to 2 have a row (tr1 to tr3), and items past the third are skipped. For
        // example, a two-item list makes tr1 and tr2 visible, and tr3 keeps the visibility the
        // layout gives it.
        for (i in l.indices) {
            val vo = l[i]
            when (i) {
                0 -> {
                    b.tr1.visibility = View.VISIBLE
                    // A null desc shows as empty text. A null code_type reaches getImg as "" and
                    // therefore gets the coupon image.
                    b.tv1.text = vo.desc ?: ""
                    b.iv1.setImageResource(getImg(vo.code_type ?: ""))
                }
                1 -> {
                    b.tr2.visibility = View.VISIBLE
                    b.tv2.text = vo.desc ?: ""
                    b.iv2.setImageResource(getImg(vo.code_type ?: ""))
                }
                2 -> {
                    b.tr3.visibility = View.VISIBLE
                    b.tv3.text = vo.desc ?: ""
                    b.iv3.setImageResource(getImg(vo.code_type ?: ""))
                }
            }
        }
    }

    /**
     * Maps code_type to an icon. "integral", "vip" and "coupon" each name an image, and any other
     * value, including "", falls back to the same image as "coupon".
     */
    private fun getImg(s: String): Int {
        return when (s) {
            "integral" -> R.mipmap.d_exchange_jj
            "vip" -> R.mipmap.d_exchange_pp
            "coupon" -> R.mipmap.d_exchange_cc
            else -> R.mipmap.d_exchange_cc
        }
    }
}
