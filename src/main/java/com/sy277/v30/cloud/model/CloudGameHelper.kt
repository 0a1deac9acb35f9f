/*
 * Gates cloud-game entry behind login and real-name checks, and resolves each game's screen
 * orientation from a per-id MMKV cache or from the server. The orientation is a boolean stored
 * under "CG_GAMEDETAIL_<id>", where true means landscape. getCloudGameInfo writes that flag, and
 * checkOrientation and onCacheOrientation read it, treating a missing entry as true.
 * checkCloudCanPlay posts a request built by OkGoApiBuilder from an IO coroutine and reports one
 * yes/no answer. Results go back through callbacks rather than return values.
 */
package com.sy277.v30.cloud.model

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lorvinix.http.HttpHelper
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.config.URL
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.login.LoginActivity
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.model.UserInfoModel
import com.sy277.app.network.OkGoApiBuilder
import com.sy277.v27.external.RobotApi
import com.sy277.v28.model.CloudGameDetailResultGameInfo
import com.sy277.v28.ui.ChildCertificationDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportFragment
import org.json.JSONObject
import java.util.TreeMap

class CloudGameHelper {

    /**
     * Runs cb only for a logged-in user. Otherwise it opens LoginActivity, and cb is not called on
     * that path.
     */
    fun checkLogin(context: Context, cb: () -> Unit) {
        if (UserInfoModel.getInstance().isLogined) {
            cb()
        } else {
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        }
    }

    /**
     * cb runs only for a certified non-child account. A child account gets
     * ChildCertificationDialog with an empty callback, and an uncertified account is sent to
     * CertificationFragment, so cb is not called in either case.
     */
    fun checkRealCertification(context: Context, cb: () -> Unit) {
        if (UserInfoModel.getInstance().hasRealNameCertificate()) {
            if (UserInfoModel.getInstance().isChild) {
                ChildCertificationDialog().showDialog(context) {

                }
            } else {
                cb()
            }
        } else {
            FragmentHolderActivity.startFragmentInActivity(
                context,
                CertificationFragment.newInstance(
                    BaseApp.getS(R.string.string_certification_tip_2),
                ) as SupportFragment?
            )
        }
    }


    /**
     * A cached flag answers at once with no request, and only a cache miss goes to the server.
     * Example: id "42" cached as false gives cb(false) immediately.
     */
    fun checkOrientation(id: String,cb: (Boolean) -> Unit) {
        val directKey = "CG_GAMEDETAIL_$id"
        val mmKV = MMKV.defaultMMKV()
        if (mmKV.containsKey(directKey)) {
            // The true default here never applies, because containsKey was checked just before.
            val bo = mmKV.decodeBool(directKey, true)
            cb(bo)
        } else {
            getCloudGameInfo(id) { isLandscape ->
                cb(isLandscape)
            }
        }
    }

    /**
     * 云游戏接口获取方向
     */
    fun getCloudGameInfo(id: String, cb: (Boolean) -> Unit) {
        // The id is appended straight onto the base URL, with no separator added.
        val g = URL.CloudGameInfoUrl + id
        try {
            HttpHelper.getInstance().doGet(g) {
                if (it.isNotEmpty()) {
                    val model = Gson().fromJson(it, CloudGameDetailResultGameInfo::class.java)
                    if (model != null) {
                        // 云游戏方向刷新
                        when (model.game_rotation) {
                            "portrait" -> {
                                //竖屏
                                MMKV.defaultMMKV().putBoolean("CG_GAMEDETAIL_$id", false)
                                cb(false)
                            }

                            "landscape" -> {
                                // 横屏
                                MMKV.defaultMMKV().putBoolean("CG_GAMEDETAIL_$id", true)
                                cb(true)
                            }

                            else -> {
                                // An unrecognised or null rotation leaves the cache unchanged and
                                // falls back to the stored flag, or to landscape when nothing is
                                // stored.
                                onCacheOrientation(id,cb)
                            }
                        }
                    } else {
                        onCacheOrientation(id,cb)
                    }
                } else {
                    onCacheOrientation(id,cb)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown inside this try still end in a cb call through the cached
            // fallback, and the failure is also reported through RobotApi.uploadCloudError.
            e.printStackTrace()
            ToastT.error("云游戏数据解析失败")
            onCacheOrientation(id,cb)
            RobotApi.uploadCloudError(
                "服务器",
                "0",
                id,
                "0",
                "云游戏数据解析失败,请检查服务器,链接:${URL.CloudGameInfoUrl}${id}"
            )
        }
    }

    private fun onCacheOrientation(id: String,cb: (Boolean) -> Unit) {
        // Example: a key that was never written yields the default true, so cb(true) treats the
        // game as landscape.
        val oriDefault =
            MMKV.defaultMMKV().getBoolean("CG_GAMEDETAIL_$id", true)
        cb(oriDefault)
    }

    fun add2history(infoVo: GameInfoVo, isLandscape: Boolean) {
    }

    /**
     * 检查云游戏是否可玩
     */
    fun checkCloudCanPlay(cb: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // A TreeMap hands the parameters to createPostData in sorted key order.
            val params = TreeMap<String?, String?>()
            params["api"] = "check_able_enter_vegame"
            val data = OkGoApiBuilder().createPostData(params)
            val urlParams = TreeMap<String, String>()
            urlParams["data"] = data
            urlParams["aeskey_token"] = BaseApp.instance().aesToken
            val url: String = URL.getHttpUrl()
            HttpHelper.getInstance().doPost(
                url,
                urlParams
            ) {
                try {
                    val jsonObject = JSONObject(it)
                    val state = jsonObject.optString("state", "err")
                    // Example: {"state":"ok","data":{"status":1}} gives cb(true). A missing state
                    // reads as "err" and a missing status as 0, and both end in cb(false).
                    if (state == "ok") {
                        val dataJsonObject = jsonObject.optJSONObject("data")
                        if (dataJsonObject != null) {
                            val status: Int = dataJsonObject.optInt("status", 0)
                            if (status == 1) {
                                //可以进入
                                cb(true)
                                // Returning from the lambda here skips the cb(false) below, so cb
                                // fires once per response.
                                return@doPost
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON lands here and is treated as not playable.
                    println("请求失败.")
                }
                cb(false)
            }
        }
    }
}
