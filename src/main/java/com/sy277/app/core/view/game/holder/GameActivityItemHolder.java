/*
 * Binds the activity section of a game detail page by showing the item's news beans in a nested
 * vertical list, one padded text line per bean. The outer holder supplies the layout and binding.
 * onBindViewHolder builds a new adapter over the bean list on every bind, and that adapter creates
 * plain TextViews and fills each with the bracketed subtitle and the title. A tap opens the bean's
 * url in BrowserActivity only when the url is set.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.databinding.ItemGameDetailActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity page of the game detail: one line per activity news entry; a line with a url opens it.
 */
public class GameActivityItemHolder extends AbsItemHolder<GameActivityVo, GameActivityItemHolder.ViewHolder> {

    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_activity;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameActivityVo data) {
        // A null activity list becomes an empty one, so the nested list shows zero rows and
        // getItemCount never reads a null list.
        List<GameInfoVo.NewslistBean> news = data.getActivity() == null ? new ArrayList<>() : data.getActivity();
        holder.vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.vb.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(mContext);
                // Converts 8 dp to pixels with the screen density; at density 2.0 the padding is
                // 16 px on every side.
                int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
                GameInfoVo.NewslistBean bean = news.get(position);
                TextView tv = (TextView) h.itemView;
                // With title2 "Event" and title "Win" the line reads "[Event] Win"; an empty or
                // null title2 leaves just the title.
                tv.setText(TextUtils.isEmpty(bean.getTitle2()) ? bean.getTitle() : "[" + bean.getTitle2() + "] " + bean.getTitle());
                tv.setOnClickListener(v -> {
                    // An empty or null url makes the tap do nothing.
                    if (!TextUtils.isEmpty(bean.getUrl())) BrowserActivity.newInstance(mContext, bean.getUrl());
                });
            }

            @Override
            public int getItemCount() {
                return news.size();
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        ItemGameDetailActivityBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameDetailActivityBinding.bind(itemView);
        }
    }
}
