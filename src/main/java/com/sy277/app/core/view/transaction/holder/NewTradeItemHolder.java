/*
 * Binds one trade-goods record into a list row. The holder supplies the row layout and builds a
 * ViewHolder that looks up each child view once. onBindViewHolder then fills those views on every
 * bind: a time label chosen by sale state, a rounded image, the title, game name and price, and a
 * recharge summary with two coloured parts.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class NewTradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, NewTradeItemHolder.ViewHolder> {
    // 像素密度
    protected float density;


    public NewTradeItemHolder(Context mContext) {
        super(mContext);
        // Reads the screen density once per holder instance and keeps it in the protected field.
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_list_new;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TradeGoodInfoVo data) {
        holder.mTvTransactionTime.setTextColor(ContextCompat.getColor(mContext,R.color.c9));
        String timeFormat = getS(R.string.shangjiashijian) + ": MM-dd HH:mm:ss";
        // A status of 2 switches the label to the deal-time string. Any other value keeps the
        // listing-time label.
        if (data.getIsSelled() == 2) {
            timeFormat = getS(R.string.chengjiaoshijian) + "：MM-dd HH:mm:ss";
        }
        // show_time is treated as seconds. Multiplying by 1000L keeps the product a long, so large
        // timestamps don't overflow int before becoming milliseconds.
        holder.mTvTransactionTime.setText(CommonUtils.formatTimeStamp(data.getShow_time() * 1000L, timeFormat));
        GlideUtils.loadRoundImage(mContext,data.getGoods_pic(), holder.mIvTransactionImage,R.mipmap.ic_placeholder);
        holder.mTvTransactionTitle.setText(data.getGoods_title());
        holder.mTvTransactionGameName.setText(data.getGamename_a());
        holder.mTvTransactionPrice.setText(data.getGoods_price());
        // The formatted amount is kept in a variable because its exact length sets the second span
        // below.
        String xhPayTotal = CommonUtils.saveTwoSizePoint(data.getXh_pay_total());

        String str = getS(R.string.cixiaohaoyichuangjian) + data.getCdays() + getS(R.string.tianleijichongzhi) + xhPayTotal + getS(R.string.yuan) ;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The span bounds depend on these lengths. With a day count of 15 the first span is 6..8;
        // with amount "12.50" in a 20-char string the second is 14..19.
        int xhPayDaysLength = data.getCdays().toString().length();//天数的字数
        int xhPayTotalLength = xhPayTotal.length();//金额的字数
        int tvLength = str.length();
        //第一个颜色字体：跳过前缀6个字后的天数
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main)),
                6, 6 + xhPayDaysLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //第二个颜色字体："元"之前的金额
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main)),
                tvLength - xhPayTotalLength - 1, tvLength - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvTransactionXhRecharge.setText(spannableStringBuilder);
    }

    /**
     * Inner class, so it is tied to an enclosing holder instance.
     */
    public class ViewHolder extends AbsHolder {

        private TextView mTvTransactionTime;
        private ClipRoundImageView mIvTransactionImage;
        private TextView mTvTransactionTitle;
        private TextView mTvTransactionGameName;
        private TextView mTvTransactionPrice;
        private TextView mTvTransactionXhRecharge;

        /**
         * Each view is looked up once here so that binding can reuse the references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvTransactionTime = findViewById(R.id.tv_transaction_time);
            mIvTransactionImage = findViewById(R.id.iv_transaction_image);
            mTvTransactionTitle = findViewById(R.id.tv_transaction_title);
            mTvTransactionGameName = findViewById(R.id.tv_transaction_game_name);
            mTvTransactionPrice = findViewById(R.id.tv_transaction_price);
            mTvTransactionXhRecharge = findViewById(R.id.tv_transaction_xh_recharge);
        }
    }
}
