/*
 * Builds request parameters for two favourite-game calls and sends both through one private post
 * helper: listing favourite games one page at a time, and removing one game from the favourites.
 * post turns the parameters into a URL and a request body, sends them with the token from
 * getAesKeyToken, runs the call off the main thread with results on the main thread, and registers
 * the subscription through addDisposable. A successful response is parsed again into the type each
 * caller asked for and then handed to the callback.
 */
package com.sy277.app.core.data.repository.user.welfare;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * My favourite games: one page of them (game_favorite_list, type 0 for all game types) and
 * removing one (game_unfavorite).
 */
public class MyFavouriteGameRepository extends BaseRepository {

    public void getMyFavouriteGameData(int page, int type, OnCallback cb) {
        // A TreeMap keeps the keys sorted, so the parameters always come out in the same order,
        // whatever order they are put in.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_favorite_list");
        params.put("page", String.valueOf(page));
        // The page size is always 12 here; page picks which block of 12 the server returns.
        params.put("pagecount", "12");
        params.put("type", String.valueOf(type));
        // The answer is parsed as a GameListVo, so cb receives that object in onSuccess.
        post(params, GameListVo.class, cb);
    }

    public void setGameUnFavorite(int gameId, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_unfavorite");
        params.put("gameid", String.valueOf(gameId));
        // Only the status fields are needed for a removal, so the answer is parsed as a plain
        // BaseVo.
        post(params, BaseVo.class, cb);
    }

    /**
     * type is the class the response is parsed into; the same params map builds the URL, builds
     * the request body and is passed to the subscriber.
     */
    private void post(TreeMap<String, String> params, Type type, OnCallback cb) {
        // The subscription is stored with addDisposable, and compose(io_main) puts the network
        // work on an IO thread and delivers the result on the main thread.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The response object is written back to JSON, passed through
                        // ZhGsonHelper.converts, and read again as the requested type, so one
                        // subscriber serves both GameListVo and BaseVo.
                        Object data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type);
                        // A null cb is allowed: the response is then parsed and dropped.
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
