/*
 * Shows a dialog for choosing between two download methods plus a checkbox for whether to show it
 * again. Both choices are kept in the default MMKV store. They are saved as soon as a box changes,
 * not when the dialog is confirmed. The Sure button passes the current method to the caller.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DownloadChooseBinding
import com.tencent.mmkv.MMKV

class DownloadChooseHelper {

    fun showDialog(c: Context, f: Function1<Int, Unit>) {
        val bd = DownloadChooseBinding.inflate(
            LayoutInflater.from(
                c
            )
        )
        val dialog = CustomDialog(c, bd.root, -1, -1, Gravity.CENTER)
        val kv = MMKV.defaultMMKV()
        // Any stored value other than 0 checks cb2. The method variable keeps the raw stored value
        // until a box is checked, and that value is what f receives.
        var method = kv.decodeInt("DOWNLOAD_DIALOG_METHOD", 0)
        val showAgain = kv.decodeBool("DOWNLOAD_DIALOG_SHOW", false)
        if (method == 0) {
            bd.cb1.isChecked = true
            bd.cb2.isChecked = false
        } else {
            bd.cb1.isChecked = false
            bd.cb2.isChecked = true
        }
        bd.cb3.isChecked = showAgain
        bd.tvSure.setOnClickListener {
            dialog.dismiss()
            f.invoke(method)
        }
        // Checking one method box unchecks the other. Unchecking the only checked box leaves both
        // unchecked, and the method stays as it was.
        bd.cb1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                bd.cb2.isChecked = false
                method = 0
                kv.encode("DOWNLOAD_DIALOG_METHOD", 0)
            }
        }
        bd.cb2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                method = 1
                bd.cb1.isChecked = false
                kv.encode("DOWNLOAD_DIALOG_METHOD", 1)
            }
        }
        // Saved right away, so closing the dialog does not undo it.
        bd.cb3.setOnCheckedChangeListener { buttonView, isChecked ->
            kv.encode("DOWNLOAD_DIALOG_SHOW", isChecked)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
