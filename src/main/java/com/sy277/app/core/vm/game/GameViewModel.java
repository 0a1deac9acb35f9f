/*
 * Single entry point for game-related screens: detail, favorites, cards, coupons, comments,
 * appointments, guides, videos, Q&A, trial and transfer lists. Every method checks that the
 * inherited mRepository is non-null and then delegates to GameRepository, usually passing the
 * callback through for results. When the repository is null, the request is skipped and the
 * callback never fires. The invite methods and getCacheVideoList take no callback, so this class
 * gives the caller no way to learn their outcome.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import com.sy277.app.core.data.repository.game.GameRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.v21.Active648Data;

public class GameViewModel extends BaseViewModel<GameRepository> {

    public GameViewModel(Application application) {
        super(application);
    }

    //游戏详情
    public void getGameDetailInfo(int gameId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getGameDetailInfo(gameId, callback);
        }
    }

    //游戏收藏
    public void setGameFavorite(int gameId, int userId, OnCallback callback) {
        // Unlike setGameUnFavorite, this also passes a userId, so callers must supply both ids.
        if (mRepository != null) {
            mRepository.setGameFavorite(gameId, userId, callback);
        }
    }

    //游戏取消收藏
    public void setGameUnFavorite(int gameId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.setGameUnFavorite(gameId, callback);
        }
    }

    /**
     * Card and tao-card lookups take the same game and user ids and differ only in the repository
     * method called.
     */
    public void getCardInfo(int gameId, int userId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCardInfo(gameId, userId, callback);
        }
    }

    public void getTaoCardInfo(int gameId, int userId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getTaoCardInfo(gameId, userId, callback);
        }
    }

    public void getGameCouponListData(int gameId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getGameCouponListData(gameId, callback);
        }
    }

    public void getCoupon(int couponId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCoupon(couponId, callback);
        }
    }

    /**
     * couponIds is one string handed over unchanged, unlike the single int id in getCoupon. Its
     * format is fixed by the caller and the repository.
     */
    public void getCoupons(String couponIds, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCoupons(couponIds, callback);
        }
    }

    public void getShareInviteData(String uuid){
        // Forwards the uuid to the repository's getShareData with no callback, so this method
        // reports nothing back to its caller.
        if(mRepository != null){
            mRepository.getShareData(uuid);
        }
    }

    public void addInviteData(int inviteId){
        // Calls addInviteShare without a callback, the same fire-and-forget pattern as
        // getShareInviteData.
        if(mRepository != null){
            mRepository.addInviteShare(inviteId);
        }
    }

    public void getGameContainer(int containerId,OnCallback callback){
        if(mRepository != null){
            mRepository.getGameContainer(containerId,callback);
        }
    }

    public void getTransactionListData(int activityType, int page, int limit, OnCallback callback) {
        // Takes the same activityType, page and limit arguments as
        // ActivityViewModel.getActivityListData, but sends them to GameRepository.
        if (mRepository != null) {
            mRepository.getTransactionListData(activityType, page, limit, callback);
        }
    }

    public void getCommentListData(int gameId, int page, int pageSize, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCommentListData(gameId, page, pageSize, callback);
        }
    }

    public void setCommentReply(int commentId, String content, String atList, OnCallback callback) {
        if (mRepository != null) {
            mRepository.setCommentReply(commentId, content, atList, callback);
        }
    }

    public void setCommentLike(int commentId, OnCallback callback) {
        if (mRepository != null) {
            mRepository.setCommentLike(commentId, callback);
        }
    }

    public void getAppointmentGameList(boolean isReserved,int page,int limit,OnCallback callback){
        // isReserved and the paging values pass through unchanged.
        if(mRepository != null){
            mRepository.getAppointmentGameList(isReserved,page,limit,callback);
        }
    }

    public void gameAppointment(String gameIds,OnCallback callback){
        if(mRepository != null){
            mRepository.gameAppointment(gameIds,callback);
        }
    }

    //开服列表数据
    public void getFirstOnline(int page,int pagesize,  OnCallback callback){
        if(mRepository != null){
            mRepository.getFirstOnline(page,pagesize,callback);
        }
    }

    public void getGameGuideList(int gameId,OnCallback callback){
        if(mRepository != null){
            // Delegates to the repository's getGameGuide, so the method names differ between the
            // two layers.
            mRepository.getGameGuide(gameId,callback);
        }
    }

    public void getGuideData(int guideId,OnCallback callback){
        if(mRepository != null){
            mRepository.getGuideData(guideId,callback);
        }
    }

    public void getLimitDiscountGameContainer(String cId,OnCallback callback){
        if(mRepository != null){
            mRepository.getLimitDiscountGameContainer(cId,callback);
        }
    }

    public void getActive648(OnCallback<Active648Data> callback){
        // The callback here is typed with Active648Data, unlike the raw callbacks of the other
        // methods. The repository method it calls is active648.
        if (mRepository != null) {
            mRepository.active648(callback);
        }
    }

    public void getVideoList(int page,OnCallback callback){
        if (mRepository != null) {
            mRepository.getVideoList(page,callback);
        }
    }

    public void getVideoCoupon(OnCallback callback){
        if (mRepository != null) {
            // Calls the repository's getCouponList; this method's name says video, but the
            // delegate's does not.
            mRepository.getCouponList(callback);
        }
    }

    public void getCacheVideoList(){
        if (mRepository != null) {
            // The cached video list is requested before the cached coupon list, both without
            // callbacks. One null check guards both calls.
            mRepository.getCacheVideoList();
            mRepository.getCacheCouponList();
        }
    }

    public void getLimitCouponGameList(String cId,int page,OnCallback callback){
        // cId is a string id, as in getLimitDiscountGameContainer, and is sent along with the
        // page.
        if (mRepository != null) {
            mRepository.getLimitCouponGameList(cId,page,callback);
        }
    }

    public void getGameQaList(int gameId, int page, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getGameQaList(gameId, page, callback);
        }
    }

    public void addGameQuestion(int gameId, String content, OnCallback callback) {
        if (mRepository != null) {
            mRepository.addGameQuestion(gameId, content, callback);
        }
    }

    public void getUserQaList(int uid, int page, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getUserQaList(uid, page, callback);
        }
    }

    public void getTryGameList(int page, OnCallback callback) {
        // Trial and transfer lists, like the Q&A lists, take only a page number. Unlike
        // getCommentListData, no page size is passed.
        if (mRepository != null) {
            mRepository.getTryGameList(page, callback);
        }
    }

    public void getTryGameInfo(int tid, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getTryGameInfo(tid, callback);
        }
    }

    public void getTransferGameList(int page, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getTransferGameList(page, callback);
        }
    }
}
