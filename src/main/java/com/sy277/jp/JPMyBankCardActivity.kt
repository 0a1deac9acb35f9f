/*
 * Hosts the Compose bank-card page and offers a yes/no dialog for unbinding a card. Code reaches
 * that dialog through the companion field, which onResume sets and onDestroy clears.
 */
package com.sy277.jp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat

/**
 * Description: 我的银行卡
 */
class JPMyBankCardActivity : JPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            JPMyBankCardPage()
        }
    }

    /**
     * Reports true for confirm and false for cancel. Back presses and outside taps can't close the
     * dialog, so the answer always comes from a button.
     */
    fun showUnBindDialog(cb: (state: Boolean) -> Unit) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("是否解除绑定银行卡?")
            .setPositiveButton("确定") { di, i ->
                di.dismiss()
                cb(true)
            }
            .setNegativeButton("取消") { di, i ->
                di.dismiss()
                cb(false)
            }.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The companion reference is set only here, so it stays null until the first onResume and
        // keeps pointing at this instance until it is destroyed.
        activity = this
    }

    override fun onDestroy() {
        // Clears the field only if no newer instance has replaced the reference.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    companion object {

        var activity: JPMyBankCardActivity? = null

        fun launch(activity: Activity?) {
            // Inside apply, activity means the parameter; a null one starts nothing.
            activity?.apply {
                activity.startActivity(Intent(activity, JPMyBankCardActivity::class.java))
            }
        }
    }
}
