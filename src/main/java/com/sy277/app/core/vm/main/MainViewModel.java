/*
 * Forwards main-screen requests to the inherited MainRepository, and each call does nothing while
 * mRepository is null. Nothing is returned or cached here; results reach the caller only through
 * the OnCallback or OnResponseListener it passes in. showSwitchUserDialog chains into switchUser2
 * and then posts onSwitched back to the activity's UI thread.
 */
package com.sy277.app.core.vm.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.sdk.SdkAction;
import com.sy277.app.core.data.repository.main.MainRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.inner.OnResponseListener;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Main screen requests: version check, new-user coupon, customer-service messages, pop-up ads,
 * invite share, and switching to the user a game SDK sent.
 */
public class MainViewModel extends BaseViewModel<MainRepository> {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAppVersion(OnCallback cb) {
        if (mRepository != null) mRepository.getAppVersion(cb);
    }

    public void getNewUserCoupon(OnCallback cb) {
        if (mRepository != null) mRepository.getNewUserCoupon(cb);
    }

    public void getKefuMessageData(String tag, int maxId, OnCallback cb) {
        if (mRepository != null) mRepository.getKefuMessageData(tag, maxId, cb);
    }

    public void showDialog(OnCallback cb) {
        if (mRepository != null) mRepository.showDialog(cb);
    }

    public void addInviteShare(int channel) {
        if (mRepository != null) mRepository.addInviteShare(channel);
    }

    /** Logs in as the given user (get_userinfo with its uid and token); listener gets the raw answer. */
    public void switchUser2(int uid, String token, String username, OnResponseListener listener) {
        // The listener is passed straight through, so when mRepository is null it is never called
        // and a caller waiting on it gets no answer.
        if (mRepository != null) mRepository.getUserInfoCallBack(uid, token, username, listener);
    }

    /**
     * Asks whether to switch to the SDK's user; on yes switches, then runs onSwitched.
     */
    public void showSwitchUserDialog(Activity activity, SdkAction sdkAction, Runnable onSwitched) {
        // A null activity or action makes the call a silent no-op: no dialog is shown and
        // onSwitched never runs.
        if (activity == null || sdkAction == null) return;
        // Cancel passes a null listener, so it only closes the dialog; the switch starts only from
        // the OK button.
        new AlertDialog.Builder(activity)
                .setMessage("是否切换到账号 " + sdkAction.getUsername() + " ?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        switchUser2(sdkAction.getUid(), sdkAction.getToken(), sdkAction.getUsername(), response -> {
                            // The response is ignored, so onSwitched runs whatever the answer was;
                            // runOnUiThread makes it run on the UI thread whichever thread calls
                            // the listener.
                            if (onSwitched != null) activity.runOnUiThread(onSwitched);
                        }))
                .show();
    }
}
