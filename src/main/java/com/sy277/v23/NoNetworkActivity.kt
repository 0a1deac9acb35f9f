/*
 * Shows diagnostics for a missing connection: Wi-Fi or cellular status, the system HTTP proxy and
 * a fixed note about per-app network restrictions. The refresh button re-reads these values. The
 * retry button sends a GET request, and any non-empty reply closes this screen and opens
 * MainActivity. An empty reply shows a toast instead. The back key is consumed, so this screen
 * cannot be dismissed with it.
 */
package com.sy277.v23

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PermissionUtils
import com.lorvinix.http.HttpHelper
import com.sy277.app.core.view.main.MainActivity
import com.sy277.app.databinding.NoNetworkBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NoNetworkActivity : AppCompatActivity() {
    var vb: NoNetworkBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = NoNetworkBinding.inflate(layoutInflater)
        setContentView(vb?.root)
        fresh()
        vb?.let {
            it.btnTry.setOnClickListener { doTestNetwork() }
            it.btnJump.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
            it.btnFresh.setOnClickListener { fresh() }
        }
    }

    private fun fresh() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 only the older NetworkInfo type is available. Newer versions check
        // transport capabilities, and when a network reports both Wi-Fi and cellular, the later
        // cellular check decides the labels. With no active network, both labels keep their
        // current text.
        if (Build.VERSION.SDK_INT < 23) {
            val ni = cm.activeNetworkInfo
            if (ni != null) {
                if (ni.type == ConnectivityManager.TYPE_WIFI) {
                    vb?.tvWifiS?.setText("已连接")
                    vb?.tv4GS?.setText("未连接")
                } else if (ni.type == ConnectivityManager.TYPE_MOBILE) {
                    vb?.tvWifiS?.setText("未连接")
                    vb?.tv4GS?.setText("已连接")
                }
            }
        } else {
            val n = cm.activeNetwork
            if (n != null) {
                val nc = cm.getNetworkCapabilities(n)
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        vb?.tvWifiS?.setText("已连接")
                        vb?.tv4GS?.setText("未连接")
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        vb?.tvWifiS?.setText("未连接")
                        vb?.tv4GS?.setText("已连接")
                    }
                }
            }
        }
        // Per-app network restrictions are not queried, so this row always shows the same
        // explanatory text.
        vb?.tvNetControlS?.setText("未知(部分手机有该选项,若网络连接正常,以及无代理,则可能是联网控制或流量溢出导致的禁止使用网络)")
        val proxy = System.getProperty("http.proxyHost")
        // Only the JVM system property is read, and when it is unset the label shows that there is
        // no proxy.
        vb?.tvProxyS?.setText(proxy ?: "无代理")
    }

    private fun doTestNetwork() {
        HttpHelper.getInstance().doGet("https://www.baidu.com") { result ->
            if (result.length > 0) doJumpMain() else toastError()
        }
    }

    private fun toastError() {
        // Both outcomes switch to the main dispatcher because UI work must run there, whichever
        // thread delivers the HTTP callback.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(this@NoNetworkActivity, "网络连接失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun doJumpMain() {
        GlobalScope.launch(Dispatchers.Main) {
            // finish comes first so this screen leaves the back stack. Starting the activity
            // afterwards still works because finish only requests closing.
            finish()
            startActivity(Intent(this@NoNetworkActivity, MainActivity::class.java))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so it never closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
