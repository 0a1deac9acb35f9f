/*
 * AccountVM holds the Compose state for an account screen: the stored user, mobile number, masked
 * real name and ID, nickname, icon, app version label and image cache size. init() fills this
 * state from the locally saved user through initUser() and adds the cache size and version. The
 * network actions (version check, nickname change and icon upload) run in coroutines. When a
 * change succeeds, it is written back into UserInfoModel and then into the state. The companion
 * flag isUnbind is shared by all instances and is used up by the next initUser() call.
 */
package com.sy277.v27

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.data.model.version.VersionVo
import com.sy277.app.core.data.repository.user.UserRepository
import com.sy277.app.core.dialog.VersionDialogHelper
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.AppModel
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.isOk
import com.sy277.jp.vm.BaseJPVM
import com.sy277.v27.util.FileSizeUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountVM : BaseJPVM() {

    companion object {
        /**
         * When true, the next initUser() clears mobile instead of reading the stored number, then
         * sets the flag back to false.
         */
        var isUnbind = false
    }

    val user: MutableState<UserInfoVo.DataBean?> = mutableStateOf(null)
    val mobile: MutableState<String?> = mutableStateOf(null)
    val realNameId: MutableState<String?> = mutableStateOf(null)
    val nick: MutableState<String> = mutableStateOf("")
    val icon: MutableState<String> = mutableStateOf("")

    /**
     * Set to true only after a successful icon upload; nothing here sets it back to false.
     */
    val iconState: MutableState<Boolean> = mutableStateOf(false)

    // 版本
    val version: MutableState<String> = mutableStateOf("v0.0")

    // 缓存 "0.00 MB"
    val cacheSize: MutableState<String> = mutableStateOf("0.00 MB")

    fun initUser() {
        val userInfo = UserInfoModel.getInstance().userInfo
        // Writing null first means storing the same user object again is not treated as an
        // unchanged value.
        user.value = null
        user.value = userInfo
        if (userInfo == null) return

        if (isUnbind) {
            mobile.value = null
            isUnbind = false
        } else {
            val m = userInfo.mobile
            // An empty stored mobile leaves the previous state value as it is.
            if (!m.isNullOrEmpty()) {
                mobile.value = m
            }
        }

        nick.value = userInfo.user_nickname ?: ""
        icon.value = userInfo.user_icon ?: ""

        val trueName = userInfo.real_name
        val trueId = userInfo.idcard
        // When both the name and the ID are empty, realNameId keeps its old value; otherwise it
        // becomes the two masked parts joined by a comma.
        if (trueName.isNullOrEmpty() && trueId.isNullOrEmpty()) return
        val hideTrueName = CommonUtils.getHideRealName(trueName)
        val hideTrueId = CommonUtils.getHideIdCard(trueId)
        realNameId.value = "${hideTrueName},${hideTrueId}"
    }

    fun init() {
        initUser()

        val externalCacheDir = BaseApp.instance().externalCacheDir
        externalCacheDir?.let {
            //approot/cache
            val glide = File(it, "Glide_cache")
            // The folder is created so that its size can be measured. Without an external cache
            // dir, the size stays "0.00 MB".
            if (!glide.exists()) {
                glide.mkdir()
            }
            cacheSize.value = FileSizeUtil.getAutoFileOrFilesSize(glide.absolutePath)
        }

        var v = AppBuildConfig.VERSION_NAME
        // Suffix by build: with VERSION_NAME "1.2", a non-global CN build shows "v1.2cc", a
        // non-global non-CN build "v1.2cg", and a global build "v1.2g".
        v += if (!AppBuildConfig.IS_GLOBAL_APP) {
            if (AppModel.isCN()) "cc" else "cg"
        } else {
            "g"
        }
        version.value = "v$v"
    }

    fun delayToast(c: Context, txt: String) {
        // Waits 300 ms off the main thread, then shows the toast on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main) {
                Toaster.show(txt)
            }
        }
    }

    fun freshSize() {
        // Only resets the label, to a string without the space used at start; no files are
        // measured or removed here.
        cacheSize.value = "0.00MB"
    }

    fun getAppVersion(c: Context) {
        launch {
            val map = newMap()
            map["api"] = "get_version"
            map["world"] = "1"
            map["appid"] = AppBuildConfig.APP_UPDATE_ID

            val rr = JPApiHelper.apiCall<VersionVo.DataBean>(map)

            // The update dialog opens on the main thread only when both the response and its data
            // are non-null.
            rr?.let {
                it.data?.let { data ->
                    withContext(Dispatchers.Main) {
                        VersionDialogHelper(c).showVersion(data)
                    }
                }
            }
        }
    }

    fun modifyNickName(nickname: String) {
        launch {
            val map = newMap()
            map["api"] = "user_nick_apply"
            map["nickname"] = nickname

            val rr = JPApiHelper.apiCall<Any>(map)

            rr?.let { r ->
                if (JPAccountActivity.activity != null) {
                    withContext(Dispatchers.Main) {
                        if (r.isOk) {
                            nick.value = nickname
                            ToastT.success("修改昵称成功!")
                            val userInfo = UserInfoModel.getInstance().userInfo
                            userInfo?.let {
                                it.user_nickname = nickname
                            }
                            UserInfoModel.getInstance().login(userInfo)
                            initUser()
                        } else {
                            r.msg?.let {
                                ToastT.error(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun uploadUserIcon(localPathFile: File, a: JPAccountActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val userRepository = UserRepository()
            // The callbacks drive the loading dialog on activity a. On success, iconState is set
            // and freshUser() fetches the new icon from the server.
            userRepository.uploadUserIcon(localPathFile, object : OnBaseCallback<BaseVo>() {
                override fun onBefore() {
                    super.onBefore()
                    a.loading(BaseApp.getS(R.string.zhengzaishangchuantupian))
                }

                override fun onAfter() {
                    super.onAfter()
                    a.loadingComplete()
                }

                override fun onSuccess(data: BaseVo?) {
                    if (data?.isStateOK == true) {
                        ToastT.success("头像修改成功!")
                        iconState.value = true
                        freshUser()
                    } else {
                        ToastT.error(data?.msg)
                    }
                }
            })
        }
    }

    private fun freshUser() {
        launch {
            val map = newMap()
            map["api"] = "get_userinfo"
            // With no loaded user, the request sends uid "0" and an empty token.
            map["uid"] = "${user.value?.uid ?: 0}"
            map["token"] = user.value?.token ?: ""

            val rr = JPApiHelper.apiCall<UserInfoVo>(map)

            rr?.let {
                val data = it.data
                if (data != null) {
                    val newInfo = data.data
                    // Only user_icon is taken from the fetched data. The current user object is
                    // changed in place, saved through login() and then stored back into the state.
                    if (data.isStateOK && newInfo != null) {
                        val userInfo = user.value
                        icon.value = newInfo.user_icon ?: ""
                        userInfo?.let { u ->
                            u.user_icon = newInfo.user_icon ?: ""
                        }
                        UserInfoModel.getInstance().login(userInfo)
                        user.value = userInfo
                    }
                }
            }
        }
    }
}
