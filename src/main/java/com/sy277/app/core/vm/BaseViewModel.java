/*
 * Generic view model over repository type T. Every method forwards to mRepository and does nothing
 * when it is null, in which case no callback is ever called.
 */
package com.sy277.app.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.model.UserInfoModel;

/**
 * View model over a BaseRepository, giving screens the requests every repository has.
 */
public class BaseViewModel<T extends BaseRepository> extends AbsViewModel<T> {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Invite data; the answer comes as EventCenter 20010 tagged with eventType. */
    public void getShareData(String eventType) {
        // No callback is passed; the answer arrives as an event, not through a return or callback.
        if (mRepository != null) mRepository.getShareData(eventType);
    }

    public void getUserIntegral(OnCallback callback) {
        if (mRepository != null) mRepository.getUserIntegral(callback);
    }

    public void userVipState(OnCallback callback) {
        if (mRepository != null) mRepository.userVipState(callback);
    }

    /**
     * typeId is handed to the repository unchanged.
     */
    public void getPlusPtb(int typeId, OnCallback callback) {
        if (mRepository != null) mRepository.getPlusPtb(typeId, callback);
    }

    /** Reloads the logged-in user (get_userinfo); the repository logs the fresh data in. */
    public void refreshUserData() {
        // Nothing is asked for when no user is logged in; uid, token and username come from the
        // stored user.
        UserInfoVo.DataBean user = UserInfoModel.Companion.getInstance().getUserInfo();
        if (mRepository != null && user != null) {
            mRepository.getUserInfo(user.getUid(), user.getToken(), user.getUsername());
        }
    }
}
