/*
 * Binds one server-opening search result, a SearchServerVo, into the item_search_game_server
 * layout for a list driven by BaseItemHolder. createViewHolder wraps each inflated view in a
 * ViewHolder that binds it once, and onBindViewHolder fills it on every bind using the density
 * cached in the constructor. Each row shows a coloured type label, the icon, the server start time
 * formatted relative to today, the game name with the search text highlighted, an outlined
 * download tag and an optional second name. Tapping the action view asks the hosting fragment to
 * open the game detail and, inside GameSearchFragment, reports the game as a SearchGameVo.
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
import com.sy277.app.databinding.ItemSearchGameServerBinding;
import com.sy277.app.db.table.search.SearchGameVo;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.TimeUtils;
import com.sy277.app1.model.search.SearchServerVo;

public class GameSearchServerItemHolder extends BaseItemHolder<SearchServerVo, GameSearchServerItemHolder.ViewHolder> {
    /**
     * Cached screen density, the dp-to-pixel factor for the corner radii and stroke width below.
     */
    private float density;

    public GameSearchServerItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_server;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SearchServerVo vo) {
        ItemSearchGameServerBinding vb = holder.vb;
        // The divider is hidden only for the final position in the list and shown for every other
        // row.
        if (position == listSize - 1) {
            vb.viewLine.setVisibility(View.GONE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }

        // Game types 1 to 4 each set label text and fill colour on a fresh drawable; other values
        // set neither, leaving only the corner radius.
        GradientDrawable tagDrawable = new GradientDrawable();
        tagDrawable.setCornerRadius(9f * density);
        vb.tvGameTypeTag.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
        if (vo.getGame_type() == 1) {
            vb.tvGameTypeTag.setText("BT");
            tagDrawable.setColor(Color.parseColor("#C485FF"));
        } else if (vo.getGame_type() == 2) {
            vb.tvGameTypeTag.setText(getS(R.string.zhekou));
            tagDrawable.setColor(Color.parseColor("#FF495E"));
        } else if (vo.getGame_type() == 3) {
            vb.tvGameTypeTag.setText("H5");
            tagDrawable.setColor(Color.parseColor("#88C3FF"));
        } else if (vo.getGame_type() == 4) {
            vb.tvGameTypeTag.setText(getS(R.string.danji));
            tagDrawable.setColor(Color.parseColor("#88C3FF"));
        }
        vb.tvGameTypeTag.setBackground(tagDrawable);

        GlideUtils.loadRoundImage(
                mContext,
                vo.getGameicon(),
                vb.icon
        );

        // The start time is multiplied by 1000 to get milliseconds, the long literal keeping the
        // product in long arithmetic; e.g. 3600 becomes 3,600,000 ms.
        long ss = vo.getServer_begintime() * 1000L;
        // A result of 0 or 1 selects a string resource that is prefixed to the HH:mm pattern; any
        // other result uses the mmdd string resource followed by -HH:mm.
        int ss1 = TimeUtils.isTodayOrTomorrow(ss);
        if (ss1 == 0) {
            vb.tvTime.setText(TimeUtils.formatTimeStamp(ss, getS(R.string.jinriheng) + "HH:mm"));
        } else if (ss1 == 1) {
            vb.tvTime.setText(TimeUtils.formatTimeStamp(ss, getS(R.string.mingriheng) + "HH:mm"));
        } else {
            vb.tvTime.setText(TimeUtils.formatTimeStamp(ss, getS(R.string.mmdd) + "-HH:mm"));
        }

        vb.tvGameName.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));
        String searchValue = vo.getValue();    // 获取搜索内容


        // Same first-match highlight as the card row: key "an" in "Banana" gives index 1 and
        // endIndex 3, so only characters 1 and 2 are coloured and bolded; an empty key or name, or
        // no match, shows plain text.
        String searchKey = searchValue;
        if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(vo.getGamename_a())) {
            int index = vo.getGamename_a().indexOf(searchKey);
            if (index != -1) {
                int endIndex = index + searchKey.length();
                SpannableString ss3 = new SpannableString(vo.getGamename_a());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2));
                ss3.setSpan(colorSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                ss3.setSpan(styleSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vb.tvGameName.setText(ss3);
            } else {
                vb.tvGameName.setText(vo.getGamename_a());
            }
        } else {
            vb.tvGameName.setText(vo.getGamename_a());
        }

        // Outlined white pill behind tvDownload; the (int) cast turns 0.5 dp into 1 px at density
        // 2 and 0 px at density 1.5.
        GradientDrawable tagDrawable2 = new GradientDrawable();
        tagDrawable2.setShape(GradientDrawable.RECTANGLE);
        tagDrawable2.setCornerRadius(11f * density);
        tagDrawable2.setColor(0xFFFFFFFF);
        tagDrawable2.setStroke((int) (0.5 * density), Color.parseColor("#288dff"));
        vb.tvDownload.setBackground(tagDrawable2);

        // The second name line collapses when null or empty.
        String gamename_b = vo.getGamename_b();
        if (TextUtils.isEmpty(gamename_b)) {
            vb.tvName2.setVisibility(View.GONE);
        } else {
            vb.tvName2.setVisibility(View.VISIBLE);
            vb.tvName2.setText(gamename_b);
        }

        // The click target is vAction rather than the whole row; with no fragment attached the tap
        // is ignored.
        vb.vAction.setOnClickListener(view -> {
            if (_mFragment == null)
                return;
            _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                // The reported SearchGameVo takes getGamename(), whereas the displayed title comes
                // from getGamename_a().
                SearchGameVo vo1 = new SearchGameVo();
                vo1.setGameid(vo.getGameid());
                vo1.setGame_type(vo.getGame_type());
                vo1.setGamename(vo.getGamename());
                ((GameSearchFragment) _mFragment).searchGameItemClick(vo1);
            }
        });

    }

    /**
     * Holds the view binding, created once per item view so each bind reuses it.
     */
    public class ViewHolder extends AbsHolder {
        ItemSearchGameServerBinding vb;

        public ViewHolder(View v) {
            super(v);
            vb = ItemSearchGameServerBinding.bind(v);
        }
    }
}
