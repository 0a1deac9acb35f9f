/*
 * Sends recharge requests to the inherited TopUpRepository and asks it to reload the logged-in
 * user's profile.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.user.TopUpRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.model.UserInfoModel;

public class TopUpViewModel extends AbsViewModel<TopUpRepository> {
    public TopUpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 充值
     *
     * @param money
     * @param type
     * @param callback
     */
    public void doRecharge(String money, String type, OnCallback callback) {
        // money and type stay strings and are forwarded without parsing.
        if (mRepository != null) {
            mRepository.doRecharge(money, type, callback);
        }
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserData() {
        // Runs only when a repository exists and UserInfoModel reports a login, so getUserInfo is
        // never reached for a logged-out user. Otherwise the method returns with no effect.
        if (mRepository != null && UserInfoModel.Companion.getInstance().isLogined()) {
            UserInfoVo.DataBean userData = UserInfoModel.Companion.getInstance().getUserInfo();
            int uid = userData.getUid();
            String username = userData.getUsername();
            String token = userData.getToken();
            // No callback is passed, so the caller gets no direct result. The arguments are sent
            // in the order uid, token, username, not the order in which they were read.
            mRepository.getUserInfo(uid, token, username);
        }
    }
}
