/*
 * Sets up the app per process: onCreate compares the current process name with the package name.
 * Only in the main process does it register default analytics, overwrite AppBuildConfig fields,
 * initialize the channel id, run BaseApp's onCreate and then register Umeng analytics with that
 * channel id. Any other process runs only BaseApp's onCreate.
 */
package com.sy277.apk.master

import android.app.Application
import android.content.Context
import android.os.Process
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.network.utils.ChannelUtils
import com.sy277.thirdsdk.AnalyticsBase
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.thirdsdk.UmengAnalytics

class MasterApp: BaseApp() {

    override fun onCreate() {
        val packageName = packageName

        // A null process name takes the else branch, so the main-process setup is skipped.
        val processName = getProcessName(this, Process.myPid())

        // 防止多进程重复初始化
        if (processName != null && processName.equals(packageName, true)) {
            AnalyticsHelper.defaultRegisterAnalytics(this as Application)

            // Apk 的独立配置放这里
            AppBuildConfig.WX_APP_ID = "YOUR_WX_APP_ID"
            AppBuildConfig.QQ_APP_ID = "YOUR_QQ_APP_ID"
            AppBuildConfig.APP_UPDATE_ID = "1"
            AppBuildConfig.IS_PACKAGE_STORE = false
            AppBuildConfig.DEBUG = false
            AppBuildConfig.IS_REMOVE_P99 = false
            AppBuildConfig.IS_PACKAGE_VIVO = false
            AppBuildConfig.APPLICATION_ID = "com.game277.btgame"
            AppBuildConfig.IS_GLOBAL_APP = false
            AppBuildConfig.VERSION_CODE = 40
            AppBuildConfig.VERSION_NAME = "3.6-40-240530-r"
            AppBuildConfig.MILU = false

            // 初始化渠道号
            ChannelUtils.initTgid(this as Context)
            // Runs after the AppBuildConfig writes and initTgid, so base initialization sees the
            // overridden values.
            super.onCreate()
            // 注册友盟统计
            AnalyticsHelper.registerAnalytics(UmengAnalytics() as AnalyticsBase, ChannelUtils.getTgid())

        } else {
            super.onCreate()
        }
    }

    override fun isNeedMultiProcess(): Boolean = true
}
