/*
 * Wraps three game API calls, two paged game lists and one reservation toggle, behind
 * callback-style methods. Each method puts its request fields in a TreeMap, which keeps the keys
 * in sorted order. It hands that same map to URL.getHttpRequestApi, createPostData and the
 * subscriber, then posts through iApiService.postClaimData with aesKeyToken. The Rx chain is
 * composed with RxSchedulers.io_main and registered through addDisposable. On success the generic
 * BaseResponseVo is turned into the concrete result type and passed to the callback, which may be
 * null.
 */
package com.sy277.v26.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.http.rx.RxSchedulers
import com.sy277.app.config.URL
import com.sy277.app.core.data.BaseRepository
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.network.rx.RxSubscriber
import com.sy277.app1.model.game.GameBookVo
import com.sy277.app1.model.game.GameFirstVo
import java.util.TreeMap

class NewGameRepository : BaseRepository() {

    /**
     * Requests one page of the reservable game list through api reserve_gamelist_v2; the caller
     * chooses the page, and the page size is fixed at 12.
     */
    fun xyyy(page: Int, cbr: OnCallback<GameBookVo>?) {
        val map: TreeMap<String, String> = TreeMap()
        map["api"] = "reserve_gamelist_v2"
        map["page"] = page.toString()
        map["pagecount"] = "12"

        addDisposable(
            iApiService.postClaimData(
                URL.getHttpRequestApi(map), createPostData(map), aesKeyToken
            ).compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseResponseVo<GameBookVo>>(map) {
                    override fun onSuccess(baseResponseVo: BaseResponseVo<GameBookVo>?) {
                        val gson = Gson()
                        // Gson writes the response back to JSON and reads it again as GameBookVo,
                        // so the callback gets a typed object built from the same fields; the
                        // anonymous TypeToken supplies the target type.
                        val jsonObject =
                            gson.fromJson<GameBookVo>(
                                gson.toJson(baseResponseVo),
                                object : TypeToken<GameBookVo>() {}.type,
                            )
                        cbr?.onSuccess(jsonObject)
                    }

                    override fun onFailure(msg: String) {}
                }.addListener(cbr)))
    }

    /**
     * Same flow as xyyy, but for api gamelist_first, again with 12 items per page.
     */
    fun xysf(page: Int, cbr: OnCallback<GameFirstVo>?) {
        val map: TreeMap<String, String> = TreeMap()
        map["api"] = "gamelist_first"
        map["page"] = page.toString()
        map["pagecount"] = "12"

        addDisposable(
            iApiService.postClaimData(
                URL.getHttpRequestApi(map), createPostData(map), aesKeyToken
            ).compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseResponseVo<GameFirstVo>>(map) {
                    override fun onSuccess(baseResponseVo: BaseResponseVo<GameFirstVo>?) {
                        val gson = Gson()
                        val jsonObject =
                            gson.fromJson<GameFirstVo>(
                                gson.toJson(baseResponseVo),
                                object : TypeToken<GameFirstVo>() {}.type,
                            )
                        cbr?.onSuccess(jsonObject)
                    }

                    override fun onFailure(msg: String) {}
                }.addListener(cbr)))
    }

    /**
     * Sends api reserve for one gameid with no paging; the view model uses this one call for both
     * reserving and cancelling and reads the op field of the result to learn which one happened.
     */
    fun yy(gameid: String, cbr: OnCallback<GameAppointmentOpVo>?) {
        val map: TreeMap<String, String> = TreeMap()
        map["api"] = "reserve"
        map["gameid"] = gameid

        addDisposable(
            iApiService.postClaimData(
                URL.getHttpRequestApi(map), createPostData(map), aesKeyToken
            ).compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseResponseVo<GameAppointmentOpVo>>(map) {
                    override fun onSuccess(baseResponseVo: BaseResponseVo<GameAppointmentOpVo>?) {
                        val gson = Gson()
                        // Same JSON round trip as above, here into GameAppointmentOpVo.
                        val jsonObject =
                            gson.fromJson<GameAppointmentOpVo>(
                                gson.toJson(baseResponseVo),
                                object : TypeToken<GameAppointmentOpVo>() {}.type,
                            )
                        cbr?.onSuccess(jsonObject)
                    }

                    override fun onFailure(msg: String) {

                    }
                }.addListener(cbr)))
    }
}
