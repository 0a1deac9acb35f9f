/*
 * Wraps a game-install action with a tip dialog for Xiaomi devices. Once the process-wide flag
 * isNeedShowTips is false, later calls skip every check. Non-Xiaomi devices, and users who saved
 * MIUI_NOT_SHOW in MMKV, run install() at once on the caller's thread. Otherwise the dialog is
 * built on the main thread, and install() runs on an IO coroutine after the dialog is dismissed.
 */
package com.sy277.v27.external

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.R
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgMiuiInstallTipsBinding
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MiuiInstallDialog {

    fun showDlg(context: Context, install: () -> Unit) {
        if (isNeedShowTips.not()) {
            install()
            return
        }

        // Lowercasing the manufacturer lets values such as "Xiaomi" match.
        if (Build.MANUFACTURER.lowercase() != "xiaomi") {
            isNeedShowTips = false
            install()
            return
        }

        val mmkv = MMKV.defaultMMKV()
        if (mmkv.decodeBool("MIUI_NOT_SHOW", false)) {
            isNeedShowTips = false
            install()
            return
        }

        // Building the dialog on Main lets callers on other threads use this method. showDlg
        // returns before the dialog appears.
        GlobalScope.launch(Dispatchers.Main) {
            val binding = DlgMiuiInstallTipsBinding.inflate(LayoutInflater.from(context), null, false)

            val sDialog = CustomDialog(
                context,
                binding.root,
                AdaptScreenUtils.pt2Px(280f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
                R.style.common_dialog
            )
            // The listener fires on any dismissal, including a back press, so install() still runs
            // when the button is not used.
            sDialog.setOnDismissListener {
                GlobalScope.launch(Dispatchers.IO) {
                    install()
                }
            }
            val sb = SpannableStringBuilder("小米(红米)手机\"安全守护\"模式下会出现误提示风险、拦截安装的情况。\n关闭\"安全守护\"模式和\"授权本次安装\"均可正常安装游戏。\n关闭\"安全守护\"模式方法:\n安装界面点击右上角按键进入设置界面,分别关闭\"应用检查\"与\"安全守护\"即可关闭MIUI系统限制.")
            // These offsets are character indices into the message above. If the text changes,
            // they must change too, or setSpan can throw when an index is out of range.
            sb.setSpan(ForegroundColorSpan(Color.RED), 20, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Color.RED), 35, 45, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Color.RED), 46, 54, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            sb.setSpan(ForegroundColorSpan(Color.RED), 100, 106, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Color.RED), 108, 113, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.tvContent.text = sb

            binding.btn.setOnClickListener {
                if (binding.cb.isChecked) {
                    mmkv.putBoolean("MIUI_NOT_SHOW", true)
                }
                sDialog.dismiss()
            }
            sDialog.show()

            // The flag is cleared once the dialog is shown, so later calls in this process install
            // directly even if the checkbox was left unchecked.
            isNeedShowTips = false
        }
    }

    companion object {
        /**
         * The flag is held in memory only and starts as true again each time the process starts.
         */
        var isNeedShowTips: Boolean = true
    }
}
