/*
 * Holds the Compose state for a membership-card page and runs its two server calls. initData
 * fetches the page data and fills the VIP and reward flags, the card info and the plan list. It
 * also copies the payment settings and the default plan into PlusDialogHelper. buyVip checks
 * vipIndex before opening the purchase screen, and getCoupon claims the daily reward and updates
 * isGetReward and couponDialog. vipIndex stays -1 until a loaded list has at least two plans or
 * the UI sets it.
 */
package com.sy277.v31.vip

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.isOk
import com.sy277.jp.ext.toast
import com.sy277.jp.vm.BaseJPVM

class VipVM : BaseJPVM() {

    //当前选中的会员卡套餐下标，-1 表示未选择
    val vipIndex = mutableStateOf(-1)
    /**
     * Shows the coupon dialog; it is set true only after a successful claim in getCoupon, and
     * nothing here resets it.
     */
    val couponDialog = mutableStateOf(false)

    //可选的会员卡套餐列表
    val types = mutableStateListOf<PlusCardInfo>()

    //是否是VIP
    val isVip = mutableStateOf(false)

    //是否领取了优惠券
    val isGetReward = mutableStateOf(false)

    val mVipInfo = mutableStateOf<VipInfo?>(null)


    suspend fun initData() {
        launch {
            val map = newMap().apply {
                this["api"] = "vip_card_center"
            }
            val rr = JPApiHelper.apiCall<VipPageDataVo>(map)
            if (rr != null) {
                val data = rr.data
                if (data != null) {
                    data.run {
                        isVip.value = is_vip_card == 1
                        isGetReward.value = get_reward == 1
                        mVipInfo.value = vip_card_info

                        // Payment settings are copied only when both pay_sort and rate_arr are
                        // present; otherwise PlusDialogHelper keeps its earlier values.
                        if (pay_sort != null && rate_arr != null) {
                            PlusDialogHelper.run {
                                pay_sort = data.pay_sort ?: arrayListOf()
                                payRate = data.rate_arr
                            }
                        }

                        amount_arr?.let {
                            // Clearing first makes a reload replace the plans instead of appending
                            // duplicates.
                            types.clear()
                            types.addAll(it)

                            //默认选中第二个套餐
                            if (it.size >= 2) {
                                val cardInfo = it[1]
                                vipIndex.value = 1
                                PlusDialogHelper.run {
                                    type = cardInfo.vip_level ?: 3
                                    rmb = cardInfo.total ?: 108
                                    day = cardInfo.expiry_time ?: 30
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun buyVip(context: Context) {
        vipIndex.value.let {
            // Only indices 0 to 2 pass, so vipIndex 3 shows the toast even if types holds four
            // plans.
            if (it < 0 || it >= 3) {
                "请先选择月卡类型".toast()
            } else {
                FragmentHolderActivity.startFragmentInActivity(context, VipPurchaseFragment())
            }
        }
    }


    fun getCoupon() {
        launch {
            val map = newMap().apply {
                this["api"] = "get_vip_card_daily_reward"
            }
            val rr = JPApiHelper.apiCall<VipRewardVo>(map)
            if (rr != null) {
                rr.run {
                    if (isOk(this)) {
                        isGetReward.value = true
                        couponDialog.value = true
                    } else if (msg == "vip_err") {
                        "请购买月卡后领取福利".toast()
                    } else {
                        msg?.toast()
                    }
                }
            } else {
                "请求领取优惠券失败".toast()
            }
        }
    }
}
