/*
 * Binds one activity search result into a row showing the game icon, both names, genre, the
 * activity title in brackets and an optional coupon badge. Tapping the row opens the result's url
 * in BrowserActivity. When the host is a GameSearchFragment, the tap also reports the game as a
 * search click.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.databinding.ItemSearchGameActiveBinding;
import com.sy277.app.db.table.search.SearchGameVo;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.model.search.SearchActiveVo;

/**
 * 搜索活动项
 */
public class GameSearchActiveItemHolder extends BaseItemHolder<SearchActiveVo, GameSearchActiveItemHolder.ViewHolder> {

    /**
     * Pixels per dp, read once in the constructor and used to scale the badge corner radius.
     */
    private float density;

    public GameSearchActiveItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_active;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SearchActiveVo data) {
        // Only the last row hides its divider. For example, with listSize 4 the row at position 3
        // has no line.
        if (position == listSize - 1) {
            holder.vb.viewLine.setVisibility(View.GONE);
        } else {
            holder.vb.viewLine.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), holder.vb.icon);
        holder.vb.name.setText(data.getGamename_a());
        holder.vb.name2.setText(data.getGamename_b());
        holder.vb.genre.setText(data.getGenre_name());
        holder.vb.activeName.setText("《" + data.getTitle() + "》");
        if (data.getHas_coupon() == 1) {
            holder.vb.coupon.setVisibility(View.VISIBLE);
            // A new drawable is built on each bind with a 9 dp radius, so a density of 3 gives 27
            // px. It is a top to bottom gradient between the two colour resources.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(9 * density);
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{ContextCompat.getColor(mContext, R.color.cff9100), ContextCompat.getColor(mContext, R.color.cffe900)});
            holder.vb.coupon.setBackground(drawable);
        } else {
            holder.vb.coupon.setVisibility(View.GONE);
        }
        // Nothing happens when no fragment is attached. The reported SearchGameVo carries only the
        // id, the type and the first name.
        holder.vb.rootView.setOnClickListener(view -> {
            if (_mFragment != null) {
                BrowserActivity.newInstance(_mFragment.getActivity(), data.getUrl());
                if (_mFragment instanceof GameSearchFragment) {
                    SearchGameVo vo = new SearchGameVo();
                    vo.setGameid(data.getGameid());
                    vo.setGame_type(data.getGame_type());
                    vo.setGamename(data.getGamename_a());
                    ((GameSearchFragment) _mFragment).searchGameItemClick(vo);
                }
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        ItemSearchGameActiveBinding vb = null;

        public ViewHolder(View rootView) {
            super(rootView);
            // If rootView is null, vb stays null.
            if (rootView != null) {
                this.vb = ItemSearchGameActiveBinding.bind(rootView);
            }
        }

    }
}
