/*
 * A test ViewModel that triggers network and app-update features by hand: it downloads a bitmap
 * into the external cache, sends a GET and a version POST, and opens update dialogs. The version
 * POST parses its reply with Gson and, on success, stores the version data in vdb. Both update and
 * forceUpdate read vdb, so doPOST must succeed before either one opens a dialog. Until then they
 * only show a toast. Results are reported through toasts and printed to standard output.
 */
package com.sy277.app.core.view.test

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lorvinix.base.AbsViewModel
import com.lorvinix.http.HttpHelper
import com.sy277.app.BaseApp
import com.sy277.app.core.data.model.version.VersionVo
import com.sy277.app.core.data.repository.kefu.TestRepository
import com.sy277.app.core.dialog.VersionDialogHelper
import com.sy277.app.utils.AppManager
import java.io.File
import java.util.TreeMap

class TestVM : AbsViewModel<TestRepository>(BaseApp.mInstance as Application) {
    /**
     * Assigned only by doPOST, and only when the reply parses, reports an OK state and carries
     * non-null data. A later failed call leaves any earlier value in place.
     */
    lateinit var vdb: VersionVo.DataBean

    /**
     * The file name includes the current time in milliseconds, so each call writes a new cache
     * file. cb runs only when a bitmap is returned; on null the user gets a failure toast and cb
     * is never called.
     */
    fun bitmap(cb: (Bitmap) -> Unit) {
        HttpHelper.getInstance()
            .downloadBitmap("https://image.baidu.com/search/down?tn=download&word=download&ie=utf8&fr=detail&url=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fnews%2F62f9975636e31d6f44e3178ad89397d5.png&thumburl=https%3A%2F%2Fimg2.baidu.com%2Fit%2Fu%3D3713296121%2C1437747829%26fm%3D253%26fmt%3Dauto%26app%3D120%26f%3DJPEG%3Fw%3D1422%26h%3D800",
                File(BaseApp.instance().externalCacheDir, "4k_wallpaper_${System.currentTimeMillis()}.bitmap")) {
                if(it !=null){
                    cb(it)
                }else{
                    Toaster.show("下载失败")
                }
            }
    }

    fun doGET() {
        // Success is judged only by a non-empty body, so an empty reply counts as a failure.
        HttpHelper.getInstance().doGet("https://www.baidu.com") {
            if (it.isNotEmpty()) {
                Toaster.show("请求成功,请查看日志.")
                println(it)
            } else {
                Toaster.show("请求失败")
            }
        }
    }

    fun doPOST() {
        // A TreeMap keeps the keys sorted, so "aeskey_token" comes before "data" when the map is
        // iterated. Both values are fixed strings that are sent unchanged.
        val map = TreeMap<String, String>().apply {
            put(
                "data",
                "RzVnSHQvOVlXUkVPNURPNXdvd09kbTAvRHQ2M1BxT2pzbkVYdnlIKy9RTEloY0RCVEFrMzZYb1JvL2RpRWRGNmd1NUcxa1p4dUFLUGFpUERhR3ArV0JWVEhDbm43T1NjYnpFVEw0WDVycm9heFFlNHY0SkdRQjc0ZjQ4dTI4NDVPNFpCRkY0SXM2dTJQNHlhSjVRVjFmdUc1Nno2ZVNFQ0xrMXFtL2hUNnJKblIzQXJGWnRzRkRMc3hqUCtrenJzRTFVY0o2UUZCRjhxTHlPbGluNG13VkE1MzZtbFJkS25xRFpJRndSeVgwRVNnc0lwZjczQ2tiUW8wZzVUYlVUbTFjUjJ2Y2h6ZlQ3ZU1WQk1Td25SZTZQU1NpS3BwVms1UThUMHJOZ1FkN3M5a0hKc0M5T3JrR1dEbjlRZ3BMQ1hGems3SXN5anRkZVRxRDdRQVphdThNVmg1Y3dSSFdjQXpLK0htL2FVbDh6ajhCMzdyR3VmaWFaQVpERDdET0k4TnVHc3BzTk54RW0yRmZuTzliZkVYSWsvR3BPNE82bW5tVWYrWFg0dUF4WmhNNjBlUVFYR3ozWVBTVDJFd013MjJSUStPMVRNeExoUFVZLzBKemh2N0UxVVV3NUQ5WG9pZ0IraCtsVW5PeVBKNmUzWmRHZnpiZzNwRENtdVMzVS9XVGFtQnRGcUd2UEZDR0tkVVZlVyt5QjI5a01mSlJmL3dncy8wcHZUekRZN3I4S3ZOMm4xZkNRY2ZJWmVzWjArdDZzenpEZGlnVTRDbFExRDJRQTFFUXU5dzZPNzRKbDhKWGlULzFFMnhuQlU3K2JiSVM4SEMyNWRXaUk3aExkUUV2ZUg2VGtRb3oxdjVlcGlwVFoxaTdpRjFrU3h1MEo4YVJ2ZjlFaE1kaEplZzRMeGNPcEhRWTZqdlB2QmtFdWpUWHhYMzc1Ni93cm14emdCaWg5QjhnPT0="
            )
            put(
                "aeskey_token",
                "TXlzOWE2TllCakxUZVhNVllUdDNVTTQvNXRiUWFrUTg4TFFON2h1NFR2c3BJeWdqQkVvalJ0MUZuR29WM2F0WnlVQlFtTU9XQytFakpxREFOVTVJQ2p6SWRTTzFnSm55T2ZFc3BYSWZmMkpZSXp6TjAyV0NObkxzcGtscU9rVlN5NWNQVk41cDU0ZzN0SG1mYUlzS1JjWUJvYmVaRFhGbnhPU0ZoREhaZ29nMUUwTjRIZGk2eHl3amtlUXFkU0ZydmswMjh4RGlZaVlhazRuTEE5UWIxc20xa1JSSHl5NmN6czZ5MUlhTmFLZXlVWENXYXAydEo2cWlOOWxFdXMrc0Y4ZWVsbU5pdks3a1BncWQ2blF1N20zTW9VTitHeDlIWHpKR3pNbCt4NEQ3L0Z1NWNSVnlTdkU4dUJoWmpRRW14ajJNN1hXZVgzdy9CdkhCQjhsczlRPT0="
            )
        }
        HttpHelper.getInstance().doPost(
                "https://appapi.vendor.example/index.php/App/index?api=get_version",
                map
        ) {
            if (it.isNotEmpty()) {
                Toaster.show("更新接口,请求成功")
                println(it)
                // The anonymous TypeToken subclass gives Gson the full target type. The null check
                // below covers replies that produce no object.
                val vo: VersionVo? = Gson().fromJson(it, object : TypeToken<VersionVo>() {}.type)
                if (vo == null) {
                    Toaster.show("error null")
                } else {
                    // A non-OK state shows the server message, or "error null" when that message
                    // is null.
                    if (!vo.isStateOK()) {
                        Toaster.show(vo.getMsg() ?: "error null")
                    } else {
                        if (vo.data != null) {
                            vdb = vo.data
                            println("version data is init")
                        } else {
                            println("version data is null")
                        }
                    }
                }
            } else {
                Toaster.show("更新接口,请求失败")
            }
        }
    }

    /**
     * Builds a new DataBean with a fixed version code, a fixed download address and isforce 0, and
     * copies only updateContent from vdb. The lambda passed to the helper exits the app through
     * AppManager whenever the helper invokes it.
     */
    fun update(c: Context) {
        if (::vdb.isInitialized) {
            println("okay")
            val helper = VersionDialogHelper(c) {
                AppManager.getInstance().AppExit()
            }
            val bean: VersionVo.DataBean = VersionVo.DataBean().apply {
                vercode =100
                appdir ="https://app.vendor.example/index.php/Rmiddle/down_ra/?appid=1&tgid=ea0000001&type=1"
                isforce = 0
                updateContent = vdb.updateContent
            }
            helper.downloadAndShowDialog(bean)
            println("okay finish")
        } else {
            Toaster.show("请先执行 POST .调用接口.")
        }
    }

    /**
     * Same as update but with isforce set to 1, no callback given to the helper, and showVersion
     * called instead of downloadAndShowDialog.
     */
    fun forceUpdate(c: Context) {
        if (::vdb.isInitialized) {
            println("okay")
            val helper = VersionDialogHelper(c)
            val bean: VersionVo.DataBean = VersionVo.DataBean().apply {
                vercode =100
                appdir = "https://app.vendor.example/index.php/Rmiddle/down_ra/?appid=1&tgid=ea0000001&type=1"
                isforce = 1
                updateContent = vdb.updateContent
            }
            helper.showVersion(bean)
            println("okay finish")
        } else {
            Toaster.show("请先执行 POST .调用接口.")
        }
    }
}
