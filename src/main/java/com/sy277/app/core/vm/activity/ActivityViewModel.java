/*
 * Passes activity and announcement list requests from the UI layer straight to the
 * ActivityRepository held by the base view model. It adds no logic of its own, and a null
 * repository makes each request a silent no-op.
 */
package com.sy277.app.core.vm.activity;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.activity.ActivityRepository;
import com.sy277.app.core.inner.OnCallback;

public class ActivityViewModel extends AbsViewModel<ActivityRepository> {

    public ActivityViewModel(Application application) {
        super(application);
    }

    /**
     * All arguments pass through unchanged, and the paging values are not checked here.
     */
    public void getActivityListData(int activityType, int page, int limit, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getActivityListData(activityType, page, limit, callback);
        }
    }

    public void getAnnouncementListData(String random, int announcementType, int page, int pageSize, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getAnnouncementListData(random, announcementType, page, pageSize, callback);
        }
    }


}
