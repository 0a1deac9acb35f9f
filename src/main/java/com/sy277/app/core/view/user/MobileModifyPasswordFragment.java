/*
 * Resets the login password with a code sent to the logged-in user's phone. initView reads the
 * phone and username from UserInfoModel. sendCode asks for a code for that phone and starts a
 * 60-second countdown on a main-looper handler. commit checks the code and password and calls
 * modifyLoginPassword. On success it logs out, opens LoginActivity and finishes the host activity.
 * onDestroyView removes pending countdown ticks.
 */
package com.sy277.app.core.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.vm.user.ModifyPasswordViewModel;
import com.sy277.app.databinding.FragmentModifyPasswordMobileBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;

/**
 * Changes the login password with a code sent to the bound phone, then logs the user out and
 * opens login.
 */
public class MobileModifyPasswordFragment extends BaseFragment<ModifyPasswordViewModel> {

    private FragmentModifyPasswordMobileBinding vb;
    /**
     * Holds "" rather than null when there is no user or no phone, so the isEmpty check in
     * sendCode covers both cases.
     */
    private String mobile = "";
    private int seconds = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MobileModifyPasswordFragment newInstance() {
        MobileModifyPasswordFragment fragment = new MobileModifyPasswordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_modify_password_mobile;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.xiugaidenglumima));
        showSuccess();
        vb = FragmentModifyPasswordMobileBinding.bind(getRootView());
        UserInfoVo.DataBean user = UserInfoModel.Companion.getInstance().getUserInfo();
        if (user != null) {
            // A null phone from the user record is stored as "", keeping the invariant above.
            mobile = user.getMobile() == null ? "" : user.getMobile();
            vb.tvAccount.setText(user.getUsername());
        }
        vb.tvOldBindPhone.setText(mobile);
        vb.llReSend.setVisibility(View.GONE);
        vb.tvSendCode.setOnClickListener(v -> sendCode());
        vb.btnConfirm.setOnClickListener(v -> commit());
    }

    private void sendCode() {
        if (TextUtils.isEmpty(mobile)) {
            ToastT.warning(getS(R.string.ninhaiweibangdingshoujihao));
            return;
        }
        if (mViewModel == null) return;
        // The code type sent here is 2.
        mViewModel.getVerificationCode(mobile, 2, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo != null && vo.isStateOK()) {
                    ToastT.success("验证码已发送");
                    seconds = 60;
                    vb.tvSendCode.setVisibility(View.GONE);
                    vb.llReSend.setVisibility(View.VISIBLE);
                    // Posted at once: the label counts 59s down to 0s a second apart, and the next
                    // tick (seconds -1) shows the send button again as zaicifasong.
                    handler.post(countDown);
                } else if (vo != null) {
                    ToastT.error(vo.getMsg());
                }
            }
        });
    }

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (vb == null) return;
            seconds--;
            if (seconds < 0) {
                vb.llReSend.setVisibility(View.GONE);
                vb.tvSendCode.setVisibility(View.VISIBLE);
                vb.tvSendCode.setText(getS(R.string.zaicifasong));
                return;
            }
            vb.tvSecond.setText(seconds + "s");
            handler.postDelayed(this, 1000);
        }
    };

    private void commit() {
        // Checks run in order (code, Chinese characters, then length) and stop at the first
        // failure with a warning.
        String code = vb.etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastT.warning(vb.etVerificationCode.getHint());
            return;
        }
        String password = vb.etNewPayPassword.getText().toString().trim();
        if (CommonUtils.isChinese(password)) {
            ToastT.warning(getS(R.string.mimabuzhichizhongwen));
            return;
        }
        // Length is measured after trim: 6 and 18 characters pass, while 5 or 19 are refused with
        // the field hint as the message.
        if (password.length() < 6 || password.length() > 18) {
            ToastT.warning(vb.etNewPayPassword.getHint());
            return;
        }
        if (mViewModel == null) return;
        mViewModel.modifyLoginPassword(mobile, code, password, new OnBaseCallback<BaseVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                loading();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(BaseVo vo) {
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastT.success(getS(R.string.xiugaimimachenggongqingchongxindenglu));
                    // The session is dropped once the password has changed. finish closes the host
                    // activity, so back does not return to this page.
                    UserInfoModel.Companion.getInstance().logout();
                    startActivity(new Intent(_mActivity, LoginActivity.class));
                    _mActivity.finish();
                } else {
                    ToastT.error(vo.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed so the countdown does not outlive the view.
        handler.removeCallbacks(countDown);
        super.onDestroyView();
    }
}
