/*
 * Opens the QKCustomService support screen with a CustomServiceBean that describes the current
 * user. toKefu first makes sure the CAMERA and STORAGE permission groups are granted, then
 * toKefuPage picks either the forgot-password profile or the logged-in/guest profile built by
 * getCustomBean. Every profile carries a per-device id from getUUID, which reuses an id kept in
 * MMKV. If no id is stored, randomStr creates one and stores it.
 */
package com.sy277.app.core.view.kefu

import android.app.Activity
import android.text.TextUtils

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.PermissionUtils
import com.qk.plugin.customservice.CustomServiceBean
import com.qk.plugin.customservice.QKCustomService
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.model.UserInfoModel
import com.sy277.app.network.encrypt.RandomUtil
import com.sy277.app.network.utils.ChannelUtils
import com.tencent.mmkv.MMKV

object KefuUtils {

    /**
     * A null activity does nothing, and any exception from launch is caught and printed, so the
     * caller carries on.
     */
    fun init(activity: Activity?){
        if (activity !=null){
            try {
                QKCustomService.getInstance().launch(activity, getCustomBean())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun toKefu(activity:Activity,isFromLogin:Boolean){
        if(PermissionUtils.isGranted("CAMERA")&&PermissionUtils.isGranted("STORAGE")){
            toKefuPage(activity,isFromLogin)
        }else {
            // The rationale handler opens the page directly, so the page is reached on grant, on
            // rationale, and from the "ignore" action after a denial.
            PermissionUtils.permission("CAMERA","STORAGE")
                .rationale { _, _ ->
                    toKefuPage(activity,isFromLogin)
                }.callback(object : PermissionUtils.SimpleCallback{
                    override fun onGranted() {
                        toKefuPage(activity,isFromLogin)
                    }

                    // A denial shows a dialog whose first action still opens the page and whose
                    // second sends the user to the app's system settings.
                    override fun onDenied() {
                        QMUIDialog.MessageDialogBuilder(activity)
                            .setTitle(R.string.tishi)
                            .setMessage(R.string.dlg_msg_kefu_permission_dlg)
                            .addAction(R.string.hulve) { dialog, _ ->
                                dialog?.dismiss()
                                toKefuPage(activity,isFromLogin)
                            }
                            .addAction(R.string.qianwangkaiqi) { dialog, _ ->
                                dialog?.dismiss()
                                // The page is not opened on this path; the user has to come back
                                // and try again.
                                PermissionUtils.launchAppDetailsSettings()
                            }
                            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
                    }
                }).request()
        }
    }

    private fun toKefuPage(activity:Activity,isFromLogin:Boolean){
        // isFromLogin selects the fixed forgot-password profile, used when no account is known
        // yet.
        if(isFromLogin){
            QKCustomService.getInstance().showCustomService(activity,getForgetCustomBean())
        }else{
            QKCustomService.getInstance().showCustomService(activity,getCustomBean())
        }
    }

    /**
     * Every text field is a fixed resource string; only uid differs between devices.
     */
    private fun getForgetCustomBean(): CustomServiceBean {
        val customBean = CustomServiceBean()
        customBean.uid = getUUID()
        customBean.username = BaseApp.getS(R.string.wangjimima)
        customBean.roleBalance = BaseApp.getS(R.string.weizhi)
        customBean.roleId = BaseApp.getS(R.string.wangjimima)
        customBean.roleName = BaseApp.getS(R.string.wangjimima)
        customBean.rolePartyName = BaseApp.getS(R.string.weizhi)
        customBean.roleServerName = BaseApp.getS(R.string.weizhi)
        customBean.iconUrl = ""
        customBean.productCode = "80596130845709309217347339366875"
        customBean.vipLevel = "1"
        return customBean
    }

    /**
     * Missing map keys leave username null, and string concatenation then turns a missing game id
     * or name into the text "null" after the prefix.
     */
    private fun getForgetCustomBean(sdkParams: HashMap<String,String>): CustomServiceBean {
        val customBean = CustomServiceBean()
        val userName = sdkParams["username"]
        val gameName = sdkParams["gamename"]
        val gameId = sdkParams["gameid"]
        customBean.uid = getUUID()
        customBean.username = userName
        customBean.roleBalance = BaseApp.getS(R.string.wangjimima)
        customBean.roleId = BaseApp.getS(R.string.youxiidmao)+gameId
        customBean.roleName = BaseApp.getS(R.string.haiwanyouximao)+gameName
        customBean.rolePartyName = BaseApp.getS(R.string.weizhi)
        customBean.roleServerName = BaseApp.getS(R.string.weizhi)
        customBean.iconUrl = ""
        customBean.productCode = "80596130845709309217347339366875"
        customBean.vipLevel = "1"
        return customBean
    }

    private fun getCustomBean(): CustomServiceBean {
        val userInfoBean: UserInfoVo.DataBean? = UserInfoModel.getInstance().userInfo
        val customBean = CustomServiceBean()
        // Logged-in users get a profile built from their stored account; everyone else gets the
        // fixed guest profile below.
        if (UserInfoModel.getInstance().isLogined) {
            customBean.uid = getUUID()
            customBean.roleBalance = userInfoBean?.pingtaibi ?: "0"
            // With no user info, null.toString() yields the text "null" rather than null.
            customBean.roleId = userInfoBean?.uid.toString()
            customBean.rolePartyName = userInfoBean?.tgid ?: ChannelUtils.getTgid()
            customBean.roleServerName = userInfoBean?.tgid ?: ChannelUtils.getTgid()
            customBean.iconUrl = userInfoBean?.user_icon ?: ""
            val zero = userInfoBean?.chongzhi ?: 0f
            val userName = userInfoBean?.username ?: BaseApp.getS(R.string.weizhiyonghuming)
            // For username "abc" and chongzhi 12.5 this gives "abc(12.5)", and vipLevel becomes
            // "12.5"; a missing chongzhi shows as "(0.0)".
            val displayName = "$userName($zero)"
            customBean.username = displayName
            customBean.roleName = displayName
            customBean.vipLevel = zero.toString()
        } else {
            customBean.uid = getUUID()
            customBean.username = BaseApp.getS(R.string.weidenglu)
            customBean.roleBalance = BaseApp.getS(R.string.weizhi)
            customBean.roleId = BaseApp.getS(R.string.weidenglu)
            customBean.roleName = BaseApp.getS(R.string.weidenglu)
            customBean.rolePartyName = BaseApp.getS(R.string.weizhi)
            customBean.roleServerName = BaseApp.getS(R.string.weizhi)
            customBean.iconUrl = ""
        }
        // The product code is set after the branch, so logged-in and guest profiles both carry it.
        customBean.productCode = "80596130845709309217347339366875"
        return customBean
    }

    /**
     * uUIDTag keeps the seed text and uUIDIdTag keeps the id that is returned and reused.
     */
    private const val uUIDTag = "277sy_uuid"
    private const val uUIDIdTag = "${uUIDTag}_id"
    /**
     * A stored id is returned unless it is "0", "1" or empty; in that case, or when none is
     * stored, randomStr makes and stores a new one.
     */
    private fun getUUID(): String? {
        var uuId:String?
        if(!MMKV.defaultMMKV().contains(uUIDIdTag)){
            uuId = randomStr()
        }else{
            // This random value serves only as the default for getString and is not stored.
            uuId = RandomUtil.getRandom(32)
            uuId = MMKV.defaultMMKV().getString(uUIDIdTag, uuId) ?: uuId
            if(uuId== "0" || uuId== "1" || TextUtils.isEmpty(uuId)){
                uuId = randomStr()
            }
        }
        return uuId
    }

    private fun randomStr(): String? {
        var code:String?
        var uuId:String?
        val nanoTime = System.currentTimeMillis()
        // The seed is "sy277" followed by the current milliseconds, so a reading of 123 gives
        // "sy277123".
        uuId = "sy277$nanoTime"
        // The MD5 hex digest of the seed becomes the id when it is usable.
        code = EncryptUtils.encryptMD5ToString(uuId)
        if(code!= "0" && code!= "1" && code!=null && !TextUtils.isEmpty(code)){
            MMKV.defaultMMKV().putString(uUIDTag, uuId)
            MMKV.defaultMMKV().putString(uUIDIdTag, code)
        }else{
            // SHA-1 is tried next; if that also gives "0", "1" or empty, a 32-character random
            // string serves as both seed and id.
            code = EncryptUtils.encryptSHA1ToString(uuId)
            if(code== "0" || code== "1"  || TextUtils.isEmpty(code)){
                code = RandomUtil.getRandom(32)
                uuId = code
                MMKV.defaultMMKV().putString(uUIDTag, uuId)
                MMKV.defaultMMKV().putString(uUIDIdTag, code)
            }else{
                MMKV.defaultMMKV().putString(uUIDTag, uuId)
                MMKV.defaultMMKV().putString(uUIDIdTag, code)
            }
        }
        // The returned id is the value just written under uUIDIdTag, so the next getUUID call
        // finds and returns it.
        return code
    }
}
