/*
 * Binds a header row with two tabs, "hot" and "new", and styles whichever one the item's hot flag
 * selects. It also shows a "new" badge when the item's max game id is above the one saved earlier.
 * That check runs at most once per game type per day, and its result and the latest id are kept in
 * MMKV. Taps on either label go to setSwitchTab, an empty hook for subclasses.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.databinding.ItemGameMainTabTabBinding;
import com.sy277.app.utils.BTUtils;
import com.tencent.mmkv.MMKV;

public class TabGameItemHolder extends AbsItemHolder<TabGameInfoVo, TabGameItemHolder.ViewHolder> {
    public TabGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab_tab;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TabGameInfoVo data) {
        holder.db.llGameMainTab.setVisibility(View.VISIBLE);
        // Both labels call the same hook with the same data, so the hook cannot tell which label
        // was tapped.
        holder.db.tvTabHot.setOnClickListener(view->{
            setSwitchTab(holder, data);
        });
        holder.db.tvTabNew.setOnClickListener(view->{
            setSwitchTab(holder, data);
        });

        // One of the two style methods runs on every bind, so a recycled row never keeps the
        // previous item's tab styling.
        if (data.isHot()) {
            //最热
            tabDiscount1Click(holder, data);
        } else {
            //最新
            tabDiscount2Click(holder, data);
        }
        hasMaxGameId(holder, data);
    }

    /**
     * The selected tab gets bold, 17sp, colour c2 and its underline view; the other gets 13sp, c6
     * and a hidden underline. tabDiscount2Click is the mirror image.
     */
    private void tabDiscount1Click(ViewHolder holder, TabGameInfoVo data) {
        holder.db.tvTabHot.getPaint().setFakeBoldText(true);
        holder.db.tvTabNew.getPaint().setFakeBoldText(false);
        holder.db.vTabHot.setVisibility(View.VISIBLE);
        holder.db.vTabNew.setVisibility(View.GONE);
        holder.db.tvTabHot.setTextSize(17f);
        holder.db.tvTabNew.setTextSize(13f);
        holder.db.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        holder.db.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
    }

    private void tabDiscount2Click(ViewHolder holder, TabGameInfoVo data) {
        holder.db.tvTabHot.getPaint().setFakeBoldText(false);
        holder.db.tvTabNew.getPaint().setFakeBoldText(true);
        holder.db.vTabHot.setVisibility(View.GONE);
        holder.db.vTabNew.setVisibility(View.VISIBLE);
        holder.db.tvTabHot.setTextSize(13f);
        holder.db.tvTabNew.setTextSize(17f);
        holder.db.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
        holder.db.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
    }

    /**
     * The daily status key holds 0 when not yet compared today, 1 when newer games were found and
     * -1 when not.
     */
    private void hasMaxGameId(ViewHolder holder, TabGameInfoVo data) {
        if (data == null) return;
        try {
            // A null or non-numeric id throws and is caught below, so the badge keeps whatever
            // visibility the recycled row last had.
            int max_id = Integer.parseInt(data.getMaxGameId());
            String dateStr = BTUtils.INSTANCE.todayDateStr();
            int status = MMKV.defaultMMKV().getInt("NEW_GAME_" + data.getGameType() + "_" + dateStr, 0);
            if (status == 0) {
                //还没比较
                int old_max_id = MMKV.defaultMMKV().getInt("MAX_GAME_ID_" + data.getGameType(), 0);
                // Example: stored 120 and current 125 give hasNew true, so today's status becomes
                // 1 and 125 is stored. Later binds today read status 1 and keep the badge shown.
                boolean hasNew = max_id > old_max_id;
                MMKV.defaultMMKV().putInt("NEW_GAME_" + data.getGameType() + "_" + dateStr, hasNew ? 1 : -1);
                // The stored max is overwritten even when it is not greater, so a lower id can
                // replace a higher one.
                MMKV.defaultMMKV().putInt("MAX_GAME_ID_" + data.getGameType(), max_id);
                if (hasNew){
                    holder.db.ivNew.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (status > 0) {
                holder.db.ivNew.setVisibility(View.VISIBLE);
                return;
            }
            // Reached when today's status is -1 or when the first comparison found nothing newer.
            holder.db.ivNew.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setSwitchTab(ViewHolder holder, TabGameInfoVo data) {
    }

    public class ViewHolder extends AbsHolder {
        /**
         * Bound once per row view in the constructor and reused on every later bind.
         */
        ItemGameMainTabTabBinding db;

        public ViewHolder(View itemView) {
            super(itemView);
            db = ItemGameMainTabTabBinding.bind(itemView);
        }
    }
}
