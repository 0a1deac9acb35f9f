/*
 * Wraps the points in a nested DataBean, so callers read getData().getIntegral() and must handle a
 * null data.
 */
package com.sy277.app.core.data.model.community;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of get_user_integral: the user's integral (points).
 */
public class UserIntegralVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int that reads 0 when unset.
         */
        private int integral;

        public int getIntegral() {
            return integral;
        }
    }
}
