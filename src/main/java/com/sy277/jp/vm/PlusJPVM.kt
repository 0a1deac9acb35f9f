/*
 * Backs the PLUS membership screen with Compose state. plusData loads the member center and fills
 * cardMap, pay settings and the VIP level. getPlusDay loads member-day data into pd.
 * getPlusDayReward then reads pd to decide whether a reward can be claimed, so getPlusDay has to
 * run first. If it has not, pd is null and the user only gets the not-member-day toast. plusRecord
 * and getCoupon are one-shot requests that report their result through toasts or isGetCoupon.
 */
package com.sy277.jp.vm

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lorvinix.http.HttpHelper
import com.sy277.app.BaseApp
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.tool.ToastT
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.app1.model.plus.PlusDayBean
import com.sy277.app1.model.plus.PlusDayDataVo
import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.isOk
import com.sy277.jp.page.PlusChooseGroup1Buy
import com.sy277.jp.page.PlusChooseGroup2Buy

import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlusJPVM : BaseJPVM() {

    companion object {
        @JvmField
        var VIP_ACTIVITY_URL = "https://mob.game-portal.example/index.php/VipActivity/"
    }

    // UI 状态
    val data: MutableState<PlusPageDataVo?> = mutableStateOf<PlusPageDataVo?>(null)
    /**
     * getPlusDay and getPlusDayReward always set a new object here rather than changing fields on
     * the current one.
     */
    val pd: MutableState<PlusDayBean?> = mutableStateOf<PlusDayBean?>(null)

    // 是否已领取优惠券
    val isGetCoupon: MutableState<Boolean> = mutableStateOf(false)

    // 会员等级：etVip 未到期为 2，et 未到期为 1，否则为 0
    val vipLevel: MutableIntState = mutableIntStateOf(0)

    // 会员到期时间（毫秒）
    val et: MutableLongState = mutableLongStateOf(0L)

    // 高级会员到期时间（毫秒）
    val etVip: MutableLongState = mutableLongStateOf(0L)

    // 按 expiry_time 索引的会员卡
    val cardMap: MutableMap<Int, PlusCardInfo> = mutableMapOf<Int, PlusCardInfo>()

    /**
     * Fills the shared UI state only when the call returns data. On a null response or null data,
     * every state and cardMap keeps its previous contents.
     */
    fun plusData() {
        launch {
            val reqMap = newMap().apply {
                put("api", "user_vip_center_v2")
            }
            val rMap = JPApiHelper.apiCall<PlusPageDataVo>(reqMap)
            rMap?.data?.let { paged ->
                paged.amount_arr?.forEach { k ->
                    cardMap[k.expiry_time ?: 0] = k
                }
                isGetCoupon.value = paged.get_ptb == 1
                // 支付方式排序与费率
                PlusDialogHelper.pay_sort = paged.pay_sort ?: arrayListOf()
                PlusDialogHelper.payRate = paged.rate_arr
                // 再初始化VIP到期时间、判断VIP等级
                val userVip = paged.user_vip
                val nts = System.currentTimeMillis()
                // The server sends seconds, converted here to milliseconds; for example,
                // 1700000000 becomes 1700000000000. A missing value becomes 0, which always counts
                // as expired.
                etVip.longValue = (userVip?.endtime_vip ?: 0L) * 1000L
                et.longValue = (userVip?.endtime ?: 0L) * 1000L
                // etVip is checked first, so a user with both memberships active gets level 2. An
                // expiry exactly equal to the current time counts as expired.
                vipLevel.intValue = if (etVip.longValue > nts) {
                    2
                } else if (et.longValue > nts) {
                    1
                } else {
                    0
                }
                // data is assigned last, so anything observing it sees cardMap, the pay settings
                // and vipLevel already updated.
                data.value = paged
            }
        }
    }

    fun plusRecord() {
        launch {
            val reqMap = newMap().apply {
                put("api", "user_vip_record")
            }
            // A failed call or null data shows the no-record toast. Any non-null list, even an
            // empty one, is passed to showRecords on the main dispatcher.
            val rMap = JPApiHelper.apiCall<List<*>>(reqMap)
            rMap?.data?.let {
                viewModelScope.launch(Dispatchers.Main) {
                    showRecords(it)
                }
            } ?: kotlin.run {
                Toaster.showLong(BaseApp.getS(com.sy277.app.R.string.plus_no_record_tips))
            }
        }
    }

    // 领取优惠券
    fun getCoupon(type: Int) {
        launch {
            val reqMap = newMap().apply {
                put("api", "get_vip_ptb")
                put("typeid", type.toString())
            }
            val rMap = JPApiHelper.apiCall<Any>(reqMap)
            // A null response counts as failure. The toast shows the server's msg when present,
            // otherwise the default text.
            if (rMap != null && rMap.isOk()) {
                isGetCoupon.value = true
                ToastT.success("领取成功.")
            } else {
                val em = rMap?.msg ?: "领取失败."
                ToastT.error(em)
            }
        }
    }

    // 获取PLUS会员日数据
    fun getPlusDay() {
        launch {
            // When no one is logged in, it returns without a request and pd keeps its old value.
            if (!UserInfoModel.getInstance().isLogined) {
                return@launch
            }
            // A missing uid or token is sent as "0" or an empty string instead of skipping the
            // request.
            val uid = UserInfoModel.getInstance().userInfo?.uid ?: 0
            val token = UserInfoModel.getInstance().userInfo?.token ?: ""
            val params: TreeMap<String, String> = TreeMap<String, String>().also {
                it["uid"] = uid.toString()
                it["token"] = token.toString()
            }
            HttpHelper.getInstance().doPost(
                "${VIP_ACTIVITY_URL}init",
                params
            ) { resp ->
                if (resp.isNotEmpty()) {
                    val d = Gson().fromJson<PlusDayDataVo>(
                        resp,
                        object : TypeToken<PlusDayDataVo>() {}.type
                    )
                    if (d.isStateOK) {
                        d.data?.let {
                            pd.value = it
                        }
                    }
                }
            }
        }
    }

    // 领取PLUS会员日奖励
    fun getPlusDayReward() {
        launch {
            if (!UserInfoModel.getInstance().isLogined) {
                return@launch
            }
            // 仅 vip_day 与 is_vip 均为 1 时可领取
            if (pd.value?.vip_day == 1) {
                if (pd.value?.is_vip == 1) {
                    val uid = UserInfoModel.getInstance().userInfo?.uid ?: 0
                    val token = UserInfoModel.getInstance().userInfo?.token ?: ""
                    val params: TreeMap<String, String> = TreeMap<String, String>().also {
                        it["uid"] = uid.toString()
                        it["token"] = token.toString()
                    }
                    HttpHelper.getInstance().doPost(
                        "${VIP_ACTIVITY_URL}getPtb",
                        params
                    ) { resp ->
                        if (resp.isNotEmpty()) {
                            val d = Gson().fromJson(
                                resp,
                                BaseVo::class.java
                            )
                            if (d.isStateOK) {
                                // The toast is launched on the main dispatcher through
                                // viewModelScope, and the same is done for every toast in this
                                // method.
                                viewModelScope.launch(Dispatchers.Main) {
                                    Toaster.show(BaseApp.getS(com.sy277.app.R.string.lingquchenggong))
                                }
                                // 清零可领取金额
                                pd.value?.let {
                                    // The JSON round trip makes a separate copy, and the copy is
                                    // then assigned to pd. Changing total on the existing object
                                    // would not notify the state.
                                    val nb = Gson().fromJson(Gson().toJson(it), PlusDayBean::class.java)
                                    // The claimable amount is zeroed locally without fetching
                                    // member-day data again.
                                    nb.total = "0.00"
                                    pd.value = nb
                                }
                            } else {
                                viewModelScope.launch(Dispatchers.Main) {
                                    Toaster.show(
                                        d.msg
                                            ?: BaseApp.getS(com.sy277.app.R.string.lingqushibai)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        Toaster.show(BaseApp.getS(com.sy277.app.R.string.not_vip))
                    }
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    Toaster.show(BaseApp.getS(com.sy277.app.R.string.not_vip_day))
                }
            }
        }
    }

    /** Opens the purchase screen for the selected plan of card group one. */
    fun buyPackageOne(select: MutableIntState) = PlusChooseGroup1Buy(this, select).invoke()

    /** Opens the purchase screen for the selected plan of card group two. */
    fun buyPackageTwo(select: MutableIntState) = PlusChooseGroup2Buy(this, select).invoke()
}
