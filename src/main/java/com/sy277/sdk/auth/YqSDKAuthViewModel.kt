/*
 * Drives the authorization screen. setGameID loads the cached login into bean and sets the Compose
 * states, and transToken sends bean's uid and token to the server, which returns a uid and token
 * that are passed to a callback. A failure sets state to false and puts a message in error, while
 * info set to true marks a usable cached login. transToken reads bean, so setGameID must have
 * filled it first.
 */
package com.sy277.sdk.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvinix.http.HttpHelper

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class YqSDKAuthViewModel : ViewModel() {
    companion object {
        // The SDK-auth host's token exchange; a setting, so tests point it at the stand-in.
        @JvmField
        var CHANGE_TOKEN_URL = "https://sdk-api.gameauth.example/index.php/sdkapi/change_token"
    }

    /**
     * Becomes true only when the cached record passes checkValue.
     */
    val info: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts true, and every failure path sets it to false along with an error message.
     */
    val state: MutableState<Boolean> = mutableStateOf(true)
    val gamename: MutableState<String> = mutableStateOf("")
    val error: MutableState<String> = mutableStateOf("")

    /**
     * Filled by setGameID from the cache and read by transToken for the request fields.
     */
    val bean = YqSDKAuthBean()

    fun setGameID(activity: YqSDKAuthActivity, gameID: Int, gameName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A gameID of zero or less fails at once, without reading the cache.
            if (gameID > 0) {
                state.value = true
                gamename.value = gameName

                //从cache中获取信息并校验
                val json = YqSDKAuthCacheHelper.get().read(activity)
                // An empty or malformed cache string makes JSONObject throw, and the catch shows
                // the same message as an incomplete record.
                try {
                    val joCache = JSONObject(json)
                    this@YqSDKAuthViewModel.bean.uid = joCache.optInt("uid", 0)
                    this@YqSDKAuthViewModel.bean.username = joCache.optString("username", "")
                    this@YqSDKAuthViewModel.bean.nickname = joCache.optString("nickname", "")
                    this@YqSDKAuthViewModel.bean.token = joCache.optString("token", "")
                    this@YqSDKAuthViewModel.bean.icon = joCache.optString("icon", "")
                    this@YqSDKAuthViewModel.bean.time = joCache.optLong("time", 0)

                    // For example, uid 5 with time 0 fails checkValue, so the missing-login error
                    // is shown.
                    if (bean.checkValue()) {
                        state.value = true
                        info.value = true
                    } else {
                        state.value = false
                        error.value = "授权失败: 应用内登录信息不存在"
                    }
                } catch (e: java.lang.Exception) {
                    state.value = false
                    error.value = "授权失败: 应用内登录信息不存在"
                }
            } else {
                state.value = false
                error.value = "授权失败: 游戏请求参数不全"
            }
        }
    }

    fun transToken(cb: (Int, String) -> Unit) {
        viewModelScope.launch {
            val request = Request.Builder()
                .url(CHANGE_TOKEN_URL)
                .post(
                    FormBody.Builder()
                        .add("uid", bean.uid.toString())
                        .add("api", "change_token")
                        .add("app_token", bean.token.toString())
                        .build()
                ).build()
            // The launch only builds and enqueues the request, and OkHttp runs the callbacks later
            // on its own threads.
            HttpHelper.getInstance().getHttpClient().newCall(request)
                .enqueue(object : Callback {
                    // Any network error is reported as an expired login.
                    override fun onFailure(call: Call, e: IOException) {
                        state.value = false
                        error.value = "授权失败: 应用内登录信息已过期"
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val body = response.body?.string() ?: ""
                        // An empty body changes neither state nor error and never calls cb.
                        if (body.length > 0) {
                            try {
                                val jsonObject = JSONObject(body)
                                // A missing state field defaults to err and takes the branch that
                                // shows the server message.
                                val s = jsonObject.optString("state", "err")
                                if (s == "ok") {
                                    val data = jsonObject.optJSONObject("data")
                                    if (data != null) {
                                        val uid = data.optInt("uid", 0)
                                        val token = data.optString("token", "")
                                        // The token must be longer than 10 characters, so uid 3
                                        // with a 10-character token is rejected.
                                        if (uid > 0 && token.length > 10) {
                                            cb.invoke(uid, token)
                                        } else {
                                            state.value = false
                                            error.value = "授权失败: 应用内登录信息已过期"
                                        }
                                    } else {
                                        state.value = false
                                        error.value = "授权失败: 应用内登录信息已过期"
                                    }
                                } else {
                                    // The server's msg follows the fixed prefix, with a fallback
                                    // text when the field is absent.
                                    val msg = jsonObject.optString("msg", "App登录凭据已过期")
                                    state.value = false
                                    error.value = "授权失败: $msg"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                state.value = false
                                error.value = "授权失败: 应用内登录信息已过期"
                            }
                        }
                    }
                })
        }
    }
}
