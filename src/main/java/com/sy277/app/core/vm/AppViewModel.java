/*
 * Exposes the app update check to the UI by forwarding the caller's callback to the AppRepository
 * held by the base view model.
 */
package com.sy277.app.core.vm;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.AppRepository;
import com.sy277.app.core.inner.OnCallback;

public class AppViewModel extends AbsViewModel<AppRepository> {
    public AppViewModel(Application application) {
        super(application);
    }

    /**
     * 获取App更新信息
     */
    public void getAppVersion(OnCallback onCallback) {
        // When no repository is set, the call is skipped and the callback is never invoked.
        if (mRepository != null) {
            mRepository.getAppVersion(onCallback);
        }
    }
}
