/*
 * Describes one goods entry as Gson reads it from the trade lists. endTime is the only field with
 * a setter, so code can fill it after parsing while every other field stays as parsed.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * One goods (an alt account offered for sale) as the trade lists answer it.
 */
public class TradeGoodInfoVo {
    private String gid;
    private String gameid;
    private String game_type;
    private String gamename_a;
    private String goods_pic;
    private String goods_title;
    private String goods_price;
    private String xh_pay_total;
    /**
     * Starts at 0 through the implicit constructor Gson runs; a JSON null overrides it, and
     * getCdays maps that back to 0.
     */
    private Integer cdays = 0;
    private long show_time;
    private int isSelled;
    private int goods_status;
    private String fail_reason;
    private int game_is_close;
    private int is_seller;
    /** Seconds left to pay a locked order (status 4). */
    private long count_down;
    /**
     * Stays 0 until setEndTime runs, since nothing in this class derives it from count_down.
     */
    private long endTime;

    public String getGid() {
        return gid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getGamename_a() {
        return gamename_a;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getXh_pay_total() {
        return xh_pay_total;
    }

    public Integer getCdays() {
        return cdays == null ? 0 : cdays;
    }

    public long getShow_time() {
        return show_time;
    }

    public int getIsSelled() {
        return isSelled;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public int getGame_is_close() {
        return game_is_close;
    }

    public int getIs_seller() {
        return is_seller;
    }

    public long getCount_down() {
        return count_down;
    }

    /** Epoch milliseconds at which the pay countdown ends; set when the list is loaded. */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Stores the value as given. count_down is in seconds and endTime in epoch milliseconds, so
     * the seconds must be multiplied by 1000 first; for example, 300 seconds left becomes the load
     * time plus 300000.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
