/*
 * Sends the two settings requests through one shared post helper. Each method builds a sorted
 * parameter map, and post encodes it and sends it on the IO scheduler. On success, post turns the
 * generic answer into the requested type and hands it to the callback as an Object.
 */
package com.sy277.app.core.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.setting.WxPayPlugVo;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * App-level requests of the settings page: the newest version and the WeChat pay plug-in.
 */
public class AppRepository extends BaseRepository {

    public void getAppVersion(OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "get_version");
        // appid comes from the build config, not from the caller.
        map.put("appid", AppBuildConfig.INSTANCE.getAPP_UPDATE_ID());
        // The empty braces make an anonymous TypeToken subclass, which is how the VersionVo type
        // is captured for Gson at run time.
        post(map, new TypeToken<VersionVo>() {
        }.getType(), cb);
    }

    public void getWxPayPulg(OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "wx_pay_plug");
        post(map, new TypeToken<WxPayPlugVo>() {
        }.getType(), cb);
    }

    private void post(TreeMap<String, String> map, Type type, OnCallback cb) {
        String postData = createPostData(map);
        // The map is read both for the address and for the body, so it must be complete before
        // post is called.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson gson = new Gson();
                        // Round-trips the answer through JSON: it is serialised, passed through
                        // ZhGsonHelper.converts and parsed again into type, for example VersionVo
                        // for get_version. The callback receives an Object, so the caller must
                        // cast it.
                        Object vo = gson.fromJson(ZhGsonHelper.converts(gson.toJson(data)), type);
                        // A null callback is allowed and drops the parsed result.
                        if (cb != null) cb.onSuccess(vo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
