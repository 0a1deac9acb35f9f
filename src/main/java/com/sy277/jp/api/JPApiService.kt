/*
 * Retrofit declaration of the single form POST: the action goes in the api query, the payload in
 * data, and the app's AES token is added by default.
 */
package com.sy277.jp.api

import com.sy277.app.BaseApp

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface JPApiService {
    @FormUrlEncoded
    @POST("/index.php/App/index")
    suspend fun do277Post(
        @Query("api") api: String,
        @Field("data") data: String,
        @Field("aeskey_token") token: String = BaseApp.instance().getAesToken()
    ): ResponseBody
}
