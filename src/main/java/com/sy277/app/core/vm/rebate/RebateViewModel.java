/*
 * Passes rebate-list, rebate-application and rebate-record requests to the inherited
 * RebateRepository, returns nothing, and delivers results only through the given OnCallback.
 */
package com.sy277.app.core.vm.rebate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.repository.rebate.RebateRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Rebate centre data; nothing happens while the repository is null.
 */
public class RebateViewModel extends BaseViewModel<RebateRepository> {

    public RebateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * page is forwarded unchanged, so any paging base or bounds are left to the repository.
     */
    public void getRebateGameList(int page, OnCallback callback) {
        if (mRepository != null) mRepository.getRebateGameList(page, callback);
    }

    /**
     * All role and amount fields go through as given, with amount as a String; nothing is
     * validated here.
     */
    public void applyRebate(int gameid, String applyId, String roleName, String roleId, String serverName, String amount, OnCallback callback) {
        if (mRepository != null) mRepository.applyRebate(gameid, applyId, roleName, roleId, serverName, amount, callback);
    }

    public void getRebateRecordList(int page, OnCallback callback) {
        if (mRepository != null) mRepository.getRebateRecordList(page, callback);
    }
}
