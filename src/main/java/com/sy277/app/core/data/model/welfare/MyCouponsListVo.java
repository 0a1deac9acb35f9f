/*
 * Holds a page of coupons as DataBean entries. Several getters fill gaps with fallbacks, and
 * status has a setter for the list code to use.
 */
package com.sy277.app.core.data.model.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of coupon_record: one page of the user's coupons of one kind (unused, used, expired).
 */
public class MyCouponsListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int coupon_id;
        private String coupon_name;
        private String coupon_name_2;
        /**
         * amount is a double, so fractional values such as 2.5 parse intact.
         */
        private double amount;
        private String expiry;
        private String use_cdt;
        private String range;
        private String range_2;
        private int gameid;
        private int game_type;
        private int is_online;
        private int is_dot1;
        /** 0 unused, 1 used, 2 expired (set by the list from its tab) */
        private int status;

        public int getId() {
            return id;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name_2() {
            // Falls back to coupon_name only when coupon_name_2 is null; an empty coupon_name_2 is
            // returned as is. For example, coupon_name_2 null with coupon_name set returns
            // coupon_name.
            return coupon_name_2 == null ? coupon_name : coupon_name_2;
        }

        public double getAmount() {
            return amount;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getRange() {
            // Never returns null: a null range becomes the empty string.
            return range == null ? "" : range;
        }

        public String getRange_2() {
            // Falls back to the raw range field, not to getRange, so when both are null the result
            // is null rather than empty.
            return range_2 == null ? range : range_2;
        }

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public int getIs_online() {
            return is_online;
        }

        /** A coupon for the 0.1-discount games as a whole rather than one game. */
        public boolean isDot1Coupon() {
            // Only the value 1 counts; 0, a missing key or any other number gives false.
            return is_dot1 == 1;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            // When neither JSON nor the list sets it, status stays 0, the unused tab.
            this.status = status;
        }
    }
}
