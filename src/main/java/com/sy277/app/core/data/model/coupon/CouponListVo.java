/*
 * Holds a coupon listing response. CouponListVo wraps a DataListBean, which groups several lists
 * of DataBean coupon entries and one CouponCenterBanner whose list holds AppJumpInfoBean entries.
 * Most fields are public and also have accessors, so reading the field and calling the getter
 * return the same reference. No method validates or derives values; ints default to 0 and
 * references to null until written.
 */
package com.sy277.app.core.data.model.coupon;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListVo extends BaseVo {

    /**
     * A direct assignment to this public field has the same effect as setData.
     */
    public DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {

        /**
         * Has no getter or setter, so the banner is reached only through this public field.
         */
        public CouponCenterBanner banner_list;

        /**
         * These lists all share the DataBean shape, so code handling one coupon entry works on
         * entries from any of them. Each list may be null independently of the others.
         */
        public List<DataBean> coupon_list;

        public List<DataBean> coupon_list_mall;

        public List<DataBean> coupon_list_vip;
        /**
         * Unlike the three lists above, this one has no accessor pair and is read and written only
         * as a public field.
         */
        public List<DataBean> coupon_list_vip_m;

        public List<DataBean> getCoupon_list() {
            return coupon_list;
        }

        public List<DataBean> getCoupon_list_mall() {
            return coupon_list_mall;
        }

        public List<DataBean> getCoupon_list_vip() {
            return coupon_list_vip;
        }

        public void setCoupon_list(List<DataBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public void setCoupon_list_mall(List<DataBean> coupon_list_mall) {
            this.coupon_list_mall = coupon_list_mall;
        }

        public void setCoupon_list_vip(List<DataBean> coupon_list_vip) {
            this.coupon_list_vip = coupon_list_vip;
        }
    }

    /**
     * Flat record for one coupon. get_count, total_count and user_limit_count are separate ints
     * with no enforced relation between them, for example get_count may exceed total_count without
     * error.
     */
    public static class DataBean {

        public int amount;

        /**
         * begintime and endtime are longs while expiry is held separately as a String. No method
         * here derives one from the others or checks that begintime is not after endtime.
         */
        public long begintime;

        public int cdt;

        /**
         * coupon_id and gameid are Strings, so identity checks on them need equals rather than ==.
         */
        public String coupon_id;

        public String coupon_name;

        public long endtime;

        public String expiry;

        public String game_type;

        public String gameid;

        public int get_count;

        public int goods_type;

        public int integral;

        public String range;

        public int status;

        public int total_count;

        public String use_cdt;

        public String use_cdt_2;

        public int user_limit_count;

        public int getAmount() {
            return amount;
        }

        public long getBegintime() {
            return begintime;
        }

        public int getCdt() {
            return cdt;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public long getEndtime() {
            return endtime;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGameid() {
            return gameid;
        }

        public int getGet_count() {
            return get_count;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRange() {
            return range;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getUse_cdt_2() {
            return use_cdt_2;
        }

        public int getUser_limit_count() {
            return user_limit_count;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public void setCdt(int cdt) {
            this.cdt = cdt;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGet_count(int get_count) {
            this.get_count = get_count;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setUse_cdt(String use_cdt) {
            this.use_cdt = use_cdt;
        }

        public void setUse_cdt_2(String use_cdt_2) {
            this.use_cdt_2 = use_cdt_2;
        }

        public void setUser_limit_count(int user_limit_count) {
            this.user_limit_count = user_limit_count;
        }
    }

    /**
     * Banner block for the coupon center, reached through DataListBean.banner_list.
     */
    public static class CouponCenterBanner{
        public String alias;
        /**
         * Primitive long, so an unset value reads as 0.
         */
        public long extend_endtime;
        /**
         * Declared as ArrayList rather than List, so setList accepts only an ArrayList. getList
         * returns the stored reference itself, so changes a caller makes to it alter the banner's
         * list in place.
         */
        public ArrayList<AppJumpInfoBean> list;
        public String pic_url;
        public String title;

        public String getAlias() {
            return alias;
        }

        public long getExtend_endtime() {
            return extend_endtime;
        }

        public ArrayList<AppJumpInfoBean> getList() {
            return list;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getTitle() {
            return title;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setExtend_endtime(long extend_endtime) {
            this.extend_endtime = extend_endtime;
        }

        public void setList(ArrayList<AppJumpInfoBean> list) {
            this.list = list;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
