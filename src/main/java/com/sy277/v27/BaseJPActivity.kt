/*
 * Base activity that checks a shared app status when created. A status of -1 starts the splash
 * screen in a cleared task and finishes this one; any other value creates the loading dialog
 * instead. Subclasses show and hide that dialog through the loading overloads, which do nothing if
 * the dialog was never created. Both image helpers open a single-image picker with a square crop
 * and request code 0xff.
 */
package com.sy277.v27

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity

import com.donkingliang.imageselector.utils.ImageSelector
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.config.AppStatusManager
import com.sy277.app.core.ui.dialog.LoadingDialog

open class BaseJPActivity : ComponentActivity() {
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 在 onCreate 中进行 appStatus 检查
        validateAppStatus()
    }

    private fun validateAppStatus() {
        // 检查 AppStatusManager 中的 appStatus 是否为 -1
        if (AppStatusManager.getInstance().appStatus == -1) {
            // 执行重启逻辑
            restartApp()
        } else {
            // 正常初始化 loading 视图
            initLoading()
        }
    }

    /**
     * The splash class is looked up by name; if the lookup or start fails, the error is printed
     * and this activity stays open with no loading dialog.
     */
    open fun restartApp() {
        try {
            val intent = Intent(this, Class.forName("com.sy277.apk.master.SplashActivity"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLoading() {
        loadingDialog = LoadingDialog(this)
    }

    open fun loading(msg: String) {
        if (null != loadingDialog) {
            // A call made while the dialog is already showing keeps the current tip and does not
            // replace it.
            if (loadingDialog!!.isShowing == true) return
            loadingDialog?.setTip(msg)
            loadingDialog?.show()
        }
    }

    open fun loading(resourceId: Int) {
        loading(resources.getString(resourceId))
    }

    open fun loading() = loading(BaseApp.getS(R.string.shujujiazaizhongdian))

    open fun loadingComplete() {
        if (null != loadingDialog && loadingDialog!!.isShowing)
            loadingDialog?.dismiss()
    }

    fun getImageFromCamera() {
        ImageSelector.builder()
            .onlyTakePhoto(true)// 仅拍照，不打开相册
            .setCropRatio(1.0f)
            .start(this, 0xff)
    }

    fun getImageFromGallery() {
        ImageSelector.builder()
            .useCamera(false) // 设置是否使用拍照
            .setCrop(true) // 设置是否使用图片剪切功能。
            .setCropRatio(1.0f)
            .setSingle(true) //设置是否单选
            .canPreview(false) //是否点击放大图片查看
            .start(this, 0xff) // 打开相册
    }
}
