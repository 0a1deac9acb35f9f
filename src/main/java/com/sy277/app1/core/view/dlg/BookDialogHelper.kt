/*
 * Shows modal booking dialogs: a booking success dialog with the game's icon, name and coupon
 * name, a plain success dialog, and a confirmation dialog for cancelling a booking. Each method
 * inflates its own binding, wraps it in a CustomDialog and shows it at once. None of the dialogs
 * can be cancelled by the back key or by touching outside, so only their own buttons close them.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.core.data.model.game.GameAppointmentListVo
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DialogBookSuccessBinding
import com.sy277.app.databinding.DialogBookSuccessNewBinding
import com.sy277.app.databinding.DialogUnbookBinding
import com.sy277.app.glide.GlideUtils

class BookDialogHelper {
    fun showBookNewOkayDialog(c: Context, item: GameAppointmentListVo.DataBean, cn: String) {
        // An empty coupon name falls back to the plain success dialog, which has no game details.
        if (cn.isEmpty()) {
            showBookSuccessDialog(c)
            return
        }
        val bd = DialogBookSuccessNewBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        // -1 for width and height is the value of MATCH_PARENT.
        val dialog = CustomDialog(c, bd.root, -1, -1, Gravity.CENTER)
        GlideUtils.loadRoundImage(c, item.gameicon, bd.ivIcon)
        // A null game name is shown as empty text.
        bd.tvName.text = item.gamename_a ?: ""
        bd.tvCouponName.text = cn
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Same dialog as showBookNewOkayDialog, but the icon and name are passed in directly instead
     * of read from a list item.
     */
    fun showBookNewOkayDialogInGameDetail(c: Context, icon: String, name: String, cn: String) {
        if (cn.isEmpty()) {
            showBookSuccessDialog(c)
            return
        }
        val bd = DialogBookSuccessNewBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(c, bd.root, -1, -1, Gravity.CENTER)
        GlideUtils.loadRoundImage(c, icon, bd.ivIcon)
        bd.tvName.text = name
        bd.tvCouponName.text = cn
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showBookSuccessDialog(c: Context) {
        val bd = DialogBookSuccessBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        // The width is 260 pt converted to pixels by AdaptScreenUtils, and the height wraps the
        // content.
        val dialog = CustomDialog(
            c, bd.root, AdaptScreenUtils.pt2Px(260f),
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.tvKnow.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showUnBookCheckDialog(c: Context, f: Function0<Unit>) {
        val bd = DialogUnbookBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(
            c, bd.root, AdaptScreenUtils.pt2Px(260f),
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bd.tvClose.setOnClickListener { dialog.dismiss() }
        // Dismisses before running the callback, so the dialog is closed when f runs. Closing the
        // dialog by the other button never calls f.
        bd.tvSure.setOnClickListener {
            dialog.dismiss()
            f.invoke()
        }
        dialog.show()
    }
}
