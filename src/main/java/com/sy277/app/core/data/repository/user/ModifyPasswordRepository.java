/*
 * Two password-change requests share one private post that sends the map and hands the raw
 * BaseResponseVo to the callback. The code path sends mobile, code and password, while the
 * old-password path sends username, oldpwd and newpwd. Callers must pick the method that matches
 * the fields they have.
 */
package com.sy277.app.core.data.repository.user;

import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Changes the login password of the logged-in user, either with a code sent to the bound phone
 * (get_pwd) or with the old password (user_pwd_apply). The raw answer goes to the callback.
 */
public class ModifyPasswordRepository extends BaseRepository {

    public void modifyLoginPassword(String mobile, String code, String password, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "get_pwd");
        map.put("mobile", mobile);
        map.put("code", code);
        // The new password goes under password here, while modifyLoginPasswordByPwd uses newpwd.
        map.put("password", password);
        post(map, cbr);
    }

    public void modifyLoginPasswordByPwd(String username, String oldPassword, String newPassword, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "user_pwd_apply");
        map.put("username", username);
        map.put("oldpwd", oldPassword);
        // Old and new passwords are sent as given; nothing here compares them or checks them for
        // empty.
        map.put("newpwd", newPassword);
        post(map, cbr);
    }

    private void post(TreeMap<String, String> map, OnCallback cbr) {
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), createPostData(map), getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                // No Gson step: cbr receives the BaseResponseVo object itself, and
                                // only on success.
                                if (cbr != null) {
                                    cbr.onSuccess(data);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        }.addListener(cbr))
        );
    }
}
