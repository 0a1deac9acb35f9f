/*
 * Binds the trial-task block. Each bind wires the "all" button to open TryGamePlayListFragment
 * inside a FragmentHolderActivity. It then builds one horizontal page per task, with a 56dp
 * rounded icon and a two-line label of game name and task title, and hands the pages to a fresh
 * MyPagerAdapter on the ViewPager. A tap on a page goes through the hosting fragment to that
 * game's detail page.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;
import com.sy277.app.databinding.ItemGameTryGameBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.core.view.main.holder.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The trial ("play and earn") block: one page per trial task, a task opens its game; "all" opens
 * the trial list.
 */
public class TryGameItemHolder extends AbsItemHolder<TryGameItemVo, TryGameItemHolder.ViewHolder> {

    public TryGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_try_game;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TryGameItemVo data) {
        ItemGameTryGameBinding vb = holder.vb;
        // A new TryGamePlayListFragment is created on every tap, so each opening starts from a
        // fresh list.
        vb.flAllTryGame.setOnClickListener(v ->
                FragmentHolderActivity.startFragmentInActivity(mContext, new TryGamePlayListFragment()));
        // A new page list and a new adapter are made on each bind, so pages from a recycled bind
        // are dropped with the old adapter.
        List<View> pages = new ArrayList<>();
        // With null data the empty list is still handed to a new adapter. The pager then shows
        // nothing rather than a previous item's pages.
        if (data.getData() != null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            for (TryGameItemVo.DataBean task : data.getData()) {
                LinearLayout page = new LinearLayout(mContext);
                page.setGravity(Gravity.CENTER_VERTICAL);
                ImageView icon = new ImageView(mContext);
                page.addView(icon, new LinearLayout.LayoutParams((int) (56 * density), (int) (56 * density)));
                GlideUtils.loadRoundImage(mContext, task.getGameicon(), icon, R.mipmap.ic_placeholder);
                TextView title = new TextView(mContext);
                title.setPadding((int) (8 * density), 0, 0, 0);
                // The label has the game name on the first line and the task title on the second.
                // A null title becomes "", so a task without one shows only "GameName" followed by
                // a blank line, not the word null.
                title.setText(task.getGamename() + "\n" + (task.getTitle() == null ? "" : task.getTitle()));
                page.addView(title);
                page.setOnClickListener(v -> {
                    // The game type sent is always 1 for every task, whatever the task's own data
                    // holds.
                    if (_mFragment != null) _mFragment.goGameDetail(task.getGameid(), 1);
                });
                pages.add(page);
            }
        }
        vb.viewpager.setAdapter(new MyPagerAdapter(pages, 1f, true));
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameTryGameBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameTryGameBinding.bind(itemView);
        }
    }
}
