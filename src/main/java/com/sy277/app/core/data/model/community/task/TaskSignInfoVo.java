/*
 * data holds a DataBean with the two day counts and a list of SignListBean days; each day carries
 * its date text, the points it gives and the two flags.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the sign-in page: days signed in a row, days signed in all, and the recent days
 * (is_sign 1 = signed; is_today 1 = today, 2 = a past day).
 */
public class TaskSignInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int continued_days;
        /**
         * Kept apart from continued_days; this class does not derive either count from the other
         * or from sign_list.
         */
        private int signed_days;
        private List<SignListBean> sign_list;

        public int getContinued_days() {
            return continued_days;
        }

        public int getSigned_days() {
            return signed_days;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }
    }

    public static class SignListBean {
        private String day_time;
        private int integral;
        /**
         * A raw int with no helper, so callers compare it with 1 themselves.
         */
        private int is_sign;
        private int is_today;

        public String getDay_time() {
            return day_time;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public int getIs_today() {
            return is_today;
        }

        /**
         * Tests only for 1, so a past day (2) and an unset flag (0) both give false.
         */
        public boolean isToday() {
            return is_today == 1;
        }
    }
}
