/*
 * Models a nested answer as read-only beans: the outer object holds one DataBean, which holds the
 * phone, the mail and a JyKfBean with the contact fields. None has setters, so values are not
 * changed through these classes. A missing object such as data or jy_kf stays null, so callers
 * walking from getData() to getJy_kf() must check each step.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of kefu_info for the customer-service centre: QQ contact (jy_kf), phone and complaint
 * mail.
 */
public class KefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private JyKfBean jy_kf;
        private String kefu_phone;
        private String ts_email;

        public JyKfBean getJy_kf() {
            return jy_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getTs_email() {
            return ts_email;
        }
    }

    public static class JyKfBean {
        private String qq_num;
        private String qq_qun;
        private String qq_qun_key;
        /**
         * Kept as an int flag, not a boolean; no helper here converts it.
         */
        private int is_yinxiao;
        private String yinxiao_url;

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }

        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }
    }
}
