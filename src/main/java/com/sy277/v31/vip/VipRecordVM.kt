/*
 * Fetches the "vip_card_record" list on the IO dispatcher, converts the reply body and parses it
 * into an RR of VipRecordVo. Back in the launched coroutine, it either replaces the
 * Compose-observed list or shows a toast. A parse error leaves the result null, which leads to the
 * fallback toast, while no_login and no_idcard states throw instead.
 */
package com.sy277.v31.vip

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.reflect.TypeToken
import com.sy277.app.network.ZhGsonHelper
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.RR
import com.sy277.jp.api.isOk
import com.sy277.jp.ext.toast
import com.sy277.jp.vm.BaseJPVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class VipRecordVM : BaseJPVM() {

    /**
     * Compose observes this list; it is replaced only when a successful reply carries at least one
     * record.
     */
    val list: SnapshotStateList<VipRecordVo> = mutableStateListOf()

    suspend fun initData() {
        launch {
            val map = newMap()
            map["api"] = "vip_card_record"
            val rr:RR<List<VipRecordVo>>? = withContext(Dispatchers.IO){
                var r: RR<List<VipRecordVo>>? = null
                val s = JPApiHelper.do277Post(map)
                val converts = ZhGsonHelper.converts(s.string())
                try {
                    val type = object : TypeToken<RR<List<VipRecordVo>>>() {}.type
                    // A parse failure is swallowed here, leaving r null.
                    r = JPApiHelper.mGson.fromJson(converts, type)
                } catch (e: Exception) {
                }
                if (r != null) {
                    // Missing login or real-name verification aborts the request
                    if (r!!.state == "no_login" || r!!.msg == "no_login") {
                        throw RuntimeException(r!!.state)
                    }
                    if (r!!.state == "no_idcard" || r!!.msg == "no_idcard") {
                        throw RuntimeException(r!!.state)
                    }
                    // These checks look only at msg; cancel() cancels this withContext scope.
                    if (r!!.msg == "未登录" || r!!.msg == "未实名") {
                        cancel()
                    }
                }
                r
            }
            if(rr != null){
                if (rr.isOk) {
                    val l = rr.data
                    // A null or empty data list keeps the earlier rows.
                    if (!l.isNullOrEmpty()) {
                        list.clear()
                        list.addAll(l)
                    }
                } else {
                    rr.msg?.let {
                        toast(it)
                    }
                }
            }else{
                toast("请求月卡购买记录失败")
            }
        }
    }
}
