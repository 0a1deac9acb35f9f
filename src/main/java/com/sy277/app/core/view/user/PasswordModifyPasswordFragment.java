/*
 * Lets a logged-in user change the login password by entering the old and the new one. initView
 * binds the layout, shows the username and limits both fields to 18 characters of masked text. The
 * confirm click checks the input locally and confirms login. It then sends the username, old and
 * new password through ModifyPasswordViewModel. On success the user is logged out and the host
 * activity is replaced by the login screen.
 */
package com.sy277.app.core.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.vm.user.ModifyPasswordViewModel;
import com.sy277.app.databinding.FragmentModifyPasswordBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;

public class PasswordModifyPasswordFragment extends BaseFragment<ModifyPasswordViewModel> {

    /**
     * The arguments bundle is empty; the page takes no parameters.
     */
    public static PasswordModifyPasswordFragment newInstance(){

        Bundle args = new Bundle();
        PasswordModifyPasswordFragment fragment = new PasswordModifyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        bindView();
    }
    FragmentModifyPasswordBinding vb;
    private void bindView(){
        vb= FragmentModifyPasswordBinding.bind(getRootView());
        // userInfo is null when no user is loaded, so the username is only shown when it exists.
        UserInfoVo.DataBean userInfo=UserInfoModel.Companion.getInstance().getUserInfo();
        if(userInfo!=null){
            vb.tvUsername.setText(userInfo.getUsername());
        }
        setViewValue();
        vb.btnConfirm.setOnClickListener(v -> {
            String strNew=vb.etNew.getText().toString().trim();
            String strOld=vb.etOld.getText().toString().trim();
            // Input is rejected when either password passes CommonUtils.isChinese, and this check
            // comes before the length check.
            if(CommonUtils.isChinese(strNew)||CommonUtils.isChinese(strOld)){
                ToastT.warning(getS(R.string.mimabuzhichizhongwen));
                return;
            }
            // Both passwords need at least 6 characters after trimming, and the 18-character
            // filter caps what can be typed, so accepted lengths run from 6 to 18. A 5-character
            // old password stops here with the generic fill-in warning.
            if(TextUtils.isEmpty(strNew)||TextUtils.isEmpty(strOld)||strNew.length()<6||strOld.length()<6){
                ToastT.warning("请填写密码");
                return;
            }
            // The comparison is exact and case-sensitive on the trimmed strings.
            if(strNew.equals(strOld)){
                ToastT.warning("新密码不能与旧密码相同");
                return;
            }
            // The username is read at click time; with no user loaded the login screen opens
            // instead.
            if(!checkLogin()){
                return;
            }
            modifyLoginPassword(UserInfoModel.Companion.getInstance().getUserInfo().getUsername(),strOld,strNew);
        });
    }

    /**
     * Also writes the username, as bindView does, and runs before the click listener is attached.
     */
    public void setViewValue(){
        initActionBackBarAndTitle(getS(R.string.xiugaidenglumima));
        // One filter array is shared by both fields; the limit counts characters as typed, before
        // trimming.
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        vb.etNew.setFilters(filters);
        vb.etOld.setFilters(filters);
        // The password variation on the text class masks the typed characters.
        vb.etNew.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        vb.etOld.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        UserInfoVo.DataBean dataBean = UserInfoModel.Companion.getInstance().getUserInfo();
        if(dataBean!=null){
            String userName = dataBean.getUsername();
            vb.tvUsername.setText(userName);
        }
    }

    /**
     * The loading indicator is shown in onBefore and cleared in onAfter; nothing is sent if the
     * view model is missing.
     */
    private void modifyLoginPassword(String username, String oldpwd, String newpwd){
        if(mViewModel!=null){
            mViewModel.modifyLoginPasswordByPwd(username, oldpwd, newpwd, new OnBaseCallback<BaseVo>() {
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
                    if(vo!=null){
                        if(vo.isStateOK()){
                            ToastT.success(getS(R.string.xiugaimimachenggongqingchongxindenglu));
                            // The session is cleared before the login screen opens, so the user
                            // must sign in again with the new password. Finishing the activity
                            // removes this page from the back stack.
                            UserInfoModel.Companion.getInstance().logout();
                            startActivity(new Intent(_mActivity, LoginActivity.class));
                            _mActivity.finish();
                        }else{
                            // On a failed state the server message is shown and the user stays on
                            // the form to retry.
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
