/*
 * Shows the username-and-password login screen and runs its sign-in flow. initView sets which
 * buttons appear for each region, then bindView wires the click listeners, fills in the last
 * stored account and builds the agreement text through setLoginTips. A login click checks both
 * fields. If the agreement box is unchecked, login first shows the protocol bottom sheet; after
 * that, doLogin hands the request to LoginViewModel. On success, doNext stores the account and the
 * fragment pops itself. The companion's newObj chooses between this fragment and
 * MobileLoginFragment.
 */
package com.sy277.app.core.view.login

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.kefu.KefuUtils
import com.sy277.app.core.vm.login.LoginViewModel
import com.sy277.app.databinding.BsProtocolBinding
import com.sy277.app.databinding.FragmentLoginBinding
import com.sy277.app1.AppModel
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v22.CustomLinkMovementMethod
import com.sy277.v24.PermissionHelper
import com.sy277.v25.data.AccountDBHelper
import com.sy277.v25.ui.MobileLoginFragment
import com.tencent.mmkv.MMKV

//登录页
class LoginFragment : BaseFragment<LoginViewModel>(),
    View.OnClickListener {
    /**
     * Bound in initView; it stays null before then, which is why later code reaches views through
     * safe calls.
     */
    var vb: FragmentLoginBinding? = null
    override fun getLayoutResId(): Int = R.layout.fragment_login
    override fun getContentResId(): Int = R.id.ll_content_layout
    /**
     * The binding must exist before bindView runs, because every listener and span below goes
     * through vb.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        val isCn = AppModel.isCN()
        vb = FragmentLoginBinding.bind(getRootView())
        // When isCN() is true, the mobile-login, loginV3 and forgot-password views show and the
        // support button is hidden. Otherwise the reverse holds, and KefuUtils is initialised
        // first so that the support button's handler can use it.
        if (isCn) {
            vb?.btnMobileAction?.visibility = View.VISIBLE
            vb?.loginV3?.visibility = View.VISIBLE
            vb?.btnForgetPassword?.visibility = View.VISIBLE
            vb?.btnKefuAction?.visibility = View.GONE
        } else {
            KefuUtils.init(_mActivity)

            vb?.btnMobileAction?.visibility = View.GONE
            // INVISIBLE, not GONE, so loginV3 keeps its space in the layout while the other hidden
            // views collapse.
            vb?.loginV3?.visibility = View.INVISIBLE
            vb?.btnForgetPassword?.visibility = View.GONE
            vb?.btnKefuAction?.visibility = View.VISIBLE
        }
        vb?.iBtnBack?.setOnClickListener { pop() }

        bindView() //绑定数据
    }

    private fun bindView() {
        vb?.apply {
            // A non-numeric APP_UPDATE_ID becomes null and keeps the logo visible. For example,
            // "3" hides the logo, while "2" or "abc" shows it.
            val app_update_id = AppBuildConfig.APP_UPDATE_ID.toIntOrNull()
            if (app_update_id != null && app_update_id > 2) {
                ivLoginLogo.visibility = View.GONE
            } else {
                ivLoginLogo.visibility = View.VISIBLE
            }

            // These four buttons share the fragment's onClick, which dispatches by view id. The
            // support button gets its own lambda instead.
            btnLogin.setOnClickListener(this@LoginFragment)
            btnRegisterAction.setOnClickListener(this@LoginFragment)
            btnMobileAction.setOnClickListener(this@LoginFragment)
            btnHistoryAccount.setOnClickListener(this@LoginFragment)
            btnForgetPassword.setOnClickListener(this@LoginFragment)
            btnKefuAction.setOnClickListener {
                KefuUtils.toKefu(_mActivity, true)
            }

            cbPasswordVisiblePhone.setOnCheckedChangeListener(
                onCheckedChangeListener()
            )

            // Fills in the username from the last stored account so the user only has to type the
            // password. The cursor is then moved to the end of the text.
            val loginUser = AccountDBHelper().queryLastOne(false)
            if (!TextUtils.isEmpty(loginUser)) {
                etUsername.setText(loginUser)
                etUsername.setSelection(etUsername.text!!.length)
            }

            // The history button is hidden when there are no stored accounts, which matches the
            // early return in showLoggedAccount.
            if (AccountDBHelper().queryList(false).size == 0) {
                btnHistoryAccount.visibility = View.GONE
            } else {
                btnHistoryAccount.visibility = View.VISIBLE
            }

            // Runs only on a real user click. When the box is set in code (the bottom sheet's
            // agree button or the first span's toggle), no storage-permission request is made.
            cbAgreement.setOnClickListener {
                if (cbAgreement.isChecked) {
                    permissionRequest()
                }
            }
        }

        setLoginTips()
    }

    override fun getStateEventKey(): Any? {
        return Constants.EVENT_KEY_LOGIN_STATE
    }

    /**
     * Dispatches on the view id, so further checkboxes could share this listener. Right now only
     * the password-visibility box is mapped.
     */
    private fun onCheckedChangeListener() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            when (buttonView.id) {
                R.id.cb_password_visible_phone -> onCBCheckChange(vb!!.etPassword, isChecked)
            }
        }

    /**
     * The parameter is nullable, yet it is force-unwrapped, so the caller has to pass a bound
     * EditText.
     */
    private fun onCBCheckChange(et: EditText?, isChecked: Boolean) {
        if (isChecked) {
            // Both modes set TYPE_CLASS_TEXT with their password variation.
            et!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            et!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Puts the cursor back at the end of the password after its input type has been swapped.
        et.setSelection(et.text.length)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_login -> {
                // The trim predicate strips spaces and control characters at both ends. A field
                // that holds only blanks therefore counts as empty, and the field's hint is shown
                // as the warning.
                val username = vb?.etUsername?.text?.toString()?.trim { it <= ' ' } ?: ""
                if (TextUtils.isEmpty(username)) {
                    ToastT.warning(vb?.etUsername?.hint)
                    return
                }
                val password = vb?.etPassword?.text?.toString()?.trim { it <= ' ' } ?: ""
                if (TextUtils.isEmpty(password)) {
                    ToastT.warning(vb?.etPassword?.hint)
                    return
                }
                login(username, password) //登录
            }
            R.id.btnRegisterAction -> start(RegisterFragment())
            R.id.btnMobileAction -> startWithPop(mobile())
            R.id.btn_history_account -> showLoggedAccount()
            R.id.btn_forget_password -> start(ResetPasswordFragment())
        }
    }

    /**
     * When the agreement is unchecked, the login request waits until the user taps agree in the
     * bottom sheet. Tapping cancel drops the request.
     */
    private fun login(username: String, password: String) {
        if (vb?.cbAgreement != null && !vb!!.cbAgreement.isChecked) {
            showBottomSheetDialog {
                doLogin(username, password)
            }
        } else {
            doLogin(username, password)
        }
    }

    /**
     * The callback shows a loading indicator in onBefore and clears it in onAfter. onSuccess then
     * decides between showing an error and storing the account.
     */
    private fun doLogin(username: String, password: String) = mViewModel?.login(
        username, password,
        object : OnBaseCallback<UserInfoVo>() {
            override fun onBefore() {
                super.onBefore()
                loading(getS(R.string.zhengzaidengludian))
            }

            override fun onAfter() {
                super.onAfter()
                loadingComplete()
            }

            override fun onSuccess(vo: UserInfoVo?) {
                // A response with no data counts as a failure even when the call itself succeeded.
                // If its message contains the R.string.pingbi text, a dedicated error string is
                // shown; otherwise the server message is shown, or an empty string when there is
                // none.
                if (vo == null || vo.data == null) {
                    if (vo!= null &&vo.msg!=null &&
                        vo.msg.contains(getS(R.string.pingbi))
                    ) {
                        ToastT.error(
                            getS(R.string.cizhuanghuyizhuciaoqinggenghuanzhanghu)
                        )
                    } else {
                        ToastT.error(
                            vo?.msg ?: ""
                        )
                    }
                    return
                }
                ToastT.success(
                    getS(R.string.dengluchenggong)
                )
                // The uid is passed to analytics as text, so a null uid becomes the text "null".
                AnalyticsHelper.login(vo.data?.uid.toString())
                doNext(vo)
            }
        })

    /**
     * The sheet cannot be dismissed by tapping outside it or pressing back. The only exits are its
     * two buttons, and only agree runs cb.
     */
    private fun showBottomSheetDialog(cb: () -> Unit) {
        val dialog = QMUIBottomSheet(context)
        val dialogBind: BsProtocolBinding = BsProtocolBinding.inflate(layoutInflater)
        dialog.addContentView(dialogBind.root) // QMUI 2: setContentView(View) throws
        dialogBind.btnAgree.setOnClickListener {
            // Ticking the box here means a later login skips the sheet. The check-change listener
            // from setLoginTips updates the checkbox drawable.
            vb?.cbAgreement?.isChecked = true
            dialog.dismiss()
            cb()
        }
        dialogBind.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBind.tvContent.movementMethod = CustomLinkMovementMethod.getInstance()
        // The span offsets below are character indices into this literal string. For example,
        // [18,26) covers 《平台用户协议》, [27,35) covers the second bracketed title and [36,45) covers
        // the third, which ends at the string's end. Any change to the text means recomputing all
        // three ranges.
        val style = SpannableStringBuilder("进入下一步前, 请先阅读并同意本平台《平台用户协议》、《游戏隐私协议》、《服务及许可条款》")
        val clickableSpan7 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan7, 18, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan8 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan8, 27, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan9 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan9, 36, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        dialogBind.tvContent.text = style
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 申请权限
     */
    private fun permissionRequest() {
        // The explanation dialog appears only while storage permission is missing and the MMKV
        // flag is unset.
        if (!PermissionHelper.checkP(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (MMKV.defaultMMKV()
            .decodeBool("IS_STORAGE_SHOWED_LOGIN", false)
            ) {
                return
            }
            AlertDialog.Builder(_mActivity).setCancelable(false)
                .setTitle(
                    "存储权限说明"
                ).setMessage(
                    "1.账号互通:免除游戏需要再次输入用户名以及密码,账户信息将使用密文保存在手机." +
                            "请放心使用.\n2.个性化头像:获取相册图片.\n3.下载游戏.\n\t后续也可在 我的 - 设置 中管理权限."
                ).setNegativeButton(
                    "不同意"
                ) { dialog, which -> dialog.dismiss() }
                .setPositiveButton("同意") { dialog, which ->
                    dialog.dismiss()
                    PermissionUtils.permission(PermissionConstants.STORAGE).request()
                }.create().apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
            // The flag is written as soon as the dialog is shown, whatever the user picks, so the
            // dialog appears at most once for this MMKV store.
            MMKV.defaultMMKV().encode("IS_STORAGE_SHOWED_LOGIN", true)
        }
    }

    /**
     * The account is stored before pop, so the saved data is in place by the time this fragment
     * leaves the back stack.
     */
    private fun doNext(vo: UserInfoVo) {
        saveUserInfo(vo.loginAccount, vo.data)
        pop()
    }

    private fun saveUserInfo(loginAccount: String, dataBean: UserInfoVo.DataBean) {
        // Stores the account locally, and this is what the queryList and queryLastOne calls in
        // this class read from. The view model then receives the account as well.
        AccountDBHelper().save(dataBean)

        mViewModel?.saveUserInfo(loginAccount, dataBean)
    }

    /**
     * 查看当前已登录的账户
     */
    private fun showLoggedAccount(){
        // Selecting an entry only fills in the username field. It does not log in.
        val accountList  = AccountDBHelper().queryList(false)
        if (accountList.size == 0) return
        val array = accountList.toTypedArray<String>()
        AlertDialog.Builder(_mActivity)
            .setTitle(getS(R.string.qingxuanzezhanghao))
            .setItems(array) { dialog, which ->
                vb?.etUsername?.setText(array[which])
                vb?.etUsername?.setSelection(vb?.etUsername?.text?.length ?: 0)
            }
            .create().show()
    }

    private fun setLoginTips() {
        // Replaces any earlier check-change listener, so the checkbox drawable always follows the
        // checked state, including changes made in code.
        vb?.cbAgreement?.setOnCheckedChangeListener { buttonView, isChecked ->
            cbCheck(buttonView, isChecked)
        }
        // Starts unchecked on every bind, so an earlier agreement is not carried over, and sets
        // the unchecked drawable right away.
        vb?.cbAgreement?.isChecked = false
        cbCheck(vb?.cbAgreement, false)
        vb?.tvLoginAgreement?.movementMethod = CustomLinkMovementMethod.getInstance()

        val tips: String = getS(R.string.register_agreement_info)
        val style = SpannableStringBuilder(tips)
        // These offsets assume the resource text is at least 30 characters long. Characters 0 to 2
        // are grey and 3 to 29 are blue before the clickable spans are layered on top.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(ForegroundColorSpan(Color.parseColor("#278dff")),3,30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the first three characters toggles the agreement box just as tapping the
                // box does, but a change made in code does not trigger permissionRequest.
                vb?.cbAgreement?.isChecked = !(vb?.cbAgreement?.isChecked ?: false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, lib.mvvm.R.color.color_999999)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan1, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan7 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    _mActivity,
                    R.color.main
                )
                ds.isUnderlineText = false
            }
        }
        // The three link ranges [3,11), [12,20) and [21,30) leave single characters between them
        // uncovered. These ranges must match the layout of the R.string.register_agreement_info
        // text.
        style.setSpan(clickableSpan7, 3, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan8 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan8, 12, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan9 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickableSpan9, 21, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        vb?.tvLoginAgreement?.text = style
    }

    /**
     * 更换复选框样式
     * @param isCheck 是否选中
     */
    private fun cbCheck(compoundButton: CompoundButton?, isCheck: Boolean){
        // Only the drawable changes here. The checked state itself is left alone.
        compoundButton?.setButtonDrawable(if (isCheck) R.mipmap.ic_login_check else R.mipmap.ic_login_un_check)
    }

    companion object {
        @JvmStatic
        fun newObj(): BaseFragment<*> {
            // Picks the entry screen. In CN builds the mobile login is used unless the MMKV flag
            // is_mobile_login has been set to false, because a missing flag defaults to true.
            // Non-CN builds always get this fragment.
            Log.e("MNQ", "new obj")
            return if (AppModel.isCN()) {
                if (MMKV.defaultMMKV().decodeBool("is_mobile_login", true))
                    mobile()
                else
                    normal()
            } else {
                normal()
            }
        }

        /**
         * Also used by onClick, through startWithPop, to swap this fragment for the mobile login.
         */
        fun mobile(): MobileLoginFragment {
            Log.e("MNQ", "mobile")
            return MobileLoginFragment()
        }

        /**
         * The password login page.
         */
        fun normal(): LoginFragment {
            Log.e("MNQ","normal")
            return LoginFragment()
        }
    }
}
