/*
 * Four customer-service calls share one private post. Each builds a map with its api name and
 * passes the model class to parse into. It then gets that model back through onSuccess. Only
 * evaluateKefu sends extra keys.
 */
package com.sy277.app.core.data.repository.kefu;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Customer-service centre: contact info (kefu_info), member contact (vip_kefu_info), the staff
 * list to rate (kefu_list) and a rating of one staff member (kefu_evaluate).
 */
public class KefuRepository extends BaseRepository {

    public void getKefuInfo(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "kefu_info");
        // A Class is a Type, so post takes the plain class here without a TypeToken.
        post(params, KefuInfoDataVo.class, cb);
    }

    public void getVipKefuInfo(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "vip_kefu_info");
        post(params, VipKefuInfoDataVo.class, cb);
    }

    public void getKefuList(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "kefu_list");
        post(params, KefuPersionListVo.class, cb);
    }

    /**
     * kid and content are put as given, and type becomes its decimal string, e.g. 2 goes as "2".
     */
    public void evaluateKefu(String kid, int type, String content, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "kefu_evaluate");
        params.put("kid", kid);
        params.put("type", String.valueOf(type));
        params.put("content", content);
        post(params, EvaluationVo.class, cb);
    }

    private void post(TreeMap<String, String> params, Type type, OnCallback cb) {
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The reply is re-encoded, passed through ZhGsonHelper.converts and
                        // decoded into the class the caller chose. It reaches cb only as Object,
                        // so the receiver must know which model it asked for.
                        Object data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type);
                        if (cb != null) cb.onSuccess(data);
                    }

                    // No failure handling in this body; cb hears nothing from here when a request
                    // fails.
                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
