/*
 * Holds the benefits_list answer: the status fields from BaseVo and a list of records. Each record
 * keeps its amount and remarks as strings and its time as a number.
 */
package com.sy277.v30.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of benefits_list: the welfare entries of one type. AppModel keeps the selected type.
 */
public class WelfareDataVo extends BaseVo {
    private List<DataTypeVo> data;

    public List<DataTypeVo> getData() {
        return data;
    }

    /** One welfare-coin record: amount, what it was for, and when (seconds). */
    public static class DataTypeVo {
        private String amount;
        private String remarks;
        /**
         * Seconds since the epoch; the list holder multiplies it by 1000 before formatting.
         */
        private long addtime;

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
