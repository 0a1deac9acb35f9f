/*
 * Binds the 'you may also like' row of a game detail screen as a four-column grid of games. Each
 * game shows a rounded icon, a name and an optional bottom label on a light rounded background.
 * Tapping a game asks the attached fragment to open that game's detail page by id and type.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.glide.GlideUtils;

import java.util.List;

public class GameLikeItemHolder extends AbsItemHolder<GameLikeListVo, GameLikeItemHolder.ViewHolder> {
    public GameLikeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, GameLikeListVo data) {
        // A new four-column grid manager is set on every bind.
        holder.mRecyclerViewYoulike.setLayoutManager(new GridLayoutManager(mContext, 4));

        // A new adapter is set only when the list is non-null and non-empty; otherwise the
        // RecyclerView keeps whatever adapter it already had.
        if (data != null && data.getLike_game_list() != null && !data.getLike_game_list().isEmpty()) {
            LikeListAdapter adapter = new LikeListAdapter(mContext, data.getLike_game_list());
            adapter.setOnItemClickListener((holder1, position, data1) -> {
                // The click data arrives untyped and is used only when it is a GameInfoVo.
                if (data1 != null && data1 instanceof GameInfoVo) {
                    GameInfoVo vo = (GameInfoVo) data1;

                    if (_mFragment != null) {
                        _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
                    }
                }
            });
            holder.mRecyclerViewYoulike.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_like;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends AbsHolder {

        private RecyclerView mRecyclerViewYoulike = findViewById(R.id.recyclerView_youlike);
        private LinearLayout mLlGameLikeList = findViewById(R.id.ll_game_like_list);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Grid adapter for the liked games; inside it, its own ViewHolder shadows the outer one.
     */
    class LikeListAdapter extends AbsAdapter<GameInfoVo> {

        public LikeListAdapter(Context context, List<GameInfoVo> datas) {
            super(context, datas);
        }

        class ViewHolder extends AbsViewHolder {

            private ImageView mGameIconIV = findViewById(R.id.gameIconIV);
            private TextView mTvGameName = findViewById(R.id.tv_game_name);
            private TextView mTvGameTag = findViewById(R.id.tv_game_tag);

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, GameInfoVo data, int position) {
            ViewHolder mHolder = (ViewHolder) holder;
            GlideUtils.loadRoundImage(mContext, data.getGameicon(), mHolder.mGameIconIV);
            mHolder.mTvGameName.setText(data.getGamename_a());
            // A fresh background is built on each bind; the 18 radius is in pixels, as
            // GradientDrawable takes it.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(18);
            gradientDrawable.setColor(Color.parseColor("#F6F6F6"));
            mHolder.mTvGameTag.setBackground(gradientDrawable);
            // An empty or null label hides the tag, so no empty background pill shows.
            if (TextUtils.isEmpty(data.getBottom_label())) {
                mHolder.mTvGameTag.setVisibility(View.GONE);
            } else {
                mHolder.mTvGameTag.setVisibility(View.VISIBLE);
                mHolder.mTvGameTag.setText(data.getBottom_label());
            }
            // Items can take focus through key or D-pad navigation but not from a touch, so a tap
            // goes straight to the click listener.
            mHolder.itemView.setFocusable(true);
            mHolder.itemView.setFocusableInTouchMode(false);
            // Every bound item requests focus, so outside touch mode the most recently bound item
            // ends up holding it.
            mHolder.itemView.requestFocus();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_like;
        }

        @Override
        public AbsViewHolder createViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }
    }


}
