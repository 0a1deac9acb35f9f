/*
 * Reflects a download task's lifecycle on the fragment's cdgb button by updating its label and
 * progress as callbacks arrive. Each progress callback first writes a percentage, then overwrites
 * the label by status code. On finish, it reads the APK's package name: if that package is already
 * installed the button shows the start-game label; otherwise ChannelUtils.write gets the file and
 * ApkZipTools' zip comment info, and its callback starts the install.
 */
package com.sy277.app1.core.view.game

import cn.zenlara.dl.apk.ChannelUtils
import cn.zenlara.dl.download.DownloadListener
import cn.zenlara.dl.model.Progress
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.tool.zip.ApkZipTools
import java.io.File
import java.text.DecimalFormat

class DownloadProgressListener(taskId: Int, private val fragment: NewGameDetailInfoFragment) : DownloadListener(taskId) {
    override fun onStart(progress: Progress?) {
        fragment.vb.cdgb.setText("等待中")
    }

    override fun onProgress(progress: Progress?) {
        progress?.let {
            // With a total size of 0, no percentage is computed and a fixed label is shown
            // instead.
            if (it.totalSize == 0.toLong()) {
                fragment.vb.cdgb.setText(fragment.getS(R.string.download0))
            } else {
                val df = DecimalFormat("0.00")
                // For example, 512 of 2048 bytes gives 25.0, which is shown as 25.00% by the
                // two-decimal pattern; toInt truncates it for the bar.
                val d1 = Math.abs(it.currentSize * 100.0 / it.totalSize)
                val format = df.format(d1)
                fragment.vb.cdgb.setText(fragment.getS(R.string.download4) + format + "%")
                fragment.vb.cdgb.setProgress(d1.toInt())
            }
            // This runs after the percentage branch, so for statuses 0 to 5 the text set above is
            // replaced; 0 and 1 share one label, and any other status keeps the percentage.
            when (it.status) {
                0 -> {
                    fragment.vb.cdgb.setText(fragment.getS(R.string.download1))
                }
                1 -> {
                    fragment.vb.cdgb.setText(fragment.getS(R.string.download1))
                }
                2 -> {
                    fragment.vb.cdgb.setText("下载中")
                }
                3 -> {
                    fragment.vb.cdgb.setText(fragment.getS(R.string.download2))
                }
                4 -> {
                    fragment.vb.cdgb.setText(fragment.getS(R.string.download3))
                }
                5 -> {
                    fragment.vb.cdgb.setText(fragment.getS(R.string.yiwancheng))
                }
            }
        }
    }

    override fun onError(progress: Progress?) {
        fragment.vb.cdgb.setText(fragment.getS(R.string.download3))
    }

    override fun onFinish(t: File?, progress: Progress?) {
        fragment.vb.cdgb.setText(fragment.getS(R.string.lijianzhuang))
        t?.let {
            val downloadPackageName = AppUtil.getPackageName(BaseApp.mInstance, t.absolutePath)
            // An installed package gets the start-game label instead of a reinstall.
            if (AppUtil.checkInstall(
                    BaseApp.mInstance,
                    downloadPackageName
                )
            ) {
                fragment.vb.cdgb.setText(fragment.getS(R.string.kaishiyouxi))
            } else {
                ChannelUtils.write(t, ApkZipTools.getZipCommentsInfo()) {
                    AppUtil.installUpdate(BaseApp.mInstance, t)
                }
            }
        }
    }

    override fun onRemove(progress: Progress?) {
        fragment.vb.cdgb.setText(fragment.getS(R.string.lijixiazai))
    }
}
