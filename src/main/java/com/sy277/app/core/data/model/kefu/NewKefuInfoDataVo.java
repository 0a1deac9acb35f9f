/*
 * Holds one DataVo, which groups the strings ts_email and kefu_phone with two KefuData records,
 * h5_kf and jy_kf, that share the same shape. KefuData is a flat set of string fields plus two int
 * fields, each with a getter and setter. Both nested classes are inner (non-static) classes, so
 * every instance of them is tied to an enclosing NewKefuInfoDataVo. Reading a value follows
 * getData, then getH5_kf or getJy_kf, then the KefuData getter, and any link in that chain can be
 * null.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

public class NewKefuInfoDataVo extends BaseVo{

    /**
     * Declared without static, so each KefuData holds a hidden reference to an enclosing
     * NewKefuInfoDataVo. It can only be created as outer.new KefuData(), never from a context
     * without an outer object.
     */
    public class KefuData{
        /**
         * Fields are package-private, so classes in this package can read and write them without
         * going through the accessors.
         */
        String qq_qun_key;
        String qq_num;
        String qq_qun;
        String wx_gzh;
        String vip_kefu;
        String line_messenger;
        String facebook_url;
        /**
         * is_yinxiao and vip_need_chongzhi are the only int fields here, and they read 0 when
         * never set.
         */
        int is_yinxiao;
        String facebook_title;
        String facebook_content;
        String messenger_content;
        int vip_need_chongzhi;
        String messenger_url;
        String messenger_title;
        String weibo_url;
        String yinxiao_url;

        public String getFacebook_content() {
            return facebook_content;
        }

        public String getFacebook_title() {
            return facebook_title;
        }

        public String getFacebook_url() {
            return facebook_url;
        }

        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getLine_messenger() {
            return line_messenger;
        }

        public String getMessenger_content() {
            return messenger_content;
        }

        public String getMessenger_title() {
            return messenger_title;
        }

        public String getMessenger_url() {
            return messenger_url;
        }

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }

        public String getVip_kefu() {
            return vip_kefu;
        }

        public int getVip_need_chongzhi() {
            return vip_need_chongzhi;
        }

        public String getWeibo_url() {
            return weibo_url;
        }

        public String getWx_gzh() {
            return wx_gzh;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }

        public void setFacebook_content(String facebook_content) {
            this.facebook_content = facebook_content;
        }

        public void setFacebook_title(String facebook_title) {
            this.facebook_title = facebook_title;
        }

        public void setFacebook_url(String facebook_url) {
            this.facebook_url = facebook_url;
        }

        public void setIs_yinxiao(int is_yinxiao) {
            this.is_yinxiao = is_yinxiao;
        }

        public void setLine_messenger(String line_messenger) {
            this.line_messenger = line_messenger;
        }

        public void setMessenger_content(String messenger_content) {
            this.messenger_content = messenger_content;
        }

        public void setMessenger_title(String messenger_title) {
            this.messenger_title = messenger_title;
        }

        public void setMessenger_url(String messenger_url) {
            this.messenger_url = messenger_url;
        }

        public void setQq_num(String qq_num) {
            this.qq_num = qq_num;
        }

        public void setQq_qun(String qq_qun) {
            this.qq_qun = qq_qun;
        }

        public void setQq_qun_key(String qq_qun_key) {
            this.qq_qun_key = qq_qun_key;
        }

        public void setVip_kefu(String vip_kefu) {
            this.vip_kefu = vip_kefu;
        }

        public void setVip_need_chongzhi(int vip_need_chongzhi) {
            this.vip_need_chongzhi = vip_need_chongzhi;
        }

        public void setWeibo_url(String weibo_url) {
            this.weibo_url = weibo_url;
        }

        public void setWx_gzh(String wx_gzh) {
            this.wx_gzh = wx_gzh;
        }

        public void setYinxiao_url(String yinxiao_url) {
            this.yinxiao_url = yinxiao_url;
        }
    }

    /**
     * DataVo is also an inner class, so creating one needs an enclosing instance, written
     * outer.new DataVo().
     */
    public class DataVo {
        /**
         * h5_kf and jy_kf have the same type but are separate objects, so each carries its own
         * value for every KefuData field. Either one stays null until its setter runs.
         */
        KefuData h5_kf;
        /**
         * ts_email and kefu_phone sit beside the two KefuData records rather than inside them, so
         * there is one of each per DataVo.
         */
        String ts_email;
        String kefu_phone;
        KefuData jy_kf;

        public KefuData getH5_kf() {
            return h5_kf;
        }

        public KefuData getJy_kf() {
            return jy_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getTs_email() {
            return ts_email;
        }

        public void setH5_kf(KefuData h5_kf) {
            this.h5_kf = h5_kf;
        }

        public void setJy_kf(KefuData jy_kf) {
            this.jy_kf = jy_kf;
        }

        public void setKefu_phone(String kefu_phone) {
            this.kefu_phone = kefu_phone;
        }

        public void setTs_email(String ts_email) {
            this.ts_email = ts_email;
        }
    }

    /**
     * Starts null and stays null until setData runs. Callers of getData must handle null before
     * reading any DataVo field.
     */
    private DataVo data = null;

    public DataVo getData() {
        return data;
    }

    public void setData(DataVo data) {
        this.data = data;
    }
}
