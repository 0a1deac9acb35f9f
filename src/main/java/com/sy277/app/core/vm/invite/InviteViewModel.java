/*
 * Exposes invite sharing to the UI by forwarding each call to the InviteRepository held in
 * mRepository. When no repository is set, calls are silently dropped and the callback never fires.
 */
package com.sy277.app.core.vm.invite;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.invite.InviteRepository;
import com.sy277.app.core.inner.OnCallback;

public class InviteViewModel extends AbsViewModel<InviteRepository> {

    public InviteViewModel(Application application) {
        super(application);
    }

    public void getShareData(final OnCallback callback) {
        if (null != mRepository)
            mRepository.getShareData(callback);
    }

    public void addInviteShare(int channel) {
        if (null != mRepository)
            mRepository.addInviteShare(channel);
    }
}
