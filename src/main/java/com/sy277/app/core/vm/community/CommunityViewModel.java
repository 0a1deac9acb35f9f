/*
 * Forwards community profile, game footprint, comment list and comment detail requests to
 * CommunityRepository. Each result comes back through the OnCallback passed in, and each call is
 * dropped, with no callback, while mRepository is null.
 */
package com.sy277.app.core.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.repository.community.CommunityRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;

public class CommunityViewModel extends BaseViewModel<CommunityRepository> {

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * uid names whose community data is loaded; the footprint and comment-list calls take the same
     * uid plus a page.
     */
    public void getCommunityUserData(int uid, OnCallback callback) {
        if (mRepository != null) mRepository.getCommunityUserData(uid, callback);
    }

    public void getUserGameFootprint(int uid, int page, OnCallback callback) {
        if (mRepository != null) mRepository.getUserGameFootprint(uid, page, callback);
    }

    public void getUserCommentList(int uid, int page, OnCallback callback) {
        if (mRepository != null) mRepository.getUserCommentList(uid, page, callback);
    }

    public void getCommentInfo(int cid, OnCallback callback) {
        if (mRepository != null) mRepository.getCommentInfo(cid, callback);
    }
}
