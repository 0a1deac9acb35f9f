/*
 * Forwards real-name certification submissions and verification-code requests to the inherited
 * CertificationRepository, handing each reply to the caller's OnCallback.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.CertificationRepository;
import com.sy277.app.core.inner.OnCallback;

public class CertificationViewModel extends AbsViewModel<CertificationRepository> {
    public CertificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 提交审核与修改审核
     *
     * @param type
     * @param realName
     * @param cardNo
     * @param cardImgUp
     * @param cardImgDown
     * @param needVip
     * @param callback
     */
    public void userCertification(int type, String realName, String cardNo, String cardImgUp, String cardImgDown, boolean needVip, OnCallback callback) {
        // All seven arguments, including needVip, go through unchanged. If mRepository is null,
        // nothing is sent and the callback never fires.
        if (mRepository != null) {
            mRepository.userCertification(type, realName, cardNo, cardImgUp,
                    cardImgDown, needVip, callback);
        }
    }

    /**
     * 获取验证码（类型 3）
     *
     * @param phone
     * @param callback
     */
    public void verifyCode(String phone, OnCallback callback) {
        if (mRepository != null) {
            // Unlike the other getCode wrappers, the caller does not choose the code type; it is
            // fixed at 3 here.
            mRepository.getCode(phone, 3, callback);
        }
    }
}
