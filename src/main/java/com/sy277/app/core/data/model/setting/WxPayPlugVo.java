/*
 * Wraps one DataBean with the plug-in's file name and address, both read-only strings. data or
 * either string may be null, so callers check them before use.
 */
package com.sy277.app.core.data.model.setting;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The WeChat pay plug-in APK to download: its file name and address.
 */
public class WxPayPlugVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wx_plug_name;
        private String wx_plug_url;

        public String getWx_plug_name() {
            return wx_plug_name;
        }

        public String getWx_plug_url() {
            return wx_plug_url;
        }
    }
}
