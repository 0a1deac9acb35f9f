/*
 * Thin view model that passes the version and pay-plugin requests straight to AppRepository. If
 * the repository is null, each call is skipped silently and the callback never fires.
 */
package com.sy277.app.core.view.setting;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.AppRepository;
import com.sy277.app.core.inner.OnCallback;

public class SettingViewModel extends AbsViewModel<AppRepository> {

    public SettingViewModel(Application application) {
        super(application);
    }

    /**
     * Takes a raw OnCallback; the fragment passes a typed OnBaseCallback.
     */
    public void getAppVersion(OnCallback onCallback) {
        if (mRepository != null) mRepository.getAppVersion(onCallback);
    }

    public void getWxPayPulg(OnCallback onCallback) {
        if (mRepository != null) {
            mRepository.getWxPayPulg(onCallback);
        }
    }
}
