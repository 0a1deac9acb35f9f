/*
 * Renders, with Compose, an account-and-security screen and a privacy-and-permission screen, and
 * switches between them through the shared isFirst state. Both screens read Compose state held by
 * AccountVM. That state is reloaded on first composition, on every onResume and whenever EventBus
 * delivers a UserInfoVo.DataBean. The activity also runs the dialogs for logout, cache clearing,
 * nickname editing and portrait picking. A picked portrait flows through onActivityResult, is
 * copied into the external cache, compressed by Luban, copied again and then handed to
 * vm.uploadUserIcon. onCreate registers with EventBus and sets the static activity reference, and
 * onDestroy undoes both.
 */
package com.sy277.v27

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.utilcode.KeyboardUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.LayoutDialogNicknameEditBinding
import com.sy277.app.databinding.LayoutDialogUserPortraitPickBinding
import com.sy277.app.glide.GlideModuleConfig
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.cache.FolderUtils
import com.sy277.app1.AppModel
import com.sy277.jp.C2
import com.sy277.jp.C3
import com.sy277.jp.C6
import com.sy277.jp.CE
import com.sy277.jp.CF3
import com.sy277.jp.CMain
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.White
import com.sy277.v22.ui.DestroyUserFragment
import com.sy277.v28.ui.AdaptTheme
import com.tencent.mmkv.MMKV
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class JPAccountActivity : BaseJPActivity() {
    /**
     * Built on the first call to setUserNickName and reused by every later call.
     */
    var nickNameDialog: AlertDialog? = null
    /**
     * Created lazily by the first userPortraitPick call, together with its button listeners, and
     * shown again on later calls.
     */
    var userPortraitPickDialog: CustomDialog? = null
    /**
     * Owns the Compose states read by AccountSafe and PrivacyAndPermission, so those composables
     * recompose when the model changes them.
     */
    var vm = AccountVM()

    companion object {
        // This static reference is set in onCreate and cleared when that instance is destroyed.
        @SuppressLint("StaticFieldLeak")
        var activity: JPAccountActivity? = null

        // Set to true only after a confirmed logout, just before finish. Nothing in this class
        // reads it or sets it back to false.
        var isLogOut = false

        // Lives in the companion, so every instance shares it and code outside this class can flip
        // it. True shows AccountSafe and false shows PrivacyAndPermission.
        val isFirst = mutableStateOf(true)
    }


    override fun onDestroy() {
        // The identity check keeps a newer instance that has already replaced the reference from
        // being cleared when an older instance is destroyed.
        if (activity === this) activity = null
        EventBus.getDefault().unregister(this);super.onDestroy()
    }

    /**
     * Subscribe handler for any posted UserInfoVo.DataBean. The payload is ignored and the whole
     * user state is reloaded from the model. With the default thread mode it runs on the poster's
     * thread.
     */
    @Subscribe
    fun onUserFresh(vo: UserInfoVo.DataBean) {vm.initUser()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        EventBus.getDefault().register(this)
        // Reset on every create so a new instance opens on the account screen, even if an earlier
        // instance left the shared flag false.
        isFirst.value = true

        setContent {
            AdaptTheme {
                // The condition is negated, so the true branch runs when isFirst is false.
                // Example: isFirst=false makes !isFirst true and shows PrivacyAndPermission.
                when (!isFirst.value) {
                    /**Privacy Policy*/
                    true -> PrivacyAndPermission()
                    /**Account Safe*/
                    else -> AccountSafe()
                }
            }
        }
    }

    override fun finish() {
        // Resetting here keeps the privacy page from showing first on the next launch, because the
        // flag outlives this instance.
        isFirst.value = true
        super.finish()
    }

    /**
     * Reloads the user on every return to the foreground, in addition to the vm.init call made
     * when AccountSafe first composes.
     */
    override fun onResume() {super.onResume();vm.initUser()}


    @Composable
    fun AccountSafe() {
        // remember keeps the State object itself, and the by delegate reads its value, so
        // recomposition follows the model as long as vm keeps the same State instances.
        val user by remember { vm.user }
        val mobile by remember { vm.mobile }
        val realIdName by remember { vm.realNameId }

        val version by remember { vm.version }
        val cacheSize by remember { vm.cacheSize }
        val nick by remember { vm.nick }
        val icon by remember { vm.icon }
        val iconState by remember { vm.iconState }

        Column(Modifier
            .fillMaxSize()
            .background(CF3)) {
            // back + title
            Box(Modifier
                .background(White)
                .fillMaxWidth()
                .height(48.dp), contentAlignment = Alignment.TopStart) {
                // Finishing here also resets isFirst through the finish override.
                Row(Modifier.padding(start = 6.dp).height(48.dp).clickable { finish() }.padding(start = 14.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.mipmap.ic_actionbar_back_black), null, Modifier.size(20.dp), contentScale = ContentScale.Inside)
                    Text("返回", color = C2, fontSize = 14.sp)
                }

                Text("账号与安全",
                    modifier = Modifier.align(Alignment.Center),
                    color = C2,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold)
            }


            // weight(1f) gives the list the height left after the title bar and the optional
            // logout button, which keeps that button pinned at the bottom.
            LazyColumn(Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(CF3)) {
                // The user and phone rows appear only while a user is loaded. The logout, settings
                // and version rows always appear.
                if (user != null) { // 用户信息

                    item { accountSafeUserItem(this@JPAccountActivity, user, nick, iconState, icon) }
                    /**手机绑定**/
                    item { accountSafeMobileItem(this@JPAccountActivity, mobile, realIdName) }
                }

                item { accountSafeLogoutItem(this@JPAccountActivity) }

                item {
                    accountSafeSettingsItem(this@JPAccountActivity)
                }
                item {
                    accountSafeVersionItem(this@JPAccountActivity, cacheSize, version)
                }
            }

            //退出登录
            if (vm.user.value != null) {
                // Reads vm.user.value directly instead of the delegated user. The read still goes
                // through State, so the button appears or disappears on recomposition.
                Box(Modifier
                    .background(CF3)
                    .padding(15.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(CMain, RCS)
                    .clickable { userLogout() }, contentAlignment = Alignment.Center) {
                    Text("退出登录", color = White, fontSize = 14.sp)
                }
            }
        }

        // Keyed on Unit, so vm.init runs once each time AccountSafe enters composition, which
        // includes every return from the privacy page.
        LaunchedEffect(Unit) {vm.init()}
    }

    @Composable
    fun SectionTitle(text: String) {
        Box(Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, bottom = 10.dp), contentAlignment = Alignment.TopStart) { Text(text, color = C2, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }

    @Composable
    fun CommonItem(t1: String, t2: String, color: Color = C6, trailing: (@Composable () -> Unit)? = null, onClick: (() -> Unit)?) {
        Row(Modifier
            .fillMaxWidth()
            .height(if (trailing == null) 40.dp else 48.dp)
            .clickable(onClick != null) { onClick?.invoke() }
            .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The weight pushes t2 or the trailing content to the right edge.
            Text(t1, modifier = Modifier.weight(1f), color = C3, fontSize = 14.sp)
            if (trailing != null) trailing() else {
                Text(t2, color = color, fontSize = 14.sp)
            }
            if (onClick != null) Image(painterResource(R.mipmap.ic_arrow_right), contentDescription = null, modifier = Modifier
                .padding(start = 10.dp)
                .size(14.dp))
        }
    }


    @Composable
    fun ItemDivider() {
        Box(Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(CE))
    }

    @Composable
    fun PrivacyAndPermission() {
        val user by remember { vm.user }
        Column(Modifier
            .fillMaxSize()
            .background(CF3)) {
            // back + title
            Box(Modifier
                .background(White)
                .fillMaxWidth()
                .height(48.dp), contentAlignment = Alignment.TopStart) {
                // This back action does not finish the activity. It only sets isFirst to true,
                // which returns the screen to AccountSafe.
                Row(Modifier.padding(start = 6.dp).height(48.dp).clickable { isFirst.value = true }.padding(start = 14.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.mipmap.ic_actionbar_back_black), null, Modifier.size(20.dp), contentScale = ContentScale.Inside)
                    Text("返回", color = C2, fontSize = 14.sp)
                }

                Text("隐私保护与设备权限",
                    modifier = Modifier.align(Alignment.Center),
                    color = C2,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold)
            }

            Column(Modifier
                .padding(top = 15.dp)
                .padding(horizontal = 15.dp)
                .wrapContentHeight()
                .background(White, RCS10)) {
                // Each document row passes its own id to BrowserActivity.toService.
                CommonItem("用户协议", "", onClick = { BrowserActivity.toService(this@JPAccountActivity, 2) })
                ItemDivider()
                CommonItem("隐私协议", "", onClick = { BrowserActivity.toService(this@JPAccountActivity, 1) })
                ItemDivider()
                CommonItem("第三方SDK公示", "", onClick = { BrowserActivity.toService(this@JPAccountActivity, 4) })
                ItemDivider()
                // Opens the system details page for this app, where the user changes permissions.
                CommonItem("权限管理", "跳转系统权限设置页面", onClick = { AppUtils.launchAppDetailsSettings() })
                ItemDivider()
                // The request has no callback, so the outcome is not handled here. The row only
                // triggers the system prompt.
                CommonItem("相机权限", "评论,头像,客服上传拍照图片", onClick = { PermissionUtils.permission("CAMERA").request() })
                ItemDivider()

                CommonItem("存储权限", "自动填写游戏账号,游戏下载", onClick = { PermissionUtils.permission("STORAGE").request() })

                // The account-deletion row needs both a loaded user and AppModel.isCN.
                if (user != null && AppModel.isCN) {
                    ItemDivider()
                    CommonItem("账号注销", "", color = Color(0xFFFF1414), onClick = { FragmentHolderActivity.startFragmentInActivity(this@JPAccountActivity, DestroyUserFragment()) })
                }
            }
        }
    }


    private fun userLogout() {
        // Only the positive button logs out. The negative button just dismisses.
        val alertDialog = AlertDialog.Builder(this).setTitle(BaseApp.getS(R.string.tishi)).setMessage(BaseApp.getS(R.string.shifoutuichudenglu))
            .setPositiveButton(BaseApp.getS(R.string.shi)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                // Logout comes first, then the flag is set, then finish runs, so the flag is
                // already true when the activity closes.
                UserInfoModel.getInstance().logout()
                isLogOut = true
                finish()
            }.setNegativeButton(BaseApp.getS(R.string.fou)) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }.create()
        alertDialog.show()
    }

    /**
     * Deletes the Glide disk cache directory after confirmation. The success toast and the size
     * refresh happen only when deleteDir returns true.
     */
    fun clearCache(vm: AccountVM) {
        val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(BaseApp.getS(R.string.tishi))
            .setMessage(BaseApp.getS(R.string.shifouqingchuhuancun))
            .setPositiveButton(BaseApp.getS(R.string.shi)) { di, _ ->
                di.dismiss()
                val path =
                    GlideModuleConfig.getGlideDiskCachePath(this)
                if (FolderUtils.deleteDir(path)) {
                    ToastT.success(BaseApp.getS(R.string.qinglihuancunchenggong))
                    // decodeBool gives false for a missing key, so the size is refreshed unless
                    // IS_STORE_APP has been stored as true.
                    if (!MMKV.defaultMMKV().decodeBool("IS_STORE_APP")) {
                        vm.freshSize()
                    }
                }
            }
            .setNegativeButton(BaseApp.getS(R.string.fou)) { di, _ ->
                di.dismiss()
            }
            .create()
        alertDialog.show()
    }


    /**
     * The AlertDialog is built only on the first call, and later calls show the same dialog.
     */
    fun setUserNickName() {
        val binding = LayoutDialogNicknameEditBinding.inflate(LayoutInflater.from(this))

        if (nickNameDialog == null) {
            nickNameDialog = AlertDialog
                .Builder(this)
                .setTitle(BaseApp.getS(R.string.qingshurunicheng))
                .setView(binding.root)
                .setNegativeButton(BaseApp.getS(R.string.queding)) { _, _ ->
                    val nickName = binding.etNickName.text.toString().trim { it <= ' ' }
                    // Empty input shows the field's hint as a warning and returns from the click
                    // lambda without calling the model. The dialog still closes, because
                    // AlertDialog buttons dismiss it.
                    if (TextUtils.isEmpty(nickName)) {
                        ToastT.warning(binding.etNickName.hint)
                        return@setNegativeButton
                    }
                    modifyNickName(nickName)
                }.create()
        }
        KeyboardUtils.showSoftInput(this, binding.etNickName)
        nickNameDialog?.show()
    }

    private fun modifyNickName(nickname: String) {
        vm.modifyNickName(nickname)
    }

    fun userPortraitPick() {
        if (null == userPortraitPickDialog) {
            val binding = LayoutDialogUserPortraitPickBinding.inflate(LayoutInflater.from(this))
            userPortraitPickDialog = CustomDialog(this, binding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
            binding.tvCancel.setOnClickListener(View.OnClickListener {
                // The sheet is closed before acting on either choice, so it does not stay on
                // screen under the gallery, the camera or a permission prompt.
                if (userPortraitPickDialog != null && userPortraitPickDialog!!.isShowing) {
                    userPortraitPickDialog!!.dismiss()
                }
            })
            binding.tvAlbum.setOnClickListener {
                if (userPortraitPickDialog != null && userPortraitPickDialog!!.isShowing) {
                    userPortraitPickDialog!!.dismiss()
                }

                /**调用系统图库*/
                if (PermissionUtils.isGranted("STORAGE")) {
                    getImageFromGallery()
                } else {
                    PermissionUtils
                        .permission("STORAGE")
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                getImageFromGallery()
                            } else {
                                ToastT.warning("由于您未提供存储权限,操作取消.")
                            }
                        }.request()
                }
            }
            binding.tvCamera.setOnClickListener {
                if (userPortraitPickDialog != null && userPortraitPickDialog!!.isShowing) {
                    userPortraitPickDialog!!.dismiss()
                }
                /**用户拍照头像*/
                if (PermissionUtils.isGranted("CAMERA")) {
                    getImageFromCamera()
                } else {
                    PermissionUtils
                        .permission("CAMERA")
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                getImageFromCamera()
                            }
                        }.request()
                }
            }
        }
        // The field is always set by this point, because the block above creates it when it is
        // null.
        if (userPortraitPickDialog != null) userPortraitPickDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 255 with a non-null Intent is handled. The first path in the
        // select_result list is used, and an empty or missing list is ignored.
        if (requestCode == 255 && data != null) {
            val pathList = data.getStringArrayListExtra("select_result")
            if (pathList != null && pathList.isNotEmpty()) {
                val path = pathList[0]
                val pathFile = File(path)
                // The picked image is copied to a fixed tmp.jpeg in the external cache. If the
                // copy fails, nothing runs and no loading is shown.
                val targetFile = File(externalCacheDir, "tmp.jpeg")
                targetFile.deleteOnExit()
                if (FileUtils.copy(pathFile, targetFile)) {
                    compressAction(targetFile)
                }
            }
        }
    }

    private fun compressAction(targetFile: File?) {
        if (null == targetFile) return
        loading(BaseApp.getS(R.string.zhengzaiyasuotupian))
        // Luban limits the portrait to JPEG at no more than 720x720 and about 200 as the max size.
        // On success the loading shown above is left for the upload to end; on error it is
        // closed and a toast shown.
        Luban.compress(this, targetFile)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .putGear(4)
            .setMaxSize(200)
            .setMaxHeight(720)
            .setMaxWidth(720)
            .launch(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // The compressed result is copied back to the same tmp.jpeg path that served
                    // as the compression input, and that copy is uploaded.
                    val targetFPath = File(externalCacheDir, "tmp.jpeg")
                    targetFPath.deleteOnExit()
                    if (FileUtils.copy(file, targetFPath)) {
                        userPortraitUpload(targetFPath)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    loadingComplete()
                    ToastT.error("压缩失败")
                }
            })
    }

    private fun userPortraitUpload(localPathFile: File) {
        // Upload and the follow-up state changes are delegated to the model, which is also given
        // this activity.
        vm.uploadUserIcon(localPathFile, this)
    }
}
