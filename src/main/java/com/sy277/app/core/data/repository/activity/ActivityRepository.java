/*
 * Builds the activity and announcement list requests and sends both through one post helper. That
 * helper always parses the answer into ActivityInfoListVo, whatever the api.
 */
package com.sy277.app.core.data.repository.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.activity.ActivityInfoListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Activity and announcement lists; both answer ActivityInfoListVo.
 */
public class ActivityRepository extends BaseRepository {

    public void getActivityListData(int activityType, int page, int limit, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "activity_list");
        // type, page and pagecount are sent as decimal strings; for example, page 2 with limit 20
        // sends page "2" and pagecount "20".
        map.put("type", String.valueOf(activityType));
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(limit));
        post(map, callback);
    }

    public void getAnnouncementListData(String random, int announcementType, int page, int pageSize, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "gonggao_list");
        // random is stored as given; a null would go into the map, since TreeMap accepts null
        // values but not null keys.
        map.put("random", random);
        map.put("type", String.valueOf(announcementType));
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageSize));
        post(map, callback);
    }

    private void post(TreeMap<String, String> map, OnCallback callback) {
        String postData = createPostData(map);
        // The subscription is handed to addDisposable instead of being kept in this class.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The target type is fixed here because this helper takes no type
                        // parameter, so any api routed through it must answer in the
                        // ActivityInfoListVo shape.
                        ActivityInfoListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<ActivityInfoListVo>() {
                        }.getType());
                        // A null callback is allowed and drops the parsed result.
                        if (callback != null) callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(callback)));
    }
}
