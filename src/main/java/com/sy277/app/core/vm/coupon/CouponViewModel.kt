/*
 * Forwards coupon requests to CouponRepository, and results come back only through the OnCallback
 * given by the caller.
 */
package com.sy277.app.core.vm.coupon

import android.app.Application
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.repository.coupon.CouponRepository
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.vm.BaseViewModel

class CouponViewModel(application: Application) : BaseViewModel<CouponRepository>(application) {

    // 优惠券列表和相关的其他信息
    fun getCouponData(cb: OnCallback<out CouponListVo?>) {
        // When mRepository is null nothing is sent and cb is never invoked. The same holds for
        // getCoupon.
        mRepository?.getCouponList(cb)
    }

    fun getCoupon(couponId: String, cb: OnCallback<out BaseVo?>) {
        mRepository?.getCoupon(couponId, cb)
    }

}
