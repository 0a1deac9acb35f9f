/*
 * Gson fills DataBean from the answer. open_pop and amount both read 0 when their keys are
 * missing, so a missing flag never equals 1.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of cert_add: open_pop 1 asks to show the coupon dialog for amount.
 */
public class UserCertVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int open_pop;
        private int amount;

        public int getOpen_pop() {
            return open_pop;
        }

        public int getAmount() {
            return amount;
        }
    }
}
