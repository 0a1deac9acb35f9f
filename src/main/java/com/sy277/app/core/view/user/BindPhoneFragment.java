/*
 * Binds a phone to the account, or unbinds the bound one, with an SMS code. newInstance stores the
 * mode and number in arguments, and initView reads them back to set up the page for that mode.
 * sendCode asks for a code and starts a countdown. commit sends the number and code to bindPhone
 * or unBindPhone; on success it updates UserInfoModel, sets RESULT_OK and pops. The countdown
 * Runnable, seconds and handler are shared by sendCode, the ticks and onDestroyView.
 */
package com.sy277.app.core.view.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.user.BindPhoneViewModel;
import com.sy277.app.databinding.FragmentUserBindPhoneBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.v27.AccountVM;

/**
 * Binds a phone to the account, or unbinds the bound one, with a code sent to that phone.
 * Ends with RESULT_OK after a change.
 */
public class BindPhoneFragment extends BaseFragment<BindPhoneViewModel> {

    private FragmentUserBindPhoneBinding vb;
    private boolean isBind;
    private String mobile;
    /**
     * Seconds left before another code can be asked for; reset to 60 on each successful send.
     */
    private int seconds = 60;
    /**
     * Uses the main looper, so the countdown ticks run on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param isBind true when a phone is bound already: the page then unbinds mobile
     */
    public static BindPhoneFragment newInstance(boolean isBind, String mobile) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBind", isBind);
        bundle.putString("mobile", mobile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_bind_phone;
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
        // Without arguments, isBind stays false and mobile stays null, so the page binds.
        if (getArguments() != null) {
            isBind = getArguments().getBoolean("isBind", false);
            mobile = getArguments().getString("mobile", "");
        }
        super.initView(state);
        initActionBackBarAndTitle(isBind ? "解绑手机" : "绑定手机");
        showSuccess();
        vb = FragmentUserBindPhoneBinding.bind(getRootView());
        if (isBind) {
            vb.tvUnbindTips.setText("当前绑定手机：" + mobile);
            // In unbind mode the number field shows the bound phone and cannot be edited;
            // inputPhone then uses mobile, not the field.
            vb.etBindPhoneUnbind.setText(mobile);
            vb.etBindPhoneUnbind.setEnabled(false);
            vb.btnBindPhone.setText("解绑");
        } else {
            vb.tvUnbindTips.setVisibility(View.GONE);
            vb.btnBindPhone.setText("绑定");
        }
        // The countdown row stays hidden until a code has been sent.
        vb.llReSendUnbind.setVisibility(View.GONE);
        vb.tvSendCodeUnbind.setOnClickListener(v -> sendCode());
        vb.btnBindPhone.setOnClickListener(v -> commit());
    }

    private String inputPhone() {
        // In unbind mode the stored number is used; in bind mode the typed text is used, trimmed.
        return isBind ? mobile : vb.etBindPhoneUnbind.getText().toString().trim();
    }

    private void sendCode() {
        String phone = inputPhone();
        if (TextUtils.isEmpty(phone)) {
            // The field's own hint serves as the warning text.
            ToastT.warning(vb.etBindPhoneUnbind.getHint());
            return;
        }
        if (mViewModel == null) return;
        // The code type is 2 when unbinding and 1 when binding.
        mViewModel.getCode(phone, isBind ? 2 : 1, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo != null && vo.isStateOK()) {
                    ToastT.success("验证码已发送");
                    seconds = 60;
                    vb.tvSendCodeUnbind.setVisibility(View.GONE);
                    vb.llReSendUnbind.setVisibility(View.VISIBLE);
                    // Posted at once, so the first tick runs straight away and shows 59s.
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
            // Ticks stop once the binding is gone.
            if (vb == null) return;
            seconds--;
            // Trace: starting from 60 the label shows 59s, then one less each second down to 0s.
            // The next tick makes seconds -1, brings back the send button labelled zaicifasong,
            // and posts no further tick.
            if (seconds < 0) {
                vb.llReSendUnbind.setVisibility(View.GONE);
                vb.tvSendCodeUnbind.setVisibility(View.VISIBLE);
                vb.tvSendCodeUnbind.setText(getS(R.string.zaicifasong));
                return;
            }
            vb.tvSecondUnbind.setText(seconds + "s");
            handler.postDelayed(this, 1000);
        }
    };

    private void commit() {
        String phone = inputPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastT.warning(vb.etBindPhoneUnbind.getHint());
            return;
        }
        String code = vb.etVerificationCodeUnbind.getText().toString().trim();
        // Both the phone and the code must be non-empty before any request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastT.warning(vb.etVerificationCodeUnbind.getHint());
            return;
        }
        if (mViewModel == null) return;
        OnBaseCallback<BaseVo> callback = new OnBaseCallback<BaseVo>() {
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
                // A null answer is ignored; onAfter still ends the loading state.
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastT.error(vo.getMsg());
                    return;
                }
                if (isBind) {
                    // Unbinding clears the phone in UserInfoModel and raises AccountVM's unbind
                    // flag; binding stores the new number instead.
                    UserInfoModel.Companion.getInstance().setUnBindMobile();
                    AccountVM.Companion.setUnbind(true);
                    ToastT.success(getS(R.string.jiebangchenggong));
                } else {
                    UserInfoModel.Companion.getInstance().setBindMobile(phone);
                    ToastT.success(vo.getMsg());
                }
                // The result is set before pop, so the page that opened this one learns that the
                // phone changed.
                setFragmentResult(Activity.RESULT_OK, null);
                pop();
            }
        };
        if (isBind) {
            mViewModel.unBindPhone(phone, code, callback);
        } else {
            mViewModel.bindPhone(phone, code, callback);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed so no countdown runs against a view being torn down.
        handler.removeCallbacks(countDown);
        super.onDestroyView();
    }
}
