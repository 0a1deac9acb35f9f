/*
 * Sends form POSTs to one app endpoint through Retrofit and parses the replies with Gson into RR
 * wrappers. initApi() must run first because it fills all three lateinit fields. do277Post takes
 * the action from the map's "api" entry and packs the whole map with Http277.createPostData.
 * apiCall runs the request on the IO dispatcher, passes the text through ZhGsonHelper, parses it,
 * and turns login or ID-card replies into exceptions.
 */
package com.sy277.jp.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.http.HttpHelper
import com.sy277.app.config.URL
import com.sy277.app.network.ZhGsonHelper

import java.util.TreeMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Retrofit

object JPApiHelper {
    lateinit var mGson: Gson
    lateinit var mRetrofit: Retrofit
    lateinit var mApiService: JPApiService

    fun initApi() {
        mGson = Gson()
        mRetrofit = Retrofit.Builder()
            .baseUrl(URL.REQUEST_URL)
            .client(HttpHelper.getInstance().getHttpClient())
            .build()
        mApiService = mRetrofit.create(JPApiService::class.java)
    }

    suspend fun do277Post(map: TreeMap<String, String>): ResponseBody {
        // A map without "api" sends an empty query value instead of failing.
        val localApi: String = map["api"] ?: ""
        val localData: String = Http277.createPostData(map)

        return mApiService.do277Post(localApi, localData)
    }

    suspend inline fun <reified T> apiCall(map: TreeMap<String, String>): RR<T>? =
        apiCall<T> { do277Post(map) }

    suspend inline fun <reified T> apiCall(
        crossinline call: suspend CoroutineScope.() -> ResponseBody
    ): RR<T>? {
        return withContext(Dispatchers.IO) {
            val response = call()
            val responseStr = ZhGsonHelper.converts(response.string())
            var rr: RR<T>? = null
            try {
                // Parse errors are swallowed, so a malformed reply returns null.
                rr = mGson.fromJson<RR<T>>(responseStr, object : TypeToken<RR<T>>() {}.type)
            } catch (e: Exception) {
            }
            rr?.let {
                // The exception carries state, which is null if only msg matched.
                if (it.state == "no_login" || it.msg == "no_login") throw RuntimeException(it.state)
                if (it.state == "no_idcard" || it.msg == "no_idcard") throw RuntimeException(it.state)
                // These messages cancel the surrounding scope instead of throwing a
                // RuntimeException.
                if (it.msg == "未登录" || it.msg == "未实名") this.cancel()
            }
            return@withContext rr
        }
    }

    inline fun <reified T> fromJson( json: String): T? {
        val str = ZhGsonHelper.converts(json)
        return try{
            mGson.fromJson<T>(str, object : TypeToken<T>() {}.type)
        }catch (e:Exception){
            null
        }
    }
}
