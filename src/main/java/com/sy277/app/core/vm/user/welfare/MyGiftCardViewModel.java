/*
 * Requests pages of the user's gift cards from the inherited MyGiftCardRepository and returns them
 * through OnCallback.
 */
package com.sy277.app.core.vm.user.welfare;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.welfare.MyGiftCardRepository;
import com.sy277.app.core.inner.OnCallback;

public class MyGiftCardViewModel extends AbsViewModel<MyGiftCardRepository> {
    public MyGiftCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 我的礼金卡数据
     *
     * @param page
     * @param total
     * @param callback
     */
    public void getMyGiftCardData(int page, int total, OnCallback callback) {
        // page and total are both forwarded unchanged. A missing repository makes the call a
        // no-op.
        if (mRepository != null) {
            mRepository.getMyGiftCardData(page, total, callback);
        }
    }
}
