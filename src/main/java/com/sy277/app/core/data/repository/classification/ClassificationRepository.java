/*
 * Sends game-category, game-list and search requests to the server and hands the parsed result to
 * a caller's OnCallback. Each public method fills a TreeMap of parameters with an "api" value and
 * turns it into a post body with the inherited createPostData. It posts that body with
 * getAesKeyToken, switches threads with RxSchedulers.io_main, and registers the subscription
 * through addDisposable so the base repository holds it. On success the generic BaseResponseVo is
 * written back to JSON, passed through ZhGsonHelper.converts, and read again as the model type
 * that method expects. Only the category request reports page states.
 */
package com.sy277.app.core.data.repository.classification;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.Constants;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.v31.vip.GameList01Vo;

import java.util.TreeMap;

@SuppressWarnings("unused")
public class ClassificationRepository extends BaseRepository {
    /**
     * Requests the game category list with the fixed api value "game_genre". The screen listening
     * on EVENT_KEY_GAME_CLASSIFICATION_STATE is told which state to show: "1" when there is no
     * network, "4" once content arrives, and "2" on failure.
     */
    public void getGameClassificationList(OnCallback cbr) {
        final TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_genre");
        final String postBody = createPostData(params);
        // The map already holds "api" here, so URL.getHttpRequestApi and createPostData both see
        // the same parameters.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postBody, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                        // This runs after the base class's own no-network handling, so page state
                        // "1" is posted last.
                        showPageState(Constants.EVENT_KEY_GAME_CLASSIFICATION_STATE, "1");
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        // The response arrives as the generic BaseResponseVo. Serializing it to
                        // JSON and parsing that text again with a TypeToken rebuilds the same
                        // payload as a GameNavigationListVo. ZhGsonHelper.converts is applied to
                        // the text in between, so the model is built from the converted string,
                        // not the raw one.
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        GameNavigationListVo model = mGson.fromJson(converted01, new TypeToken<GameNavigationListVo>() {
                        }.getType());
                        // A null callback is allowed. The model is then dropped, but the content
                        // state below is still posted.
                        if (cbr != null) {
                            cbr.onSuccess(model);
                        }
                        // The content state is posted only after cbr.onSuccess returns, so the
                        // callback's work on the model comes first.
                        showPageState(Constants.EVENT_KEY_GAME_CLASSIFICATION_STATE, "4"); //4代表内容
                    }

                    @Override
                    public void onFailure(String msg) {
                        showPageState(Constants.EVENT_KEY_GAME_CLASSIFICATION_STATE, "2"); //2代表请求失效页面
                    }

                }.addListener(cbr))
        );
    }

    /**
     * Loads a game list using the caller's filters plus api "gamelist", and delivers a GameListVo.
     * The caller's map is passed both to URL.getHttpRequestApi and to the body builder. Java
     * evaluates arguments left to right, so the URL is computed before createGameListPostBody adds
     * "api".
     */
    public void getGameList(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createGameListPostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        GameListVo model = mGson.fromJson(converted01, new TypeToken<GameListVo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    // Unlike the category request, this failure override does not touch any page
                    // state. Nothing is sent to the callback from here.
                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

    /**
     * Works like getGameList but stamps api "gamelist_discout01" and parses the result into
     * GameList01Vo.
     */
    public void getGameList01(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createGameList01PostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        GameList01Vo model = mGson.fromJson(converted01, new TypeToken<GameList01Vo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

    /**
     * Writes "api" into the caller's own map rather than a copy. A map reused for a later request
     * therefore still carries this value, and any "api" the caller set is overwritten. A null map
     * is replaced by an empty one, so the body then holds only the "api" entry.
     */
    private String createGameListPostBody(TreeMap<String, String> postParams) {
        if (postParams == null) postParams = new TreeMap<>();
        postParams.put("api", "gamelist");
        return createPostData(postParams);
    }

    /**
     * Same rules as createGameListPostBody: the caller's map is changed in place, and a null map
     * becomes a map holding only api "gamelist_discout01".
     */
    private String createGameList01PostBody(TreeMap<String, String> postParams) {
        if (postParams == null) postParams = new TreeMap<>();
        postParams.put("api", "gamelist_discout01");
        return createPostData(postParams);
    }

    /**
     * Runs a search through api "search_all" and reads the response as a GameListVo, the same
     * model type getGameList uses.
     */
    public void getSearchGameList(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createSearchListPostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        GameListVo model = mGson.fromJson(converted01, new TypeToken<GameListVo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

    /**
     * Shared by all four search methods. Each of them sends api "search_all"; any other difference
     * in their requests comes from the parameters the caller puts in the map.
     */
    private String createSearchListPostBody(TreeMap<String, String> postParams) {
        if (postParams == null) postParams = new TreeMap<>();
        postParams.put("api", "search_all");
        return createPostData(postParams);
    }

    /**
     * Sends the same kind of "search_all" request as getSearchGameList but parses the response as
     * a SearchCardListVo. The model class is the only thing that differs from the other search
     * methods.
     */
    public void getSearchCardList(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createSearchListPostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        SearchCardListVo model = mGson.fromJson(converted01, new TypeToken<SearchCardListVo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

    /**
     * Another "search_all" request, whose response is read as a SearchServerListVo. The caller's
     * map gains the "api" entry as a side effect.
     */
    public void getSearchServerList(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createSearchListPostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        SearchServerListVo model = mGson.fromJson(converted01, new TypeToken<SearchServerListVo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

    /**
     * The last "search_all" variant reads the response as a SearchActiveListVo. As with the other
     * search methods, failures reach only the empty onFailure override and whatever listener
     * addListener registers.
     */
    public void getSearchActiveList(final TreeMap<String, String> postParams, OnCallback callback) {
        if (postParams != null) {
            String list_type = postParams.get("list_type");
        }

        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(postParams), createSearchListPostBody(postParams), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(postParams) {
                    @Override
                    protected void onNoNetWork() {
                        super.onNoNetWork();
                    }

                    @Override
                    public void onSuccess(BaseResponseVo data) {
                        Gson mGson = new Gson();
                        String json01 = mGson.toJson(data);
                        String converted01 = ZhGsonHelper.converts(json01);
                        SearchActiveListVo model = mGson.fromJson(converted01, new TypeToken<SearchActiveListVo>() {
                        }.getType());
                        if (callback != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback))
        );
    }

}
