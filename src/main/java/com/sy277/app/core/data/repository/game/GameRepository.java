/*
 * Builds one request per server api name and sends it through a single generic helper. Each public
 * method starts from params, which puts the api name into a fresh TreeMap. The method then adds
 * its own keys and calls post with the Gson Type of the reply it wants. post sends the map,
 * re-parses the BaseResponseVo into that type and hands it to the callback's onSuccess. No state
 * is kept between calls except what goes through addDisposable and, for the two cache methods,
 * AppModel.INSTANCE.
 */
package com.sy277.app.core.data.repository.game;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.community.qa.QuestionListVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameCollectionVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.tryplay.TryGameInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.AppModel;
import com.sy277.app1.model.game.GameFirstVo;
import com.sy277.app1.model.game.GameGuideInfoVo;
import com.sy277.app1.model.game.GameGuideVo;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo;
import com.sy277.v21.Active648Data;
import com.sy277.v21.data.VideoData;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Repository behind GameViewModel: game detail, favourites, gift cards, coupons, comments,
 * reservations, guides, containers, the 648 activity and the video feed. Every request signs its
 * TreeMap with createPostData, posts it with the AES key token and parses the reply with Gson into
 * the type the screens expect.
 */
public class GameRepository extends BaseRepository {

    /**
     * Every request map starts here with only the api key. Because it is a TreeMap, its keys
     * iterate in ascending order, so the order of the later put calls in each method never changes
     * the map's iteration order.
     */
    private TreeMap<String, String> params(String api) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("api", api);
        return treeMap;
    }

    /**
     * Shared send-and-parse step. The same map goes to URL.getHttpRequestApi, to createPostData
     * and to the RxSubscriber. T is only inferred at the assignment, and the Type argument alone
     * decides what class Gson builds, so a TypeToken for the wrong model is not caught at compile
     * time.
     */
    private <T> void post(TreeMap<String, String> treeMap, Type type, OnCallback cb) {
        String sign = createPostData(treeMap);
        addDisposable(iApiService.postClaimData(
                URL.getHttpRequestApi(treeMap),
                sign,
                getAesKeyToken()
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<BaseResponseVo>(treeMap) {
            @Override
            public void onSuccess(BaseResponseVo object) {
                Gson gson = new Gson();
                // The reply is turned back into JSON and passed through ZhGsonHelper.converts. It
                // is then parsed again into the requested type, so the callback gets a model built
                // from the converted text, not the BaseResponseVo object itself.
                String json = ZhGsonHelper.converts(gson.toJson(object));
                T resultVo = gson.fromJson(json, type);
                // cb may be null, because addInviteShare passes null; the parse still runs and its
                // result is simply dropped.
                if (cb != null) {
                    cb.onSuccess(resultVo);
                }
            }

            // This body calls nothing, so cb's onSuccess is never called for a failed request.
            @Override
            public void onFailure(String msg) {

            }
        }.addListener(cb)));
    }

    //游戏详情
    public void getGameDetailInfo(int gameId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("gameinfo");
        treeMap.put("gameid", String.valueOf(gameId));
        post(treeMap, new TypeToken<GameDataVo>() {
        }.getType(), cb);
    }

    /**
     * 收藏游戏; type is the game type of the page that asks.
     */
    public void setGameFavorite(int gameId, int type, OnCallback cb) {
        TreeMap<String, String> treeMap = params("game_favorite");
        treeMap.put("gameid", String.valueOf(gameId));
        // type is sent next to gameid; setGameUnFavorite sends no type key.
        treeMap.put("type", String.valueOf(type));
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    //取消收藏
    public void setGameUnFavorite(int gameId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("game_unfavorite");
        treeMap.put("gameid", String.valueOf(gameId));
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    //领取礼包
    public void getCardInfo(int gameId, int cardId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("getcard");
        treeMap.put("gameid", String.valueOf(gameId));
        treeMap.put("cardid", String.valueOf(cardId));
        post(treeMap, new TypeToken<GetCardInfoVo>() {
        }.getType(), cb);
    }

    //淘号
    public void getTaoCardInfo(int gameId, int cardId, OnCallback cb) {
        // Same keys and reply model as getCardInfo; only the api name differs (taocard instead of
        // getcard).
        TreeMap<String, String> treeMap = params("taocard");
        treeMap.put("gameid", String.valueOf(gameId));
        treeMap.put("cardid", String.valueOf(cardId));
        post(treeMap, new TypeToken<GetCardInfoVo>() {
        }.getType(), cb);
    }

    //游戏的代金券
    public void getGameCouponListData(int gameId, OnCallback cb) {
        // Same api as getCouponList, but this one adds gameid, which getCouponList leaves out.
        TreeMap<String, String> treeMap = params("couponlist_v2");
        treeMap.put("gameid", String.valueOf(gameId));
        post(treeMap, new TypeToken<CouponListVo>() {
        }.getType(), cb);
    }

    public void getCoupon(int couponId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("get_coupon");
        // Same api and key as getCoupons; here a single id becomes its decimal string, e.g. 57
        // goes as "57".
        treeMap.put("coupon_id", String.valueOf(couponId));
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    /**
     * couponIds is sent as one comma separated value.
     */
    public void getCoupons(String couponIds, OnCallback cb) {
        TreeMap<String, String> treeMap = params("get_coupon");
        // The string is put as given, with no joining or checks here. "12,34" goes out unchanged,
        // and an empty string goes out as an empty coupon_id.
        treeMap.put("coupon_id", couponIds);
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    /**
     * Records one share of the invite with this id; nobody waits for the answer.
     */
    public void addInviteShare(int inviteId) {
        TreeMap<String, String> treeMap = params("invite_share");
        treeMap.put("invite_id", String.valueOf(inviteId));
        // With a null callback the reply is still parsed into BaseVo and then dropped by the null
        // check in post.
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), null);
    }

    /** A game collection (the "gamelist" jump's game_list_id), read with its games as GameInfoVo. */
    public void getGameContainer(int containerId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("game_container");
        // Same api as getLimitDiscountGameContainer. This one takes an int id and reads the reply
        // as GameCollectionVo instead of LimitDiscountContainerVo.
        treeMap.put("container_id", String.valueOf(containerId));
        post(treeMap, new TypeToken<GameCollectionVo>() {
        }.getType(), cb);
    }

    public void getTransactionListData(int activityType, int page, int limit, OnCallback cb) {
        TreeMap<String, String> treeMap = params("trade_goods_list");
        treeMap.put("activity_type", String.valueOf(activityType));
        treeMap.put("page", String.valueOf(page));
        // The limit argument travels under the key pagecount, the same key the other list calls
        // use for their page size.
        treeMap.put("pagecount", String.valueOf(limit));
        post(treeMap, new TypeToken<TradeGoodInfoListVo>() {
        }.getType(), cb);
    }

    //游戏点评列表
    public void getCommentListData(int gameId, int page, int pageSize, OnCallback cb) {
        TreeMap<String, String> treeMap = params("comment_list");
        treeMap.put("gameid", String.valueOf(gameId));
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", String.valueOf(pageSize));
        post(treeMap, new TypeToken<CommentListVo>() {
        }.getType(), cb);
    }

    /**
     * atList is the id of the user the reply answers, empty for none.
     */
    public void setCommentReply(int commentId, String content, String atList, OnCallback cb) {
        TreeMap<String, String> treeMap = params("comment_reply");
        treeMap.put("cid", String.valueOf(commentId));
        treeMap.put("content", content);
        // rid is only added for a non-null, non-empty atList; null or "" leave the key out
        // entirely rather than sending it blank.
        if (atList != null && !atList.isEmpty()) {
            treeMap.put("rid", atList);
        }
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    public void setCommentLike(int commentId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("comment_like");
        treeMap.put("cid", String.valueOf(commentId));
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    public void getAppointmentGameList(boolean isReserved, int page, int limit, OnCallback cb) {
        TreeMap<String, String> treeMap = params("reserve_gamelist_v2");
        // false does not send "0": the is_reserved key is simply absent, so only true changes the
        // request.
        if (isReserved) {
            treeMap.put("is_reserved", "1");
        }
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", String.valueOf(limit));
        post(treeMap, new TypeToken<GameAppointmentListVo>() {
        }.getType(), cb);
    }

    //游戏预约
    public void gameAppointment(String gameIds, OnCallback cb) {
        TreeMap<String, String> treeMap = params("reserve");
        // gameIds is put as one string under gameid, unlike the int gameid of the other calls, so
        // the caller decides its format.
        treeMap.put("gameid", gameIds);
        post(treeMap, new TypeToken<GameAppointmentOpVo>() {
        }.getType(), cb);
    }

    //首发游戏
    public void getFirstOnline(int page, int pageSize, OnCallback cb) {
        TreeMap<String, String> treeMap = params("gamelist_first");
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", String.valueOf(pageSize));
        post(treeMap, new TypeToken<GameFirstVo>() {
        }.getType(), cb);
    }

    /**
     * 攻略列表; the guide list screen passes its page number here.
     */
    public void getGameGuide(int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("strategy_list");
        // Only page is sent; unlike the other lists there is no pagecount key.
        treeMap.put("page", String.valueOf(page));
        post(treeMap, new TypeToken<GameGuideVo>() {
        }.getType(), cb);
    }

    //攻略详情
    public void getGuideData(int guideId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("strategy_info");
        // The guide id goes under the plain key id.
        treeMap.put("id", String.valueOf(guideId));
        post(treeMap, new TypeToken<GameGuideInfoVo>() {
        }.getType(), cb);
    }

    //游戏合集（限时折扣）
    public void getLimitDiscountGameContainer(String cId, OnCallback cb) {
        TreeMap<String, String> treeMap = params("game_container");
        // cId is sent as given, so a non-numeric string is not rejected here.
        treeMap.put("container_id", cId);
        post(treeMap, new TypeToken<LimitDiscountContainerVo>() {
        }.getType(), cb);
    }

    public void active648(OnCallback<Active648Data> cb) {
        // Only the api key is sent. The typed callback fits post's raw OnCallback parameter, and
        // the parsed Active648Data reaches it through onSuccess.
        post(params("active_648"), new TypeToken<Active648Data>() {
        }.getType(), cb);
    }

    //视频列表
    public void getVideoList(int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("video_list");
        treeMap.put("page", String.valueOf(page));
        post(treeMap, new TypeToken<VideoData>() {
        }.getType(), cb);
    }

    //视频页的代金券
    public void getCouponList(OnCallback cb) {
        // No gameid key, which is what separates this request from getGameCouponListData.
        post(params("couponlist_v2"), new TypeToken<CouponListVo>() {
        }.getType(), cb);
    }

    /**
     * First page of videos, kept in AppModel for the video tab to show at once.
     */
    public void getCacheVideoList() {
        // Always asks for page 1. The anonymous callback ignores onBefore, onAfter and onFailure,
        // so a failed load leaves whatever AppModel already held.
        getVideoList(1, new OnCallback<VideoData>() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onSuccess(VideoData data) {
                // All three checks must pass before the cache is written. A null reply, a non-OK
                // state or a null data block keep the old cache, e.g. a reply whose state is not
                // OK never clears a list cached earlier.
                if (data != null && data.isStateOK() && data.getData() != null) {
                    AppModel.INSTANCE.setVideoCache(data.getData().getList());
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * The mall coupons of the video tab, kept in AppModel.
     */
    public void getCacheCouponList() {
        // Runs getCouponList, the call without gameid, and keeps only the mall part of the reply.
        getCouponList(new OnCallback<CouponListVo>() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onSuccess(CouponListVo data) {
                // Same guard as getCacheVideoList; on any miss the coupon cache keeps its earlier
                // value.
                if (data != null && data.isStateOK() && data.getData() != null) {
                    AppModel.INSTANCE.setCouponCache(data.getData().getCoupon_list_mall());
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Games a limited coupon can be used in, found by keyword.
     */
    public void getLimitCouponGameList(String kw, int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("limit_coupon_gamelist");
        // A null kw omits the key, but an empty string is still sent as kw with an empty value.
        if (kw != null) treeMap.put("kw", kw);
        treeMap.put("page", String.valueOf(page));
        post(treeMap, new TypeToken<GameListVo>() {
        }.getType(), cb);
    }

    //游戏问答
    public void getGameQaList(int gameId, int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("qa_list");
        treeMap.put("gameid", String.valueOf(gameId));
        treeMap.put("page", String.valueOf(page));
        // Page size is fixed at 12 here and in getUserQaList, getTryGameList and
        // getTransferGameList; callers cannot change it.
        treeMap.put("pagecount", "12");
        post(treeMap, new TypeToken<QuestionListVo>() {
        }.getType(), cb);
    }

    public void addGameQuestion(int gameId, String content, OnCallback cb) {
        TreeMap<String, String> treeMap = params("qa_add");
        treeMap.put("gameid", String.valueOf(gameId));
        treeMap.put("content", content);
        post(treeMap, new TypeToken<BaseVo>() {
        }.getType(), cb);
    }

    public void getUserQaList(int uid, int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("user_qa_list");
        // uid goes under user_id, so this request is keyed by a user where getGameQaList is keyed
        // by a game.
        treeMap.put("user_id", String.valueOf(uid));
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", "12");
        post(treeMap, new TypeToken<QuestionListVo>() {
        }.getType(), cb);
    }

    //试玩任务
    public void getTryGameList(int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("trial_list");
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", "12");
        // Parsed as TryGameItemVo, while getTryGameInfo reads its reply as TryGameInfoVo.
        post(treeMap, new TypeToken<TryGameItemVo>() {
        }.getType(), cb);
    }

    public void getTryGameInfo(int tid, OnCallback cb) {
        TreeMap<String, String> treeMap = params("trial_info");
        treeMap.put("tid", String.valueOf(tid));
        post(treeMap, new TypeToken<TryGameInfoVo>() {
        }.getType(), cb);
    }

    //转游游戏
    public void getTransferGameList(int page, OnCallback cb) {
        TreeMap<String, String> treeMap = params("transfer_gamelist");
        treeMap.put("page", String.valueOf(page));
        treeMap.put("pagecount", "12");
        // Read as GameListVo, the same model getLimitCouponGameList uses.
        post(treeMap, new TypeToken<GameListVo>() {
        }.getType(), cb);
    }
}
