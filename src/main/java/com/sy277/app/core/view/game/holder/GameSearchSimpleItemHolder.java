/*
 * Binds one game search result into a row of item_search_game_3. The row shows a tag chosen by
 * game type, the icon, a size and genre line, the name with the search term highlighted, a
 * discount label and an optional second name. The constructor reads the screen density, which
 * later sizes the tag's corner radius. Tapping the row's action view asks the holder's fragment to
 * open the game's detail page.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.databinding.ItemSearchGame3Binding;
import com.sy277.app.glide.GlideUtils;

//搜索列表
public class GameSearchSimpleItemHolder extends BaseItemHolder<GameSimpleInfoVo, GameSearchSimpleItemHolder.ViewHolder> {
    private float density;


    public GameSearchSimpleItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_3;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        /**
         * View binding for the row; it is bound once when the holder is built and read again on
         * every bind.
         */
        ItemSearchGame3Binding vb;

        public ViewHolder(View itemView) {
            super(itemView);

            vb = ItemSearchGame3Binding.bind(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameSimpleInfoVo data) {
        ItemSearchGame3Binding vb = holder.vb;

        // Hides the divider only on the last row: with listSize 5, the row at position 4 has no
        // line and positions 0 to 3 show it.
        if (position == listSize - 1) {
            vb.viewLine.setVisibility(View.GONE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }

        GradientDrawable drawable = new GradientDrawable();
        // The radius is 9 scaled by the density read in the constructor, so a density of 2.0 gives
        // 18 px corners.
        drawable.setCornerRadius(9 * density);

        // When type is 2 with no discount, or any other type, the tag text stays cleared and the
        // tag gets a drawable with no fill colour.
        vb.tvGameTypeTag.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
        vb.tvGameTypeTag.setText("");
        // Types 1, 3 and 4 always set both a tag text and a fill colour; types 3 and 4 share one
        // colour and differ only in text.
        if (data.getGame_type() == 1) {
            vb.tvGameTypeTag.setText("BT");
            drawable.setColor(Color.parseColor("#C485FF"));
        } else if (data.getGame_type() == 2) {
            // Type 2 shows the zhekou tag only when showDiscount() is above zero.
            if (data.showDiscount() > 0) {
                vb.tvGameTypeTag.setText(getS(R.string.zhekou));
                drawable.setColor(Color.parseColor("#FF495E"));
            }
        } else if (data.getGame_type() == 3) {
            vb.tvGameTypeTag.setText("H5");
            drawable.setColor(Color.parseColor("#88C3FF"));
        } else if (data.getGame_type() == 4) {
            vb.tvGameTypeTag.setText(getS(R.string.danji));
            drawable.setColor(Color.parseColor("#88C3FF"));
        }

        vb.tvGameTypeTag.setBackground(drawable);

        GameInfoVo mGameInfo = data.getGameInfoVo();

        GlideUtils.loadRoundImage(mContext, mGameInfo.getGameicon(), vb.icon);

        // H5 games (type 3) omit the client size; any other type reads like "120M | RPG" for size
        // 120 and genre "RPG".
        if (data.getGame_type() == 3) {
            vb.tvGenre.setText(mGameInfo.getGenre_str());
        } else {
            vb.tvGenre.setText(mGameInfo.getClient_size() + "M | " + mGameInfo.getGenre_str());
        }

        vb.tvGameName.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));

        String searchValue = data.getSearchValue();
        // Only the first case-sensitive match of the search value in gamename_a is highlighted; an
        // empty search value, an empty name or no match shows the plain name.
        if (!TextUtils.isEmpty(searchValue) && !TextUtils.isEmpty(data.getGamename_a())) {
            int start = data.getGamename_a().indexOf(searchValue);
            if (start != -1) {
                // Example: name "abcabc" with search "bc" gives start 1 and end 3, so characters 1
                // and 2 get colour c2 and bold; the exclusive flags keep text inserted at either
                // edge out of the span.
                int end = start + searchValue.length();
                SpannableString spannableString = new SpannableString(data.getGamename_a());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vb.tvGameName.setText(spannableString);
            } else {
                vb.tvGameName.setText(data.getGamename_a());
            }
        } else {
            vb.tvGameName.setText(data.getGamename_a());
        }

        vb.tvDiscount.setTextColor(Color.parseColor("#FF495E"));
        // The check uses showDiscount(), but the label prints getDiscount() followed by the zhe
        // string, so discount 8 shows "8" plus that suffix.
        if (data.showDiscount() == 0) {
            vb.tvDiscount.setText("");
        } else {
            vb.tvDiscount.setText(data.getDiscount() + getS(R.string.zhe));
        }


        String gamename_b = data.getGamename_b();
        // A null or empty gamename_b removes the second name from the layout instead of leaving a
        // blank line.
        if (TextUtils.isEmpty(gamename_b)) {
            vb.tvName2.setVisibility(View.GONE);
        } else {
            vb.tvName2.setVisibility(View.VISIBLE);
            vb.tvName2.setText(gamename_b);
        }


        vb.vAction.setOnClickListener(v -> {
            // Without a fragment the tap does nothing; a GameSearchFragment is also told which
            // game was picked, after the detail page is requested.
            if (_mFragment != null) {
                _mFragment.goGameDetail(data.getGameid(), data.getGame_type());

                if (_mFragment instanceof GameSearchFragment) {
                    ((GameSearchFragment) _mFragment).searchGameItemClick(data.getGameInfoVo());
                }
            }
        });
    }
}
