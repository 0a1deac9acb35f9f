/*
 * Requests coupon data from the server and passes the parsed result to the caller's OnCallback.
 * Each method builds a sorted parameter map with an api name. That same map yields the URL, the
 * post body and the subscriber's argument, and the request goes through postClaimData with
 * getAesKeyToken(). On success the generic response is re-parsed into the type the caller expects
 * before the callback fires.
 */
package com.sy277.app.core.data.repository.coupon;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

public class CouponRepository extends BaseRepository {

    /**
     * Asks for the coupon list and hands a CouponListVo to cbr. Nothing is called back from
     * onSuccess when cbr is null.
     */
    public void getCouponList(OnCallback cbr){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "couponlist_v2");
        final String postData = createPostData(params);
        // The subscription goes to addDisposable. The one params map feeds the URL builder, the
        // post body and the subscriber, so all three see the same keys.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params),postData,getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The response makes a JSON round trip: it is serialized, rewritten by
                        // ZhGsonHelper.converts, then read back as CouponListVo. Fields therefore
                        // map by their JSON names, not through the BaseResponseVo class.
                        String dataString = gson.toJson(vo);
                        dataString = ZhGsonHelper.converts(dataString);
                        CouponListVo aesVo = gson.fromJson(dataString, new TypeToken<CouponListVo>() {
                        }.getType());

                        if (cbr != null) cbr.onSuccess(aesVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }


    /**
     * Claims one coupon by id. coupon_id is sent beside the api name, and the reply is read only
     * as a plain BaseVo.
     */
    public void getCoupon(String coupon_id, OnCallback cbr){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "get_coupon");
        params.put("coupon_id",coupon_id);
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params),postData,getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        String dataString = gson.toJson(vo);
                        dataString = ZhGsonHelper.converts(dataString);
                        BaseVo aesVo = gson.fromJson(dataString, new TypeToken<BaseVo>() {
                        }.getType());

                        if (cbr != null) cbr.onSuccess(aesVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cbr)));
    }
}
