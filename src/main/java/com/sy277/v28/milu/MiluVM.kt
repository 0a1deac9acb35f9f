/*
 * Loads the milu data for a Compose screen and publishes it through Compose state. initData first
 * reads the MMKV cache under a fixed key and stops there on a hit. On a miss it posts the request
 * on the IO dispatcher, converts and parses the body, and rejects no_login and no_idcard states. A
 * successful response updates the state and writes the cache, so later calls get the cached value
 * and never send the request. Failures only show a toast.
 */
package com.sy277.v28.milu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.sy277.app1.model.main.recommend.MiLuDataVo
import com.sy277.app.network.ZhGsonHelper
import com.sy277.jp.api.RR
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.isOk
import com.sy277.jp.vm.BaseJPVM
import com.sy277.v28.utils.MMKVCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class MiluVM :BaseJPVM(){

    private val MILU_DATA_TAG = "milu_data_cache"
    /**
     * Stays null until data arrives; because it is Compose state, composables that read it
     * recompose on each assignment.
     */
    val miluData: MutableState<MiLuDataVo?> = mutableStateOf<MiLuDataVo?>(null)


    suspend fun initData() {
        launch {
            // Cached data is used as is, without a request
            MMKVCache.cache.readCache<MiLuDataVo?>(MILU_DATA_TAG, MiLuDataVo::class.java)?.let {
                miluData.value = it
                return@launch
            }

            val paramsMap = newMap().apply {
                put("api", "mlyx_index")
                put("client_type", "1")
            }
            val rr: RR<MiLuDataVo>? = withContext(Dispatchers.IO) {
                val body = JPApiHelper.do277Post(paramsMap)
                val json: String = ZhGsonHelper.converts(body.string())
                // A malformed body becomes null here instead of an exception, which leads to the
                // generic error toast below.
                val r = try {
                    JPApiHelper.mGson.fromJson<RR<MiLuDataVo>>(
                        json,
                        object : TypeToken<RR<MiLuDataVo>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                r?.let {
                    // Either field may carry the marker, so both are checked; the exception
                    // carries state, not msg.
                    if (it.state == "no_login" || it.msg == "no_login") {
                        throw RuntimeException(it.state)
                    }
                    if (it.state == "no_idcard" || it.msg == "no_idcard")
                        throw RuntimeException(it.state)
                    // These messages don't throw; cancel only cancels the coroutine scope of this
                    // withContext block.
                    if (it.msg == "未登录" || it.msg == "未实名")
                        cancel()
                }
                return@withContext r
            }
            if (rr != null) {
                // Only an ok response with non-null data changes the state and the cache; an ok
                // response with null data does nothing.
                if (rr.isOk()) {
                    rr.data?.let {
                        miluData.value=it
                        MMKVCache.cache.writeCache(MILU_DATA_TAG,it)
                    }
                } else {
                    // A non-ok response shows the server's message and leaves miluData unchanged.
                    Toaster.show(rr.msg)
                }
            } else {
                Toaster.show("数据错误.")
            }
        }
    }

}
