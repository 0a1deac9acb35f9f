/*
 * Sends error reports as markdown messages to two webhooks, one for cloud-game complaints and one
 * for general game errors. Each companion helper formats the text with RobotMarkDownBean, wraps it
 * in the JSON envelope, and posts it through a Retrofit client built from baseUrl. Both helpers
 * return at once and send on a background coroutine.
 */
package com.sy277.v27.external

import com.lorvinix.http.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RobotApi {

    /**
     * 投诉投稿机器人
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头
    @POST("/cgi-bin/webhook/send?key=YOUR_CLOUD_WEBHOOK_KEY")
    suspend fun cloud(
        @Body rb: RequestBody
    ): ResponseBody

    /**
     * 错误投稿机器人
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头
    @POST("/cgi-bin/webhook/send?key=YOUR_ROBOT_WEBHOOK_KEY")
    suspend fun robot(
        @Body rb: RequestBody
    ): ResponseBody

    companion object {
        /** Webhook host; a setting so tests and the start command can point it at a local server. */
        var baseUrl = "https://qyapi.weixin.qq.com/"

        /**
         * A new client is built on every send, reading baseUrl at that moment, so a changed
         * baseUrl applies to the next message. Retrofit rejects a baseUrl that does not end in a
         * slash. No converter is added because Retrofit handles RequestBody and ResponseBody
         * itself.
         */
        private fun create(): RobotApi {
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpHelper.getInstance().getHttpClient())
                .build()
            return retrofit.create(RobotApi::class.java)
        }

        /**
         * 发送错误消息
         * @param name 游戏名称
         * @param id 游戏ID
         * @param problem 错误信息
         */
        fun sendMessage(name: String, id: Int, problem: String) {
            // Runs fire-and-forget on the IO dispatcher; the caller never learns the result, and
            // an exception from the request is caught and ignored here.
            GlobalScope.launch(Dispatchers.IO) {
                //发送错误消息
                val jsonString = RobotMarkDownBean.toRequestJsonString(
                    RobotMarkDownBean.buildMarkdown(name, id, problem)
                )
                // toRequestBody encodes the JSON in the charset named here, UTF-8, so the Chinese
                // text survives.
                val type = "application/json; charset=utf-8".toMediaTypeOrNull()
                val body: RequestBody = jsonString.toRequestBody(type)
                try {
                    create().run {
                        robot(body)
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * 上传云游戏报错消息至投诉群
         */
        fun uploadCloudError(
            name: String,
            gameid: String,
            cloudGameId: String,
            code: String,
            problem: String
        ) {
            // Follows the same flow as sendMessage, but uses the cloud markdown layout and the
            // cloud endpoint.
            GlobalScope.launch(Dispatchers.IO) {
                //发送错误消息
                val jsonString = RobotMarkDownBean.toRequestJsonString(
                    RobotMarkDownBean.buildCloudMarkdown(name, gameid, cloudGameId, code, problem)
                )
                val type = "application/json; charset=utf-8".toMediaTypeOrNull()
                val body: RequestBody = jsonString.toRequestBody(type)
                try {
                    create().run {
                        cloud(body)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
