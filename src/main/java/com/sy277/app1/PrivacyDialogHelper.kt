/*
 * Shows a consent dialog that cannot be cancelled, with texts that embed the app name, and reports
 * consent through the agree callback. Tapping the cb image toggles a local isCheck flag. Yes
 * proceeds only when the box is checked: it stores DIALOG_USER_PRIVACY_POLICY = true in MMKV, then
 * calls agree. No dismisses the dialog and either calls agree when IS_PACKAGE_STORE is set or
 * exits the process. generateSp makes each 《隐私政策》 and 《用户协议》 in the consent sentence clickable,
 * opening BrowserActivity.toService. All spans share lastClick, which drops taps that come within
 * a second of the previous one.
 */
package com.sy277.app1

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.DlgPrivacyBinding
import com.tencent.mmkv.MMKV

class PrivacyDialogHelper {
    fun showPrivacyDialog(c: Activity, agree: () -> Unit) {
        val binding = DlgPrivacyBinding.inflate(LayoutInflater.from(c))
        val width = AdaptScreenUtils.pt2Px(310F)
        val dialog = CustomDialog(c, binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // Back and outside taps are disabled, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Starts unchecked on each call, and only the cb click listener flips it.
        var isCheck = false
        var appName = AppUtils.getAppName()
        if (appName == null) appName = "示例应用"
        binding.tv1.text = "感谢您信任并使用${appName}产品。"
        binding.tv2.text =
            "您享受${appName}的优质服务，需要开启手机以下权限，否则可能会导致${appName}功能缺失，APP无法正常使用。"
        binding.tv3.text =
            "使用${appName}APP下载游戏，上传头像,上传图库图片,存储内容，app与游戏账号互通等必须使用此权"
        val str = "我已认真仔细阅读并已同意${appName}《用户协议》和《隐私政策》内的所有内容条款。"
        binding.tv.setMovementMethodDefault()
        binding.cb.setOnClickListener {
            if (!isCheck) {
                isCheck = true
                binding.cb.setImageResource(R.mipmap.privacy01)
            } else {
                isCheck = false
                binding.cb.setImageResource(R.mipmap.privacy02)
            }
        }
        binding.tv.setNeedForceEventToParent(true)
        binding.tv.text = generateSp(c, str)
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            if (AppBuildConfig.IS_PACKAGE_STORE) {
                //包离 直接放行
                agree()
            } else {
                // Ends the process; agree is never called on this path.
                System.exit(1)
            }
        }
        binding.btnYes.setOnClickListener {
            if (isCheck) {
                dialog.dismiss()
                // Consent is persisted only here; the store-build No path calls agree without
                // writing this key.
                MMKV.defaultMMKV().encode("DIALOG_USER_PRIVACY_POLICY", true)
                agree()
            } else {
                Toaster.show("请勾选<<用户协议>>与<<隐私政策>>条款")
            }
        }
        dialog.show()
    }

    /**
     * Shared by every span and set on each tap, even a refused one, so taps less than a second
     * apart keep being refused.
     */
    private var lastClick = 0L

    private fun generateSp(activity: Activity, text: String): SpannableString {
        var text = text
        val sp = SpannableString(text)
        var currentIndex = 0
        var index: Int
        var end: Int
        // Finds each marker once by resuming the search after it; 6 is the marker's length. With
        // appName "示例应用", 《隐私政策》 starts at 23 and the span covers [23, 29).
        while (text.indexOf("《隐私政策》", currentIndex).also { index = it } > -1) {
            end = index + 6
            currentIndex = end
            sp.setSpan(object : QMUITouchableSpan(
            Color.parseColor("#288dff"), Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"), Color.parseColor("#288dff")
        ) {
                override fun onSpanClick(widget: View) {
                    // Privacy-policy taps pass 1 to toService, and the agreement spans pass 2.
                    if (System.currentTimeMillis() > lastClick + 1000) BrowserActivity.toService(
                        activity,
                        1
                    )
                    else ToastT.error(BaseApp.getS(R.string.qingwuchongfudianji))
                    lastClick = System.currentTimeMillis()
                }
            }, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Rescans from the start for the second marker, which comes before the first one in the
        // sentence.
        currentIndex = 0
        while (text.indexOf("《用户协议》", currentIndex).also { index = it } > -1) {
            end = index + 6
            currentIndex = end
            sp.setSpan(object : QMUITouchableSpan(
            Color.parseColor("#288dff"), Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"), Color.parseColor("#288dff")
        ) {
                override fun onSpanClick(widget: View) {
                    if (System.currentTimeMillis() > lastClick + 1000) BrowserActivity.toService(
                        activity,
                        2
                    )
                    else ToastT.error(BaseApp.getS(R.string.qingwuchongfudianji))
                    lastClick = System.currentTimeMillis()
                }
            }, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sp
    }
}
