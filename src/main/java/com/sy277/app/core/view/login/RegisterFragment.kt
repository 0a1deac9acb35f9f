/*
 * Runs the username-and-password sign-up screen: it validates the entered account and passwords,
 * makes sure the user agrees to the protocols, registers through LoginViewModel and stores the
 * returned account. initView binds the layout and calls bindViews, which wires the buttons, the
 * password-visibility toggles and the agreement checkbox, and builds the clickable agreement text
 * in setRegisterTips. A tap on register flows through registerByUserName, then optionally the
 * protocol bottom sheet, then userNameRegister, registerResponse and doNext, which saves the
 * account locally and in the view model before finishing the host activity. The agreement
 * checkbox's checked state is shared by the inline agreement text, the bottom sheet and the
 * register check.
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
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.utilcode.RegularUtils
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.vm.login.LoginViewModel
import com.sy277.app.databinding.BsProtocolBinding
import com.sy277.app.databinding.FragmentRegisterBinding
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.AppModel
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v22.CustomLinkMovementMethod
import com.sy277.v24.PermissionHelper
import com.sy277.v25.data.AccountDBHelper
import com.tencent.mmkv.MMKV

/**
 * 注册账号
 */
class RegisterFragment : BaseFragment<LoginViewModel>() {
    /**
     * View binding for this fragment, null until initView binds it; every access goes through ?.
     * so code that runs before binding does nothing.
     */
    private var vb: FragmentRegisterBinding? = null
    /**
     * Key under which the base class tracks this screen's state events.
     */
    override fun getStateEventKey(): Any {
        return Constants.EVENT_KEY_REGISTER_STATE
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Switches the base layout to its content state before the binding is created over
        // rootView.
        showSuccess()
        vb = FragmentRegisterBinding.bind(rootView)
        vb?.iBtnBack?.setOnClickListener { pop() }
        bindViews()
    }

    private fun bindViews() {
        // The mobile-login shortcut is shown only when AppModel.isCN() is true; tapping it
        // replaces this fragment with LoginFragment.mobile() instead of stacking on top of it.
        if (AppModel.isCN()) {
            vb?.btnMobileAction?.visibility = View.VISIBLE
            vb?.btnMobileAction?.setOnClickListener {
                startWithPop(LoginFragment.mobile())
            }
        } else {
            vb?.btnMobileAction?.visibility = View.GONE
        }
        vb?.btnRegister?.setOnClickListener {
            registerByUserName()
        }
        // Both eye checkboxes share one listener, which picks the target field by the checkbox id.
        vb?.cbPasswordVisible?.setOnCheckedChangeListener(onCheckedChangeListener)
        vb?.cbPasswordVisibleConfirm?.setOnCheckedChangeListener(onCheckedChangeListener)

        // This must run before the click listener below, because it sets up the checkbox's check
        // listener and resets it to unchecked.
        setRegisterTips()

        // A click listener fires only on a real tap, so checking the box in code (from the bottom
        // sheet or the inline text span) never triggers the storage-permission dialog.
        vb?.cbAgreement?.setOnClickListener {
            vb?.cbAgreement?.let {
                if (it.isChecked) {
                    //申请 储存权限
                    permissionRequest()
                }
            }
        }
    }

    /**
     * Shows a modal sheet asking the user to accept the three protocols; cb runs only after
     * "agree", which also ticks the agreement checkbox, while cancel just closes the sheet and
     * skips registration.
     */
    private fun showBottomSheetDialog(cb: () -> Unit) {
        val sheet = QMUIBottomSheet(context)
        val binding = BsProtocolBinding.inflate(layoutInflater)
        sheet.addContentView(binding.root) // QMUI 2: setContentView(View) throws
        binding.btnAgree.setOnClickListener {
            vb?.cbAgreement?.isChecked = true
            sheet.dismiss()
            cb()
        }
        binding.btnCancel.setOnClickListener { sheet.dismiss() }
        binding.tvContent.movementMethod = CustomLinkMovementMethod.getInstance()
        // The span offsets below are character indexes into this literal: 18..26, 27..35 and
        // 36..45 each cover one bracketed title, including its brackets, and 45 is the string's
        // end, so any change to the text must move these numbers too.
        val builder = SpannableStringBuilder("进入下一步前, 请先阅读并同意本平台《平台用户协议》、《游戏隐私协议》、《服务及许可条款》")
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The first title opens service page 2, the second page 1 and the third page
                    // 3.
                    BrowserActivity.toService(_mActivity, 2)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Uses the main colour without underline, so the titles read as links.
                    ds.color = ContextCompat.getColor(_mActivity!!, R.color.main)
                    ds.isUnderlineText = false
                }
            },
            18, 26,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.toService(_mActivity, 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(_mActivity!!, R.color.main)
                    ds.isUnderlineText = false
                }
            },
            27, 35,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.toService(_mActivity, 3)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(_mActivity!!, R.color.main)
                    ds.isUnderlineText = false
                }
            },
            36, 45,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = builder

        // Both calls make the sheet modal, so only its two buttons can close it.
        sheet.setCanceledOnTouchOutside(false)
        sheet.setCancelable(false)
        sheet.show()
    }

    /**
     * Shared by the two password-visibility checkboxes; any other id is ignored.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            when (compoundButton.id) {
                R.id.cb_password_visible -> vb?.etRegisterAccountPassword?.let {
                    onCBCheckChange(
                        it,
                        b
                    )
                }
                R.id.cb_password_visible_confirm -> vb?.etRegisterAccountPasswordConfirm?.let {
                    onCBCheckChange(
                        it,
                        b
                    )
                }
            }
        }

    /**
     * Shows the password as plain text when b is true and masks it when false.
     */
    private fun onCBCheckChange(et: EditText, b: Boolean) {
        if (b) {
            // Both modes set TYPE_CLASS_TEXT with their password variation.
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            et.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        // Puts the cursor back at the end of the text after the input type changes.
        et.setSelection(et.text.length)
    }

    private fun setRegisterTips() {
        // Each change to the checked state swaps the checkbox drawable between the checked and
        // unchecked images.
        vb?.cbAgreement?.setOnCheckedChangeListener { compoundButton, b ->
            cbCheck(compoundButton, b)
        }
        // If the box is already unchecked, assigning false does not fire the listener, so cbCheck
        // is called directly to make sure the unchecked image is drawn.
        vb?.cbAgreement?.isChecked = false
        vb?.cbAgreement?.let { cbCheck(it, false) }
        vb?.tvLoginAgreement?.movementMethod = CustomLinkMovementMethod.getInstance()
        val s = getS(R.string.register_agreement_info)
        val builder = SpannableStringBuilder(s)
        // The offsets assume register_agreement_info is at least 30 characters long;
        // SpannableStringBuilder throws if a span goes past the end of the text.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0, 3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colours 3..30 blue, which also covers the unclickable characters at 11 and 20 between
        // the link spans.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#278dff")),
            3, 30,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The first three characters act as part of the checkbox: tapping them flips isChecked,
        // which redraws the image but does not fire the checkbox's click listener.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    vb?.cbAgreement?.apply {
                        this.isChecked = !vb?.cbAgreement?.isChecked!!
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        _mActivity!!,
                        lib.mvvm.R.color.color_999999
                    )
                    ds.isUnderlineText = false
                }
            },
            0, 3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Range 3..11 opens service page 2, 12..20 page 1 and 21..30 page 3, the same
                    // mapping the bottom sheet uses.
                    BrowserActivity.toService(_mActivity, 2)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        _mActivity!!,
                        R.color.main
                    )
                    ds.isUnderlineText = false
                }
            },
            3, 11,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.toService(_mActivity, 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        _mActivity!!,
                        R.color.main
                    )
                    ds.isUnderlineText = false
                }
            },
            12, 20,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.toService(_mActivity, 3)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        _mActivity!!,
                        R.color.main
                    )
                    ds.isUnderlineText = false
                }
            },
            21, 30,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        vb?.tvLoginAgreement?.text = builder
    }

    /**
     * Only changes the look: true shows ic_login_check and false shows ic_login_un_check.
     */
    private fun cbCheck(compoundButton: CompoundButton, b: Boolean) {
        compoundButton.setButtonDrawable(
            if (b)
                R.mipmap.ic_login_check
            else
                R.mipmap.ic_login_un_check
        )
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast, often
     * the field's own hint, as the message.
     */
    private fun registerByUserName() {
        // trim { it <= ' ' } strips spaces and control characters from both ends. An account
        // containing "@" skips the RegularUtils.isUserName check.
        val registerUserName = vb?.etRegisterAccount?.text.toString().trim { it <= ' ' }
        if (!registerUserName.contains("@") && !RegularUtils.isUserName(registerUserName)) {
            ToastT.warning(vb?.etRegisterAccount?.hint)
            return
        }
        val passWord = vb?.etRegisterAccountPassword?.text.toString().trim { it <= ' ' }
        // The Chinese-character check runs before the empty check. An empty password still fails
        // at the next step.
        if (CommonUtils.isChinese(passWord)) {
            ToastT.warning(getS(R.string.mimabuzhichizhongwen))
            return
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastT.warning(vb?.etRegisterAccountPassword?.hint)
            return
        }
        // Length is checked after trimming. It must be 6 to 18 inclusive, so "abcde" (5) is
        // rejected and an 18-character password is accepted.
        if (passWord.length < 6 || passWord.length > 18) {
            ToastT.warning(vb?.etRegisterAccountPassword?.hint)
            return
        }
        val psw_confirm = vb?.etRegisterAccountPasswordConfirm?.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(psw_confirm)) {
            ToastT.warning(vb?.etRegisterAccountPasswordConfirm?.hint)
            return
        }
        // The trimmed confirmation must match the trimmed password exactly.
        if (!TextUtils.equals(passWord, psw_confirm)) {
            ToastT.warning(getS(R.string.liangcimimabuyizhi))
            return
        }
        // With the agreement already ticked, registration starts at once. Otherwise it waits until
        // the user taps agree in the bottom sheet, and cancel drops it.
        if (vb?.cbAgreement?.isChecked == true) {
            userNameRegister(registerUserName, passWord)
        } else {
            showBottomSheetDialog {
                userNameRegister(registerUserName, passWord)
            }
        }
    }

    /**
     * 玩家注册
     *
     * @param registerUserName 注册账号
     * @param password  密码
     */
    private fun userNameRegister(registerUserName: String, password: String) {
        // With no view model, nothing happens and no message is shown.
        if (mViewModel == null) return
        mViewModel!!.userNameRegister(
            registerUserName,
            password,
            object : OnBaseCallback<UserInfoVo>() {
                override fun onBefore() {
                    super.onBefore()
                    // onBefore shows the loading dialog and onAfter hides it. onSuccess records
                    // the registration with analytics before handling the response.
                    loading(getS(R.string.zhengzaizhucedian))
                }

                override fun onAfter() {
                    super.onAfter()
                    loadingComplete()
                }

                override fun onSuccess(data: UserInfoVo) {
                    AnalyticsHelper.register(registerUserName)
                    registerResponse(data)
                }
            })
    }

    /**
     * 异步注册账号的解析
     *
     * @param userInfoVo 服务器响应的账号数据
     */
    private fun registerResponse(userInfoVo: UserInfoVo?) {
        // Hides the loading dialog again, so it is gone even before onAfter runs.
        loadingComplete()
        // Success needs a non-null response, isStateOK and non-null data. Any other non-null
        // response shows its msg as an error, and a null response shows nothing.
        if (userInfoVo != null) {
            if (userInfoVo.isStateOK) {
                if (userInfoVo.data != null) {
                    ToastT.success(getS(R.string.zhucechenggong))
                    doNext(userInfoVo)
                    return
                }
            }
            ToastT.error(userInfoVo.msg)
        }
    }

    /**
     * Writes the account to the local AccountDBHelper store first, then hands it to the view
     * model, which is skipped if that is null.
     */
    private fun saveUserInfo(loginAccount: String, dataBean: UserInfoVo.DataBean) {
        AccountDBHelper().save(dataBean)
        mViewModel?.saveUserInfo(loginAccount, dataBean)
    }

    /**
     * 存储权限说明弹窗, 只展示一次
     */
    private fun permissionRequest() {
        // MMKV flag that records the explanation dialog has already been shown.
        val spName = "IS_STORAGE_SHOWED_LOGIN"
        // The dialog appears only when write-storage permission is missing and the flag is not yet
        // set.
        if (!PermissionHelper.checkP(Manifest.permission.WRITE_EXTERNAL_STORAGE) && MMKV.defaultMMKV()
                .decodeBool(spName, false).not()
        )
            AlertDialog.Builder(_mActivity)
                .setCancelable(false)
                .setTitle("存储权限说明")
                .setMessage(
                    "1.账号互通:免除游戏需要再次输入用户名以及密码,账户信息将使用密文保存在手机.请放心使用.\n2.个性化头像:获取相册图片.\n3.下载游戏.\n\t后续也可在 我的 - 设置 中管理权限."
                )
                .setNegativeButton(
                    "不同意"
                ) { dialog, which -> dialog.dismiss() }
                .setPositiveButton(
                    "同意"
                ) { dialog, which ->
                    dialog.dismiss()
                    // The permission request is made only from "agree". "Disagree" just closes the
                    // dialog.
                    PermissionUtils.permission("STORAGE").request()
                }
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
                .run {
                    // Runs right after show(), whatever the user answers, so the explanation
                    // appears at most once while the flag stays stored.
                    MMKV.defaultMMKV().encode(spName, true)
                }
    }

    /**
     * 下一步
     *
     * @param baseVo 账号数据
     */
    private fun doNext(baseVo: UserInfoVo) {
        // Saves the returned account under its loginAccount, then finishes the whole host activity
        // rather than only popping this fragment.
        val loginAccount = baseVo.loginAccount
        val data = baseVo.data
        //save
        saveUserInfo(loginAccount, data)
        //finish
        _mActivity.finish()
    }
}
