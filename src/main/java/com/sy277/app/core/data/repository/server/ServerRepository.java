/*
 * Fetches paged server listings and ranking data over the encrypted POST channel inherited from
 * the base repository, and turns each generic reply into a typed model for the caller. Both
 * methods build a sorted parameter map and post it. On the reply they notify the optional callback
 * and publish a page-state code under the server-list event key, together with a per-request tag
 * string.
 */
package com.sy277.app.core.data.repository.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.Constants;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.game.ServerListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.rank.RankDataVo;

import java.util.TreeMap;

public class ServerRepository extends BaseRepository {

    /**
     * 取服务器列表
     *
     * @param searchName 搜索字段
     */
    public void getServerList(final int gameType, final String searchName, final int page, final int pagecount, OnCallback onCallback) {
        //tag--用于页面状态
        final String tag = gameType + "&" + searchName;
        // A TreeMap keeps the parameter keys in sorted order, so createPostData sees them in the
        // same order on every call.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "serverlist");
        map.put("dt", searchName);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pagecount));
        map.put("game_type", String.valueOf(gameType));
        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                        // With gameType 2 and searchName "abc" the tag is "2&abc". After the base
                        // no-network handling runs, this path publishes code "1" under that tag.
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "1");

                    }

                    @Override
                    public void onSuccess(BaseResponseVo m) {
                        Gson gson = new Gson();
                        String json = gson.toJson(m);
                        // The reply is serialized back to JSON, passed through
                        // ZhGsonHelper.converts, and then parsed as ServerListVo. This round trip
                        // turns the untyped response into the typed model.
                        ServerListVo vo = gson.fromJson(ZhGsonHelper.converts(json), new TypeToken<ServerListVo>() {
                        }.getType());
                        // The callback is optional. It is notified before page state "4" is
                        // published.
                        if (onCallback != null) onCallback.onSuccess(vo);
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "4");
                    }


                    @Override
                    public void onFailure(String msg) {
                        // A failed request only publishes code "2" for the tag. The callback is
                        // not called from this method.
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "2");
                    }

                }.addListener(onCallback)));
    }


    public void getRankList(int menu_type, OnCallback onCallback) {
        TreeMap<String, String> map = new TreeMap<>();
        // order serves only as the page-state tag: menu_type 1 gives "ranking_new" and any other
        // value gives "ranking_benefits". The request itself carries only the api key, so both
        // menus post the same parameters.
        String order = menu_type == 1 ? "ranking_new" : "ranking_benefits";
        map.put("api", "ranking");
        String data = createPostData(map);
        final String tag = order;
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map),data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {

                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "1");

                    }

                    @Override
                    public void onSuccess(BaseResponseVo m) {
                        Gson gson = new Gson();
                        String json = gson.toJson(m);
                        // Uses the same JSON round trip as the server list, parsed here as
                        // RankDataVo. Its states are published under the server-list event key
                        // with the ranking tag.
                        RankDataVo vo = gson.fromJson(ZhGsonHelper.converts(json), new TypeToken<RankDataVo>() {
                        }.getType());
                        if (onCallback != null) onCallback.onSuccess(vo);
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "4");
                    }

                    @Override
                    public void onFailure(String msg) {
                        showPageState(Constants.EVENT_KEY_SERVER_LIST_STATE, tag, "2");
                    }

                }.addListener(onCallback)));
    }
}
