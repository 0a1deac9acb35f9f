/*
 * Binds one game entry from a GameInfoVo into a list row inflated from item_game_normal_ld, with
 * two layouts chosen by the game type. The constructor reads the screen density and the color_list
 * string array once. onBindViewHolder then uses the density to turn dp sizes into pixels, and uses
 * getColor to give labels with no usable color a cycled palette color. When game_type is 1 the row
 * shows a stroked first-label badge and up to two lines of filled label chips. Other types show a
 * discount text, a single row of labels, and either a countdown from getLDTime or the game
 * summary.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.databinding.ItemGameNormalLdBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.AppModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LDGameNormalItemHolder extends AbsItemHolder<GameInfoVo, LDGameNormalItemHolder.ViewHolder> {
    protected int gameNameMaxWidth = 194;//游戏名字最大宽度
    /**
     * Pixels per dp, read once in the constructor; each dp size below is multiplied by it and
     * truncated to int, e.g. 4 dp at density 3.0 gives 12 px.
     */
    private float density;
    /**
     * Palette from the color_list array, used through getColor as the fallback fill for labels
     * whose color is empty or fails to parse.
     */
    protected List<String> colorList;

    public LDGameNormalItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    /**
     * Maps a label's position to a palette color, wrapping with modulo past the end: with five
     * colors, index 7 gives 7 % 5 = 2. An empty palette makes the modulo divide by zero and throw
     * ArithmeticException, so color_list must hold at least one entry.
     */
    public String getColor(int index) {
        if (index < colorList.size()) {
            return colorList.get(index);
        } else {
            //循环使用
            index = index % (colorList.size());
            return colorList.get(index);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_ld;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, final GameInfoVo vo) {
        ItemGameNormalLdBinding vb = holder.vb;
        // The divider under the row is hidden only for the last item, judged from the position and
        // listSize kept by the base holder.
        if (position == listSize - 1) {
            vb.viewBottomLine.setVisibility(View.GONE);
        } else {
            vb.viewBottomLine.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadRoundImage(mContext, vo.getGameicon(), vb.gameIconIV);
        int game_type = vo.getGame_type();
        vb.llRootview.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind, so a recycled row opens the detail of the entry
        // it now shows; a click does nothing while no fragment is attached.
        vb.llRootview.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(vo.getGameid(), game_type);
            }
        });
        String gameName1 = vo.getGamename_a();
        vb.tvGameName.setText(gameName1);
        vb.tvTag.setVisibility(View.VISIBLE);
        // Type 1 rows use the badge-and-chip layout; every other type falls to the discount layout
        // in the else branch.
        if (game_type == 1) {
            vb.ivSpeedTag.setVisibility(View.GONE);
            if (vo.getFirst_label() != null) {
                // A missing or malformed bgcolor makes Color.parseColor throw, and the catch hides
                // the badge instead of drawing it.
                try {
                    int color = Color.parseColor(vo.getFirst_label().getBgcolor());
                    String name = vo.getFirst_label().getLabel_name();
                    GradientDrawable gd = new GradientDrawable();
                    // Outline-only pill: a large corner radius, a thin stroke and text in the
                    // label color, with no fill.
                    gd.setCornerRadius(24 * density);
                    gd.setStroke((int) (0.5 * density), color);
                    vb.tvTag.setBackground(gd);
                    vb.tvTag.setText(name);
                    vb.tvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    vb.tvTag.setTextColor(color);
                    vb.tvTag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    vb.tvTag.setVisibility(View.GONE);
                }
            } else {
                vb.tvTag.setVisibility(View.GONE);
            }
            vb.tvGameBtType.setVisibility(View.VISIBLE);
            vb.tvGameBtType.setText(vo.getGenre_str());
            vb.llGameDiscount.setVisibility(View.GONE);
            vb.flexBoxLayout.setVisibility(View.VISIBLE);
            // Clearing first matters because rows are recycled; without it chips from an earlier
            // entry would stack with the new ones.
            vb.flexBoxLayout.setMaxLine(2);//设置最大行数2
            vb.flexBoxLayout.removeAllViews();
            if (null != vo.getGame_labels() && vo.getGame_labels().size() > 0) {
                List<GameInfoVo.GameLabelsBean> gameLabels = vo.getGame_labels();
                int order = 0;
                for (GameInfoVo.GameLabelsBean bean : gameLabels) {
                    View mItemView = createBTTagView(bean, order);
                    // Each chip is forced to 14 dp tall, and the padding set here replaces the
                    // vertical padding createBTTagView gave it, leaving 4 dp only on the sides.
                    int mHeight = (int) (14 * density);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, mHeight);
                    lp.setMargins(0, (int) (3 * density), (int) (3 * density), 0);
                    int margin = (int) (4 * density);
                    mItemView.setPadding(margin, 0, margin, 0);
                    vb.flexBoxLayout.addView(mItemView, lp);
                    order++;
                }
            }
        } else {
            vb.llGameDiscount.setVisibility(View.VISIBLE);
            vb.flexBoxLayout.setVisibility(View.GONE);
            vb.tvGameBtType.setVisibility(View.GONE);
            vb.tvGameType.setVisibility(View.VISIBLE);
            vb.tvGameType.setText(vo.getGenre_str());
            // When AppModel reports CN, the text is larger and shows discount1 or flash_discount
            // with a 折 suffix; otherwise it shows discount2 as a percentage. showDiscount values
            // other than 1 and 2 leave it empty.
            vb.tvDiscount1.setTextSize(AppModel.INSTANCE.isCN() ? 16 : 12);
            if (vo.showDiscount() == 0) {
                vb.tvDiscount1.setText("");
            } else if (vo.showDiscount() == 1) {
                vb.tvDiscount1.setText(AppModel.INSTANCE.isCN() ? vo.getDiscount1() + "折" : ("优惠" + vo.getDiscount2() + "%"));
            } else if (vo.showDiscount() == 2) {
                vb.tvDiscount1.setText(AppModel.INSTANCE.isCN() ? vo.getFlash_discount() + "折" : ("优惠" + vo.getDiscount2() + "%"));
            } else {
                vb.tvDiscount1.setText("");
            }

            vb.llGameTagContainer.removeAllViews();
            // All game labels come first and the first label is appended last, so it is the one
            // drawn without a right margin.
            List<GameInfoVo.GameLabelsBean> labels = new ArrayList<>();
            labels.clear();
            if (vo.getGame_labels() != null) {
                labels.addAll(vo.getGame_labels());
            }
            if (vo.getFirst_label() != null) {
                labels.add(vo.getFirst_label());
            }
            int size = labels.size();
            int order = 0;
            for (final GameInfoVo.GameLabelsBean labelsBean : labels) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Only the last label gets no trailing gap; with three labels, orders 0 and 1 get
                // 4 dp and order 2 gets 0.
                params.setMargins(0, 0, (order == size - 1) ? 0 : (int) (4 * density), 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                vb.llGameTagContainer.addView(createBTTagView(labelsBean, order), params);
                order++;
            }
            // A non-empty countdown replaces the summary, in fake bold with tvIntro1 shown; an
            // empty one (no end time, or already passed) falls back to the summary in grey.
            String endTimeText = getLDTime(vo.getFlash_discount_endtime());
            if (!TextUtils.isEmpty(endTimeText)) {
                vb.tvGameIntro.setText(endTimeText);
                vb.tvGameIntro.getPaint().setFakeBoldText(true);
                vb.tvIntro1.setVisibility(View.VISIBLE);
            } else {
                vb.tvGameIntro.setText(vo.getGame_summary());
                vb.tvGameIntro.setTextColor(Color.parseColor("#808080"));
                vb.tvGameIntro.getPaint().setFakeBoldText(false);
                vb.tvIntro1.setVisibility(View.GONE);
            }
        }


        // The secondary name line is hidden when gamename_b is null or empty.
        String renkouB = vo.getGamename_b();
        if (TextUtils.isEmpty(renkouB)) {
            vb.tvName2.setVisibility(View.GONE);
        } else {
            vb.tvName2.setVisibility(View.VISIBLE);
            vb.tvName2.setText(renkouB);
        }
        // Type 3 gets the kaishi string on the action view and every other type the xiazai string.
        if (game_type == 3) {
            vb.tvGameDetail.setText(getS(R.string.kaishi));
        } else {
            vb.tvGameDetail.setText(getS(R.string.xiazai));
        }
    }

    /**
     * Turns a flash-sale end time in seconds into a days-and-hours label, rounding any partial
     * hour up. With 1 day 3 h 20 min left, day = 1 gives 01天, and hour = 3 with a non-zero
     * remainder becomes 4, so the result is 01天04小时. Exactly 2 days left gives 02天 with no hours
     * part. A past end time makes the difference negative, so both parts are skipped and the
     * result is empty.
     */
    private String getLDTime(long flashEndTime) {
        if (flashEndTime <= 0) return "";
        BigDecimal a = new BigDecimal(flashEndTime);
        // The seconds value goes through BigDecimal and back to long unchanged. It is scaled to
        // milliseconds before the current time is subtracted.
        long currentTime = Long.valueOf(a.toPlainString()) * 1000L - System.currentTimeMillis();
        long day = currentTime / (24 * 60 * 60 * 1000);
        long remainder1 = currentTime % (24 * 60 * 60 * 1000);
        long hour = remainder1 / (60 * 60 * 1000);
        long remainder2 = remainder1 % (60 * 60 * 1000);
        String time = "";
        if (day > 0 && day < 10)
            time += "0" + day + "天";
        else if (day > 9)
            time += day + "天";

        if (remainder2 > 0) {
            hour += 1;
            if (hour > 0 && hour < 10)
                time += "0" + hour + "小时";
            else
                time += hour + "小时";
        }

        return time;
    }


    /**
     * Builds a filled chip with white text. The fill is the label's bgcolor when present and
     * parseable, otherwise the palette color at this order.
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
                mItemView.setTextColor(Color.WHITE);
                drawable.setColor(Color.parseColor(vo.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                drawable.setColor(Color.parseColor(getColor(order)));
            }
        }
        // The radius of 4 is in raw pixels, not multiplied by density like the other sizes.
        drawable.setCornerRadius(4);
        mItemView.setBackground(drawable);
        return mItemView;
    }

    /**
     * Holds the view binding, bound once to the inflated row so onBindViewHolder reaches every
     * child view through vb.
     */
    public class ViewHolder extends AbsHolder {
        ItemGameNormalLdBinding vb;

        public ViewHolder(View v) {
            super(v);
            vb = ItemGameNormalLdBinding.bind(v);
        }
    }
}
