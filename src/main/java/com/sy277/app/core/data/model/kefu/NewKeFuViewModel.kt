/*
 * Passes customer-service info requests to the repository with the caller's callback; if
 * mRepository is null, nothing is requested and the callback never runs.
 */
package com.sy277.app.core.data.model.kefu

import android.app.Application

import com.lorvinix.base.AbsViewModel
import com.sy277.app.core.data.repository.kefu.NewKeFuRepository
import com.sy277.app.core.inner.OnCallback

class NewKeFuViewModel(application: Application) :
    AbsViewModel<NewKeFuRepository>(application) {

    fun getKefuInfo(cb: OnCallback<NewKefuInfoDataVo>) {
        mRepository?.getKefuInfo(cb)
    }

    fun getVipKefuInfo(cb: OnCallback<*>){
        mRepository?.getVipKefuInfo(cb)
    }

}
