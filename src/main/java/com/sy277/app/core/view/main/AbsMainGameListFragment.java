/*
 * Base for home-page game list fragments. It builds the list adapter for game_type, sends lazy
 * load, pull-to-refresh and state refresh to getNetData, and sends load-more to getMoreNewData;
 * subclasses supply both. Paging keeps two counters, hotPage and newPage, and isHot picks which
 * one addPage, getPage and setPage use. A search button opens the search activity, and
 * actionSearchView shows or hides it by scroll position.
 */
package com.sy277.app.core.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.adapter.AdapterPool;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.v27.JPSearchActivity;

/**
 * 首页游戏列表基类
 *
 */
public abstract class AbsMainGameListFragment<T extends AbsViewModel> extends
        BaseListFragment<T> {
    public static final String SP_MAIN_PAGER = "SP_MAIN_PAGER";
    public static final String MAX_GAME_ID = "MAX_GAME_ID";
    protected int game_type;
    protected int hotPage = 1;
    protected int newPage = 1;
    protected int pageCount = 20;
    private LinearLayoutManager linearLayoutManager;
    protected boolean isHot = true;

    private ImageView mIvListAction1;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // game_type is read here, so it must be set before the adapter is created; the fragment is
        // stored under both tags so items can reach it.
        return AdapterPool.newInstance().getMainGameListAdapter(_mActivity, game_type)
                .setTag(R.id.tag_fragment, this)
                .setTag(R.id.tag_sub_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The manager is kept in a field as well as returned.
        return linearLayoutManager = new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        mIvListAction1 = (ImageView) findViewById(R.id.iv_list_action_1);

        mIvListAction1.setOnClickListener(view -> _mActivity.startActivity(new Intent(_mActivity, JPSearchActivity.class)));

        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    protected void actionSearchView(LinearLayoutManager mLayoutManager, ImageView mIvListAction1) {
        if (mLayoutManager == null) {
            return;
        }
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        // 58 dp converted to pixels, so density 3.0 gives 174 px.
        int titleHeight = (int) (ScreenUtil.getScreenDensity(_mActivity) * 58.0F);
        //列表顶部尚未滚过标题高度时隐藏按钮
        if (firstVisibleItem <= 1) {
            View firstItemView = mLayoutManager.findViewByPosition(firstVisibleItem);
            // If the view at that position is not laid out, visibility is left as it was.
            if (firstItemView != null) {
                // getTop goes negative as the item scrolls up: with titleHeight 174, a top of -100
                // gives 174 > 100 and hides the button, while -200 shows it.
                if (titleHeight > 0 - firstItemView.getTop()) {
                    mIvListAction1.setVisibility(View.GONE);
                } else {
                    mIvListAction1.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Past the second item the button always shows, with no offset check.
            mIvListAction1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getNetData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A negative page number for the current list stops any further loading.
        if (getPage() < 0) {
            return;
        }
        getMoreNewData();
    }

    @Override
    public void onEvent(EventCenter event) {
        super.onEvent(event);
        if (event.getEventCode() == 20040) {
            notifyData();
        }
    }

    public void addPage() {
        if (isHot) {
            hotPage++;
        } else {
            newPage++;
        }
    }

    public int getPage() {
        // The hot and new lists page independently, and both start at 1.
        return isHot ? hotPage : newPage;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    protected abstract void getNetData();

    protected abstract void getMoreNewData();


    /**
     * Only the counter of the list selected by isHot changes.
     */
    public void setPage(int page) {
        if (isHot) {
            hotPage = page;
        } else {
            newPage = page;
        }
    }

    public int getGame_type() {
        return game_type;
    }
}
