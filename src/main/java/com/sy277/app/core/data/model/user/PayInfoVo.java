/*
 * Carries one DataBean per order answer. Only data and pay_url have setters, so every other field
 * holds exactly what Gson parsed, while pay_url can be replaced after parsing.
 */
package com.sy277.app.core.data.model.user;

import com.google.gson.annotations.SerializedName;
import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of an order request paid in the app: Alipay order string (pay_str, version v1/v2) or the
 * WeChat pay request fields, plus the order number.
 */
public class PayInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String out_trade_no;
        private String orderid;
        private String version;
        private String pay_str;
        private String pay_url;
        /**
         * needPwd is an int flag and reads 0 when the key is absent.
         */
        private int needPwd;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * noncestr and timestamp stay strings exactly as parsed, so they are not reformatted as
         * numbers.
         */
        private String timestamp;
        /**
         * The JSON key is package, a Java keyword that cannot name a field, so SerializedName maps
         * it onto packageValue. Renaming the field keeps the mapping; changing the annotation
         * breaks it.
         */
        @SerializedName("package")
        private String packageValue;
        private String sign;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getVersion() {
            return version;
        }

        public String getPay_str() {
            return pay_str;
        }

        public String getPay_url() {
            return pay_url;
        }

        /**
         * The only field setter in DataBean, so once code calls it, pay_url may differ from what
         * the server sent.
         */
        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public int getNeedPwd() {
            return needPwd;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
