/*
 * Collects the subscriptions a repository starts into one CompositeDisposable, created on the
 * first add. unDisposable cancels them all when the owner goes away.
 */
package com.lorvinix.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the repository's running requests so they can be disposed with their view model.
 */
public abstract class AbsRepository {
    private CompositeDisposable mCompositeDisposable;

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDisposable() {
        if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
            // clear, unlike dispose, leaves the container usable for later requests.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Rebuilds the network service, e.g. after the host changed.
     */
    public void refreshApiService() {
    }
}
