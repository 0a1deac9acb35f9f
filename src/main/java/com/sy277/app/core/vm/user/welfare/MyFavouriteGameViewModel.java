/*
 * Loads pages of the user's favourite games and removes a game from favourites, both through the
 * inherited MyFavouriteGameRepository.
 */
package com.sy277.app.core.vm.user.welfare;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.user.welfare.MyFavouriteGameRepository;
import com.sy277.app.core.inner.OnCallback;

public class MyFavouriteGameViewModel extends AbsViewModel<MyFavouriteGameRepository> {
    public MyFavouriteGameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 我的收藏游戏列表
     *
     * @param page
     * @param type
     * @param callback
     */
    public void getMyFavouriteGameData(int page, int type, OnCallback callback) {
        // page and the integer type are forwarded as given. Nothing happens if mRepository is
        // null.
        if (mRepository != null) {
            mRepository.getMyFavouriteGameData(page, type, callback);
        }
    }

    /**
     * 取消收藏游戏
     *
     * @param gameId   游戏id
     * @param callback
     */
    public void setGameUnFavorite(int gameId, OnCallback callback) {
        // Only the game id is sent. Refreshing any list that is already loaded is left to the
        // caller.
        if (mRepository != null) {
            mRepository.setGameUnFavorite(gameId, callback);
        }
    }
}
