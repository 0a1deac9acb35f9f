/*
 * Binds one card search result, a SearchCardVo, into the item_search_game_card layout for a list
 * driven by BaseItemHolder. createViewHolder wraps each inflated view in a ViewHolder that binds
 * it once, and onBindViewHolder fills that binding on every bind, sizing drawn tags with the
 * density cached in the constructor. A row shows a coloured type label, the icon, the card count,
 * the game name with the search text highlighted and an optional second name. A click stores a
 * detail tab value in MMKV, asks the hosting fragment to open the game detail and, inside
 * GameSearchFragment, reports the chosen game as a SearchGameVo.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.databinding.ItemSearchGameCardBinding;
import com.sy277.app.db.table.search.SearchGameVo;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.model.search.SearchCardVo;
import com.tencent.mmkv.MMKV;

public class GameSearchCardItemHolder extends BaseItemHolder<SearchCardVo, GameSearchCardItemHolder.ViewHolder> {
    /**
     * Screen density read once in the constructor; multiplying dp values by it gives pixels, e.g.
     * a 9 dp corner radius at density 3 is 27 px.
     */
    private float density;

    public GameSearchCardItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_card;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SearchCardVo vo) {
        ItemSearchGameCardBinding vb = holder.vb;
        // The divider is hidden only for the last position, compared against the base holder's
        // position and list size; both branches set visibility explicitly.
        if (position == listSize - 1) {
            vb.viewLine.setVisibility(View.GONE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }
        // A new drawable is built on each bind so rows share no background object; game types 1 to
        // 4 each choose label text and fill colour, while any other value sets neither here.
        GradientDrawable tagDrawable = new GradientDrawable();
        tagDrawable.setCornerRadius(9f * density);
        vb.tvGameTag.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
        if (vo.getGame_type() == 1) {
            vb.tvGameTag.setText("BT");
            tagDrawable.setColor(Color.parseColor("#C485FF"));
        } else if (vo.getGame_type() == 2) {
            vb.tvGameTag.setText(getS(R.string.zhekou));
            tagDrawable.setColor(Color.parseColor("#FF495E"));
        } else if (vo.getGame_type() == 3) {
            vb.tvGameTag.setText("H5");
            tagDrawable.setColor(Color.parseColor("#88C3FF"));
        } else if (vo.getGame_type() == 4) {
            vb.tvGameTag.setText(getS(R.string.danji));
            tagDrawable.setColor(Color.parseColor("#88C3FF"));
        }
        vb.tvGameTag.setBackground(tagDrawable);

        GlideUtils.loadRoundImage(
                mContext,
                vo.getGameicon(),
                vb.ivSearch);

        // Concatenating an empty string makes the count a String, so setText receives text rather
        // than a number.
        vb.tvCardCount.setText(vo.getCard_num() + "");

        vb.tvGameName.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));
        String searchValue = vo.getValue();    // 获取搜索内容


        // Only the first, case-sensitive occurrence of the search text is highlighted; e.g. name
        // "ABCD" with key "BC" gives index 1 and endIndex 3, so characters 1 and 2 get the colour
        // and bold spans. An empty key or name, or no match, shows the plain name.
        String searchKey = searchValue;
        if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(vo.getGamename_a())) {
            int index = vo.getGamename_a().indexOf(searchKey);
            if (index != -1) {
                int endIndex = index + searchKey.length();
                SpannableString ss = new SpannableString(vo.getGamename_a());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2));
                ss.setSpan(colorSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                ss.setSpan(styleSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vb.tvGameName.setText(ss);
            } else {
                vb.tvGameName.setText(vo.getGamename_a());
            }
        } else {
            vb.tvGameName.setText(vo.getGamename_a());
        }

        // The second name line collapses when null or empty, so it takes no space.
        String gamename_b = vo.getGamename_b();
        if (TextUtils.isEmpty(gamename_b)) {
            vb.tvName2.setVisibility(View.GONE);
        } else {
            vb.tvName2.setVisibility(View.VISIBLE);
            vb.tvName2.setText(gamename_b);
        }

        // Outlined white pill behind tvGameTag2; the (int) cast truncates the stroke, so 0.5 dp
        // becomes 1 px at density 2 but 0 px at density 1.5.
        GradientDrawable tagDrawable2 = new GradientDrawable();
        tagDrawable2.setShape(GradientDrawable.RECTANGLE);
        tagDrawable2.setCornerRadius(11f * density);
        tagDrawable2.setColor(0xFFFFFFFF);
        tagDrawable2.setStroke((int) (0.5 * density), Color.parseColor("#288dff"));
        vb.tvGameTag2.setBackground(tagDrawable2);

        // The listener captures this bind's vo, so each rebind replaces it with one for the
        // current row; with no fragment attached the click does nothing.
        vb.llItem.setOnClickListener(view -> {
            if (_mFragment == null)
                return;
            // Written before goGameDetail, so the value is already stored when navigation starts.
            MMKV.defaultMMKV().encode("GAME_DETAIL_TAB_INDEX", "card");
            _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                // Only the id, type and main name go into the SearchGameVo handed to the search
                // fragment.
                SearchGameVo vo1 = new SearchGameVo();
                vo1.setGameid(vo.getGameid());
                vo1.setGame_type(vo.getGame_type());
                vo1.setGamename(vo.getGamename_a());
                ((GameSearchFragment) _mFragment).searchGameItemClick(vo1);
            }
        });

    }

    /**
     * Holds the view binding, created once per item view so later binds reuse it instead of
     * looking views up again.
     */
    public class ViewHolder extends AbsHolder {
        ItemSearchGameCardBinding vb;

        public ViewHolder(View v) {
            super(v);
            vb = ItemSearchGameCardBinding.bind(v);
        }
    }
}
