/*
 * Shows the real-name certification form and submits name, ID number, mobile and SMS code through
 * CertificationViewModel. initView copies the arguments and binds the view. It then applies what
 * the logged-in user already has: a stored name and ID lock those fields and set isPassed, and a
 * stored mobile hides the mobile, code and submit controls. The get-code button requests an SMS
 * and, on success, starts a Handler-driven countdown whose state lives in recLen. A successful
 * submission records the minor status and certification flag for cloud gaming, may show a coupon
 * dialog, and pops with RESULT_OK.
 */
package com.sy277.app.core.view.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.hjq.toast.Toaster;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.dialog.FullScreenCouponDialog;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.anti.AntiAddictionFragment;
import com.sy277.app.core.vm.user.CertificationViewModel;
import com.sy277.app.databinding.FragmentCertificationBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.BTUtils;
import com.sy277.v28.ui.HSCloudGameActivity;
import com.tencent.mmkv.MMKV;

/**
 * 用户-实名认证界面
 */
public class CertificationFragment extends BaseFragment<CertificationViewModel>
        implements View.OnClickListener{
    /**
     * Stays -1 when the caller did not supply a page id; it is passed unchanged to the view model
     * on submit.
     */
    private int pageId=-1;
    private FragmentCertificationBinding vb;
    private String name;
    private String id_card_number;
    private String tips;
    /**
     * Set only when stored user info holds both a real name and an ID number. It is sent with each
     * submission so the view model knows the identity part is already verified.
     */
    private boolean isPassed=false;

    public static CertificationFragment newInstance(int pageId){
        CertificationFragment fragment=new CertificationFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("pageId",pageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CertificationFragment newInstance(String tips){
        CertificationFragment fragment=new CertificationFragment();
        Bundle bundle=new Bundle();
        bundle.putString("tips",tips);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prefills and locks the name and ID fields; when both are non-empty, bindView also hides the
     * submit button.
     */
    public static CertificationFragment newInstance(String name,String id_card_number){
        CertificationFragment fragment=new CertificationFragment();
        Bundle bundle=new Bundle();
        bundle.putString("name",name);
        bundle.putString("id_card_number",id_card_number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_certification;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        // The arguments are copied into fields before bindView, which reads name and
        // id_card_number to prefill the form.
        if (getArguments()!=null){
            name=getArguments().getString("name");
            id_card_number=getArguments().getString("id_card_number");
            pageId=getArguments().getInt("pageId",-1);
        }
        super.initView(state);
        vb= FragmentCertificationBinding.bind(getRootView());
        initActionBackBarAndTitle(getS(R.string.shimingrenzheng));
        showSuccess();
        // bindView runs before the stored-user check below, so for a user who has already passed,
        // the stored name and ID overwrite any values taken from the arguments.
        bindView();

        //判断要不要强制输入手机号
        boolean needForceCertificateMobile=MMKV.defaultMMKV().decodeBool("NEED_FORCE_CERTIFICATE_BY_MOBILE",false);
        if(UserInfoModel.Companion.getInstance().isLogined()){
            UserInfoVo.DataBean dataBean=UserInfoModel.Companion.getInstance().getUserInfo();
            String realName=dataBean.getReal_name();
            String idCard=dataBean.getIdcard();
            String idcard_mobile=dataBean.getIdcard_mobile();
            // Both values must be non-empty; a stored name without an ID number leaves the form
            // editable.
            if(!TextUtils.isEmpty(realName)&&!TextUtils.isEmpty(idCard)){
                isPassed=true;
                //实名已通过
                vb.etIDCard.setText(idCard);
                vb.etUsername.setText(realName);
                vb.etIDCard.setEnabled(false);
                vb.etUsername.setEnabled(false);
                if(!TextUtils.isEmpty(idcard_mobile)){
                    //实名且手机已经通过
                    vb.etVerifyCode.setVisibility(View.GONE);
                    vb.llMobile.setVisibility(View.GONE);
                    vb.btnCommit.setVisibility(View.GONE);
                    vb.btnGetVerifyCode.setVisibility(View.GONE);
                    // Placed after the hiding above, so with the flag set only the mobile row
                    // comes back, and its input is disabled.
                    if(needForceCertificateMobile){
                        vb.etMobile.setText(idcard_mobile);
                        vb.etMobile.setEnabled(false);
                        vb.llMobile.setVisibility(View.VISIBLE);
                    }
                }else{
                    //实名通过，手机未通过
                    vb.etVerifyCode.setVisibility(View.VISIBLE);
                    vb.llMobile.setVisibility(View.VISIBLE);
                    vb.btnCommit.setVisibility(View.VISIBLE);
                    vb.btnGetVerifyCode.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void bindView(){
        //防沉迷说明
        String tips2 = vb.tv2.getText().toString();
        // Both spans cover [length-8, length-1), the seven characters before the last one; for a
        // 30-character text that is indices 22 to 28. The layout text must be at least 8
        // characters long for these offsets to be valid.
        SpannableString ss2 = new SpannableString(tips2);
        //设置颜色
        ss2.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(_mActivity, R.color.main)), tips2.length() - 8, tips2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //点击事件
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startFragment(new AntiAddictionFragment());
            }
        }, tips2.length() - 8, tips2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan react to taps; without it the span is
        // only drawn.
        vb.tv2.setMovementMethod(LinkMovementMethod.getInstance());
        vb.tv2.setText(ss2);

        vb.btnCommit.setOnClickListener(this);
        vb.btnGetVerifyCode.setOnClickListener(v -> {
            String mobile=vb.etMobile.getText().toString().trim();
            // Only the length is checked: exactly 11 characters after trimming, with no digit
            // check.
            if(mobile.length()==11){
                getVerifyCode(mobile);
            }else{
                Toaster.show("请输入正确手机号");
            }
        });
        if(!TextUtils.isEmpty(name)){
            vb.etUsername.setText(name);
            vb.etUsername.setSelection(name.length());
            vb.etUsername.setEnabled(false);
        }
        if(!TextUtils.isEmpty(id_card_number)){
            vb.etIDCard.setText(id_card_number);
            vb.etIDCard.setSelection(id_card_number.length());
            vb.etIDCard.setEnabled(false);
        }
        // When the caller supplied both identity values there is nothing left to submit, so the
        // commit button is hidden.
        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(id_card_number)){
            vb.btnCommit.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown starts only after the server confirms the code was sent, so a failed request
     * leaves the button active. Nothing is sent if the view model is missing.
     */
    private void getVerifyCode(String mobile){
        if(mViewModel!=null){
            mViewModel.verifyCode(mobile, new OnBaseCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo vo) {
                    Toaster.show("验证码已发送");
                    // post runs the runnable at once; its first pass drops recLen from 60 to 59
                    // and disables the button.
                    handler.post(runnable);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Fields are checked in the order name, ID, mobile, code. The first empty one shows its
        // own hint as the warning and stops the submission.
        int id = v.getId();
        if(id==R.id.btnCommit){
            String userName = vb.etUsername.getText().toString().trim();
            if(TextUtils.isEmpty(userName)){
                ToastT.warning(vb.etUsername.getHint());
                return;
            }
            String IDCard = vb.etIDCard.getText().toString().trim();
            if(TextUtils.isEmpty(IDCard)){
                ToastT.warning(vb.etIDCard.getHint());
                return;
            }
            String mobile = vb.etMobile.getText().toString().trim();
            if(TextUtils.isEmpty(mobile)){
                ToastT.warning(vb.etMobile.getHint());
                return;
            }
            String verifyCode = vb.etVerifyCode.getText().toString().trim();
            if(TextUtils.isEmpty(verifyCode)){
                ToastT.warning(vb.etVerifyCode.getHint());
                return;
            }
            userCertification(userName, IDCard,mobile,verifyCode);

        }
    }

    /**
     * onBefore and onAfter wrap the request with a loading indicator; nothing is sent if the view
     * model is missing.
     */
    private void userCertification(String userName,String IDCard,String mobile,String verifyCode){
        if(mViewModel!=null){
            mViewModel.userCertification(pageId,userName, IDCard,mobile,verifyCode,isPassed, new OnBaseCallback<UserCertVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.zhengzaishimingrenzheng));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserCertVo vo) {
                    // A null response does nothing; a failed state shows the server message and
                    // keeps the form open.
                    if(vo!=null){
                        if(vo.isStateOK()){
                            //是否未成年
                            HSCloudGameActivity.Companion.setChild(BTUtils.INSTANCE.isChild(IDCard));
                            HSCloudGameActivity.Companion.setCertificateResult(true);
                            ToastT.success(getS(R.string.shimingrenzhengchenggong));
                            UserCertVo.DataBean data=vo.getData();
                            if(data!=null){
                                int open_pop=data.getOpen_pop();
                                // When open_pop is 1 a coupon dialog shows the amount, unless the
                                // IS_STORE_APP flag is set. In every branch with data, the result
                                // is set to RESULT_OK before popping.
                                if(open_pop==1){
                                    if(!MMKV.defaultMMKV().decodeBool("IS_STORE_APP",false)){
                                        new FullScreenCouponDialog(_mActivity,vo.getData().getAmount(),
                                                dialog -> {
                                                    setFragmentResult(Activity.RESULT_OK, null);
                                                    pop();
                                                }).show();
                                    }else{
                                        setFragmentResult(Activity.RESULT_OK, null);
                                        pop();
                                    }
                                }else{
                                    setFragmentResult(Activity.RESULT_OK, null);
                                    pop();
                                }
                            }else{
                                // With no data the fragment pops without setting a result.
                                pop();
                            }
                        }else{
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Seconds left on the resend countdown. 60 is the idle value, restored when the countdown ends
     * or the view is destroyed.
     */
    private int recLen=60;
    Handler handler = new Handler();
    /**
     * Each run decrements recLen and reposts itself after 1000 ms, showing 59s down to 0s. The run
     * after 0s takes recLen to -1, restores the resend label, re-enables the button and resets
     * recLen to 60, so the button stays disabled for about 60 seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen < 0) {
                vb.btnGetVerifyCode.setText(getS(R.string.zaicifasong));
                vb.btnGetVerifyCode.setEnabled(true);
                vb.btnGetVerifyCode.setBackgroundResource(R.drawable.bg_shape_main_24);
                recLen=60;
                handler.removeCallbacks(this);
                return;
            }
            vb.btnGetVerifyCode.setEnabled(false);
            vb.btnGetVerifyCode.setText(recLen+"s");
            //每隔1000 ms重复执行该方法
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onDestroyView() {
        // Removing the flag here limits a forced-mobile request to this one showing of the page.
        MMKV.defaultMMKV().remove("NEED_FORCE_CERTIFICATE_BY_MOBILE");
        // Cancelling the pending tick stops the runnable from touching vb after the view is gone;
        // resetting recLen makes the next countdown start again from 60.
        handler.removeCallbacks(runnable);
        recLen=60;
        super.onDestroyView();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
