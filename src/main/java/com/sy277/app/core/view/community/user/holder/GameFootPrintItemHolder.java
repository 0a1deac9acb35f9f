/*
 * Binds one game entry from a GameInfoVo into an item_favourite_game row for a list adapter built
 * on AbsItemHolder. createViewHolder wraps the row view in a ViewHolder that holds the generated
 * binding. onBindViewHolder then fills the name, secondary label, icon, genre and discount badge,
 * and switches the status line and detail button between an online and an offline look. Pixel
 * sizes come from the screen density captured once in the constructor.
 */
package com.sy277.app.core.view.community.user.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.databinding.ItemFavouriteGameBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

import j$.util.Objects;

public class GameFootPrintItemHolder extends AbsItemHolder<GameInfoVo, GameFootPrintItemHolder.ViewHolder> {
    /**
     * Screen density is read once at construction. Every padding, radius and size below multiplies
     * a fixed unit count by it, so with density 2.0 the 58-unit detail button becomes 116 px
     * square.
     */
    private float density;

    public GameFootPrintItemHolder(Context context) {
        super(context);
        this.density = ScreenUtil.getScreenDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_favourite_game;
    }

    protected int gameNameMaxWidth = 194;

    @Override
    public GameFootPrintItemHolder.ViewHolder createViewHolder(View itemView) {
        return new GameFootPrintItemHolder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(GameFootPrintItemHolder.ViewHolder holder, GameInfoVo data) {
        ItemFavouriteGameBinding vb = holder.vb;
        final String gamename_a = data.getGamename_a();
        vb.name1.setText(gamename_a);


        String gamename_b = data.getGamename_b();

        // With no secondary name, only game type 3 shows a label, the fixed text "H5游戏"; any other
        // type hides the view.
        if (TextUtils.isEmpty(gamename_b)) {
            if (Objects.equals(String.valueOf(data.getGame_type()), "3")) {
                vb.name2.setVisibility(View.VISIBLE);
                vb.name2.setText("H5游戏");
            } else {
                vb.name2.setVisibility(View.GONE);
            }
        } else {
            // Names longer than five characters get the smaller size, so a six-character name is
            // drawn at 10.5 and a five-character one at 12.
            if (gamename_b.length() > 5) {
                vb.name2.setTextSize(10.5f);
            } else {
                vb.name2.setTextSize(12);
            }
            vb.name2.setVisibility(View.VISIBLE);
            // The game type is compared as a string, so type 3 appends " H5游戏" after the secondary
            // name.
            if (Objects.equals(String.valueOf(data.getGame_type()), "3")) {
                vb.name2.setText(gamename_b + " H5游戏");
            } else {
                vb.name2.setText(gamename_b);
            }
        }
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.icon);

        //优惠
        vb.tvDiscount.setVisibility(View.VISIBLE);
        vb.tvGenre.setVisibility(View.VISIBLE);
        vb.tvGenre.setText(data.getGame_type_name());
        // showDiscount() picks the badge. A value of 0 hides it, 2 shows the flash discount, 1
        // shows the regular discount, and any other value hides it as well. The pill-shaped
        // background is built only when the value is non-zero.
        if (data.showDiscount() == 0) {
            vb.tvDiscount.setVisibility(View.GONE);
        } else {
            vb.tvDiscount.setVisibility(View.VISIBLE);
            vb.tvDiscount.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
            vb.tvDiscount.setTextColor(Color.parseColor("#FFFFFF"));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(24 * density);
            if (data.showDiscount() == 2) {
                vb.tvDiscount.setText((data.getFlash_discount() + getS(R.string.zhe)));
                gradientDrawable.setColor(Color.parseColor("#FF3600"));
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            } else if (data.showDiscount() == 1) {
                vb.tvDiscount.setText((data.getDiscount() + getS(R.string.zhe)));
                gradientDrawable.setColor(Color.parseColor("#FF3600"));
            } else {
                vb.tvDiscount.setVisibility(View.GONE);
            }
            vb.tvDiscount.setBackground(gradientDrawable);
        }

        // The detail button's layout params are rebuilt on each bind. They pin it to the parent's
        // end with a 15-unit end margin and centre it vertically on the icon by constraining its
        // top and bottom to the icon.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) (58 * density), (int) (58 * density));
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = vb.icon.getId();
        layoutParams.bottomToBottom = vb.icon.getId();
        layoutParams.setMarginEnd((int) (15 * density));
        vb.tvDetail.setLayoutParams(layoutParams);


        // Online games get a grey status line with the play-count icon, a main-colour outlined
        // detail button, and a row tap that calls goGameDetail. Offline games get a red status
        // with no icon, a grey outline and a toast on tap.
        if (data.isGameOnline()) {
            vb.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_8e8e94));
            String play_count = CommonUtils.formatNumber(data.getPlay_count());
            String string = getS(R.string.you3) + play_count + getS(R.string.renwanguogaiyouxi);
            Spannable spannable = new SpannableString(string);
            //展示在线人数
            int textColor = ContextCompat.getColor(mContext, R.color.color_main);
            // Colours play_count.length() characters starting at index 1, so a three-character
            // count covers indices 1 to 3.
            spannable.setSpan(new ForegroundColorSpan(textColor), 1, play_count.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            vb.tv1.setMovementMethod(LinkMovementMethod.getInstance());
            vb.tv1.setText(getS(R.string.duorentuijian));

            vb.tv1.setCompoundDrawablePadding((int) (6 * density));
            vb.tv1.setCompoundDrawablesWithIntrinsicBounds((mContext.getResources().getDrawable(R.mipmap.ic_game_play_count)), null, null, null);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setCornerRadius(250 * density);
            gradientDrawable.setColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
            gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_main));
            vb.tvDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
            vb.tvDetail.setText(getS(R.string.xiangqing));
            vb.tvDetail.setBackground(gradientDrawable);

            // Navigation happens only when _mFragment is set; otherwise the tap does nothing.
            vb.vAction.setOnClickListener(view -> {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(data.getGameid(), data.getGame_type());
                }
            });
        } else {
            //展示下架相关信息
            vb.tv1.setText(getS(R.string.yixiajia));
            vb.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
            vb.tv1.setCompoundDrawablePadding(0);
            // Clears the icon the online branch sets, since a recycled row may still carry it.
            vb.tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setCornerRadius(250 * density);
            gradientDrawable.setColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
            gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_cccccc));
            vb.tvDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            vb.tvDetail.setText(getS(R.string.xiangqing));
            vb.tvDetail.setBackground(gradientDrawable);
            vb.vAction.setOnClickListener(view -> {
                ToastT.normal(getS(R.string.gaiyouxiyituichujianghu));
            });
        }
    }

    /**
     * The binding is resolved once per row view and reused on every later bind of that row.
     */
    public class ViewHolder extends AbsHolder {
        ItemFavouriteGameBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemFavouriteGameBinding.bind(itemView);
        }
    }
}
