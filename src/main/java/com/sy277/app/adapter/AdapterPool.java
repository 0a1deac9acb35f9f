/*
 * Builds multi-type recycler adapters for game lists. Each item class is bound to its own holder,
 * so game rows, the empty state and the end-of-list footer can be mixed in one list. Every call
 * creates a new adapter with new holders, and the pool itself keeps no state.
 */
package com.sy277.app.adapter;

import android.content.Context;

import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.game.holder.GameCenterNormalItemHolder;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.main.holder.GameNormalItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * The list adapters that several game list screens share.
 */
public class AdapterPool {

    public static AdapterPool newInstance() {
        return new AdapterPool();
    }

    /**
     * Category centre: game rows, the empty state and the "no more" footer.
     */
    public BaseRecyclerAdapter getGameCenterListAdapter(Context context) {
        // This adapter differs from the main list adapter only in the holder that draws game rows.
        return BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new GameCenterNormalItemHolder(context))
                .bind(EmptyDataVo.class, new EmptyItemHolder(context))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(context))
                .build();
    }

    /**
     * Main game lists of one game type: game rows, the empty state and the "no more" footer.
     */
    public BaseRecyclerAdapter getMainGameListAdapter(Context context, int gameType) {
        return BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new GameNormalItemHolder(context))
                .bind(EmptyDataVo.class, new EmptyItemHolder(context))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(context))
                .build();
    }
}
