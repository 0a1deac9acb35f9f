/*
 * Both calls build a map with their api name and share post, which reads the reply as BaseVo and
 * gives it to the callback. A feedback count therefore arrives inside a BaseVo, not a dedicated
 * model.
 */
package com.sy277.app.core.data.repository.kefu;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Feedback to the app (the "appopinion" jump): how many the user has sent, and sending one.
 * Both answers come as a plain BaseVo.
 */
public class FeedBackRepository extends BaseRepository {

    public void getFeedBackCount(OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "feedback_count");
        post(params, cb);
    }

    public void commitFeedBack(String title, String content, String images, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "feedback_add");
        params.put("title", title);
        params.put("content", content);
        // images is sent as the caller's single string; title, content and images are put even
        // when empty.
        params.put("images", images);
        post(params, cb);
    }

    private void post(TreeMap<String, String> params, OnCallback cb) {
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Unlike the other repositories here, the JSON is not passed through
                        // ZhGsonHelper.converts before parsing into BaseVo.
                        if (cb != null) cb.onSuccess(gson.fromJson(gson.toJson(vo), BaseVo.class));
                    }

                    // Empty, so cb's onSuccess never runs for a failed request.
                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }
}
