package com.sy277.app.core.data.repository.community;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Community profile of a user (community_user_info with the user_id).
 */
public class CommunityRepository extends BaseRepository {
    public void getCommunityUserData(int uid, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "community_user_info");
        params.put("user_id", String.valueOf(uid));
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        String dataString = ZhGsonHelper.converts(gson.toJson(vo));
                        if (cb != null) cb.onSuccess(gson.fromJson(dataString, CommunityUserVo.class));
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }
}
