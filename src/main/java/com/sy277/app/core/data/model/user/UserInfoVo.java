/*
 * Holds a user account record, where the outer object pairs a DataBean of profile, balance and
 * credential fields with a separate loginAccount string. Apart from toString, every method only
 * reads or writes one field, so no value is validated or derived. The data field has a getter but
 * no setter here, unlike loginAccount, which can be set directly. DataBean is Serializable, so a
 * whole record can be passed wherever Java serialization is used.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

import java.io.Serializable;

public class UserInfoVo extends BaseVo {

    /**
     * Private and without a setter in this class, so code using it can only read it; it reads as
     * null when never assigned.
     */
    private DataBean data;
    /**
     * Lives on the outer object rather than inside DataBean, so serializing a DataBean on its own
     * does not carry it along.
     */
    private String loginAccount;

    public DataBean getData() {
        return data;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }


    /**
     * Every field is a primitive or a String, so serializing a DataBean needs no further
     * Serializable types.
     */
    public static class DataBean implements Serializable {

        private int act_num;
        private String action_type;
        private String auth;
        private String benefits_coin;
        /**
         * As a float it keeps only about seven significant digits, so large or finely fractional
         * amounts get rounded. toString prints it in float form, for example 12.5 as 12.5 and 0 as
         * 0.0.
         */
        private float chongzhi;//用户充值
        /**
         * email and vip_level are public, so they can be read or written directly without the
         * accessors, while the other fields go only through getters and setters.
         */
        public String email;

        private String idcard;

        private String idcard_mobile;

        private int integral;//平台积分

        private int invite_type;

        private int is_special;

        private String mobile;

        private String password;

        /**
         * Stored as text, unlike integral, so any arithmetic on it needs parsing by the caller.
         */
        private String pingtaibi;//平台币

        private String real_name;

        private String tgid;

        private String token;

        private int uid;

        private String user_icon;

        private int user_level;

        private String user_nickname;

        private String username;

        /**
         * The explicit 0 matches the int default, so an instance given no value reports 0.
         */
        private int is_uc = 0;

        public int vip_level;

        private int is_child = 0;//1 可切换子账号 0不可 （默认=0）
        /**
         * Builds a one-line summary of 21 of the fields, leaving out action_type, benefits_coin,
         * email and is_child. String fields are wrapped in single quotes, and a null one prints as
         * the text null, so a null username gives username='null'. Numbers print unquoted, for
         * example uid 7 as uid=7.
         */
        @Override
        public String toString() {
            // All appends chain on one StringBuilder, and the order of entries is set by this
            // chain, not by the order the fields are declared in. A field added to the class must
            // be appended here by hand to show up.
            return new StringBuilder("DataBean{")
                    .append("uid=").append(uid).append(", ")
                    .append("username=").append("'").append(username).append("'").append(", ")
                    .append("is_special=").append(is_special)
                    .append(", token=").append("'").append(token).append("'")
                    .append(", auth=").append("'").append(auth).append("'")
                    .append(", mobile=").append("'").append(mobile).append("'")
                    .append(", tgid=").append("'").append(tgid).append("'")
                    .append(", pingtaibi=").append("'").append(pingtaibi).append("'")
                    .append(", integral=").append(integral)
                    .append(", real_name=").append("'").append(real_name).append("'")
                    .append(", idcard=").append("'").append(idcard).append("'")
                    .append(", idcard_mobile=").append("'").append(idcard_mobile).append("'")
                    .append(", invite_type=").append(invite_type)
                    .append(", chongzhi=").append(chongzhi)
                    .append(", is_uc=").append(is_uc)
                    .append(", password=").append("'").append(password).append("'")
                    .append(", user_nickname=").append("'").append(user_nickname).append("'")
                    .append(", user_icon=").append("'").append(user_icon).append("'")
                    .append(", act_num=").append(act_num)
                    .append(", user_level=").append(user_level)
                    .append(", vip_level=").append(vip_level)
                    .append("}")
                    .toString();
        }

        public int getAct_num() {
            return act_num;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getAuth() {
            return auth;
        }

        public String getBenefits_coin() {
            return benefits_coin;
        }

        public float getChongzhi() {
            return chongzhi;
        }

        public String getEmail() {
            return email;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcard_mobile() {
            return idcard_mobile;
        }

        public int getIntegral() {
            return integral;
        }

        public int getInvite_type() {
            return invite_type;
        }

        public int getIs_child() {
            return is_child;
        }

        public int getIs_special() {
            return is_special;
        }

        public int getIs_uc() {
            return is_uc;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getPingtaibi() {
            return pingtaibi;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTgid() {
            return tgid;
        }

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUsername() {
            return username;
        }

        public int getVip_level() {
            return vip_level;
        }

        /**
         * Setters store values as given with no checks, so an empty token or a negative level is
         * kept unchanged.
         */
        public void setAct_num(int act_num) {
            this.act_num = act_num;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public void setBenefits_coin(String benefits_coin) {
            this.benefits_coin = benefits_coin;
        }

        public void setChongzhi(float chongzhi) {
            this.chongzhi = chongzhi;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcard_mobile(String idcard_mobile) {
            this.idcard_mobile = idcard_mobile;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setInvite_type(int invite_type) {
            this.invite_type = invite_type;
        }

        public void setIs_child(int is_child) {
            this.is_child = is_child;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public void setIs_uc(int is_uc) {
            this.is_uc = is_uc;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPingtaibi(String pingtaibi) {
            this.pingtaibi = pingtaibi;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setTgid(String tgid) {
            this.tgid = tgid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Writes the same public field that callers may also set directly, so both paths must be
         * considered when tracking where vip_level changes.
         */
        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }
    }
}
