/*
 * Shows a bare Compose screen that reads the payment outcome from the "type" query parameter of
 * the intent's data URI, shows a matching toast, then closes itself one second later. onCreate
 * sends its own launch intent through onNewIntent, so both paths share that logic.
 */
package com.sy277.app.core.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.lifecycle.lifecycleScope
import com.sy277.app.config.AppStatusManager
import com.sy277.app.core.tool.ToastT
import com.sy277.v27.BaseJPActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayResultActivity : BaseJPActivity() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing data URI or parameter gives "", which lands in the failure branch; matching is
        // case-sensitive, so "?type=SUCCESS" also counts as a failure.
        val typeString = intent?.data?.getQueryParameter("type") ?: ""
        when (typeString) {
            "success" -> {
                ToastT.success("购买成功")
            }
            "cancel" -> {
                ToastT.warning("取消购买")
            }
            else -> {
                ToastT.payError("购买失败")
            }
        }

        // The delayed finish runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed first; each new intent starts its own one-second timer.
        lifecycleScope.launch {
            delay(1000)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStatusManager.getInstance().appStatus = 1
        super.onCreate(savedInstanceState)

        setContent {
            Scaffold { innerPadding ->

            }
        }
        // A return link that starts this activity is read like one that reaches it while open.
        onNewIntent(intent)
    }
}
