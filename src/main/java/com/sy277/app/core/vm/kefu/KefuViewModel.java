/*
 * Forwards customer-service requests to KefuRepository, answered through the OnCallback passed in.
 * The class extends AbsViewModel directly, not BaseViewModel, so getShareData, refreshUserData and
 * the other shared requests are not available on it.
 */
package com.sy277.app.core.vm.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.kefu.KefuRepository;
import com.sy277.app.core.inner.OnCallback;

/**
 * Customer-service centre requests; each is skipped when mRepository is null.
 */
public class KefuViewModel extends AbsViewModel<KefuRepository> {
    public KefuViewModel(@NonNull Application application) {
        super(application);
    }

    public void getKefuInfo(OnCallback callback) {
        if (mRepository != null) mRepository.getKefuInfo(callback);
    }

    public void getVipKefuInfo(OnCallback callback) {
        if (mRepository != null) mRepository.getVipKefuInfo(callback);
    }

    public void getKefuList(OnCallback callback) {
        if (mRepository != null) mRepository.getKefuList(callback);
    }

    /**
     * kid, type and content go to the repository unchanged; nothing is checked here.
     */
    public void evaluateKefu(String kid, int type, String content, OnCallback callback) {
        if (mRepository != null) mRepository.evaluateKefu(kid, type, content, callback);
    }
}
