/*
 * Holds a single DataBean of VIP contact details behind a read-only wrapper; data may be null when
 * the answer leaves it out.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of vip_kefu_info: whether the user gets a VIP service contact, and which.
 */
public class VipKefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_show;
        private int level;
        private String vip_qq;
        private String vip_wx;

        /**
         * Only the exact value 1 counts as shown; 0, -1, 2 or a missing field (default 0) all give
         * false.
         */
        public boolean isShowVipKefu() {
            return is_show == 1;
        }

        public int getLevel() {
            return level;
        }

        public String getVip_qq() {
            return vip_qq;
        }

        public String getVip_wx() {
            return vip_wx;
        }
    }
}
