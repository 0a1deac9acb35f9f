/*
 * Fetches a user's community profile, their game footprint, their comments and a single comment.
 * Each method fills a sorted parameter map. The profile call posts inline and the others share
 * post, which parses the answer into the Class it is given. The callback receives an Object, so
 * callers cast to the class each method names.
 */
package com.sy277.app.core.data.repository.community;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Community profile of a user (community_user_info with the user_id), the games they opened
 * (user_game_footprint), their comments (user_comment_list) and one comment (comment_info).
 */
public class CommunityRepository extends BaseRepository {
    public void getCommunityUserData(int uid, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "community_user_info");
        // user_id is sent as the decimal text of uid, and this class makes no range check on uid.
        params.put("user_id", String.valueOf(uid));
        // Encoded once before the request; the same map is also passed to the subscriber.
        final String postData = createPostData(params);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), postData, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {

                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The answer is serialised back to JSON and run through
                        // ZhGsonHelper.converts before being parsed into CommunityUserVo, the same
                        // steps that post performs.
                        String dataString = ZhGsonHelper.converts(gson.toJson(vo));
                        if (cb != null) cb.onSuccess(gson.fromJson(dataString, CommunityUserVo.class));
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }

    public void getUserGameFootprint(int uid, int page, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_game_footprint");
        params.put("user_id", String.valueOf(uid));
        params.put("page", String.valueOf(page));
        // The page size is fixed at twelve, so when pages start at 1, page n covers items
        // 12(n-1)+1 to 12n; for example, page 3 covers items 25 to 36.
        params.put("pagecount", "12");
        post(params, GameListVo.class, cb);
    }

    public void getUserCommentList(int uid, int page, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_comment_list");
        params.put("user_id", String.valueOf(uid));
        params.put("page", String.valueOf(page));
        params.put("pagecount", "12");
        // The callback receives a CommentListVo for this list.
        post(params, CommentListVo.class, cb);
    }

    public void getCommentInfo(int cid, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_info");
        // cid is sent as decimal text, and the answer is parsed into CommentInfoVo.
        params.put("cid", String.valueOf(cid));
        post(params, CommentInfoVo.class, cb);
    }

    private void post(TreeMap<String, String> params, Class<?> type, OnCallback cb) {
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // A Class is also a Type, so fromJson returns an instance of the given
                        // class. A null cb drops the result.
                        if (cb != null) cb.onSuccess(gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type));
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
