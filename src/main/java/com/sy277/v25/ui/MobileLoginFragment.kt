/*
 * Runs the SMS-code sign-in screen, where a user enters a mobile number and a numeric code to log
 * in or register in one step. initView binds the layout, fills in the last saved number and wires
 * the buttons. getCode asks the view model for a code and then starts a 60-second countdown. login
 * checks the inputs and, if the agreement box is unchecked, shows the protocol bottom sheet before
 * doLogin. On success doNext saves the number and user data and finishes the host activity; the
 * number passes from login to doNext through _mobile.
 */
package com.sy277.v25.ui

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.login.RegisterFragment
import com.sy277.app.core.vm.login.LoginViewModel
import com.sy277.app.databinding.BsProtocolBinding
import com.sy277.app.databinding.FragmentLoginMobileBinding
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v22.CustomLinkMovementMethod
import com.sy277.v24.PermissionHelper
import com.sy277.v25.data.AccountDBHelper
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileLoginFragment : BaseFragment<LoginViewModel>() {
    /**
     * View binding set in initView; every use goes through ?. so calls made before binding do
     * nothing.
     */
    var vb: FragmentLoginMobileBinding? = null
    /**
     * Number captured by login after validation and read back by doNext when saving, since the
     * server reply is not used as the saved account key.
     */
    private var _mobile: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login_mobile
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        vb = FragmentLoginMobileBinding.bind(rootView)
        vb?.run {
            // A missing or non-numeric APP_UPDATE_ID gives null and keeps the logo visible; "3"
            // hides it, "2" shows it.
            val updateId = AppBuildConfig.APP_UPDATE_ID.toIntOrNull()
            if (updateId != null && updateId > 2) {
                ivLoginLogo.visibility = View.GONE
            } else {
                ivLoginLogo.visibility = View.VISIBLE
            }

            iBtnBack.setOnClickListener { pop() }

            // Starts the code button enabled with the main-colour style; countDown later switches
            // it off and back on.
            setCodeStyle(true)

            tvGetCode.setOnClickListener {
                getCode()
            }
            btnLogin.setOnClickListener {
                login()
            }
            btnLoginAction.setOnClickListener {
                startWithPop(LoginFragment.normal())
            }
            btnHistoryAccount.setOnClickListener {
                showLoggedAccount()
            }
            btnRegisterAction.setOnClickListener {
                startWithPop(RegisterFragment())
            }
            // Only a tap that leaves the box checked asks about storage; unchecking does nothing
            // here.
            cbAgreement.setOnClickListener {
                if (cbAgreement.isChecked) {
                    permissionRequest()
                }
            }

            // Pre-fills the most recent saved number and puts the cursor after its last character
            // so typing appends.
            val lastAccount = AccountDBHelper().queryLastOne(true)
            if (!TextUtils.isEmpty(lastAccount)) {
                etUsername.setText(lastAccount as CharSequence)
                val spanIndex = etUsername.text!!.length
                etUsername.setSelection(spanIndex)
            }

            val accountList = AccountDBHelper().queryList(true)
            // The history button is hidden when no numbers are saved, so showLoggedAccount is only
            // reachable with a non-empty list.
            if (accountList.size == 0) {
                btnHistoryAccount.visibility = View.GONE
            } else {
                btnHistoryAccount.visibility = View.VISIBLE
            }

            setLoginTips()
        }
        showSuccess()
    }

    private fun getCode() {
        val username = vb?.etUsername?.text.toString().trim()
        // Accepts exactly 11 digits beginning with 1, e.g. "13800000000"; "+8613800000000" or
        // "1380000000" (10 digits) are rejected before any request.
        if (username.length != 11 || !username.startsWith("1") || !TextUtils.isDigitsOnly(username)) {
            ToastT.warning("请输入正确的手机号码")
            return
        }
        // The argument 3 is passed through to the view model unchanged; the countdown starts only
        // when the reply reports an OK state.
        mViewModel.getCode(username, 3, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success("验证码发送成功")
                    countDown()
                } else {
                    val msg = data?.msg ?: "验证码发送失败"
                    ToastT.success(msg)
                }
            }
        })
    }

    /**
     * Shows a bottom sheet with the three agreement links; cb runs only after Agree, and Cancel
     * just closes it, leaving the box unchecked and the login unsent.
     */
    private fun showBottomSheetDialog(cb: () -> Unit) {
        val qb = QMUIBottomSheet(context)
        val _bs_binding = BsProtocolBinding.inflate(layoutInflater)
        qb.addContentView(_bs_binding.root) // QMUI 2: setContentView(View) throws

        _bs_binding.btnAgree.setOnClickListener {
            // Checking the box in code fires the checked-change listener, which swaps the icon,
            // but not the click listener, so no storage prompt appears from here.
            vb?.cbAgreement?.setChecked(true)
            qb.dismiss()
            cb()
        }
        _bs_binding.btnCancel.setOnClickListener {
            qb.dismiss()
        }

        _bs_binding.tvContent.movementMethod = CustomLinkMovementMethod.getInstance()
        val builder = SpannableStringBuilder()
        val builder_1 = "进入下一步前, 请先阅读并同意本平台《平台用户协议》、《游戏隐私协议》、《服务及许可条款》"
        builder.append(builder_1)

        // Offsets index into builder_1: 18 to 26 covers 《平台用户协议》 (characters 18 to 25, brackets
        // included), 27 to 35 the second title and 36 to 45 the third, ending at the text's length
        // of 45. Editing the text means recounting all three ranges.
        builder.setSpan(object : ClickableSpan() {
            // The number passed to toService picks which agreement page opens: 2 here, 1 and 3 in
            // the next two spans, matching the same links in setLoginTips.
            override fun onClick(widget: View) = BrowserActivity.toService(_mActivity, 2)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 18, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = BrowserActivity.toService(_mActivity, 1)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 27, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = BrowserActivity.toService(_mActivity, 3)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 36, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        _bs_binding.tvContent.text = builder

        // Neither outside taps nor Back close the sheet, so only its two buttons end it.
        qb.setCanceledOnTouchOutside(false)
        qb.setCancelable(false)
        qb.show()
    }

    private fun login() {
        val username = vb?.etUsername?.text.toString().trim()
        if (username.length != 11 || !username.startsWith("1") || !TextUtils.isDigitsOnly(username)) {
            ToastT.warning("请输入正确的手机号码")
            return
        }
        val code = vb?.etCode?.text.toString().trim()
        // Accepts a code of 4 to 6 digits; an empty string passes isDigitsOnly but fails the
        // length test.
        if (!TextUtils.isDigitsOnly(code) || code.length < 4 || code.length >= 7) {
            ToastT.warning("请输入正确的验证码")
            return
        }
        // Stored before the agreement check so it is already set when the bottom sheet later calls
        // doLogin.
        _mobile = username
        if (vb?.cbAgreement?.isChecked == false) {
            showBottomSheetDialog { doLogin(username, code) }
            return
        }
        doLogin(username, code)
    }

    private fun doLogin(mob: String, code: String) {
        // onBefore and onAfter show and hide the loading overlay around the request; on success
        // action_type "register" decides whether a registration or a login event is reported, and
        // both paths continue to doNext.
        mViewModel.mobileLogin(mob, code, object : OnBaseCallback<UserInfoVo>() {
            override fun onBefore() {
                super.onBefore()
                loading(getS(R.string.zhengzaizhucedian))
            }

            override fun onAfter() {
                super.onAfter()
                loadingComplete()
            }

            override fun onSuccess(data: UserInfoVo?) {
                if (data != null && data.isStateOK) {
                    val userInfo = data.data
                    if (userInfo.action_type == "register") {
                        ToastT.success("注册成功")
                        AnalyticsHelper.register(userInfo.uid.toString())
                    } else {
                        ToastT.success("登录成功")
                        AnalyticsHelper.login(userInfo.uid.toString())
                    }
                    doNext(userInfo)
                } else {
                    // A failed reply with no message still shows a toast, just with empty text.
                    val errorMsg = data?.msg ?: ""
                    ToastT.error(errorMsg)
                }
            }
        })
    }

    private fun saveUserInfo(loginAccount: String, vo: UserInfoVo.DataBean) {
        // Records the number in the local account list that initView and showLoggedAccount read,
        // then hands the user data to the view model to store.
        AccountDBHelper().saveMobile(loginAccount)
        mViewModel?.saveUserInfo(loginAccount, vo)
    }

    private fun doNext(vo: UserInfoVo.DataBean) {
        saveUserInfo(_mobile ?: "", vo)
        // Closes the whole host activity, not just this fragment, once the data is saved.
        _mActivity.finish()
    }

    private fun permissionRequest() {
        // The explanation dialog appears only while storage permission is missing and the MMKV
        // flag is unset.
        if (!PermissionHelper.checkP(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && !MMKV.defaultMMKV()
                .decodeBool("IS_STORAGE_SHOWED_LOGIN", false)
        ) {
            val dialog: AlertDialog = AlertDialog.Builder(_mActivity)
                .setCancelable(false)
                .setTitle("存储权限说明")
                .setMessage(
                    "1.账号互通:免除游戏需要再次输入用户名以及密码,账户信息将使用密文保存在手机.请放心使用.\n2.个性化头像:获取相册图片.\n3.下载游戏.\n\t后续也可在 我的 - 设置 中管理权限."
                )
                .setNegativeButton("不同意") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("同意") { dialog, _ ->
                    dialog.dismiss()
                    // "STORAGE" names the storage permission group; the system request only
                    // happens after the user agrees here.
                    PermissionUtils.permission("STORAGE").request()
                }
                .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // The flag is written as soon as the dialog is shown, whichever button is pressed, so
            // the explanation is not shown again while that flag stays stored.
            MMKV.defaultMMKV()
                .encode("IS_STORAGE_SHOWED_LOGIN", true)
        }
    }

    private fun showLoggedAccount() {
        val loggedAccount = AccountDBHelper().queryList(true)
        if (loggedAccount.size == 0) return
        val items = loggedAccount.toTypedArray()
        val dialog = AlertDialog.Builder(_mActivity)
            .setTitle(getS(R.string.qingxuanzezhanghao))
            .setItems(items) { _, i ->
                vb?.etUsername?.setText(items[i])
                // Puts the cursor after the chosen number, falling back to 0 if the field is gone.
                vb?.etUsername?.setSelection(vb?.etUsername?.text?.length ?: 0)
            }
            .create()
        dialog.show()
    }

    private fun countDown() {
        // View changes are pushed to the main thread while the waits run on IO. Labels count 60
        // down to 1 (i = 0 shows 60, i = 59 shows 1), one per second, then the button text and
        // style are restored.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                setCodeStyle(false)
            }
            for (i in 0 until 60) {
                withContext(Dispatchers.Main) {
                    vb?.tvGetCode?.text = "再次获取 ${60 - i}秒"
                }
                delay(1000)
            }
            withContext(Dispatchers.Main) {
                vb?.tvGetCode?.text = "获取验证码"
                setCodeStyle(true)
            }
        }
    }

    /**
     * Rebuilds the code button's background each call: white fill, 15dp corners and a 1dp outline
     * in the same colour as the text, main when enabled and cc when disabled. Disabling it stops
     * new requests during the countdown.
     */
    fun setCodeStyle(isNormal: Boolean) {
        vb?.tvGetCode?.let { tvGetCode ->
            tvGetCode.isEnabled = isNormal
            val bgDrawable = GradientDrawable()
            bgDrawable.setColor(ColorStateList.valueOf(Color.WHITE))
            bgDrawable.cornerRadius = SizeUtils.dp2px(15f).toFloat()
            tvGetCode.setTextColor(
                tvGetCode.resources.getColor(
                    if (isNormal) R.color.main else R.color.cc
                )
            )
            bgDrawable.setStroke(
                SizeUtils.dp2px(1f), tvGetCode.resources.getColor(
                    if (isNormal) R.color.main else R.color.cc
                )
            )
            tvGetCode.background = bgDrawable
        }
    }

    private fun cbCheck(compoundButton: CompoundButton?, b: Boolean) {
        compoundButton?.let {
            // Swaps the checkbox icon to match the checked state, since the icon is set here
            // rather than by the widget.
            it.setButtonDrawable(
                if (b) R.mipmap.ic_login_check else R.mipmap.ic_login_un_check
            )
        }
    }

    private fun setLoginTips() {
        // The listener is registered before the reset so later checks update the icon; the direct
        // cbCheck call below covers the case where isChecked is already false and no change event
        // fires.
        vb?.cbAgreement?.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            cbCheck(compoundButton, b)
        }
        vb?.cbAgreement?.isChecked = false
        cbCheck(vb?.cbAgreement, false)

        vb?.tvLoginAgreement?.movementMethod = CustomLinkMovementMethod.getInstance()
        // Spans use fixed offsets up to 30, so the resource string must be at least 30 characters
        // or setSpan throws; the ranges must be kept in step with its wording.
        val s = getS(R.string.register_agreement_info)
        val builder = SpannableStringBuilder(s)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")), 0, 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#278dff")), 3, 30,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Tapping the first three characters toggles the agreement box, so the label acts as part
        // of the checkbox.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                vb?.cbAgreement?.let {
                    it.isChecked = !it.isChecked
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, lib.mvvm.R.color.color_999999)
                ds.isUnderlineText = false
            }
        }, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Offsets 3 to 11, 12 to 20 and 21 to 30 open pages 2, 1 and 3; characters 11 and 20 are
        // between links and only carry the blue colour span.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 3, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 12, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.toService(_mActivity, 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(_mActivity, R.color.main)
                ds.isUnderlineText = false
            }
        }, 21, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        vb?.tvLoginAgreement?.text = builder
    }

    override fun getStateEventKey(): Any? {
        return null
    }
}
