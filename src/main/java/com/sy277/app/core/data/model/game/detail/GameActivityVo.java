/*
 * Collects the activity block's values through a getter and setter per field, so the object is
 * filled field by field. getItemCount() is the only derived value: it sizes the block from the
 * activity list and the trial task, so whichever of those two is set decides how many rows the
 * block shows.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;

import java.util.List;

/**
 * Activity page of the game detail: discounts, flash rebate window, the game's activity news and
 * its trial task.
 */
public class GameActivityVo {
    private int gameid;
    /**
     * discount and flash_discount are doubles held side by side; nothing here picks between them.
     */
    private double discount;
    private double flash_discount;
    private int showDiscount;
    private long flash_discount_endtime;
    /**
     * An int, unlike the double amount in GameCouponListVo.
     */
    private int coupon_amount;
    private int game_type;
    /**
     * The flash rebate window is stored as two bare longs; this class neither checks that begin
     * comes before end nor compares them with the current time.
     */
    private long rebate_flash_begin;
    private long rebate_flash_end;
    private List<GameInfoVo.NewslistBean> activity;
    private TryGameItemVo.DataBean trial_info;

    /** Rows this block shows: one per activity entry plus one for a trial task. */
    public int getItemCount() {
        // A null list and a null trial both count as 0, so an empty block gives 0. For example, 3
        // activity entries and a trial give 3 + 1 = 4, and 3 entries with no trial give 3.
        return (activity == null ? 0 : activity.size()) + (trial_info == null ? 0 : 1);
    }

    public int getGameid() { return gameid; }

    public void setGameid(int gameid) { this.gameid = gameid; }

    public double getDiscount() { return discount; }

    public void setDiscount(double discount) { this.discount = discount; }

    public double getFlash_discount() { return flash_discount; }

    public void setFlash_discount(double flash_discount) { this.flash_discount = flash_discount; }

    public int getShowDiscount() { return showDiscount; }

    public void setShowDiscount(int showDiscount) { this.showDiscount = showDiscount; }

    public long getFlash_discount_endtime() { return flash_discount_endtime; }

    public void setFlash_discount_endtime(long flash_discount_endtime) { this.flash_discount_endtime = flash_discount_endtime; }

    public int getCoupon_amount() { return coupon_amount; }

    public void setCoupon_amount(int coupon_amount) { this.coupon_amount = coupon_amount; }

    public int getGame_type() { return game_type; }

    public void setGame_type(int game_type) { this.game_type = game_type; }

    public long getRebate_flash_begin() { return rebate_flash_begin; }

    public void setRebate_flash_begin(long rebate_flash_begin) { this.rebate_flash_begin = rebate_flash_begin; }

    public long getRebate_flash_end() { return rebate_flash_end; }

    public void setRebate_flash_end(long rebate_flash_end) { this.rebate_flash_end = rebate_flash_end; }

    public List<GameInfoVo.NewslistBean> getActivity() { return activity; }

    /**
     * A new list changes getItemCount() at once, because the count is computed on each call.
     */
    public void setActivity(List<GameInfoVo.NewslistBean> activity) { this.activity = activity; }

    public TryGameItemVo.DataBean getTrial_info() { return trial_info; }

    /**
     * Setting null drops the trial row from getItemCount().
     */
    public void setTrial_info(TryGameItemVo.DataBean trial_info) { this.trial_info = trial_info; }
}
