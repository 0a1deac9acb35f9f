/*
 * Exposes recharge actions to the UI by passing each call, its arguments and callback unchanged,
 * to the RechargeRepository from BaseViewModel. Results arrive only through the callbacks.
 */
package com.sy277.app.core.vm.pay

import android.app.Application

import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.pay.StoreDataVo
import com.sy277.app.core.data.repository.pay.RechargeRepository
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.inner.OnPayCallback
import com.sy277.app.core.vm.BaseViewModel

class RechargeViewModel(application: Application) : BaseViewModel<RechargeRepository>(application) {
    fun getPayData(listener: OnCallback<StoreDataVo?>) {
        // When mRepository is null nothing runs, so the listener is never called.
        mRepository?.getPayData(listener)
    }

    fun payDo(
        wx: String,
        ali: String,
        payType: Int,
        paytypeCodeId: Int,
        amount: String,
        mCurrency: String,
        callback: OnPayCallback
    ) {
        // The arguments are passed by position, and wx, ali, amount and mCurrency are all strings,
        // so a swapped order would still compile.
        mRepository?.payDo(wx, ali, payType, paytypeCodeId, amount, mCurrency, callback)
    }

    fun getPaymentDaysPtb(callback: OnCallback<BaseVo?>) {
        mRepository?.getPaymentDaysPtb(callback)
    }

    fun bindEmail(email: String, cb: OnCallback<BaseVo>) {
        mRepository?.bindEmail(email, cb)
    }
}
