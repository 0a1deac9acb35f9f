/*
 * Gives the plus screens one entry point to PlusRepository. Each method forwards its arguments and
 * callback unchanged to a single repository call and returns nothing, so results arrive only
 * through the callback. Calls go through mRepository?., so while it is null a call does nothing
 * and the callback never fires.
 */
package com.sy277.app1.core.view.plus

import android.app.Application
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.inner.OnPayCallback
import com.sy277.app.core.vm.BaseViewModel
import com.sy277.app1.model.plus.LotteryDoVo
import com.sy277.app1.model.plus.LotteryHistoryVo
import com.sy277.app1.model.plus.LotteryPageVo
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.app1.model.plus.PlusRecordVo
import com.sy277.app1.model.plus.PlusVo

class PlusViewModel(a: Application) : BaseViewModel<PlusRepository>(a) {

//    获取历史记录信息
    fun getHistory(cbr:OnCallback<LotteryHistoryVo>){
        // getHistory and lotteryHistory both forward to the same lotteryRecord call.
        mRepository?.lotteryRecord(cbr)
    }

//    vip中心
    fun userVipCenter(cbr: OnCallback<PlusPageVo>){
        mRepository?.userVipCenter(cbr)
    }

//    购买vip
    fun vipOrder(type:Int, type2:Int,code:Int,currency:String,onPayCallback: OnPayCallback){
        // vipOrder passes two type values on to buyVip, while vipOrder1 passes one to buyVip1;
        // both report back through OnPayCallback.
        mRepository?.buyVip(type, type2, code, currency,onPayCallback)
    }

//    购买vip
    fun vipOrder1(type: Int,code: Int,currency: String,onPayCallback: OnPayCallback){
        mRepository?.buyVip1(type,code,currency,onPayCallback)
    }

//    测试会员
    fun vipTester(cbr:OnCallback<PlusVo>){
        mRepository?.userVipTester(cbr)
    }

//    抽奖
    fun lottery(cbr: OnCallback<LotteryDoVo>){
        mRepository?.communityLotteryDo(cbr)
    }

//    抽奖页面数据
    fun lotteryData(cbr: OnCallback<LotteryPageVo>){
        mRepository?.communityLotteryPage(cbr)
    }

//    plus会员记录
    fun plusRecord(cbr: OnCallback<PlusRecordVo>){
        mRepository?.plusRecord(cbr)
    }

//   中奖记录
    fun lotteryHistory(cbr: OnCallback<LotteryHistoryVo>){
        mRepository?.lotteryRecord(cbr)
    }

    //    购买券
    fun buyCoupon(goodsId:Int,payType:Int,currency:String,cbr:OnPayCallback){
        mRepository?.buyCoupon(goodsId,payType,currency,cbr)
    }

}
