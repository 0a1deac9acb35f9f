/*
 * Wraps one DataBean with the status int and the list of module names. status defaults to 0 when
 * absent, which falls on the audit case of the class comment, and index_module may be null.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of market_init: status 1 = normal main page, 0 = audit page with the listed modules.
 */
public class MarketInitVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private List<String> index_module;

        public int getStatus() {
            return status;
        }

        public List<String> getIndex_module() {
            return index_module;
        }
    }
}
