/*
 * Serves the main game screens by forwarding list, recommendation, coupon, appointment and
 * cloud-game requests to BtGameRepository. Each method is a thin pass-through guarded by a null
 * check on mRepository, so with no repository both the call and its callback are dropped. The
 * cache loaders and getNoNeedSplitApkGameList take no callback, so their results reach the screen
 * only through whatever the repository publishes. The only state this class keeps is lastClick,
 * which throttles reward claims.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;
import android.content.Context;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.repository.main.BtGameRepository;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app1.model.main.recommend.CloudGameVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.MiLuIndexVo;

public class BtGameViewModel extends AbsViewModel<BtGameRepository> {

    public BtGameViewModel(Application application) {
        super(application);
    }

    public void getIndexGameData(int page, int size, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getIndexGameData(page, size, callback);
        }
    }

    public void getGameNavigationData(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getGameNavigationData(callback);
        }
    }

    public void getGameSearchData(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getGameSearchData(callback);
        }
    }

    public void getRecommendData(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getRecommendData(callback);
        }
    }

    public void getRecommendLDData(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getRecommendLDData(callback);
        }
    }

    public void getCacheRecommendData() {
        if (null != mRepository) {
            mRepository.getCacheRecommendData();
        }
    }

    public void getCoupon(final CouponInfoVo vo, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getCoupon(vo, callback);
        }
    }

    /**
     * The tag is passed straight through along with page and size; this class puts no limits on
     * their values.
     */
    public void getIndexPage(int page, int size,String tag,final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getIndexPage(page, size,tag,callback);
        }
    }

    public void getNewUserCoupon(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getNewUserCoupon(callback);
        }
    }

    public void getExtendData(int page, int size, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getExtendData(page, size, callback);
        }
    }

    public void getNoNeedSplitApkGameList() {
        if (null != mRepository) {
            mRepository.getNoNeedSplitApkGameList();
        }
    }

    public void getOldUserBackReward(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getOldUserBackReward(callback);
        }
    }

    /**
     * Epoch milliseconds of the last accepted reward claim. It starts at 0, so the first claim
     * always passes. It is shared by all calls on this instance.
     */
    private long lastClick = 0;

    /**
     * 老用户回归领取奖励
     */
    public void getOldUserReward(Context context, String id) {
        // Claims within 2000 ms of the last accepted one are ignored without updating lastClick.
        // For example, after a claim accepted at 10000, a tap at 11500 is dropped and a tap at
        // 12000 goes through.
        long now_ = System.currentTimeMillis();
        if (now_ - lastClick < 2000) {
            return;
        } else {
            lastClick = now_;
        }
        // lastClick is already updated at this point, so a tap made while no repository is set
        // still starts the 2-second window.
        if (null != mRepository) {
            mRepository.getOldUserReward(context, id);
        }
    }

    public void getNewGameList(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getNewGameList(callback);
        }
    }

    public void getJPGameList(final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getJPGameList(callback);
        }
    }

    public void getHotData(int page, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getHotData(page, callback);
        }
    }

    /**
     * Maps to the repository's getFirstOnline rather than to a method of the same name.
     */
    public void getFirstData(int page, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.getFirstOnline(page, callback);
        }
    }

    /**
     * Loads through getNewGameListCache and, like the other cache loaders, takes no callback.
     */
    public void getCacheNewGameData() {
        if (null != mRepository) {
            mRepository.getNewGameListCache();
        }
    }

    public void gameAppointment(final String gameId, final OnCallback callback) {
        if (null != mRepository) {
            mRepository.gameAppointment(gameId, callback);
        }
    }

    /**
     * Unlike most methods here, this one takes a typed OnBaseCallback of GameListVo and calls the
     * repository's getH5Data.
     */
    public void getH5More(int page, OnBaseCallback<GameListVo> callback) {
        if (null != mRepository) {
            mRepository.getH5Data(page, callback);
        }
    }

    public void getMiLuData(OnCallback<MiLuIndexVo> callback){
        if (null != mRepository) {
            mRepository.getMiLuData(callback);
        }
    }

    public void getCloudGameData(OnCallback<CloudGameVo> callback){
        if (null != mRepository) {
            mRepository.getCloudGameData(callback);
        }
    }
    public void getCloudGameList(int page,OnCallback<GameListVo> callback){
        if (null != mRepository) {
            mRepository.getCloudGameList(page, callback);
        }
    }
}
