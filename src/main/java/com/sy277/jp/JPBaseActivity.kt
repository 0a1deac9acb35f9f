/*
 * Gives every subclass activity three shared behaviors: a restart to the splash screen when the
 * app status check fails in onCreate, resources with a fixed font scale and width-based screen
 * adaptation, and a loading dialog driven by SHEvent posts. The dialog path runs from EventBus,
 * active only between onResume and onPause, into showHide, which calls showLoading or
 * loadingComplete on the main thread.
 */
package com.sy277.jp

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.activity.ComponentActivity

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.config.AppStatusManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class JPBaseActivity : ComponentActivity() {
    /**
     * Kept until loadingComplete clears it, so repeated show requests reuse one dialog.
     */
    private var loading: MMLoading? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        validateAppStatus()
    }

    /**
     * app非正常运行状态校验
     */
    private fun validateAppStatus() {
        val appStatus = AppStatusManager.getInstance().appStatus
        // restartApp runs inside onCreate, and a subclass's onCreate still continues after super
        // returns.
        if (appStatus == -1) {
            restartApp()
        }
    }

    open fun restartApp() {
        try {
            // Looked up by class name at run time; if it cannot be loaded, the exception is
            // printed and this activity stays open.
            val intent = Intent(this, Class.forName("com.sy277.apk.master.SplashActivity"))
            // CLEAR_TASK together with NEW_TASK removes the task's existing activities so the
            // splash screen starts as the new root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every resource lookup: forcing fontScale to 1.0 ignores the system font-size
     * setting, then AdaptScreenUtils rescales the metrics against a 360-unit design width.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        configuration.fontScale = 1.0f
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return AdaptScreenUtils.adaptWidth(resources, 360)


    }

    private fun showLoading(msg: String) {
        // An existing dialog is reused as is, so a call with a different message still shows the
        // first text until loadingComplete clears it; an empty message hides the text area.
        if (loading == null) {
            loading = MMLoading.Builder(this)
                .setCancelOutside(false)
                .setCancelable(false)
                .setShowMessage(msg.isNotEmpty())
                .setMessage(msg)
                .create()
        }
        loading?.show()
    }

    private fun loadingComplete() {
        if (loading != null) {
            loading!!.dismiss()
            loading = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits SHEvent delivery to the activity in
        // the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * Delivered on the main thread, where the dialog is shown and dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHide(e: SHEvent) {
        if (e.isShowLoadingDialog) {
            showLoading(e.loadingDialogMessage)
        } else {
            loadingComplete()
        }
    }
}
