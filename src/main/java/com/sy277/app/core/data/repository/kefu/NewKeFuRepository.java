/*
 * Fetches two info records from the server, selected by the api values kefu_info and
 * vip_kefu_info. Each record is parsed into its own data type and delivered to the caller's
 * OnCallback. Each call builds a one-entry sorted parameter map that feeds the URL, the post body
 * and the subscriber. The subscription is registered through addDisposable.
 */
package com.sy277.app.core.data.repository.kefu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.kefu.NewKefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

public class NewKeFuRepository extends BaseRepository {
    /**
     * Delivers a NewKefuInfoDataVo on success. The params map holds only the api key, so no other
     * request fields are added here.
     */
    public void getKefuInfo(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "kefu_info");
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Serializing the generic response and parsing it again, after
                        // ZhGsonHelper.converts rewrites the JSON text, turns it into the concrete
                        // type. The mapping follows the JSON field names.
                        String dataString = gson.toJson(vo);
                        dataString = ZhGsonHelper.converts(dataString);
                        NewKefuInfoDataVo aesVo = gson.fromJson(dataString, new TypeToken<NewKefuInfoDataVo>() {
                        }.getType());

                        if (cb != null) cb.onSuccess(aesVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }

    /**
     * Uses the same flow as getKefuInfo but with api vip_kefu_info. The reply is parsed into
     * VipKefuInfoDataVo instead.
     */
    public void getVipKefuInfo(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "vip_kefu_info");
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        String dataString = gson.toJson(vo);
                        dataString = ZhGsonHelper.converts(dataString);
                        VipKefuInfoDataVo aesVo = gson.fromJson(dataString, new TypeToken<VipKefuInfoDataVo>() {
                        }.getType());

                        // The null check lets callers pass no callback. The request still runs,
                        // and the parsed result is then dropped.
                        if (cb != null) cb.onSuccess(aesVo);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }
}
