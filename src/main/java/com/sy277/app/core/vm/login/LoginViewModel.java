/*
 * Bridges the login and registration screens to LoginRepository, forwarding each request only when
 * mRepository is set. After login, saveUserInfo records the account locally and caches credentials
 * and a token through SdkManager when storage permission is granted. It then asks the repository
 * to fetch the full user profile.
 */
package com.sy277.app.core.vm.login;

import android.app.Application;

import com.blankj.utilcode.util.PermissionUtils;
import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.login.LoginRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.model.UserInfoModel;
import com.sy277.sdk.db.SdkManager;
import com.sy277.sdk.db.UserBean;
import com.sy277.sdk.db.UserToken;

public class LoginViewModel extends AbsViewModel<LoginRepository> {
    public LoginViewModel(Application application) {
        super(application);
    }

    public void login(String name, String pwd, OnCallback callback) {
        if (null != mRepository) mRepository.login(name, pwd, callback);
    }

    public void getCode(String mobile, int type, OnCallback callback) {
        if (null != mRepository) mRepository.getCode(mobile, type, callback);
    }

    public void mobileRegister(String phone, String code, String pwd, OnCallback callback) {
        if (null != mRepository) mRepository.mobileRegister(phone, code, pwd, callback);
    }

    public void userNameRegister(String name, String pwd, OnCallback callback) {
        if (null != mRepository) mRepository.userNameRegister(name, pwd, callback);
    }

    public void resetLoginPassword(String mobile, String code, String pwd, OnCallback callback) {
        if (null != mRepository) mRepository.resetLoginPassword(mobile, code, pwd, callback);
    }

    /**
     * Does nothing on a null vo. SDK caching happens only when the response carries a password, so
     * a response without one still records the account and loads the profile.
     */
    public void saveUserInfo(final String account, final UserInfoVo.DataBean vo) {
        if (null != vo) {
            UserInfoModel.Companion.getInstance().saveLoggedAccount(account);
            if(vo.getPassword()!=null) {
                saveAccountToSDK(account, vo.getPassword());
                // The numeric uid becomes a String by concatenation, e.g. uid 1024 becomes "1024",
                // and serves as the openID of the cached token.
                saveLoginToSDK(vo.getUid() + "", vo.getToken());
            }
            if (null != mRepository) {
                mRepository.getUserInfo(vo.getUid(), vo.getToken(), vo.getUsername());
            }
        }
    }

    /**
     * Requires the STORAGE permission; without it nothing is cached and no error is reported.
     */
    private void saveAccountToSDK(String userName, String password) {
        if (PermissionUtils.isGranted("STORAGE")) {
            SdkManager.getInstance().cacheUsers(new UserBean(userName, password, System.currentTimeMillis()), "quanquan");
        }
    }

    private void saveLoginToSDK(String openID, String authToken) {
        if (PermissionUtils.isGranted("STORAGE")) {
            final UserToken _UserToken = new UserToken(openID, authToken,
                    System.currentTimeMillis());
            // After caching the token, the same branch caches device identifiers and reads the
            // IMEI. These therefore run only on a login whose response included a password and
            // while STORAGE is granted.
            SdkManager.getInstance().cacheUserToken(_UserToken, "quanquan");
            SdkManager.getInstance().cacheAndroidID();
            SdkManager.getInstance().cacheOAID();
            SdkManager.getInstance().cacheAppTgid("quanquan");
            SdkManager.getInstance().readIMEI();
        }
    }

    /**
     * 测试大量注册账号
     */
    public void testR(){
        // Runs on a raw background thread and registers demouser1 through demouser20 (i+1 for i
        // from 0 to 19) with a 20 ms pause between requests. The callback is null, so results are
        // not observed.
        new Thread(()->{
            for(int i=0;i<20;i++){
                mRepository.userNameRegister("demouser"+(i+1),"PASSWORD_PLACEHOLDER",null);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void mobileLogin(String phone, String code, OnCallback callback) {
        if (null != mRepository) mRepository.mobileLogin(phone, code, callback);
    }

}
