/*
 * Holds a response that carries a list of coupons. The outer object keeps one DataBean, which
 * keeps a list of ListDataBean entries, and each entry is a flat set of coupon fields. No method
 * here does more than read or write one field, so nothing is checked or derived. A caller walks
 * getData(), then getCoupon_list(), then each entry's getters, and must guard each step against
 * null because no field is initialized.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class NewUserCouponVo extends BaseVo {
    /**
     * Stays null until setData is called, and getData returns whatever reference was last stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own without an outer NewUserCouponVo instance.
     */
    public static class DataBean {
        /**
         * The list reference is stored and returned as given, with no copy, so a caller who
         * changes the list through either the getter or the setter changes what this holder sees.
         */
        private List<ListDataBean> coupon_list;


        public List<ListDataBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<ListDataBean> coupon_list) {
            this.coupon_list = coupon_list;
        }
    }

    /**
     * Each entry stands on its own, apart from DataBean. An unset int field reads as 0 and an
     * unset String field reads as null, so a stored 0 cannot be told apart from a value that was
     * never set.
     */
    public static class ListDataBean {
        private int amount;

        /**
         * Held as long while endtime is int. When the two are compared, Java widens endtime to
         * long, so no cast is needed; for example, begintime 100 against endtime 200 compares as
         * 100L < 200L.
         */
        private long begintime;

        private int cdt;

        private int coupon_id;

        private String coupon_name;

        private int endtime;

        private String expiry;

        private int game_type;

        private int gameid;

        private int get_count;

        private int goods_type;

        private int integral;

        private String range;

        private int status;

        private int total_count;

        private String use_cdt;

        private String use_cdt_2;

        private int user_limit_count;

        public int getAmount() {
            return amount;
        }

        public long getBegintime() {
            return begintime;
        }

        public int getCdt() {
            return cdt;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getEndtime() {
            return endtime;
        }

        public String getExpiry() {
            return expiry;
        }

        public int getGame_type() {
            return game_type;
        }

        public int getGameid() {
            return gameid;
        }

        public int getGet_count() {
            return get_count;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRange() {
            return range;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getUse_cdt_2() {
            return use_cdt_2;
        }

        public int getUser_limit_count() {
            return user_limit_count;
        }

        /**
         * Setters store values with no range checks, so zero or negative amounts and counts pass
         * through unchanged.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public void setCdt(int cdt) {
            this.cdt = cdt;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public void setGet_count(int get_count) {
            this.get_count = get_count;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setUse_cdt(String use_cdt) {
            this.use_cdt = use_cdt;
        }

        public void setUse_cdt_2(String use_cdt_2) {
            this.use_cdt_2 = use_cdt_2;
        }

        public void setUser_limit_count(int user_limit_count) {
            this.user_limit_count = user_limit_count;
        }
    }

}
