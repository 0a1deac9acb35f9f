/*
 * Holds the signed-in user's profile in memory and mirrors it into several stores: an ACache
 * entry, an SDK auth cache, MMKV last-login keys and a ListDataSave list of accounts used on this
 * device. login with a profile sets this state, and login with null clears it; both run on an IO
 * coroutine and may end with an EventBus event with code 20000 that carries the profile. logout
 * clears synchronously and posts the same code with null. The other members read the in-memory
 * userInfo to answer login, real-name, child and email questions, or edit fields of that object in
 * place.
 */
package com.sy277.app.model

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.config.InviteConfig
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.network.utils.ChannelUtils
import com.sy277.app.utils.cache.ACache
import com.sy277.app.utils.sp.ListDataSave
import com.sy277.sdk.auth.YqSDKAuthCacheHelper
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v25.data.AccountDBHelper
import com.sy277.v28.ui.HSCloudGameActivity
import com.tencent.mmkv.MMKV
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class UserInfoModel private constructor() {
    companion object{
        private const val ACACHE_USER_KEY = "277_user"
        const val KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH = "KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH"
        const val KEY_USER_INFO_MODEL_LAST_LOGIN_TOKEN = "KEY_USER_INFO_MODEL_LAST_LOGIN_TOKEN"
        const val KEY_USER_INFO_MODEL_LAST_LOGIN_UID = "KEY_USER_INFO_MODEL_LAST_LOGIN_UID"
        const val KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME = "KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME"
        const val KEY_USER_INFO_MODEL_USERNAME = "KEY_USER_INFO_MODEL_USERNAME"

        /**
         * Lazy singleton created on first access; instance, getInstance() and the JVM name
         * instanceModel all return the same object.
         */
        private val _instanceModel: UserInfoModel by lazy { UserInfoModel() }
        val instance: UserInfoModel
            @JvmName("instanceModel") get() = _instanceModel

        // Kotlin callers use getInstance(); Java callers reach it as Companion.getInstance().
        fun getInstance(): UserInfoModel = _instanceModel

        /**
         * Maps a level to one of five badge images while the text shows the raw number: 0 gives
         * level_1, 1–30 level_2, 31–60 level_3, 61–90 level_4 and above 90 level_5. For example,
         * 45 shows img_user_level_3. A negative level sets the text but leaves the image
         * unchanged, and a null view means nothing changes.
         */
        fun setUserLevel(
            user_level: Int,
            mIvUserLevel: ImageView?,
            mTvUserLevel: TextView?
        ) {
            if (mIvUserLevel == null || mTvUserLevel == null) return
            mTvUserLevel.text = user_level.toString()
            if (user_level == 0) {
                mIvUserLevel.setImageResource(R.mipmap.img_user_level_1)
            } else if (user_level > 0 && user_level <= 30) {
                mIvUserLevel.setImageResource(R.mipmap.img_user_level_2)
            } else if (user_level > 30 && user_level <= 60) {
                mIvUserLevel.setImageResource(R.mipmap.img_user_level_3)
            } else if (user_level > 60 && user_level <= 90) {
                mIvUserLevel.setImageResource(R.mipmap.img_user_level_4)
            } else if (user_level > 90) {
                mIvUserLevel.setImageResource(R.mipmap.img_user_level_5)
            }
        }
    }

    /**
     * The single source of login state for the queries below, where null means logged out. The
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getUserInfo() function; isChild, isBindEmail and isLogined use the same renaming.
     */
    var userInfo: UserInfoVo.DataBean? = null
        @JvmName("userInfoValue") get

    // Callers use both the property and the call form of these members.
    fun getUserInfo(): UserInfoVo.DataBean? = userInfo

    fun isLogined(): Boolean = isLogined

    val isChild: Boolean
        @JvmName("isChildValue") get() = isChild()

    val isBindEmail: Boolean
        @JvmName("isBindEmailValue") get() = isBindEmail()

    fun login(userInfoDataVo: UserInfoVo.DataBean?) {
        login(userInfoDataVo, true)
    }

    fun login(uv: UserInfoVo.DataBean?, isGlobalNotification: Boolean) {
        // Everything below runs on an IO coroutine, so userInfo is assigned after login returns.
        // Listeners should rely on the event at the end, which is posted on the main thread after
        // all writes.
        GlobalScope.launch(Dispatchers.IO) {
            if (uv != null) {
                //缓存登录用户数据
                ACache.get(BaseApp.instance()).put(ACACHE_USER_KEY, uv)
                // The SDK auth cache is written only when uid is positive and the token is
                // non-empty; a profile that fails either check is still stored in ACache and in
                // memory.
                if (uv.uid > 0) {
                    //缓存登录状态
                    if (uv.token?.isNotEmpty() == true) {
                        YqSDKAuthCacheHelper.get().write(
                            BaseApp.instance(),
                            uv.uid,
                            uv.username ?: "",
                            uv.user_nickname ?: "",
                            uv.token ?: "",
                            uv.user_icon ?: "",
                            System.currentTimeMillis()
                        )
                    }
                }
            } else {
                //清除登录用户缓存
                ACache.get(BaseApp.instance()).remove(ACACHE_USER_KEY)
                YqSDKAuthCacheHelper.get().delete()
            }
            //mmkv快速缓存
            val mmkv = MMKV.defaultMMKV()
            //设置登录用户信息
            userInfo = uv

            //设置登录成功
            HSCloudGameActivity.loginResult = true
            // The MMKV last-login keys are updated field by field, so an empty field leaves the
            // value from an earlier login in place rather than clearing it.
            if (uv != null) {
                if (!TextUtils.isEmpty(uv.auth)) mmkv.encode(
                    KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH,
                    uv.auth
                )
                if (uv.uid > 0) mmkv.encode(KEY_USER_INFO_MODEL_LAST_LOGIN_UID, uv.uid)
                if (!TextUtils.isEmpty(uv.username)) mmkv.encode(
                    KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME,
                    uv.username
                )
                if (!TextUtils.isEmpty(uv.token)) mmkv.encode(
                    KEY_USER_INFO_MODEL_LAST_LOGIN_TOKEN,
                    uv.token
                )
                InviteConfig.invite_type = uv.invite_type

                // 抖音单机付费转化统计
                if (AppBuildConfig.adPurchaseControl == 1) {
                    if (uv.is_uc == 1) {

                        // Whole days since the Unix epoch by integer division; for example,
                        // 172,800,000 ms gives 2. The key date2 therefore lets payOrder(1) fire at
                        // most once per day.
                        val date: Long =
                            (System.currentTimeMillis() / 1000) / 3600 / 24 //换算成天，只要每天统计一次
                        if (!MMKV.defaultMMKV().decodeBool("date$date", false)) {
                            AnalyticsHelper.payOrder(1)
                            MMKV.defaultMMKV().encode("date$date", true)
                        }

                    } else {
                        // Reports the growth of the rounded recharge total since the value stored
                        // for this username, with a floor of 2. For example, stored 10 and
                        // chongzhi 10.6 round to 11; the diff of 1 is raised to 2, payOrder(2) is
                        // called and 11 is stored. If the total did not grow, nothing is sent or
                        // stored.
                        if (uv.chongzhi > 0) {
                            val chongzhi = Math.round(uv.chongzhi)
                            val org_chongzhi: Int = MMKV.defaultMMKV().getInt(
                                "bytedance_purchase_amount_" + uv.username,
                                0
                            )
                            if (chongzhi > org_chongzhi) {

                                var diff: Int = chongzhi - org_chongzhi
                                if (diff < 2) diff = 2

                                AnalyticsHelper.payOrder(diff)
                                MMKV.defaultMMKV()
                                    .putInt("bytedance_purchase_amount_" + uv.username, chongzhi)
                            }
                        }
                    }
                }

                // 重置tgid
                val tgid = uv.tgid
                if (!TextUtils.isEmpty(tgid)) {
                    ChannelUtils.setTgid(tgid)
                }
            } else {
                //清除用户名
                mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME)
                mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH)
                mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_UID)
                mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_TOKEN)
                InviteConfig.invite_type = 0
            }
            //发送通知
            if (isGlobalNotification) {
                // Sent only when isGlobalNotification is true; destroyUser passes false.
                val eventCenter = EventCenter<Any?>(20000, uv)
                withContext(Dispatchers.Main) {
                    EventBus.getDefault().post(eventCenter)
                }
            }
        }
    }

    /**
     * Runs entirely on the calling thread and posts its event on that thread, unlike login, which
     * switches to the main thread before posting.
     */
    fun logout() {
        YqSDKAuthCacheHelper.get().delete()
        this.userInfo = null
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf("CACHE_USER", "CACHE_USER_INFO"))
        ACache.get(BaseApp.instance()).remove(ACACHE_USER_KEY)

        val mmkv = MMKV.defaultMMKV()
        //清除用户名
        mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME)
        mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH)
        mmkv.remove(KEY_USER_INFO_MODEL_LAST_LOGIN_UID)
        InviteConfig.invite_type = 0
        val eventCenter = EventCenter<Any?>(20000, null)
        EventBus.getDefault().post(eventCenter)
    }

    val userName: String
        get() {
            // Falls back to un_login both when nobody is logged in and when the profile has a null
            // or empty username.
            var username = "un_login"
            if (userInfo != null) {
                username = userInfo!!.username ?: ""
                if (TextUtils.isEmpty(username)) {
                    username = "un_login"
                }
            }
            return username
        }

    fun destroyUser() {
        // Whatever dropUser does or throws, the finally block clears the login state through
        // login(null, false), which posts no event.
        try {
            dropUser(userInfo?.username, userInfo?.mobile)
        } catch (e: Exception) {

        } finally {
            login(null, false)
        }
    }

    fun checkLoginUser(user_id: Int): Boolean {
        return userInfo != null && userInfo!!.uid == user_id
    }

    fun setCertification(sfzname: String?, sfzid: String?) {
        if (userInfo != null) {
            userInfo!!.real_name = sfzname
        }
        if (userInfo != null) {
            userInfo!!.idcard = sfzid
        }
    }

    //绑定手机号
    fun setBindMobile(mobile: String?) {
        if (userInfo != null) {
            userInfo!!.mobile = mobile
        }
    }

    //解绑手机号
    fun setUnBindMobile() {
        if (userInfo != null) {
            userInfo!!.mobile = ""
        }
    }

    /**
     * Keeps a most-recent-first list with no repeats of the saved account: the first equal entry
     * is removed, then the account is put at index 0. For example, [b, a, c] plus a becomes [a, b,
     * c]. The list has no size limit, and an empty account is ignored.
     */
    fun saveLoggedAccount(account: String) {
        if (TextUtils.isEmpty(account)) return
        val save = ListDataSave()
        //获取历史数据
        var accountList: MutableList<String>? =
            save.getDataList(KEY_USER_INFO_MODEL_USERNAME) as MutableList<String>?
        if (accountList == null) {
            accountList = LinkedList()
        }
        val iterator = accountList.iterator()
        var temp: String
        while (iterator.hasNext()) {
            temp = iterator.next()
            if (temp == account) {
                iterator.remove()
                break
            }
        }

        accountList.add(0, account)
        save.setDataList(KEY_USER_INFO_MODEL_USERNAME, accountList)
    }

    fun dropUser(username: String?, mobile: String?) {
        val dbHelper = AccountDBHelper()
        dbHelper.dropUser(username, mobile)
    }

    val lastLoggedAccount: String
        get() {
            val save = ListDataSave()
            // Index 0 is the account saved most recently by saveLoggedAccount; an absent or empty
            // list yields an empty string.
            val accountList = save.getDataList(KEY_USER_INFO_MODEL_USERNAME) as List<String>?
            return if (accountList != null && accountList.size > 0) {
                accountList[0]
            } else {
                ""
            }
        }

    //是否进行过实名认证
    fun hasRealNameCertificate(): Boolean {
        // When the IS_CHINA_INT flag is set, a user counts as certified only if both idcard and
        // real_name are non-empty, and with no user the result is false.
        if (!MMKV.defaultMMKV().getBoolean("IS_CHINA_INT", false)) {
            //国外直接跳过
            return true
        } else {
            if (userInfo != null) {


                val sbfzh = userInfo!!.idcard
                val sname = userInfo!!.real_name

                return !(TextUtils.isEmpty(sbfzh) || TextUtils.isEmpty(sname))
            } else {
                return false
            }
        }
    }

    //始终视为已绑定手机号
    val isBindMobile: Boolean
        get() {
            return true
        }

    //是否为未成年用户
    fun isChild(): Boolean {
        return userInfo != null && userInfo!!.is_child == 1
    }

    /**
     * Same rule as hasRealNameCertificate but with idcard_mobile also required; when the flag is
     * unset, the result is true whether or not anyone is logged in.
     */
    fun checkDeal(): Boolean {
        if (MMKV.defaultMMKV().getBoolean("IS_CHINA_INT", false)) {
            if (userInfo != null) {
                val idcard = userInfo!!.idcard
                val name = userInfo!!.real_name
                val mobile = userInfo!!.idcard_mobile

                return !(TextUtils.isEmpty(idcard)
                        || TextUtils.isEmpty(name)
                        || TextUtils.isEmpty(mobile))
            } else {
                return false
            }
        } else {
            return true
        }
    }

    fun isBindEmail(): Boolean {
        if (userInfo == null) {
            return false
        }
        // A non-empty email field is enough; otherwise the username itself counts if it matches an
        // email pattern.
        return if (TextUtils.isEmpty(userInfo!!.email)) {
            RegexUtils.isEmail(userInfo!!.username)
        } else {
            true
        }
    }

    val isLogined: Boolean
        @JvmName("isLoginedValue") get() = userInfo != null
}
