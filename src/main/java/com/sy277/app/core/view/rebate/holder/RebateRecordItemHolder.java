/*
 * Binds one rebate record. It loads the game icon, sets the name, builds a two-line text with the
 * amount on one line and the server, role name and role id on the other, formats the send time,
 * and maps the numeric status to a localized label. The ViewHolder binds the layout binding once
 * per inflated view.
 */
package com.sy277.app.core.view.rebate.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.rebate.RebateRecordVo;
import com.sy277.app.databinding.ItemRebateRecordBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * One rebate application: the game, the amount and role, when it was sent and where it stands.
 */
public class RebateRecordItemHolder extends AbsItemHolder<RebateRecordVo, RebateRecordItemHolder.ViewHolder> {

    public RebateRecordItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_rebate_record;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RebateRecordVo data) {
        ItemRebateRecordBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, data.getGameicon(), vb.ivGameIcon, R.mipmap.ic_placeholder);
        vb.tvGameName.setText(data.getGamename());
        // Each string resource receives its format arguments in the order shown, and the two
        // results are joined with a newline.
        vb.tvRechargeAmount.setText(mContext.getString(R.string.up_rebate_amount, data.getAmount()) + "\n"
                + mContext.getString(R.string.up_rebate_role, data.getServername(), data.getRole_name(), data.getRole_id()));
        // add_time is in seconds; multiplying by 1000 gives the milliseconds formatTimeStamp
        // takes.
        vb.tvRechargeTime.setText(CommonUtils.formatTimeStamp(data.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
        int status;
        // Status 2 shows accepted, 10 done and -1 failed. Any other value, such as 0 or 1, shows
        // pending.
        switch (data.getStatus()) {
            case 2:
                status = R.string.up_rebate_accepted;
                break;
            case 10:
                status = R.string.up_rebate_done;
                break;
            case -1:
                status = R.string.up_rebate_failed;
                break;
            default:
                status = R.string.up_rebate_pending;
        }
        // The int overload of setText looks up the chosen string resource.
        vb.tvRebateStatus.setText(status);
    }

    public static class ViewHolder extends AbsHolder {
        ItemRebateRecordBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemRebateRecordBinding.bind(itemView);
        }
    }
}
