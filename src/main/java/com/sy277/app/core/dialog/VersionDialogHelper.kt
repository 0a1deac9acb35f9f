/*
 * Shows app-update prompts and runs the APK download and install that follow them, keeping its
 * state in the default MMKV store. showVersion opens a prompt when the server data says an update
 * is needed. Its update button installs a saved APK whose name matches the version, or else opens
 * a progress dialog and streams the file. downloadAndShowDialog instead fetches the APK quietly
 * and opens a lighter install prompt once the file is on disk. Both paths save the file path under
 * "NEW_VERSION_UPDATE" and stamp TIME_VERSION whenever a prompt appears, so the quiet path prompts
 * at most once per day.
 */
package com.sy277.app.core.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lorvinix.http.HttpHelper
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.version.VersionVo
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.utilcode.ScreenUtils
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.LayoutDialogDownloadBinding
import com.sy277.app.databinding.LayoutDialogUpdateBinding
import com.sy277.app.databinding.VersionApkDialogBinding
import com.tencent.mmkv.MMKV
import java.io.File

class VersionDialogHelper {
    private var mContext: Context
    private var downloadDialog: CustomDialog? = null
    private var mVb1: LayoutDialogDownloadBinding? = null
    private val TIME_VERSION = "TIME_VERSION"
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The quiet path compares the time
     * since the last prompt against this.
     */
    private val versionLimitTime: Long = (24 * 60 * 60 * 1000).toLong()
    private var mmkv: MMKV
    private var onVersionListener:OnVersionListener? = null
    // Bumped by each download and by cancel: only the latest, uncancelled download reports.
    private var downloadId = 0

    constructor(context: Context) {
        mContext = context
        mmkv = MMKV.defaultMMKV()
    }

    constructor(context: Context, onVersionListener: OnVersionListener?){
        mContext = context
        this.onVersionListener = onVersionListener
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * Does nothing for a null bean or when isNeedUpdate is false. isforce == 1 makes the prompt
     * impossible to dismiss. Exceptions from building or showing the dialog are caught and only
     * printed.
     */
    fun showVersion(dataBean: VersionVo.DataBean?) {
        if (null == dataBean) return
        val isForce = dataBean.isforce
        if (dataBean.isNeedUpdate) {
            try {
                if (isForce == 1) {
                    showVersionDialog(true,dataBean)
                } else {
                    showVersionDialog(false,dataBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showVersionDialog(isForce: Boolean, dataBean: VersionVo.DataBean) {
        val mVb0 = LayoutDialogUpdateBinding.inflate(LayoutInflater.from(mContext))
        val versionDialog = CustomDialog(mContext, mVb0.root,
                ScreenUtils.getScreenWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        mVb0.btnCancel.setOnClickListener {
            if (versionDialog.isShowing) versionDialog.dismiss()
        }
        // In forced mode the cancel button is hidden, and back presses and outside taps are
        // disabled below, so update is the only way out.
        mVb0.btnCancel.visibility = if (dataBean.isforce == 1) View.GONE else View.VISIBLE
        mVb0.btnUpdate.setOnClickListener {
            val dt = mmkv.decodeString("NEW_VERSION_UPDATE", "")
            // Expected name, e.g. "<app name>_v12_0.apk" for vercode 12 and isforce 0. It matches
            // the name downloadApk writes, so a saved file from another version or force flag is
            // not reused.
            val apkName = mContext.resources.getString(R.string.app_name) + "_v" + dataBean.vercode + "_" + dataBean.isforce + ".apk"
            val f = File(dt ?: "")
            if (!TextUtils.isEmpty(dt) && f.exists() && f.name == apkName) {
                AppUtil.installUpdate(mContext, f)

            } else showDownloadDialog(dataBean)
        }
        mVb0.tvUpdateMessage.setText(dataBean.updateContent)
        versionDialog.setCanceledOnTouchOutside(!isForce)
        versionDialog.setCancelable(!isForce)
        versionDialog.show()
        // Stamped each time this prompt is shown, which restarts the one-day wait checked in
        // downloadAndShowDialog.
        mmkv.putLong(TIME_VERSION,System.currentTimeMillis())
    }

    private fun showDownloadDialog(dataBean: VersionVo.DataBean) {
        mVb1 = LayoutDialogDownloadBinding.inflate(LayoutInflater.from(mContext))
        // The dialog and its cancel handler are created only on the first call; later calls reuse
        // them.
        if (downloadDialog == null) {
            downloadDialog = CustomDialog(mContext, mVb1!!.root, ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 40f),
                    WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            downloadDialog!!.setCanceledOnTouchOutside(false)
            if (dataBean.isforce == 1) downloadDialog!!.setCancelable(false)
            // Cancel deletes any saved APK, clears its stored path and bumps downloadId so the
            // running transfer's callbacks are ignored. It then tells the listener.
            mVb1!!.cancel.setOnClickListener { view: View? ->
                val dt = mmkv.decodeString("NEW_VERSION_UPDATE", "")
                val s = dt ?: ""
                if (s.isNotEmpty()) {
                    val f = File(s)
                    if (f.exists()) f.delete()
                }
                mmkv.remove("NEW_VERSION_UPDATE")
                downloadId++
                if (downloadDialog != null) downloadDialog!!.dismiss()
                if (onVersionListener != null && onVersionListener is OnVersionListener) {
                    onVersionListener!!.onCancel()
                }
            }
            mVb1!!.textSize.text = BaseApp.getS(R.string.yiwancheng0m)
        }
        downloadDialog?.show()
        // Every show starts a fresh transfer.
        downloadApk(dataBean)
    }

    private fun downloadApk(versionBean: VersionVo.DataBean) {
        val appName = mContext.resources.getString(R.string.app_name)
        val fileName = appName + "_v" + versionBean.vercode + "_" + versionBean.isforce
        val time = System.currentTimeMillis()
        // Captured by the callback. The check just below drops every callback once a newer
        // download or a cancel has moved downloadId on.
        val id = ++downloadId
        HttpHelper.getInstance().downloadWithProgress(
            versionBean.appdir,
            File(BaseApp.instance().externalCacheDir?.absoluteFile, "$fileName.apk")
        ) { flag, cL, totalL, file ->
            if (id != downloadId) return@downloadWithProgress
            // The callback reports three cases. flag true ends the transfer with a toast and
            // closes the dialog without saving anything. A non-null file means the transfer
            // finished. Anything else is a progress tick with cL bytes of totalL.
            if (flag) {
                ToastT.warning(BaseApp.getS(R.string.yiwancheng0m))
                if (downloadDialog!=null){
                    if (downloadDialog!!.isShowing)downloadDialog!!.dismiss()
                }
                return@downloadWithProgress
            }
            if (file != null) {
                if (downloadDialog != null && downloadDialog!!.isShowing) {
                    if (downloadDialog != null) downloadDialog!!.dismiss()
                }
                if (file.exists()) {
                    // Path and time are saved before installing, so a later tap on update, or
                    // downloadAndShowDialog, can reuse this file instead of downloading again.
                    mmkv.putString("NEW_VERSION_UPDATE", file.absolutePath)
                    mmkv.putLong("NEW_VERSION_UPDATE_TIME",System.currentTimeMillis())
                    AppUtil.installUpdate(mContext, file)
                }
            } else {
                // Progress ticks need the dialog binding; without one there is nothing to update.
                if (mVb1 == null) return@downloadWithProgress
                mVb1!!.count.text = BaseApp.getS(R.string.zhengzaixiazai)
                // Integer percent, e.g. cL 512 of totalL 2048 gives 25. A zero total is replaced
                // by 1 to avoid dividing by zero.
                val percent = cL * 100 / if (totalL == 0L) 1 else totalL
                mVb1!!.textSize.text = "$percent%"
                // Average speed since the start, in bytes per second: 2,097,152 bytes after 2,000
                // ms gives 1,048,576 B/s.
                val xiazaijishu = cL.toDouble() * 1000 / (System.currentTimeMillis() - time).toDouble()
                val wan = 1024
                var netSpeed = ""
                // The unit is chosen by range. Up to 1024 B/s stays in B/s, and up to 1024 × 1024
                // shows KB/s, so the 1,048,576 above prints "1024.00KB/s". Anything else prints
                // MB/s.
                if (xiazaijishu in 0.0..wan.toDouble()) {
                    netSpeed = String.format("%.2fB/s", xiazaijishu)
                } else if (xiazaijishu in wan.toDouble()..wan.toDouble() * wan) {
                    netSpeed = String.format("%.2fKB/s", xiazaijishu / wan)
                } else {
                    netSpeed = String.format("%.2fMB/s", xiazaijishu / wan / wan)
                }
                mVb1!!.tvNetSpeed.text = netSpeed
                mVb1!!.progress.max = 100
                mVb1!!.progress.progress = percent.toInt()
            }
        }
    }

    /**
     * Reuses a saved APK only when its name matches this version and force flag, and then returns
     * without downloading; otherwise it downloads with no progress UI. Either way, the install
     * prompt appears only if more than versionLimitTime has passed since TIME_VERSION.
     */
    fun downloadAndShowDialog(versionBean: VersionVo.DataBean){
        val appName = mContext.resources.getString(R.string.app_name)
        val fileName = "${appName}_v${versionBean.vercode}_${versionBean.isforce}.apk"
        val dt = mmkv.decodeString("NEW_VERSION_UPDATE", "")
        val fff = File(dt)
        if (!TextUtils.isEmpty(dt) && fff.exists() && fff.name == fileName){
            val mTime = mmkv.getLong(TIME_VERSION,0)
            if ((System.currentTimeMillis() - mTime) > versionLimitTime){
                showUpdateDialog(versionBean,fff.absolutePath)
            }
            return
        }
        // On success the path and time are saved as in downloadApk. A null or missing file leaves
        // storage untouched and shows nothing.
        HttpHelper.getInstance().download(versionBean.appdir, File(BaseApp.instance().externalCacheDir?.absoluteFile,fileName)){
            if (it?.exists() == true){
                mmkv.putString("NEW_VERSION_UPDATE",it.absolutePath)
                mmkv.putLong("NEW_VERSION_UPDATE_TIME",System.currentTimeMillis())
                val mTime = mmkv.getLong(TIME_VERSION,0)
                if ((System.currentTimeMillis() - mTime) > versionLimitTime){
                    showUpdateDialog(versionBean,it.absolutePath)
                }
            }
        }
    }

    /**
     * This prompt never downloads. Update installs the given file only if it still exists;
     * otherwise the tap does nothing.
     */
    private fun showUpdateDialog(dataBean: VersionVo.DataBean,filePath:String) {
        val mVb0 = VersionApkDialogBinding.inflate(LayoutInflater.from(mContext))
        val versionDialog = CustomDialog(mContext, mVb0.root,
                ScreenUtils.getScreenWidth(mContext)- SizeUtils.dp2px(mContext, 40f),
            WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        mVb0.btnCancel.setOnClickListener {
            if (versionDialog.isShowing) versionDialog.dismiss()
        }
        mVb0.btnCancel.visibility = if (dataBean.isforce == 1) View.GONE else View.VISIBLE
        mVb0.btnUpdate.setOnClickListener {
            val f = File(filePath)
            if (f.exists())AppUtil.installUpdate(mContext, f)
        }
        mVb0.tvUpdateMessage.setText(dataBean.updateContent)
        // isforce == 1 blocks back presses and outside taps, matching the hidden cancel button.
        // Showing the prompt stamps TIME_VERSION, like showVersionDialog does.
        versionDialog.setCancelable(dataBean.isforce != 1)
        versionDialog.setCanceledOnTouchOutside(dataBean.isforce != 1)
        versionDialog.show()
        mmkv.putLong(TIME_VERSION,System.currentTimeMillis())
    }
}
