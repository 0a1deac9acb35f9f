/*
 * Reads a JSON object of string parameters into a sorted TreeMap, builds the request from it with
 * BaseRepository helpers, posts it through postClaimData and logs either the answer or the
 * failure.
 */
package com.sy277.app.network.demo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.orhanobut.logger.Logger;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Demo: sends a request given as JSON parameters (with its "api" name) and logs the answer.
 */
public class NewWorkRepository extends BaseRepository {

    public void execute(String json) {
        // Nested objects or arrays can't be read into the String values and make fromJson throw.
        TreeMap<String, String> params = new Gson().fromJson(json, new TypeToken<TreeMap<String, String>>() {
        }.getType());
        final String postData = createPostData(params);
        // The subscription is handed to addDisposable, and the same params also go to the
        // RxSubscriber.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Logger.json(new Gson().toJson(vo));
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.e(msg);
                    }
                }));
    }
}
