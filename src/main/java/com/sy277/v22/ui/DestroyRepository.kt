/*
 * Sends the account-removal request to the server. The password and a fixed api name go into a
 * sorted map, which is turned into post data and posted with the AES key token. The response is
 * switched to the main thread and handed unchanged to the caller's callback. The caller's callback
 * is also attached as a listener on the subscriber.
 */
package com.sy277.v22.ui

import com.lorvinix.http.rx.RxSchedulers
import com.sy277.app.config.URL
import com.sy277.app.core.data.BaseRepository
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.network.rx.RxSubscriber
import java.util.TreeMap

class DestroyRepository : BaseRepository() {
    fun destroyUser(pwd: String, cbr: OnCallback<BaseResponseVo<Any>>) {
        // A TreeMap keeps the keys sorted, so both createPostData and the subscriber always see
        // api before pwd.
        val map = TreeMap<String, String>()
        map["api"] = "user_shield"
        map["pwd"] = pwd

        val postData = createPostData(map)
        val httpDisposable = iApiService!!.postClaimData(URL.getHttpUrl(), postData, aesKeyToken)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseResponseVo<Any>>(map) {
                // Success is forwarded as-is, even when the server reports a failed state; callers
                // such as Step2Fragment check isStateOK themselves.
                override fun onSuccess(baseResponseVo: BaseResponseVo<Any>) {
                    cbr.onSuccess(baseResponseVo)
                }

                override fun onFailure(msg: String) {

                }
            }.addListener(cbr))
        // The subscription is registered with the repository so it is tracked alongside its other
        // disposables.
        addDisposable(httpDisposable)
    }
}
