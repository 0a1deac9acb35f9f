/*
 * Shows a full-screen transparent dialog with one of two panels, chosen by the ad type, and closes
 * it automatically five seconds after it appears. Type 1 shows coupon details. Its claim button
 * requests the coupon when the coupon status is 1. If the package is not installed and a URL
 * exists, it also starts a download, through MiuiInstallDialog when a window context is available.
 * Type 2 loads the picture and opens the URL in BrowserActivity on tap. show() decides which cases
 * appear at all, and onDetachedFromWindow cancels any pending auto-dismiss timer.
 */
package com.sy277.v24

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window

import com.blankj.utilcode.util.AppUtils
import com.sy277.app.BaseApp
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.DlgPayCompleteBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.v27.external.MiuiInstallDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PaySuccessDlg(context: Activity, adType: Int, gameid: Int, pkgName: String?, coupon: CouponInfoVo?, url: String?, pic: String?, vo: GameInfoVo?) : Dialog(context) {
    var mContext: Activity = context

    var gid = gameid
    var type = adType
    var packageName = pkgName
    var c = coupon
    var u = url
    var p = pic
    var gv = vo

    /**
     * This holds the timer launched in show(). It is replaced on each show and cleared on detach,
     * so an old timer cannot close a later showing.
     */
    private var autoDismissJob: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoDismissJob?.cancel()
        autoDismissJob = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            val dl = DlgPayCompleteBinding.inflate(it.layoutInflater, null, false)
            it.setContentView(dl.root)
            if (type == 1) {
                dl.g1.visibility = View.VISIBLE
                dl.g2.visibility = View.GONE

                dl.tvCouponLimit.text = c?.range ?: ""
                // With no coupon the amount falls back to 1, not 0, so a null c displays "1".
                dl.tvAmount.text = (c?.amount ?: 1).toString()

                dl.ivGet.setOnClickListener {
                    // The dialog is dismissed first, so it is already closing before the coupon
                    // request or the download flow starts.
                    dismiss()
                    //点击领取优惠券
                    c?.let { cp ->
                        if (cp.status == 1) {
                            // A coupon is claimed only when its status is 1. A null coupon_id
                            // skips the request entirely.
                            cp.coupon_id?.let { cid ->
                                GameViewModel(BaseApp.instance()).getCoupon(cid, null)
                            }
                        }
                    }

                    if (!AppUtils.isAppInstalled(packageName)) {
                        u?.let {
                            // window?.context is read after dismiss(). If it is null, the download
                            // starts directly, without the install prompt.
                            if (window?.context != null) {
                                MiuiInstallDialog().showDlg(window?.context!!) {
                                    OneKeyDownloadHelper.clickDownload(it, gid, packageName, gv)
                                }
                            } else {
                                OneKeyDownloadHelper.clickDownload(it, gid, packageName, gv)
                            }
                        }
                    }
                }
            } else if (type == 2) {
                dl.g1.visibility = View.GONE
                dl.g2.visibility = View.VISIBLE
                // A null picture becomes an empty path passed to GlideLoadHelper.
                GlideLoadHelper.load(it.context, p ?: "", dl.ivAD)
                dl.ivAD.setOnClickListener {
                    dismiss()
                    //广告图
                    if (!TextUtils.isEmpty(u))
                        BrowserActivity.newInstance(mContext, u)
                }
            }
            dl.ivClose1.setOnClickListener {
                dismiss()
            }
            dl.ivClose2.setOnClickListener {
                dismiss()
            }
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both sizes are -1, which is MATCH_PARENT, so the transparent window fills the
            // screen.
            it.setLayout(-1, -1)
        }
    }

    override fun show() {
        // For type 1, an installed package with coupon status 10 returns before super.show(), so
        // neither the dialog nor the timer starts.
        if (type == 1 && AppUtils.isAppInstalled(packageName)) {
            c?.let {
                //已安装且优惠券状态为10时不弹窗
                if (it.status == 10) {
                    return
                }
            }
        }

        if (type == 2) {
            //没有配置地址的话，就不弹窗。
            if (u.isNullOrEmpty()) return
        }

        // Any type other than 1 or 2 falls through here and never displays.
        if (type == 1 || type == 2) {
            super.show()
            //5秒后隐藏对话框
            autoDismissJob?.cancel()
            autoDismissJob = GlobalScope.launch(Dispatchers.IO) {
                // This auto-dismiss runs on an IO thread, not the main thread, and is cancelled
                // when the dialog window is detached.
                delay(5000)
                // Before dismissing, this checks that the dialog is still showing, the job was not
                // cancelled, and the activity is neither finishing nor destroyed.
                if (isShowing && isActive && !mContext.isFinishing && !mContext.isDestroyed) {
                    dismiss()
                }
            }
        }
    }
}
