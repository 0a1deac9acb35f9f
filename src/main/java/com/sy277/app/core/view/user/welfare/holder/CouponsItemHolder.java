/*
 * Binds one coupon DataBean to an item_coupons row and opens a usage dialog when a usable coupon
 * is tapped. The status value drives the row. Status 0 gets the active background, dark text,
 * divider and use info. Any other value gets greyed styling and, for 1 or 2, a stamp image. The
 * dialog shows expiry and use condition and chooses among three range layouts. Its buttons either
 * close it or navigate through the host fragment held in _mFragment.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.databinding.ItemCouponsBinding;
import com.sy277.v25.ui.CouponLimitInfoFragment;

public class CouponsItemHolder extends AbsItemHolder<MyCouponsListVo.DataBean, CouponsItemHolder.ViewHolder> {
    private float density;

    public CouponsItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MyCouponsListVo.DataBean item) {
        final ItemCouponsBinding vb = holder.vb;
        //已使用或已过期
        if (item.getStatus() != 0) {
            vb.ivBG.setImageResource(R.mipmap.coupon_bg2);
            vb.vLine.setVisibility(View.GONE);
            vb.tvUseInfo.setVisibility(View.GONE);
            vb.tvCouponTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
            vb.tvValidityPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.c9));
            vb.tvValidityPeriodDate.setTextColor(ContextCompat.getColor(mContext, R.color.c9));
            vb.tvCouponDes.setTextColor(ContextCompat.getColor(mContext, R.color.c9));
            vb.viewDot1.setBackgroundResource(R.drawable.drawable_dot_999999);
            vb.viewDot2.setBackgroundResource(R.drawable.drawable_dot_999999);
            vb.ivFunnyCouponStatus.setVisibility(View.VISIBLE);
            // Status 1 shows coupon_right1, status 2 shows coupon_right2, and any other non-zero
            // value hides the stamp.
            if (item.getStatus() == 1) { //已使用
                vb.ivFunnyCouponStatus.setImageResource(R.mipmap.coupon_right1);
            } else if (item.getStatus() == 2 || item.getStatus() == 0) {//已过期 未使用
                vb.ivFunnyCouponStatus.setImageResource(R.mipmap.coupon_right2);
            } else {
                vb.ivFunnyCouponStatus.setVisibility(View.GONE);
            }
        } else {
            // Every view changed in the other branch is set back here, because recycled holders
            // can carry styling from a previously bound used or expired row.
            vb.ivBG.setImageResource(R.mipmap.coupon_bg1);
            vb.tvCouponTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c3));
            vb.tvValidityPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
            vb.tvValidityPeriodDate.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
            vb.tvCouponDes.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
            vb.viewDot1.setBackgroundResource(R.drawable.drawable_dot_999999);
            vb.viewDot2.setBackgroundResource(R.drawable.drawable_dot_999999);
            vb.ivFunnyCouponStatus.setVisibility(View.GONE);
            vb.vLine.setVisibility(View.VISIBLE);
            vb.tvUseInfo.setVisibility(View.VISIBLE);
        }
        vb.tvCouponTitle.setText(item.getCoupon_name_2());
        // Amount is rounded half up to a whole number, e.g. 9.5 becomes 10 and 9.4 becomes 9.
        int price = (int) Math.round(item.getAmount());
        vb.tvPrice.setText(String.valueOf(price));

        //过期时间设置
        vb.tvValidityPeriodDate.setText(item.getExpiry());
        vb.tvPriceDes.setText(item.getUse_cdt());
        vb.tvCouponDes.setText(item.getRange_2());
        // Only status 0 opens the dialog, so taps on used or expired rows do nothing.
        vb.rootView.setOnClickListener(v -> {
            if (item.getStatus() == 0) {
                showCouponsDialog(item);
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        /**
         * View binding for item_coupons, created once per holder and reused on each bind.
         */
        ItemCouponsBinding vb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vb = ItemCouponsBinding.bind(itemView);
        }
    }

    /**
     * 显示使用方法提示窗
     */
    private void showCouponsDialog(final MyCouponsListVo.DataBean item) {
        // Dialog spans the full width, wraps its height and is centered; every view below is
        // looked up inside it.
        final CustomDialog dialog = new CustomDialog(mContext,
                LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_coupon_usage, null),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        TextView titleView = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        TextView rangeView = (TextView) dialog.findViewById(R.id.tv_available_range);
        TextView validityView = (TextView) dialog.findViewById(R.id.tv_validity_period);
        TextView getItView = (TextView) dialog.findViewById(R.id.tv_get_it);
        TextView goDownloadView = (TextView) dialog.findViewById(R.id.tv_go_download);
        LinearLayout unEnableLayout = (LinearLayout) dialog.findViewById(R.id.ll_un_enable_games);
        TextView unEnableView = (TextView) dialog.findViewById(R.id.tv_un_enable_games);
        View midLineView = dialog.findViewById(R.id.view_mid_line);
        TextView usageView = (TextView) dialog.findViewById(R.id.tv_usage);

        // "Get it" button only closes the dialog.
        getItView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        titleView.setText(getS(R.string.shiyongfangfa));
        validityView.setText(item.getExpiry());
        usageView.setText(item.getUse_cdt());
        // Download button closes the dialog first. It opens game detail only when is_online is 1
        // and a host fragment is set; an offline game shows a warning toast instead.
        goDownloadView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (item.getIs_online() == 1) {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
                }
            } else {
                ToastT.warning("该游戏已下架!");
            }
        });

        // Three layouts: a dot1 coupon has no download button and shows range_2. A coupon with
        // gameid 0 has no button and shows range plus a clickable suffix. Any other coupon shows
        // the button and range_2.
        if (item.isDot1Coupon()) {
            goDownloadView.setVisibility(View.GONE);
            midLineView.setVisibility(View.GONE);
            rangeView.setText(item.getRange_2());
        } else if (item.getGameid() == 0) {
            goDownloadView.setVisibility(View.GONE);
            midLineView.setVisibility(View.GONE);

            String strRange = item.getRange();
            String strCmp = strRange + getS(R.string.xianzhiyouxichuwaikuo);
            SpannableString spanString = new SpannableString(strCmp);
            int startSelection;
            int endSelection;
            // Span skips the suffix's first and last characters; e.g. a 3-character range with a
            // 10-character suffix gives length 13 and spans 4 to 12.
            startSelection = strRange.length() + 1;
            endSelection = strCmp.length() - 1;

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
                    super.updateDrawState(ds);
                }

                @Override
                public void onClick(View widget) {
                    showUnEnableGamesDialog();
                }
            };
            spanString.setSpan(clickableSpan, startSelection, endSelection, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff0000)), startSelection, endSelection, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
            rangeView.setMovementMethod(LinkMovementMethod.getInstance());
            rangeView.setText(spanString);
        } else {
            goDownloadView.setVisibility(View.VISIBLE);
            midLineView.setVisibility(View.VISIBLE);
            rangeView.setText(item.getRange_2());
        }
        dialog.show();
    }


    /**
     * Opens CouponLimitInfoFragment in FragmentHolderActivity, using the activity of the host
     * fragment, so _mFragment must be set when the link is tapped.
     */
    private void showUnEnableGamesDialog() {
        CouponLimitInfoFragment couponLimitInfoFragment = new CouponLimitInfoFragment();
        FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), couponLimitInfoFragment);
    }
}
