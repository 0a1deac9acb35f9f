/*
 * Fetches the daily coupon log with a POST whose api value is get_daily_coupon_log, and exposes
 * the entries in a Compose state list. The request and Gson parsing run on the IO dispatcher. A
 * failed parse becomes null, which shows a toast and returns early. A successful response replaces
 * the list, and any other response toasts its msg.
 */
package com.sy277.v31.vip

import androidx.compose.runtime.mutableStateListOf

import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.RR
import com.sy277.jp.api.isOk
import com.sy277.jp.ext.toast
import com.sy277.jp.vm.BaseJPVM

import com.google.gson.reflect.TypeToken
import com.sy277.app.network.ZhGsonHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class VipCouponVM : BaseJPVM() {
    /**
     * A snapshot-state list, so Compose readers recompose after clear and addAll.
     */
    val list = mutableStateListOf<GetDailyDateVo>()

    suspend fun initData() {
        launch({
            val map = newMap()
            map["api"] = "get_daily_coupon_log"
            val rr = withContext(Dispatchers.IO) {
                val body = JPApiHelper.do277Post(map)
                val json = ZhGsonHelper.converts(body.string())
                val result: RR<GetDailyVo>? = try {
                    // Any parse exception is swallowed and turned into null, so the caller sees
                    // the same failure path as an empty result.
                    JPApiHelper.mGson.fromJson(json, object : TypeToken<RR<GetDailyVo>>() {}.type)
                } catch (e: Exception) {
                    null
                }
                if (result != null) {
                    // Missing login or ID verification aborts with the state as message
                    if (result.state == "no_login" || result.msg == "no_login") {
                        throw RuntimeException(result.state)
                    }
                    if (result.state == "no_idcard" || result.msg == "no_idcard") {
                        throw RuntimeException(result.state)
                    }
                    // These messages cancel the surrounding scope instead of throwing.
                    if (result.msg == "未登录" || result.msg == "未实名") {
                        cancel()
                    }
                }
                result
            }

            if (rr == null) {
                "请求领券记录失败".toast()
                return@launch
            }

            if (rr.isOk()) {
                // The list is cleared first, so repeated calls replace the entries instead of
                // adding duplicates.
                list.clear()
                // Null data or a null list leaves the state list empty.
                val list1 = rr.data?.list ?: arrayListOf()
                list.addAll(list1)
            } else {
                rr.msg?.toast()
            }
        })
    }
}
