/*
 * Manual test screen that wires each layout button to one AnalyticsHelper event with fixed sample
 * arguments. It reports resume and pause with the activity's local class name as the page name. It
 * calls neither registerAnalytics nor doInit, so events reach only backends that are already
 * registered.
 */
package com.sy277.thirdsdk

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import lib.analytics.R

class TestThirdSDKActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ttsa)
        // Each !! throws a NullPointerException if layout ttsa lacks that button id.
        findViewById<Button>(R.id.btnInit)!!.setOnClickListener { init() }
        findViewById<Button>(R.id.btnLogin)!!.setOnClickListener { login() }
        findViewById<Button>(R.id.btnRegister)!!.setOnClickListener { register() }
        findViewById<Button>(R.id.btnPay1)!!.setOnClickListener { pay() }
        findViewById<Button>(R.id.btnCreateRole)!!.setOnClickListener { createRole() }
        findViewById<Button>(R.id.btnConsume)!!.setOnClickListener { consume() }
        findViewById<Button>(R.id.btnGate)!!.setOnClickListener { passGate() }
        findViewById<Button>(R.id.btnLevelUp)!!.setOnClickListener { levelUp() }
        findViewById<Button>(R.id.btnVipLevelUp)!!.setOnClickListener { vipLevelUp() }
    }

    private fun init() {
        // Calls the helper's own init, which only logs, while backend initialisation goes through
        // doInit.
        AnalyticsHelper.init("ea9990009")
    }

    private fun login() {
        AnalyticsHelper.login("test_third_sdk")
    }

    private fun register() {
        AnalyticsHelper.register("test_third_sdk")
    }

    private fun pay() {
        AnalyticsHelper.payOrder(1)
    }

    private fun createRole() {
        AnalyticsHelper.createRole("test_third_sdk")
    }

    private fun consume() {
        AnalyticsHelper.consumeGameCoin(1, "test_third_sdk")
    }

    private fun passGate() {
        AnalyticsHelper.passGate("测试关卡1")
    }

    private fun vipLevelUp() {
        AnalyticsHelper.roleVipLevelUp("test_third_sdk", 1)
    }

    private fun levelUp() {
        AnalyticsHelper.roleLevelUp("test_third_sdk", 100)
    }

    override fun onResume() {
        super.onResume()
        // localClassName is the class name relative to the app package.
        AnalyticsHelper.resume(this, this.localClassName)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.pause(this, this.localClassName)
    }
}
