/*
 * Shows one game coupon with its amount, condition and expiry, and a button whose label and
 * enabled state depend on the coupon's status. A tap passes the coupon id and its status to the
 * coupon list fragment's getCoupon. This only works when the host fragment is that type.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameCouponListVo;
import com.sy277.app.core.view.game.GameCouponListFragment;

public class GameCouponItemHolder extends AbsItemHolder<GameCouponListVo.DataBean, GameCouponItemHolder.ViewHolder> {

    public GameCouponItemHolder(Context context){
        super(context);
    }

    public int getLayoutResId(){
        return R.layout.item_game_coupon;
    }

    public ViewHolder createViewHolder(View itemView){
        return new ViewHolder(itemView);
    }

    protected void onBindViewHolder(ViewHolder holder, GameCouponListVo.DataBean data){
        // The amount is cast to int, which drops any fraction, so 9.9 shows as "9" and 0.5 shows
        // as "0".
        int amount = (int)data.getAmount();
        holder.mTvAmount.setText(String.valueOf(amount));
        holder.mTvText1.setText(data.getUse_cdt());
        holder.mTvText2.setText(data.getExpiry());

        // Status 1 can be claimed, 10 is already claimed and -1 is all claimed; only 1 is enabled.
        if (data.getStatus() == 1) {
            holder.mBtnAction.setText("立\n即\n领\n取");
            holder.mBtnAction.setEnabled(true);
        } else if (data.getStatus() == 10) {
            holder.mBtnAction.setText("已\n领\n取");
            holder.mBtnAction.setEnabled(false);
        } else if (data.getStatus() == -1) {
            holder.mBtnAction.setText("已\n领\n完");
            holder.mBtnAction.setEnabled(false);
        }

        // A status other than 1, 10 or -1 matches none of the branches above, so the button keeps
        // the label and enabled state from its last bind. A tap sends the status as it was at bind
        // time. When no fragment is attached, the tap is ignored.
        holder.mBtnAction.setOnClickListener(v -> {
            if (_mFragment != null) {
                ((GameCouponListFragment) _mFragment).getCoupon(data.getCoupon_id(), data.getStatus());
            }
        });

    }

    public class ViewHolder extends AbsHolder {
        private TextView mTvAmount;
        private TextView mTvText1;
        private TextView mTvText2;
        /**
         * A TextView stands in as the action button. Its label is set one character per line.
         */
        private TextView mBtnAction;

        public ViewHolder(View itemView){
            super(itemView);
            // The field names don't match the view ids. mTvText1 shows the use condition and
            // mTvText2 shows the expiry.
            this.mTvAmount = (TextView) itemView.findViewById(R.id.tv_price);
            this.mTvText1 = (TextView) itemView.findViewById(R.id.tvCondition);
            this.mTvText2 = (TextView) itemView.findViewById(R.id.tvCouponDes);
            this.mBtnAction = (TextView) itemView.findViewById(R.id.tvUseInfo);
        }
    }
}
