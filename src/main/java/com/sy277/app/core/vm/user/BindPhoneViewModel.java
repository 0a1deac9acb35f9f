/*
 * Passes phone verification-code, bind and unbind requests from the screen straight to the
 * inherited BindPhoneRepository, each with the caller's OnCallback for the reply. Nothing is
 * validated or cached in this class.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.BindPhoneRepository;
import com.sy277.app.core.inner.OnCallback;

public class BindPhoneViewModel extends AbsViewModel<BindPhoneRepository> {
    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 手机验证码
     *
     * @param phone
     * @param type
     * @param callback
     */
    public void getCode(String phone, int type, OnCallback callback) {
        // If no repository is present, the call is dropped silently and the callback never runs.
        // The same guard applies to the two methods below.
        if (mRepository != null) {
            mRepository.getCode(phone, type, callback);
        }
    }

    /**
     * 绑定手机号
     *
     * @param phone
     * @param code
     * @param callback
     */
    public void bindPhone(String phone, String code, OnCallback callback) {
        // The phone and code go through unchanged.
        if (mRepository != null) {
            mRepository.bindPhone(phone, code, callback);
        }
    }

    /**
     * 解绑手机号
     *
     * @param phone
     * @param code
     * @param callback
     */
    public void unBindPhone(String phone, String code, OnCallback callback) {
        if (mRepository != null) {
            mRepository.unBindPhone(phone, code, callback);
        }
    }
}
