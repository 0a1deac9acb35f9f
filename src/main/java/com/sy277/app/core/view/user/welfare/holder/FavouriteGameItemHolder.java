/*
 * Binds one favourited game into a list row: names, icon, genre, a discount badge and a status
 * line. Tapping the row opens the game's details, and a long press asks whether to remove the game
 * from favourites. The constructor caches screen density for converting dp to pixels, initView
 * reads the owning list fragment from the row view's R.id.tag_sub_fragment tag, and
 * onBindViewHolder fills the views from a GameInfoVo on each bind. Confirming removal passes the
 * game id to that fragment through setGameUnFavorite; if the tag holds another fragment type or
 * none, nothing happens.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.view.user.welfare.MyFavouriteGameListFragment;
import com.sy277.app.databinding.ItemFavouriteGameBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FavouriteGameItemHolder extends AbsItemHolder<GameInfoVo, FavouriteGameItemHolder.ViewHolder> {

    /**
     * Fragment taken from the row view's tag in initView and used only for unfavouriting;
     * navigation goes through the base class's _mFragment instead.
     */
    BaseFragment _mSubFragment;

    /**
     * Screen density, multiplied by dp values to get pixels; for example, 6 dp at density 3.0
     * gives 18 px of drawable padding.
     */
    private float density;

    public FavouriteGameItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(context);
    }

    @Override
    protected void initView(View itemView) {
        super.initView(itemView);
        // getTag returns null when the tag was never set, which leaves the field null and turns
        // setGameUnFavorite into a no-op.
        _mSubFragment = (BaseFragment) itemView.getTag(R.id.tag_sub_fragment);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameInfoVo item) {
        final ItemFavouriteGameBinding vb = holder.vb;

        vb.name1.setText(item.gamename_a);
        // Visibility is reset to VISIBLE first because a reused row may have been hidden by the
        // previous item's binding.
        vb.name2.setVisibility(View.VISIBLE);
        // Four cases: with no second name, type 3 shows only "H5游戏" and any other type hides the
        // line; with a second name, type 3 gets " H5游戏" appended and any other type shows the name
        // as is.
        if (TextUtils.isEmpty(item.gamename_b)) {
            if (item.getGame_type() == 3) {
                vb.name2.setText("H5游戏");
            } else {
                vb.name2.setVisibility(View.GONE);
            }
        } else {
            if (item.getGame_type() == 3) {
                vb.name2.setText(item.gamename_b + " H5游戏");
            } else {
                vb.name2.setText(item.gamename_b);
            }
        }
        GlideUtils.loadRoundImage(mContext, item.getGameicon(), vb.icon);
        vb.tvGenre.setText(item.getGenre_str());

        // showDiscount picks the badge: 0 hides it, 2 uses the flash background with
        // getFlash_discount, 1 uses the normal background with getDiscount, and any other value
        // hides it; the shown number is followed by R.string.zhe.
        if (item.showDiscount() == 0) {
            vb.tvDiscount.setVisibility(View.GONE);
        } else {
            vb.tvDiscount.setVisibility(View.VISIBLE);
            if (item.showDiscount() == 2) {
                vb.tvDiscount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gradient_flash_discount));
                vb.tvDiscount.setText(item.getFlash_discount() + getS(R.string.zhe));
            } else {
                if (item.showDiscount() == 1) {
                    vb.tvDiscount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gradient_normal_discount));
                    vb.tvDiscount.setText(item.getDiscount() + getS(R.string.zhe));
                } else {
                    vb.tvDiscount.setVisibility(View.GONE);
                }
            }
        }

        List<GameInfoVo.GameLabelsBean> labels = new ArrayList<>();
        if (item.getGame_labels() != null) {
            labels.addAll(item.getGame_labels());
        }
        if (item.getFirst_label() != null) {
            labels.add(item.getFirst_label());
        }

        // Online games get the play-count icon, grey text and an enabled tap that opens details;
        // offline games show R.string.yixiajia in red instead.
        if (item.isGameOnline()) {
            final String count = CommonUtils.formatNumber(item.getPlay_count());
            final String str = getS(R.string.you3) + count + getS(R.string.renwanguogaiyouxi);
            final int s = 1, e = count.length() + 1;
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_main)), s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vb.tv1.setMovementMethod(LinkMovementMethod.getInstance());
            vb.tv1.setText(getS(R.string.duorentuijian));
            vb.tv1.setCompoundDrawablePadding((int) (6 * density));
            vb.tv1.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_game_play_count), null, null, null);
            vb.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_8e8e94));
            vb.vAction.setEnabled(true);
            // The lambda captures this bind's item, so each rebind replaces the listener with one
            // for the new game; nothing opens while _mFragment is null.
            vb.vAction.setOnClickListener(v -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
                }
            });
        } else {
            vb.tv1.setText(getS(R.string.yixiajia));
            // Padding, drawables and the click listener are cleared here because the row may last
            // have shown an online game, and would otherwise keep that game's icon and open its
            // details.
            vb.tv1.setCompoundDrawablePadding(0);
            vb.tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            vb.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
            vb.vAction.setEnabled(false);
            vb.vAction.setOnClickListener(null);
        }

        // The dialog calls setGameUnFavorite only when the positive button is pressed; the
        // negative button just closes it.
        vb.vAction.setOnLongClickListener(v -> {
            new AlertDialog.Builder(mContext)
                    .setTitle(getS(R.string.tishi))
                    .setMessage(getS(R.string.shifouquxiaoshoucanggaiyouxi))
                    .setPositiveButton(getS(R.string.shi), new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Uses the item captured at bind time, so the request targets the game
                            // this row showed when the dialog was opened.
                            setGameUnFavorite(item);
                        }
                    })
                    .setNegativeButton(getS(R.string.fou), new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            // Returning true consumes the long click, so the normal click handler does not also
            // run after the dialog opens.
            return true;
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_favourite_game;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    private View createTagView(GameInfoVo.GameLabelsBean tag) {
        final TextView tv = new TextView(mContext);
        tv.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(tag.getLabel_name());
        tv.setSingleLine(true);
        final GradientDrawable bg = new GradientDrawable();
        final int strokeWidth = (int) (1 * density);
        try {
            bg.setStroke(strokeWidth, Color.parseColor(tag.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            bg.setStroke(strokeWidth, ContextCompat.getColor(mContext, R.color.color_main));
        }
        bg.setColor(Color.parseColor("#FFFFFF"));
        bg.setCornerRadius(2 * density);
        tv.setBackground(bg);
        tv.setTextColor(Color.parseColor(tag.getBgcolor()));
        return tv;
    }

    private void setGameUnFavorite(GameInfoVo item) {
        // The instanceof test also rejects null, so a missing tag and a different fragment type
        // are both ignored; only the game id is forwarded.
        if (_mSubFragment != null && _mSubFragment instanceof MyFavouriteGameListFragment) {
            MyFavouriteGameListFragment _ff = (MyFavouriteGameListFragment) _mSubFragment;
            _ff.setGameUnFavorite(item.getGameid());
        }
    }

    public class ViewHolder extends AbsHolder {
        ItemFavouriteGameBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused across binds, so onBindViewHolder
            // must reset every view it changes conditionally.
            vb = ItemFavouriteGameBinding.bind(itemView);
        }
    }
}
