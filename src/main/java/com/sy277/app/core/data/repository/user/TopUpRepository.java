/*
 * Starts a gold recharge. The pay type and amount go into a key-sorted TreeMap under the
 * "pay_gold" api name, createPostData builds the body, and the reply is re-read as PayInfoVo for
 * the optional callback.
 */
package com.sy277.app.core.data.repository.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

public class TopUpRepository extends BaseRepository {

    /**
     * Both values are passed on as given, so the amount reaches the server exactly as the caller
     * formatted the string.
     */
    public void doRecharge(String paytype, String amount, OnCallback callback) {

        TreeMap<String, String> map = new TreeMap<>();

        map.put("api", "pay_gold");
        map.put("paytype",paytype);
        map.put("amount", amount);

        String ciphertext = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), ciphertext, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The JSON round trip through ZhGsonHelper.converts lets the generic reply
                        // be read through PayInfoVo fields. The callback receives it without any
                        // state check.
                        PayInfoVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<PayInfoVo>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }
}
