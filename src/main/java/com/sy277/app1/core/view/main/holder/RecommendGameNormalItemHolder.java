/*
 * Binds one game entry from a GameInfoVo into a list row inflated from item_game_normal_recommend,
 * switching layouts by game type. The constructor reads the screen density and the color_list
 * palette once, and ViewHolder looks up its child views once per inflated row. For type 1,
 * onBindViewHolder shows a stroked first-label badge and filled chips built by createBTTagView.
 * Other types get size, genre, a discount badge and outlined labels from createTagView. Both tag
 * builders fall back to getColor when a label color is empty or does not parse.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendGameNormalItemHolder extends AbsItemHolder<GameInfoVo, RecommendGameNormalItemHolder.ViewHolder> {
    protected int gameNameMaxWidth = 194;//游戏名字最大宽度
    /**
     * Pixels per dp; sizes here are multiplied by it and truncated, e.g. 1 dp at density 2.75
     * gives 2 px.
     */
    private float density;
    protected List<String> colorList;

    public RecommendGameNormalItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    /**
     * Cycles through the palette: with 8 colors, order 10 maps to 10 % 8 = 2. The array must not
     * be empty, since the modulo would then divide by zero and throw.
     */
    public String getColor(int index) {
        if (index < colorList.size()) {
            return colorList.get(index);
        } else {
            index = index % (colorList.size());//循环使用
            return colorList.get(index);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_recommend;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, final GameInfoVo vo) {
        // The divider is hidden only on the last row, using position and listSize from the base
        // holder.
        if (position == listSize - 1) {
            holder.mViewBottomLine.setVisibility(View.GONE);
        } else {
            holder.mViewBottomLine.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadRoundImage(mContext, vo.getGameicon(), holder.mGameIconIV);
        int game_type = vo.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        // Set anew on each bind, so a recycled row opens the entry it currently shows; ignored
        // while no fragment is attached.
        holder.mLlRootview.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(vo.getGameid(), game_type);
            }
        });
        String gameName1 = vo.getGamename_a();
        holder.mTvGameName.setText(gameName1);
        // Made visible here, then restyled or hidden by whichever branch runs next.
        holder.mTvTag.setVisibility(View.VISIBLE);
        if (game_type == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);
            // Parsing the first label's bgcolor throws for a missing or malformed value, and the
            // catch then hides the badge.
            if (vo.getFirst_label() != null) {
                try {
                    int color = Color.parseColor(vo.getFirst_label().getBgcolor());
                    String name = vo.getFirst_label().getLabel_name();
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(24 * density);
                    gd.setStroke((int) (0.5 * density), color);
                    holder.mTvTag.setBackground(gd);
                    holder.mTvTag.setText(name);
                    holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(vo.getGenre_str());
            holder.mLlGameDiscount.setVisibility(View.GONE);
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setMaxLine(2);//设置最大行数2
            // Cleared before adding because rows are recycled. The chips then lay out in at most
            // two lines, each 14 dp tall with 3 dp top and right margins.
            holder.mFlexBoxLayout.removeAllViews();
            if (null != vo.getGame_labels() && vo.getGame_labels().size() > 0) {
                List<GameInfoVo.GameLabelsBean> gameLabels = vo.getGame_labels();
                int order = 0;
                for (GameInfoVo.GameLabelsBean bean : gameLabels) {
                    View mItemView = createBTTagView(bean, order);
                    int mHeight = (int) (14 * density);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, mHeight);
                    lp.setMargins(0, (int) (3 * density), (int) (3 * density), 0);
                    int margin = (int) (4 * density);
                    // This padding overrides what createBTTagView set, dropping the 1 dp top and
                    // bottom padding.
                    mItemView.setPadding(margin, 0, margin, 0);
                    holder.mFlexBoxLayout.addView(mItemView, lp);
                    order++;
                }
            }
        } else {
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);
            holder.mTvGameBtType.setVisibility(View.GONE);
            // Size is client_size followed by M. For type 3 it and the middle divider are hidden
            // again further down.
            holder.mTvGameSize.setVisibility(View.VISIBLE);
            holder.mTvGameSize.setText(vo.getClient_size() + "M");
            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(vo.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);
            // The tag view is reused as a red discount badge: showDiscount 1 shows discount and 2
            // shows flash_discount, each followed by the zhe string. A value of 0, or any value
            // other than 1 or 2, hides it.
            if (vo.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(24 * density);
                holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
                if (vo.showDiscount() == 1) {
                    holder.mTvTag.setText(vo.getDiscount() + getS(R.string.zhe));
                    gd.setColor(Color.parseColor("#FF3600"));
                } else if (vo.showDiscount() == 2) {
                    holder.mTvTag.setText(vo.getFlash_discount() + getS(R.string.zhe));
                    gd.setColor(Color.parseColor("#FF3600"));
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }
                holder.mTvTag.setBackground(gd);

            }
            if (game_type == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }
            holder.mLlGameTagContainer.removeAllViews();
            // Game labels come first and the first label is appended last, so it is the one drawn
            // without a trailing margin.
            List<GameInfoVo.GameLabelsBean> labels = new ArrayList<>();
            labels.clear();
            if (vo.getGame_labels() != null) {
                labels.addAll(vo.getGame_labels());
            }
            if (vo.getFirst_label() != null) {
                labels.add(vo.getFirst_label());
            }
            int size = labels.size();
            // With three or more labels on a type other than 3, the genre text and middle divider
            // are hidden. For example, two game labels plus a first label gives size 3 and hides
            // them.
            if (size >= 3) {
                if (game_type != 3) {
                    holder.mViewMidLine.setVisibility(View.GONE);
                    holder.mTvGameType.setVisibility(View.GONE);
                }
            }
            int order = 0;
            for (final GameInfoVo.GameLabelsBean labelsBean : labels) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Only the last label has no trailing gap; earlier ones get 4 dp.
                params.setMargins(0, 0, (order == size - 1) ? 0 : (int) (4 * density), 0);
                params.gravity = Gravity.CENTER_VERTICAL;


                holder.mLlGameTagContainer.addView(createTagView(labelsBean, order), params);
                order++;
            }

            // In this layout the intro always shows the summary; there is no countdown here.
            holder.mTvGameIntro.setText(vo.getGame_summary());
        }


        // The coupon icon follows isHasCoupon for every game type.
        if (vo.isHasCoupon()) {
            holder.mIvCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCoupon.setVisibility(View.GONE);
        }
        // Defaults to the xiazai string and switches to kaishi for type 3.
        holder.mTvGameDetail.setText(getS(R.string.xiazai));
        if (game_type == 3) {
            holder.mTvGameDetail.setText(getS(R.string.kaishi));
        }
    }

    /**
     * Builds an outlined chip on a white fill, with a 1 dp stroke and 2 dp corners, and keeps the
     * text on one line. The stroke color is the label's bgcolor when it parses, otherwise the
     * palette color at this order.
     */
    private View createTagView(GameInfoVo.GameLabelsBean vo, int order) {
        final TextView mItemView = new TextView(mContext);
        mItemView.setPadding(
                (int) (4 * density),
                (int) (1 * density),
                (int) (4 * density),
                (int) (1 * density)
        );
        mItemView.setTextSize(10);
        mItemView.setIncludeFontPadding(false);
        mItemView.setGravity(Gravity.CENTER);
        mItemView.setText(vo.getLabel_name());
        mItemView.setSingleLine(true);
        GradientDrawable drawable = new GradientDrawable();
        int border = (int) (1 * density);
        int tagColor;
        if (TextUtils.isEmpty(vo.getBgcolor())) {
            tagColor = Color.parseColor(getColor(order));
            drawable.setStroke(border, tagColor);
        } else {
            try {
                tagColor = Color.parseColor(vo.getBgcolor());
                drawable.setStroke(border, tagColor);
            } catch (Exception e) {
                e.printStackTrace();
                tagColor = Color.parseColor(getColor(order));
                drawable.setStroke(border, tagColor);
            }
        }

        drawable.setColor(Color.parseColor("#FFFFFF"));
        drawable.setCornerRadius(2 * density);
        mItemView.setBackground(drawable);
        // text uses the same color as the border, falling back like it does
        mItemView.setTextColor(tagColor);
        return mItemView;
    }

    /**
     * Builds a filled chip. Without a bgcolor it uses white text on the palette color.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean vo, int order) {
        final TextView mItemView = new TextView(mContext);
        mItemView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        mItemView.setTextSize(10);
        mItemView.setIncludeFontPadding(false);
        mItemView.setGravity(Gravity.CENTER);
        mItemView.setText(vo.getLabel_name());
        mItemView.setGravity(Gravity.CENTER);
        GradientDrawable drawable = new GradientDrawable();
        if (TextUtils.isEmpty(vo.getBgcolor())) {
            mItemView.setTextColor(Color.WHITE);
            drawable.setColor(Color.parseColor(getColor(order)));
        } else {
            try {
                // With a bgcolor, the text takes that color and the fill takes the same color with
                // 1A put in front as its alpha, giving a faint tint of it. A value that already
                // carries an alpha part becomes too long to parse, so it throws like a malformed
                // one and the fill falls back to the palette color.
                mItemView.setTextColor(Color.parseColor(vo.getBgcolor()));
                drawable.setColor(Color.parseColor(vo.getBgcolor().replace("#", "#1A")));
            } catch (Exception e) {
                e.printStackTrace();
                drawable.setColor(Color.parseColor(getColor(order)));
            }
        }
        // The radius is 4 raw pixels, not scaled by density.
        drawable.setCornerRadius(4);
        mItemView.setBackground(drawable);
        return mItemView;
    }

    /**
     * Caches the row's child views, found by id once when the holder is created, so each bind
     * reads fields instead of searching the view tree.
     */
    public class ViewHolder extends AbsHolder {
        private android.widget.LinearLayout mLlRootview;
        private android.widget.ImageView mGameIconIV;
        private android.widget.ImageView mIvSpeedTag;
        private android.widget.TextView mTvGameName;
        private android.widget.TextView mTvTag;
        private android.widget.TextView mTvGameBtType;
        private com.google.android.flexbox.FlexboxLayout mFlexBoxLayout;
        private android.widget.LinearLayout mLlGameDiscount;
        private android.widget.TextView mTvGameSize;
        private android.view.View mViewMidLine;
        private android.widget.TextView mTvGameType;
        private android.widget.LinearLayout mLlGameTagContainer;
        private android.widget.TextView mTvGameIntro;
        private android.widget.TextView mTvGameDetail;
        private android.view.View mViewBottomLine;
        private android.widget.ImageView mIvCoupon;

        public ViewHolder(View v) {
            super(v);
            mLlRootview = v.findViewById(R.id.ll_rootview);
            mGameIconIV = v.findViewById(R.id.gameIconIV);
            mIvSpeedTag = v.findViewById(R.id.iv_speed_tag);
            mTvGameName = v.findViewById(R.id.tv_game_name);
            mTvTag = v.findViewById(R.id.tv_tag);
            mTvGameBtType = v.findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = v.findViewById(R.id.flex_box_layout);
            mLlGameDiscount = v.findViewById(R.id.ll_game_discount);
            mTvGameSize = v.findViewById(R.id.tv_game_size);
            mViewMidLine = v.findViewById(R.id.view_mid_line);
            mTvGameType = v.findViewById(R.id.tv_game_type);
            mLlGameTagContainer = v.findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = v.findViewById(R.id.tv_game_intro);
            mTvGameDetail = v.findViewById(R.id.tv_game_detail);
            mViewBottomLine = v.findViewById(R.id.view_bottom_line);
            mIvCoupon = v.findViewById(R.id.ivCoupon);
        }
    }
}
