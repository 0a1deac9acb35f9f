/*
 * Holds the platform-coin records as DataBean entries, each with an order id, amount, remark and
 * add time.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of gold_record: the user's platform-coin records.
 */
public class CurrencyListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderid;
        /**
         * amount is kept as a String; parse it before any arithmetic or comparison.
         */
        private String amount;
        private String remarks;
        /**
         * addtime has no unit stated in this class; it is a long and reads 0 when absent.
         */
        private long addtime;

        public String getOrderid() {
            return orderid;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemarks() {
            return remarks;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
