/*
 * The outer class has no fields. DataBean is built in code through its constructor and all its
 * fields are final, so a voucher's state, including its status, cannot change after creation.
 */
package com.sy277.app.core.data.model.game;

/**
 * Vouchers of one game, as the game's coupon page lists them.
 */
public class GameCouponListVo {

    /** One voucher: amount, its use condition and expiry, and status (1 can claim, 10 claimed, -1 none left). */
    public static class DataBean {
        private final int coupon_id;
        /**
         * A double, so a sum over several vouchers can carry floating-point rounding.
         */
        private final double amount;
        private final String use_cdt;
        private final String expiry;
        /**
         * To show a voucher as claimed, the DataBean must be replaced with a new one built with
         * status 10.
         */
        private final int status;

        public DataBean(int coupon_id, double amount, String use_cdt, String expiry, int status) {
            this.coupon_id = coupon_id;
            this.amount = amount;
            this.use_cdt = use_cdt;
            this.expiry = expiry;
            this.status = status;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public double getAmount() {
            return amount;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getExpiry() {
            return expiry;
        }

        public int getStatus() {
            return status;
        }
    }
}
