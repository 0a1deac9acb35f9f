/*
 * Decides what a game's download button does and drives the OkDownload task for that game through
 * start, pause, resume and install. Depending on the game it opens a browser, sends the user to
 * login, asks about cellular data, launches the installed app, or creates or toggles a download
 * task. It then writes channel data into a finished APK before installing it. is5GCanDownload is
 * shared by every entry point: init loads it, the network dialog sets it, and each click path
 * reads it. The expected order is init at startup, resumeState when a game page opens, a
 * clickDownload call on taps, and detach when the page is left.
 */
package com.sy277.v24

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import cn.zenlara.dl.OkDownload
import cn.zenlara.dl.apk.ChannelUtils
import cn.zenlara.dl.download.DownloadListener
import cn.zenlara.dl.model.Progress
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.toast.Toaster
import com.sy277.app.BaseApp
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.tool.zip.ApkZipTools
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.game.DownloadBean
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.model.UserInfoModel
import com.sy277.v27.external.MiuiInstallDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

object OneKeyDownloadHelper {
    /**
     * Cellular-download consent. It stays false until init reads the persisted value or the user
     * chooses an option in the network dialog. "继续下载" sets it only in memory, so it lasts until
     * the process ends, while "不再提醒" also persists it.
     */
    var is5GCanDownload = false
    /**
     * Holds one HolderDL per game id. addDl overwrites an existing entry for the same id, and
     * entries are removed only by clear.
     */
    private val map = HashMap<Int, HolderDL>()

    fun init() {
        MMKV.defaultMMKV().also {
            is5GCanDownload = it.getBoolean("DOWNLOAD_ON_5G", false)
        }
        //wifi下或用户同意在5g网络下载游戏的前提下自动重新下载前台未完成的游戏安装包
        if (NetworkUtils.isWifiAvailable() || is5GCanDownload) {
            OkDownload.getInstance().startAll()
        }
    }

    fun getDL(gameId:Int) = map[gameId]

    fun clear() = map.clear()

    fun addDl(gameId: Int, dl: HolderDL) {
        map[gameId] = dl
    }

    fun clickDownload(
        c: Context?,
        vo: GameInfoVo?,
        dl: DownloadListener
    ) {
        // A null context returns silently, and a null vo later makes the coroutine do nothing.
        if (c == null) return
        GlobalScope.launch(Dispatchers.IO) {
            vo?.apply {
                // Web games (type 3, per the comment below) never reach the permission check or
                // the download queue.
                if (game_type == 3) {
                    //网页游戏
                    if (UserInfoModel.getInstance().isLogined) {
                        // This runs on the IO coroutine, and c must be an Activity because the
                        // cast throws for any other Context.
                        BrowserActivity.newInstance(
                            c as Activity, game_download_url,
                            true,
                            gamename_a,
                            gameid.toString()
                        )
                    } else {
                        GlobalScope.launch(Dispatchers.Main) {
                            FragmentHolderActivity.startFragmentInActivity(
                                c, LoginFragment.newObj()
                            )
                        }
                    }
                } else {
                    // Native games pass through a chain of gates: the install dialog callback, the
                    // storage permission check, the login gate and the network gate. Only when all
                    // of them pass does ready run.
                    MiuiInstallDialog().showDlg(c) {
                        PermissionHelper.check(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            onAllow = {
                                if (MMKV.defaultMMKV().decodeBool("unlogin_download_open",true) && !UserInfoModel.getInstance().isLogined) {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        FragmentHolderActivity.startFragmentInActivity(
                                            c as Context?, LoginFragment.newObj()
                                        )
                                    }
                                    return@check
                                }
                                if (!NetworkUtils.isWifiAvailable()) {
                                    if (!is5GCanDownload) {
                                        // Off Wi-Fi without consent, the dialog is shown on Main
                                        // and this path stops. The dialog's buttons then call
                                        // ready themselves.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            showNetworkDownloadDialog(c, vo, dl)
                                        }
                                        return@check
                                    }
                                }
                                ready(vo, dl)
                            },
                            onDeny = {
                                Toaster.showLong("权限被拒绝,无法保存游戏安装包")
                            })
                    }
                }
            }
        }
    }

    /**
     * This variant gives no visible feedback. It has no web-game branch, no login redirect, no
     * network dialog, and ignores permission denial. On cellular without consent it does nothing.
     * Because it passes isCanPause=false, an existing task is not paused or restarted and only
     * gets dl registered.
     */
    fun clickDownload1(
        c: Context?,
        vo: GameInfoVo?,
        dl: DownloadListener
    ) {
        if (c == null) return
        GlobalScope.launch(Dispatchers.IO) {
            vo?.apply {
                if (game_type != 3) {
                    MiuiInstallDialog().showDlg(c) {
                        PermissionHelper.check(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            onAllow = {
                                if (MMKV.defaultMMKV().decodeBool("unlogin_download_open",true) && !UserInfoModel.getInstance().isLogined) {
                                    return@check
                                }
                                if (NetworkUtils.isWifiAvailable() || is5GCanDownload) {
                                    ready(vo, dl, false)
                                }
                            },
                            onDeny = {

                            })
                    }
                }
            }
        }
    }

    /**
     * Builds a listener whose only action is installing the file when the download finishes.
     * Errors, progress, removal and start are ignored.
     */
    private fun createDownloadListener(gameId: Int): DownloadListener {
        return object : DownloadListener(gameId) {
            override fun onFinish(t: File?, progress: Progress?) {
                install(t, progress)
            }

            override fun onError(progress: Progress?) {
            }

            override fun onProgress(progress: Progress?) {
            }

            override fun onRemove(progress: Progress?) {
            }

            override fun onStart(progress: Progress?) {
            }

        }
    }

    /**
     * This overload works from an explicit url, id and package and does nothing for logged-out
     * users. An installed game returns without launching. An existing task is restarted and
     * reported as continuing. A new task needs vo for its APK metadata, so a null vo queues
     * nothing. Finished files install through createDownloadListener.
     */
    fun clickDownload(url: String, gid: Int, pkgn: String?, vo: GameInfoVo?) {
        PermissionHelper.check(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onAllow = {
                GlobalScope.launch(Dispatchers.IO) {
                    UserInfoModel.getInstance().apply {
                        if (isLogined) {
                            if (checkInstalled(gid, pkgn)) {
                                return@launch
                            } else {
                                val listener: DownloadListener = createDownloadListener(gid)
                                if (!OkDownload.getInstance().hasTask(gid)) {
                                    if (!checkInstalled(gid, pkgn)) {
                                        //不存在之前下载的游戏
                                        vo?.let {
                                            OkDownload.getInstance()
                                                .request(gid, url)
                                                .apk(DownloadBean.from(it).toApk())
                                                .save()
                                                .also { task ->
                                                    task.register(listener)
                                                    task.start()
                                                    Toaster.show("开始下载")
                                                }
                                        }
                                    } else return@launch
                                } else {
                                    //直接启动
                                    OkDownload.getInstance().getTask(gid).also { task ->
                                        task.register(listener)
                                        task.start()
                                        Toaster.show("继续下载")
                                    }
                                }
                            }
                        }
                    }

                }
            },
            onDeny = {
                Toaster.showLong("权限被拒绝,无法保存游戏安装包")
            })
    }

    /**
     * The given package name takes priority. When it is null or empty, the name that resumeState
     * stored in ApkDBHelper is used instead. For example, pkgn "" with no stored row returns
     * false.
     */
    fun checkInstalled(gameId: Int, pkgn: String?): Boolean {
        if (pkgn.isNullOrEmpty()) {
            val pkg = ApkDBHelper.instance.getPackageName(gameId)
            if (pkg.isNullOrEmpty()) {
                return false
            } else {
                return AppUtils.isAppInstalled(pkg)
            }
        } else return AppUtils.isAppInstalled(pkgn)
    }

    /**
     * isCanPause=true means a repeated tap toggles an existing task, while false only reattaches
     * the listener.
     */
    internal fun ready(vo: GameInfoVo, dl: DownloadListener,isCanPause:Boolean=true) {
        GlobalScope.launch(Dispatchers.IO) {
            val gid = vo.gameid
            val url = vo.game_download_url
            // With no download URL there is nothing to queue, so the tap is ignored.
            if (url==null) return@launch
            if (checkInstalled(gid,vo.client_package_name)) {
                //直接启动
                AppUtils.launchApp(ApkDBHelper.instance.getPackageName(gid))
                return@launch
            }
            // Tasks are keyed by the game id widened to Long. The same key is used by resumeState
            // and detach.
            if (!OkDownload.getInstance().hasTask(gid.toLong())) {
                //不存在之前下载的游戏
                if (!checkInstalled(gid,vo.client_package_name)) {
                    OkDownload.getInstance()
                        .request(gid.toLong(), url)
                        .apk(DownloadBean.from(vo).toApk())
                        .save()
                        .also { task ->
                            task.register(dl)
                            task.start()
                            // A null display name shows an empty suffix in the toast.
                            Toaster.show("开始下载 : ${vo.gamename_a ?: ""}")
                        }
                } else {
                    //直接启动
                    AppUtils.launchApp(ApkDBHelper.instance.getPackageName(gid))
                    return@launch
                }
            } else {
                OkDownload.getInstance().getTask(gid.toLong()).also { task ->
                    if(isCanPause) {
                        // 1/2: 等待或下载中, 3: 暂停, 4: 出错, 5: 已完成
                        when (task.progress.status) {
                            // A tap while status is 2 pauses the task, and the next tap sees 3 and
                            // starts it again. A status of 4 also restarts. A status of 5 installs
                            // from progress.filePath instead of downloading again.
                            1, 2 -> {
                                task.pause()
                                Toaster.show("暂停下载 : ${vo.gamename_a ?: ""}")
                            }
                            3, 4 -> {
                                task.start()
                                Toaster.show("继续下载 : ${vo.gamename_a ?: ""}")
                            }
                            5 -> {
                                //已下载
                                task.progress?.also { p ->
                                    install(File(p.filePath), p)
                                }
                            }
                        }
                    }
                    // Registering after the status switch means dl receives this task's callbacks
                    // in every case, even when isCanPause is false or the status matched no
                    // branch.
                    task.register(dl)
                }
            }
        }
    }

    /**
     * 进入游戏页面需检查之前是否有下载缓存记录,存在则重新连接以便继续下载
     */
    fun resumeState(tv:TextView?,vo:GameInfoVo,dl:DownloadListener) {
        // A null TextView skips everything, including the database record written below. Web games
        // and ids of 0 or less also return before that record is written.
        if (tv == null) return
        vo.also { gameBean ->
            val gid = gameBean.gameid
            val pkg = gameBean.client_package_name

            if(gameBean.game_type==3){
                //h5游戏，直接开始玩
                tv.text = "开始玩"
                return
            }

            if (gid<=0) return

            if (checkInstalled(gid,pkg)) {
                tv.text = "开始玩"
            } else {
                //存在下载记录
                if (OkDownload.getInstance().hasTask(gid.toLong())) {
                    OkDownload.getInstance().getTask(gid.toLong()).also { task ->
                        //task.progress未下载时为null
                        task.progress?.also { p ->
                            tv.text = if (p.totalSize == p.currentSize && p.totalSize > 0L) {
                                "安装"
                            } else if (p.status == 3) {
                                "继续"
                            } else {
                                "下载"
                            }
                        }
                        // The listener is attached even when progress is null, so later callbacks
                        // can refresh the button.
                        task?.register(dl)
                    }
                } else {
                    tv.text = "下载"
                }
            }
            GlobalScope.launch(Dispatchers.IO) {
                // Stores the id-to-package pair on every page visit. This lets checkInstalled and
                // ready resolve the package from the id alone, and the stored package may be null.
                ApkDBHelper.instance.insert(
                    ApkInfoModel(
                        gameId = gid,
                        pn = vo.client_package_name
                    )
                )
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick a button.
     * "取消下载" only closes it. The other two buttons grant consent and call ready.
     */
    private fun showNetworkDownloadDialog(c: Context?,vo: GameInfoVo?, dl: DownloadListener) {
        c?.let {
            AlertDialog.Builder(it)
                .setTitle("温馨提示")
                .setMessage(
                    "检测到您当前设备为非WiFi环境,如果继续下载可能会消耗大量的蜂窝数据,会导致额外的网络数据费用,请谨慎选择.\n" +
                            "\t取消下载 : 仅使用WiFi下载\n" +
                            "\t继续下载 : 关闭App之前允许使用蜂窝数据网络下载\n" +
                            "\t不在提醒 : 永久允许使用蜂窝数据网络下载"
                )
                .setPositiveButton("取消下载") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("继续下载") { dialog, _ ->
                    dialog.dismiss()
                    is5GCanDownload = true
                    vo?.also { gameInfoModel ->
                        ready(gameInfoModel,dl)
                    }
                }
                .setNeutralButton("不再提醒") { dialog, _ ->
                    dialog.dismiss()
                    is5GCanDownload = true
                    MMKV.defaultMMKV().also{
                        // This is the same key init reads, so consent survives restarts.
                        it.encode("DOWNLOAD_ON_5G", true)
                    }
                    vo?.also { gameInfoModel ->
                        ready(gameInfoModel,dl)
                    }
                    return@setNeutralButton
                }
            .create()
            .also {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
            .show()
        }
    }

    /**
     * 解除该游戏下载监听,比如退出或其他作用
     */
    fun detach(gameId:Int) {
        // Detaches whatever listeners the task holds. The safe call covers getTask returning null.
        val task = OkDownload.getInstance().getTask(gameId.toLong())
        task?.unRegister()
    }

    fun install(file: File?,progress: Progress?){
        // A null or missing file makes this a no-op.
        if (file?.exists() == true) {
            ChannelUtils.write(
                file,
                ApkZipTools.getZipCommentsInfo(),
            ) {
                // Installation runs inside ChannelUtils.write's callback, so the APK is installed
                // only after the comment info from ApkZipTools has been written into it. The
                // application instance is used as the Context.
                AppUtil.installUpdate(
                    BaseApp.mInstance,
                    file
                )
            }
        }
    }
}
