/*
 * Handles download broadcasts other than download-complete and ignores completion ones. It logs
 * the action and makes sure the utility library has an Application. It then shows the download
 * manager page if the app is running, or launches the app otherwise.
 */
package com.sy277.app.download

import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.sy277.app.AppBuildConfig
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameDownloadManagerFragment

import me.yokeyword.fragmentation.SupportFragment

/**
 * 下载相关的广播接收者，非下载完成的广播会打开下载管理页
 */
class CompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent also gets past this check, because its action compares as null.
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // This is the fallback log text for when the intent or its action is null.
            var qita = "qita"
            if (intent != null && intent.action != null) {
                qita = intent.action.toString()
            }
            Log.e("download", qita)
            // The library is initialised here so that AppUtils works even if the receiver runs
            // before setup.
            if (Utils.getApp() == null) {
                Utils.init(context?.applicationContext as Application?)
            }

            if (AppUtils.isAppRunning(AppBuildConfig.APPLICATION_ID)) {
                FragmentHolderActivity.startFragmentInActivity(
                    context,
                    GameDownloadManagerFragment() as SupportFragment
                )
            } else {
                AppUtil.open(context, AppBuildConfig.APPLICATION_ID)
            }
        }
    }
}
