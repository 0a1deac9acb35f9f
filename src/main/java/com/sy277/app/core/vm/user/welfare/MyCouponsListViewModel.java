/*
 * Forwards coupon redemption by exchange code, and paged loading of the user's coupons, to the
 * inherited MyCouponsListRepository, reporting through OnCallback.
 */
package com.sy277.app.core.vm.user.welfare;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.welfare.MyCouponsListRepository;
import com.sy277.app.core.inner.OnCallback;

public class MyCouponsListViewModel extends AbsViewModel<MyCouponsListRepository> {
    public MyCouponsListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 优惠券兑换
     * @param exchangeCode
     * @param callback
     */
    public void getCouponByCode(String exchangeCode, OnCallback callback){
        // The exchange code goes through untrimmed and unchecked. A null repository means no
        // request and no callback.
        if(mRepository!=null){
            mRepository.getCouponByCode(exchangeCode,callback);
        }
    }

    /**
     * 我的优惠券数据
     *
     * @param page
     * @param callback
     */
    public void getMyCouponListData(int page, String type, OnCallback callback) {
        // type is a string filter passed through alongside page.
        if (mRepository != null) {
            mRepository.getMyCouponListData(page, type, callback);
        }
    }

}
