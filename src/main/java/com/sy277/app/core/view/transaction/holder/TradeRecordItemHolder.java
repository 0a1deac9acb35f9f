/*
 * Renders one trade-record row in a list and wires its buttons to trade actions. The constructor
 * reads the screen density, `initView` captures the host activity and the list fragment tagged on
 * the item view, and `onBindViewHolder` first hides every optional view and then uses
 * `goods_status` to pick a status label and up to two rounded outline buttons. Button clicks go
 * through a `TransactionGoodItemActionHelper`, and most of them pass `refreshData` as the callback
 * so the enclosing `TransactionRecordListFragment` reloads afterwards. For a buyer's item in
 * trade, a countdown to the item's end time is shown; an expired one triggers a single list
 * refresh per gid. Detaching a row stops its countdown.
 */
package com.sy277.app.core.view.transaction.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.view.transaction.base.TransactionGoodItemActionHelper;
import com.sy277.app.core.view.transaction.buy.TransactionBuyFragment;
import com.sy277.app.core.view.transaction.record.TransactionRecordListFragment;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.widget.imageview.ClipRoundImageView;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * Binds `TradeGoodInfoVo` items to the inner `ViewHolder`. One instance serves many rows, so its
 * fields (`density`, `expiredRefreshedGids`) persist across binds of different items.
 */
public class TradeRecordItemHolder extends AbsItemHolder<TradeGoodInfoVo, TradeRecordItemHolder.ViewHolder> {

    /**
     * Set in `initView` from `_mFragment`. Every status branch reads colors through it, so binding
     * depends on `initView` having run with a non-null fragment.
     */
    private Activity _mActivity;
    /**
     * The sub-fragment stored on the item view under `R.id.tag_sub_fragment`. `refreshData`
     * reloads it only when it is a `TransactionRecordListFragment`.
     */
    private BaseFragment _mChildFragment;

    /**
     * Gids whose countdown was already found expired at bind time. `Set.add` returns true only the
     * first time a gid is added, so each expired gid causes at most one list refresh while this
     * holder lives.
     */
    private final Set<String> expiredRefreshedGids = new HashSet<>();

    /**
     * Request codes passed with the detail, modify and buy screens. `action_buy_good` goes to
     * `startForResult` and `action_modify_good` to `helper.modifyGoodItem`, so results can be told
     * apart by these values.
     */
    public static final int action_good_detail = 1892;//商品详细
    public static final int action_modify_good = 1876;//修改
    public static final int action_buy_good = 1908;//购买

    /**
     * Pixels per dp, used to scale the 32 dp corner radius and 0.5 dp stroke. At density 3.0 the
     * radius is 96 px and the stroke is (int) 1.5 = 1 px.
     */
    private float density;

    public TradeRecordItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(context);
    }

    @Override
    protected void initView(View itemView) {
        super.initView(itemView);
        if (null != _mFragment) {
            this._mActivity = _mFragment.getActivity();
            this._mChildFragment = (BaseFragment) itemView.getTag(R.id.tag_sub_fragment);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_record;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TradeGoodInfoVo data) {
        // A fresh helper is built on every bind, and the click lambdas below capture it together
        // with this bind's data, so a recycled row never acts on a previous item's gid.
        TransactionGoodItemActionHelper helper = new TransactionGoodItemActionHelper(_mFragment);
        GlideUtils.loadRoundImage(mContext, data.getGoods_pic(), holder.mIvTransactionImage, R.mipmap.ic_placeholder);

        holder.mTvTransactionTitle.setText(data.getGoods_title());
        holder.mTvTransactionGameName.setText(data.getGamename_a());
        holder.mTvTransactionPrice.setText(data.getGoods_price());//售价
        // Rows are recycled, so every optional view is hidden here and each status branch re-shows
        // only what it needs. An unmatched status leaves both buttons hidden and the status text
        // empty.
        holder.mTvBtnAction1.setVisibility(View.GONE);
        holder.mTvBtnAction2.setVisibility(View.GONE);
        holder.mTvTransactionFailReason.setVisibility(View.GONE);
        holder.mTvTransactionTime.setVisibility(View.GONE);
        holder.mTvCountDownTransactionTime.setVisibility(View.GONE);
        // `setFlags` replaces the whole flag set, so this also clears the underline that the -1
        // branch adds when the row was last bound to a rejected item.
        holder.mTvTransactionGoodStatus.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_333333));
        // With the flag absent the default is true, so the locally generated amount is used unless
        // `IS_STORE_APP` has been explicitly stored as false.
        if (MMKV.defaultMMKV().decodeBool("IS_STORE_APP", true)) {
            // The key is per gid, and -1 marks "nothing stored yet", since any generated amount is
            // at least zero.
            int xh_pay_total = MMKV.defaultMMKV().decodeInt("MMKVKEYS" + data.getGid(), -1);
            if (xh_pay_total < 0) {
                // 随机生成并缓存一个 1~4 倍售价的小号累充金额
                int price = (int) Double.parseDouble(data.getGoods_price());
                // The factor `Math.random() * 3 + 1` lies in [1, 4). For a price "12.5", `price`
                // truncates to 12 and the amount falls in 12..47. A price string that is not
                // numeric makes `parseDouble` throw here.
                xh_pay_total = (int) ((Math.random() * 3 + 1) * price);
                // Stored in MMKV so later binds of the same gid show the same amount instead of a
                // new random one.
                MMKV.defaultMMKV().encode("MMKVKEYS" + data.getGid(), xh_pay_total);
            }
            holder.mTvTransactionXhRecharge.setText(BaseApp.getS(R.string.xiaohaoleichong) + CommonUtils.saveTwoSizePoint(xh_pay_total) + BaseApp.getS(R.string.yuan));
        } else {
            // In this branch the amount shown comes straight from the server field `xh_pay_total`.
            holder.mTvTransactionXhRecharge.setText(BaseApp.getS(R.string.xiaohaoleichong) + CommonUtils.saveTwoSizePoint(data.getXh_pay_total()) + BaseApp.getS(R.string.yuan));
        }
        // Stays empty for any status not handled below. It is applied once after the switch, so
        // branches may overwrite it (for example the closed-game text).
        String statusStr = "";
        switch (data.getGoods_status()) {
            case -1://审核未通过
                statusStr = getS(R.string.shenheweitongguo);
                // The underline marks the status as tappable. This branch alone sets the click
                // listener that opens the transaction rules.
                holder.mTvTransactionGoodStatus.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_ff4949));
                holder.mTvTransactionGoodStatus.setOnClickListener(v -> _mFragment.showTransactionRule());
                holder.mTvTransactionFailReason.setVisibility(View.VISIBLE);
                holder.mTvTransactionFailReason.setText(data.getFail_reason());
                holder.mTvTransactionFailReason.setTextColor(ContextCompat.getColor(_mActivity, lib.mvvm.R.color.color_333333));

                //修改   删除
                holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                holder.mTvBtnAction1.setText(getS(R.string.xiugai));
                // Modify passes the good's gid with the `action_modify_good` request code rather
                // than a refresh callback.
                holder.mTvBtnAction1.setOnClickListener(v -> modifyGoodItem(helper, data.getGid()));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.shanchu));
                holder.mTvBtnAction2.setOnClickListener(v -> deleteTradeGood(helper, data.getGid()));
//设置圆角
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Each button gets its own `GradientDrawable` because the two buttons use
                // different stroke colors (main color versus grey).
                gradientDrawable.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction1.setBackground(gradientDrawable);
                holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable2.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_818181));
                holder.mTvBtnAction2.setBackground(gradientDrawable2);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));
                break;
            case 1://待审核
                statusStr = getS(R.string.daishenhe);
                //修改  下架
                holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                holder.mTvBtnAction1.setText(getS(R.string.xiugai));
                holder.mTvBtnAction1.setOnClickListener(v -> modifyGoodItem(helper, data.getGid()));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.xiajia));
                holder.mTvBtnAction2.setOnClickListener(v -> stopSelling(helper, data.getGid()));

                // When the game no longer allows account trading, the status becomes the red
                // notice and modify is hidden, leaving only the delist button.
                if (data.getGame_is_close() == 1) {
                    statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                    holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_ff0000));
                    holder.mTvBtnAction1.setVisibility(View.GONE);
                }
                //设置圆角
                GradientDrawable mTvBtnAction1 = new GradientDrawable();
                mTvBtnAction1.setCornerRadius(32 * density);  // 设置圆角半径
                mTvBtnAction1.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction1.setBackground(mTvBtnAction1);
                holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                GradientDrawable mTvBtnAction2 = new GradientDrawable();
                mTvBtnAction2.setCornerRadius(32 * density);  // 设置圆角半径
                mTvBtnAction2.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction2.setBackground(mTvBtnAction2);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                break;
            case 2://审核中
                statusStr = getS(R.string.shenhezhong);
                // Under review, the row shows no buttons unless the game is closed, in which case
                // a single delist button appears in the first slot.
                holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));

                if (data.getGame_is_close() == 1) {
                    statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                    holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_ff0000));
                    holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                    holder.mTvBtnAction1.setText(getS(R.string.xiajia));
                    holder.mTvBtnAction1.setOnClickListener(v -> stopSelling(helper, data.getGid()));
                    //设置圆角
                    GradientDrawable gradientDrawable3 = new GradientDrawable();
                    gradientDrawable3.setCornerRadius(32 * density);  // 设置圆角半径
                    gradientDrawable3.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                    holder.mTvBtnAction1.setBackground(gradientDrawable3);
                    holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                }
                break;
            case 3://出售中
                statusStr = getS(R.string.chushouzhong);

                holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                holder.mTvBtnAction1.setText(getS(R.string.gaijia));
                // The helper takes the game id first, then the gid and the current price;
                // `changeGoodPrice` reorders its own parameters to match.
                holder.mTvBtnAction1.setOnClickListener(v -> changeGoodPrice(helper, data.getGid(), data.getGoods_price(), data.getGameid()));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.xiajia));
                // Delisting an item that is on sale goes through the "with tips" variant; the
                // other delist buttons use plain `stopSelling`.
                holder.mTvBtnAction2.setOnClickListener(v -> stopSellingWithTips(helper, data.getGid()));

                if (data.getGame_is_close() == 1) {
                    statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                    holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_ff0000));
                    holder.mTvBtnAction1.setVisibility(View.GONE);
                }
                //设置圆角
                GradientDrawable mTvBtnAction11 = new GradientDrawable();
                mTvBtnAction11.setCornerRadius(32 * density);  // 设置圆角半径
                mTvBtnAction11.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction1.setBackground(mTvBtnAction11);
                holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                GradientDrawable mTvBtnAction22 = new GradientDrawable();
                mTvBtnAction22.setCornerRadius(32 * density);  // 设置圆角半径
                mTvBtnAction22.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction2.setBackground(mTvBtnAction22);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                break;
            case 4://交易中

                statusStr = getS(R.string.jiaoyizhong);
                holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_007aff));

                // A seller sees only the blue status while the game is open. Buttons appear only
                // when the game is closed, as a single delist action.
                if (data.getIs_seller() == 1) {//卖家

                    if (data.getGame_is_close() == 1) {
                        statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                        holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_ff0000));
                        holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                        holder.mTvBtnAction1.setText(getS(R.string.xiajia));
                        holder.mTvBtnAction1.setOnClickListener(v -> stopSelling(helper, data.getGid()));
                        //设置圆角
                        GradientDrawable gradientDrawable6 = new GradientDrawable();
                        gradientDrawable6.setCornerRadius(32 * density);  // 设置圆角半径
                        gradientDrawable6.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                        holder.mTvBtnAction1.setBackground(gradientDrawable6);
                        holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                        holder.mTvTransactionTime.setVisibility(View.GONE);
                    }

                } else {//买家
                    holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                    holder.mTvBtnAction1.setText(getS(R.string.lijifukuan));//立即付款
                    //立即付款
                    holder.mTvBtnAction1.setOnClickListener(v -> {
                        String gid = data.getGid();
                        String goods_pic = data.getGoods_pic();
                        String goods_title = data.getGoods_title();
                        String gamename_a = data.getGamename_a();
                        String goods_price = data.getGoods_price();
                        String gameid = data.getGameid();
                        String game_type = data.getGame_type();
                        if (null != _mFragment)
                            _mFragment.startForResult(TransactionBuyFragment.newInstance(gid, goods_pic, goods_title, gamename_a, goods_price, gameid, game_type, 1), action_buy_good);
                    });
                    //设置圆角
                    GradientDrawable gradientDrawable7 = new GradientDrawable();
                    gradientDrawable7.setCornerRadius(32 * density);  // 设置圆角半径
                    gradientDrawable7.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                    holder.mTvBtnAction1.setBackground(gradientDrawable7);
                    holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));

                    holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                    holder.mTvBtnAction2.setText(getS(R.string.shanchu));
                    // The buyer's second button is labelled delete but calls `cancelTradeGood`,
                    // not `deleteTradeGood`.
                    holder.mTvBtnAction2.setOnClickListener(v -> cancelTradeGood(helper, data.getGid()));
                    //设置圆角
                    GradientDrawable gradientDrawable8 = new GradientDrawable();
                    gradientDrawable8.setCornerRadius(32 * density);  // 设置圆角半径
                    gradientDrawable8.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_818181));
                    holder.mTvBtnAction2.setBackground(gradientDrawable8);
                    holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));
                    //显示剩余时间
                    holder.mTvTransactionTime.setVisibility(View.VISIBLE);
                    holder.mTvTransactionTime.setText(getS(R.string.haisheng));
                    holder.mTvCountDownTransactionTime.setVisibility(View.VISIBLE);
                    // The end time is compared with System.currentTimeMillis(), so getEndTime must
                    // be in epoch milliseconds. A result of zero or less hides the countdown and
                    // triggers a list refresh instead, at most once per item.
                    long remainTime = data.getEndTime() - System.currentTimeMillis();
                    // Because of the short-circuit `||`, a still-running item is never added to
                    // the set. For an item 5000 ms past its end time, the first bind adds the gid
                    // and calls `refreshTime(-5000)`, which refreshes the list; later binds find
                    // the gid present and only hide the countdown.
                    if (remainTime > 0 || expiredRefreshedGids.add(data.getGid())) {
                        holder.refreshTime(remainTime);
                    } else {
                        holder.mTvCountDownTransactionTime.setVisibility(View.GONE);
                    }

                }
                break;
            case 5://交易完成
                statusStr = getS(R.string.yigoumai);
                holder.mTvTransactionTime.setVisibility(View.VISIBLE);
                // `show_time` is in seconds and the formatter needs milliseconds. The `L` suffix
                // makes the product long; in int arithmetic, a value near 1.7 billion seconds
                // times 1000 would overflow.
                holder.mTvTransactionTime.setText(CommonUtils.formatTimeStamp(data.getShow_time() * 1000L, "（MM-dd HH:mm）"));
                holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                holder.mTvBtnAction1.setText(getS(R.string.ruheshiyong));
                holder.mTvBtnAction1.setOnClickListener(v -> howToUseGoods(helper));
//设置圆角和边框宽度
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                gradientDrawable1.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable1.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction1.setBackground(gradientDrawable1);
                holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.shanchu));
                holder.mTvBtnAction2.setOnClickListener(v -> deleteTradeGood(helper, data.getGid()));
                //设置圆角
                GradientDrawable gradientDrawable11 = new GradientDrawable();
                gradientDrawable11.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable11.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_818181));
                holder.mTvBtnAction2.setBackground(gradientDrawable11);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));
                break;
            // A sold item offers only delete, placed in the second slot while the first stays
            // hidden.
            case 10://已出售
                //已出售   设置：删除
                statusStr = getS(R.string.yichushou);
                holder.mTvTransactionTime.setVisibility(View.VISIBLE);
                holder.mTvTransactionTime.setText(CommonUtils.formatTimeStamp(data.getShow_time() * 1000L, "（MM-dd HH:mm）"));
                holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4949));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.shanchu));
                holder.mTvBtnAction2.setOnClickListener(v -> deleteTradeGood(helper, data.getGid()));

                //设置圆角
                GradientDrawable gradientDrawable9 = new GradientDrawable();
                gradientDrawable9.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable9.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_818181));
                holder.mTvBtnAction2.setBackground(gradientDrawable9);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));

                break;
            // A delisted item can be edited again through the same modify path as a rejected item,
            // or deleted.
            case -2://已下架
                //已下架  设置：修改      删除
                statusStr = getS(R.string.yixiajia);
                holder.mTvTransactionGoodStatus.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.color_999999));
                holder.mTvBtnAction1.setVisibility(View.VISIBLE);
                holder.mTvBtnAction1.setText(getS(R.string.xiugai));
                holder.mTvBtnAction1.setOnClickListener(v -> modifyGoodItem(helper, data.getGid()));
                //设置样式
                GradientDrawable gradientDrawable4 = new GradientDrawable();
                gradientDrawable4.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable4.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction1.setBackground(gradientDrawable4);

                holder.mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                holder.mTvBtnAction2.setVisibility(View.VISIBLE);
                holder.mTvBtnAction2.setText(getS(R.string.shanchu));
                holder.mTvBtnAction2.setOnClickListener(v -> deleteTradeGood(helper, data.getGid()));
                //设置圆角
                GradientDrawable gradientDrawable5 = new GradientDrawable();
                gradientDrawable5.setCornerRadius(32 * density);  // 设置圆角半径
                gradientDrawable5.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_818181));
                holder.mTvBtnAction2.setBackground(gradientDrawable5);
                holder.mTvBtnAction2.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));

                break;

        }
        // Set last so whichever branch ran, including the closed-game override, decides the final
        // text.
        holder.mTvTransactionGoodStatus.setText(statusStr);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the countdown of rows leaving the screen, so off-screen rows do not keep ticking.
        // A later bind restarts it through `refreshTime`.
        holder.mTvCountDownTransactionTime.stop();
    }

    private void deleteTradeGood(TransactionGoodItemActionHelper helper, String gid) {
        // Passing `refreshData` reloads the list once the helper's delete completes. The cancel,
        // price-change and delist wrappers below follow the same pattern.
        helper.deleteTradeGood(gid, this::refreshData);
    }


    private void howToUseGoods(TransactionGoodItemActionHelper helper) {
        // The only helper action here without a callback, because showing usage instructions
        // changes no list data.
        helper.howToUseGoods();
    }

    private void cancelTradeGood(TransactionGoodItemActionHelper helper, String gid) {
        helper.cancelTradeGood(gid, this::refreshData);
    }

    private void changeGoodPrice(TransactionGoodItemActionHelper helper, String gid, String goods_price, String game_id) {
        helper.changeGoodPrice(game_id, gid, goods_price, this::refreshData);
    }


    private void stopSelling(TransactionGoodItemActionHelper helper, String gid) {
        helper.stopSelling(gid, this::refreshData);
    }

    private void stopSellingWithTips(TransactionGoodItemActionHelper helper, String gid) {
        helper.stopSellingWithTips(gid, this::refreshData);
    }

    private void modifyGoodItem(TransactionGoodItemActionHelper helper, String gid) {
        helper.modifyGoodItem(gid, action_modify_good);
    }

    /**
     * Does nothing when the tagged sub-fragment is absent or of another type, so actions still
     * complete but the list is not reloaded.
     */
    private void refreshData() {
        if (_mChildFragment instanceof TransactionRecordListFragment) {
            ((TransactionRecordListFragment) _mChildFragment).refreshData();
        }
    }

    private String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 48;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(String.valueOf(minute)).append(":");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(String.valueOf(second));

        return sb.toString();


    }

    /**
     * Non-static, so it can read the outer `density` and `mContext` and call the outer
     * `refreshData` from `refreshTime`.
     */
    public class ViewHolder extends AbsHolder {

        private TextView mTvTransactionGoodStatus;
        private TextView mTvTransactionTime;
        private TextView mTvBtnAction1;
        private TextView mTvBtnAction2;
        private TextView mTvTransactionFailReason;
        private ClipRoundImageView mIvTransactionImage;
        private TextView mTvTransactionTitle;
        private TextView mTvTransactionGameName;
        private TextView mTvTransactionPrice;
        private TextView mTvTransactionXhRecharge;

        private View mViewLine;

        private CountdownView mTvCountDownTransactionTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTransactionGoodStatus = (TextView) findViewById(R.id.tv_transaction_good_status);
            mTvTransactionTime = (TextView) findViewById(R.id.tv_transaction_time);
            mTvBtnAction1 = (TextView) findViewById(R.id.tv_btn_action_1);
            mTvBtnAction2 = (TextView) findViewById(R.id.tv_btn_action_2);
            mTvTransactionFailReason = (TextView) findViewById(R.id.tv_transaction_fail_reason);

            mIvTransactionImage = (ClipRoundImageView) findViewById(R.id.iv_transaction_image);
            mTvTransactionTitle = (TextView) findViewById(R.id.tv_transaction_title);
            mTvTransactionGameName = (TextView) findViewById(R.id.tv_transaction_game_name);
            mTvTransactionPrice = (TextView) findViewById(R.id.tv_transaction_price);

            mViewLine = findViewById(R.id.view_line);
            mTvCountDownTransactionTime = (CountdownView) findViewById(R.id.tv_count_down_transaction_time);
            mTvTransactionXhRecharge = (TextView) findViewById(R.id.tv_transaction_xh_recharge);
            //设置圆角和颜色

            GradientDrawable gradientDrawable2 = new GradientDrawable();
            // Runs once per created view, not per bind, because the recharge label's 4 dp rounded
            // translucent background and main-color text are the same for every status.
            gradientDrawable2.setCornerRadius(4 * density);  // 设置圆角半径
            gradientDrawable2.setColor(Color.parseColor("#21F5BE43"));
            mTvTransactionXhRecharge.setBackground(gradientDrawable2);

            mTvTransactionXhRecharge.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        }

        /**
         * Takes the remaining milliseconds. A positive value starts the countdown and hides it
         * when it ends. Zero or less hides it at once and reloads the list, which is why the bind
         * code calls this for an expired item only once per gid.
         */
        public void refreshTime(long time) {
            if (time > 0) {
                mTvCountDownTransactionTime.setVisibility(View.VISIBLE);
                mTvCountDownTransactionTime.start(time);
                mTvCountDownTransactionTime.setOnCountdownEndListener(cv -> mTvCountDownTransactionTime.setVisibility(View.GONE));
            } else {
                mTvCountDownTransactionTime.setVisibility(View.GONE);
                refreshData();
            }
        }

    }

}
