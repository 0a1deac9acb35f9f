/*
 * Shows one record row from XhRecycleRecordVo in the item_game_xh_recycle_record layout.
 * createViewHolder wraps the inflated view in ViewHolder, which finds its child views once, and
 * onBindViewHolder fills them on each bind. The can_ransom flag decides which of two actions the
 * row offers. A tap on that action goes to the hosting fragment, with the bound record, only when
 * the fragment is an XhRecycleRecordListFragment.
 */
package com.sy277.app.core.view.recycle.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordVo;
import com.sy277.app.core.view.recycle.XhRecycleRecordListFragment;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * Pairs the record model with the inner ViewHolder; mContext, _mFragment and getS come from the
 * base class.
 */
public class XhRecycleRecordHolder extends AbsItemHolder<XhRecycleRecordVo, XhRecycleRecordHolder.ViewHolder> {

    public XhRecycleRecordHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_xh_recycle_record;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, XhRecycleRecordVo baseVo) {
        // add_time is multiplied by 1000 as a long, so 1,700,000,000 becomes 1,700,000,000,000
        // with no int overflow; the pattern puts the getS label text before the date fields.
        holder.mTvRecycleTime.setText(CommonUtils.formatTimeStamp(baseVo.getAdd_time()* 1000L, getS(R.string.huishoushijian)+"：yyyy/MM/dd HH:mm"));
        GlideUtils.loadRoundImage(mContext, baseVo.getGameicon(), holder.mIvGameIcon);
        holder.mTvGameName.setText(baseVo.getGamename_a());
        holder.mTvXhAccount.setText(getS(R.string.xiaohaomao)+baseVo.getXh_showname());
        holder.mTvRewardReal.setText(getS(R.string.shijichongzhimao)+baseVo.getRmb_total());
        holder.mTvRewardCount.setText("+"+baseVo.getHs_gold_total());
        // Each branch shows one control and hides the other, clearing its listener, so a reused
        // row view never keeps the previous record's visibility or click handler.
        if (baseVo.getCan_ransom() == 1) {//回收状态，1是已回收，可赎回，0是已回收，无需赎回
            holder.mTvRedemption.setVisibility(View.VISIBLE);
            // The lambda captures this bind's baseVo, so a tap acts on the record that was shown
            // when the row was bound.
            holder.mTvRedemption.setOnClickListener(v -> {
                if (_mFragment != null && _mFragment instanceof XhRecycleRecordListFragment) {
                    ((XhRecycleRecordListFragment) _mFragment).redemptionRecord(baseVo);
                }
            });
            // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout does not shift
            // between the two states.
            holder.mIvDeleteRecord.setVisibility(View.INVISIBLE);
            holder.mIvDeleteRecord.setOnClickListener(null);
        } else {
            holder.mTvRedemption.setVisibility(View.INVISIBLE);
            holder.mTvRedemption.setOnClickListener(null);
            holder.mIvDeleteRecord.setVisibility(View.VISIBLE);
            holder.mIvDeleteRecord.setOnClickListener(v -> {
                if (_mFragment != null && _mFragment instanceof XhRecycleRecordListFragment) {
                    ((XhRecycleRecordListFragment) _mFragment).deleteRecord(baseVo);
                }
            });
        }
    }

    public class ViewHolder extends AbsHolder {

        private TextView mTvRecycleTime;
        private ImageView mIvDeleteRecord;
        private ImageView mIvGameIcon;
        private TextView mTvGameName;
        private TextView mTvXhAccount;
        private TextView mTvRewardReal;
        private TextView mTvRewardCount;
        private TextView mTvRedemption;

        /**
         * Each child view is found once here and kept in a field, so a bind only sets values.
         */
        public ViewHolder(View view) {
            super(view);
            mTvRecycleTime = (TextView) findViewById(R.id.tv_recycle_time);
            mIvDeleteRecord = (ImageView) findViewById(R.id.iv_delete_record);
            mIvGameIcon = (ImageView) findViewById(R.id.iv_game_icon);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvXhAccount = (TextView) findViewById(R.id.tv_xh_account);
            mTvRewardReal = (TextView) findViewById(R.id.tv_reward_real);
            mTvRewardCount = (TextView) findViewById(R.id.tv_reward_count);
            mTvRedemption = (TextView) findViewById(R.id.tv_redemption);
        }
    }
}
