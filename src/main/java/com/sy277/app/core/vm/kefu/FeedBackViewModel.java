/*
 * Forwards feedback requests from the UI to FeedBackRepository: a count query, and a submission of
 * a title, content and an images string. While mRepository is null, every call is skipped and its
 * callback never runs.
 */
package com.sy277.app.core.vm.kefu;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.kefu.FeedBackRepository;
import com.sy277.app.core.inner.OnCallback;

public class FeedBackViewModel extends AbsViewModel<FeedBackRepository> {

    public FeedBackViewModel(Application application) {
        super(application);
    }

    public void getFeedBackCount(OnCallback callback) {
        if (null != mRepository)
            mRepository.getFeedBackCount(callback);
    }

    public void commitFeedBack(String title, String content, String images, OnCallback callback) {
        if (null != mRepository)
            mRepository.commitFeedBack(title, content, images, callback);
    }

}
