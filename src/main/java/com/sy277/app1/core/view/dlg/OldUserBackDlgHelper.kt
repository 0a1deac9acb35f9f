/*
 * Builds two non-cancelable dialogs for returning users from the same data bean, and both return
 * without showing anything when the bean is null. showDlg fills a list with one points row
 * followed by one row per non-empty coupon name. Its confirm button runs the callback and
 * dismisses, while its close button only dismisses. showNewDlg shows the end date. Tapping its
 * image stores a flag in MMKV, dismisses the dialog and, when the context is an Activity, opens a
 * browser with the bean's content.
 */
package com.sy277.app1.core.view.dlg

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.DlgNewUserBackBinding
import com.sy277.app.databinding.LayoutDialogOldUserBackBinding
import com.sy277.app1.model.main.OldUserBackVo
import com.sy277.app1.model.main.RewardVo
import com.sy277.app1.parseTime
import com.tencent.mmkv.MMKV

class OldUserBackDlgHelper {
    fun showDlg(c: Context, b: OldUserBackVo.DataBean?, f: () -> Unit) {
        // When the bean is null, no dialog appears and f is never invoked.
        b ?: return
        val viewBinding = LayoutDialogOldUserBackBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(
            c, viewBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        viewBinding.rlv.layoutManager = LinearLayoutManager(c)
        val adapter = BaseRecyclerAdapter.Builder()
            .bind(RewardVo::class.java, OldUserBackItemHolder(c))
            .build()
        viewBinding.rlv.adapter = adapter
        // The title falls back from content to tip_explain to an empty string.
        viewBinding.tvTitle.text = b.content ?: (b.tip_explain ?: "")

        // The points row is always first and the only one flagged true; coupon rows are flagged
        // false. An intergral of "50" shows as 50 followed by the jifen string, and a null value
        // shows the string alone.
        val dataList = ArrayList<RewardVo>().apply {
            this.add(
                RewardVo(
                    "${b.intergral ?: ""}${BaseApp.getS(R.string.jifen)}",
                    b.intergral_explain ?: "",
                    true
                )
            )
            b.coupon_names?.run {
                if (this.isNotEmpty()) {
                    this.forEach {
                        // Null or empty names are skipped, so a list of "A" and "" adds a single
                        // coupon row.
                        if (!it.isNullOrEmpty()) {
                            this@apply.add(RewardVo(it, b.coupon_explain ?: "", false))
                        }
                    }
                }
            }
        }

        adapter.addAllData(dataList)

        // Closing this way does not call f.
        viewBinding.ivClose.setOnClickListener { dialog.dismiss() }
        viewBinding.llButton.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            f.invoke()
            dialog.dismiss()
        }
    }

    fun showNewDlg(c: Context, b: OldUserBackVo.DataBean?) {
        b ?: return
        val viewBinding = DlgNewUserBackBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(
            c, viewBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        dialog.apply {

            // endtime is read as seconds and multiplied by 1000. A missing or non-numeric value
            // becomes time 0.
            viewBinding.t2.text = parseTime(
                (b.endtime?.toLongOrNull() ?: 0L) * 1000, "yyyy-MM-dd"
            )

            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()

            viewBinding.iv.setOnClickListener {
                // The flag is written before dismissing. If c is not an Activity, the flag is
                // still set but no browser opens.
                MMKV.defaultMMKV().encode("NEW_USER_COME_BACK", true)
                dismiss()
                (c as? Activity)?.apply {
                    BrowserActivity.newInstance(this, b.content)
                }
            }
        }


    }
}
