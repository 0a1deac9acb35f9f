/*
 * Asks the server for the search box data with api game_s_best and client_type "1", in two forms
 * that differ only by best_title. Both methods build their map and go through the private post,
 * which always parses the reply as GameSearchDataVo whatever was asked.
 */
package com.sy277.app.core.data.repository.game;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.repository.classification.ClassificationRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Repository behind SearchViewModel: the list and search calls of ClassificationRepository plus
 * the search box data (game_s_best).
 */
public class SearchGameRepository extends ClassificationRepository {

    /**
     * Hint text, hot searches and the search ad.
     */
    public void getGameSearchData(OnCallback cb) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "game_s_best");
        // String.valueOf(1) yields "1", the same value both methods send.
        treeMap.put("client_type", String.valueOf(1));
        treeMap.put("best_title", "1");
        post(treeMap, cb);
    }

    /**
     * The same data without asking for the hint title.
     */
    public void getGameSearchData1(OnCallback cb) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", "game_s_best");
        treeMap.put("client_type", String.valueOf(1));
        // There is no best_title key at all here, rather than best_title set to another value.
        post(treeMap, cb);
    }

    /**
     * Private, so it serves only these two methods and does not take part in
     * ClassificationRepository's calls.
     */
    private void post(TreeMap<String, String> treeMap, OnCallback cb) {
        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                // Round trip through ZhGsonHelper.converts, then parsing into the fixed
                // GameSearchDataVo type; a null cb just drops the result.
                String json = ZhGsonHelper.converts(gson.toJson(object));
                GameSearchDataVo resultVo = gson.fromJson(json, new TypeToken<GameSearchDataVo>() {
                }.getType());
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }
}
