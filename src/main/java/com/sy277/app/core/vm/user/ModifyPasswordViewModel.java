/*
 * Routes two password-change flows to the inherited ModifyPasswordRepository. One proves identity
 * with a phone verification code, and the other with the old password.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.ModifyPasswordRepository;
import com.sy277.app.core.inner.OnCallback;

public class ModifyPasswordViewModel extends AbsViewModel<ModifyPasswordRepository> {
    public ModifyPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取修改登录密码的验证码
     *
     * @param phone    手机号
     * @param type     验证码类型
     * @param callback OnCallback
     */
    public void getVerificationCode(String phone, int type, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCode(phone, type, callback);
        }
    }

    /**
     * Code-based flow: the phone, code and new password are forwarded together. It is skipped,
     * without calling the callback, when mRepository is null.
     */
    public void modifyLoginPassword(String phone, String code, String newPsw, OnCallback callback) {
        if (mRepository != null) {
            mRepository.modifyLoginPassword(phone, code, newPsw, callback);
        }
    }

    /**
     * Password-based flow: the old password, the new password and the repeated new password are
     * forwarded as given. This class does not compare newPsw with rePsw.
     */
    public void modifyLoginPasswordByPwd(String oldPsw, String newPsw, String rePsw, OnCallback callback) {
        if (mRepository != null) {
            mRepository.modifyLoginPasswordByPwd(oldPsw, newPsw, rePsw, callback);
        }
    }
}
