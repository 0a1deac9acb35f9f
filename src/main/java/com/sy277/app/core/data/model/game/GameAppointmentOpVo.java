/*
 * Models an operation response on top of BaseVo: its DataBean carries an op string and an optional
 * BookCoupon with a coupon's name, timing, expiry and count fields. Everything is stored as given,
 * and no method validates, converts or copies a value. Every BookCoupon field, counts included, is
 * held as a String. Callers that want numbers or dates must convert these strings themselves and
 * cope with null for any field left unset.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

public class GameAppointmentOpVo extends BaseVo{
    /**
     * Null until filled, since no initializer is declared, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null until setCoupon_info assigns it.
         */
        private BookCoupon conpon_info;
        /**
         * The op string is stored as received; no set of allowed values is checked here.
         */
        private String op;

        /**
         * Returns the stored coupon object itself, so edits made through it change this bean.
         */
        public BookCoupon getCoupon_info() {
            return conpon_info;
        }

        public String getOp() {
            return op;
        }

        public void setCoupon_info(BookCoupon conpon_info) {
            this.conpon_info = conpon_info;
        }

        public void setOp(String op) {
            this.op = op;
        }
    }
    /**
     * The fields have no access modifier, so classes in this package can read or write them
     * directly, bypassing the accessors below; only the accessors are reachable from other
     * packages.
     */
    public static class BookCoupon {
        String add_time;
        String aid;
        String begintime;
        String cdt;
        String coupon_name;
        /**
         * Time values are kept as unparsed strings, and no format is enforced here.
         */
        String endtime;
        String expiry_begin;
        String expiry_end;
        String expiry_hours;
        String expiry_type;
        String game_type;
        String gameid;
        /**
         * Counts such as get_count, total_count and used_count are text, so comparing them needs
         * parsing first, because string order puts "10" before "9".
         */
        String get_count;
        String id;
        String is_del;
        String page_type;
        String pft;
        String sundry;
        String thecost;
        String total_count;
        String usable;
        String used_count;

        public String getAdd_time() {
            return add_time;
        }

        public String getAid() {
            return aid;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getCdt() {
            return cdt;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getExpiry_begin() {
            return expiry_begin;
        }

        public String getExpiry_end() {
            return expiry_end;
        }

        public String getExpiry_hours() {
            return expiry_hours;
        }

        public String getExpiry_type() {
            return expiry_type;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGameid() {
            return gameid;
        }

        /**
         * Returns the raw text, so a null or non-numeric value would make a later Integer.parseInt
         * call throw NumberFormatException.
         */
        public String getGet_count() {
            return get_count;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getPage_type() {
            return page_type;
        }

        public String getPft() {
            return pft;
        }

        public String getSundry() {
            return sundry;
        }

        public String getThecost() {
            return thecost;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getUsable() {
            return usable;
        }

        public String getUsed_count() {
            return used_count;
        }

        /**
         * Setters store the value unchanged, including null or empty strings.
         */
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setCdt(String cdt) {
            this.cdt = cdt;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setExpiry_begin(String expiry_begin) {
            this.expiry_begin = expiry_begin;
        }

        public void setExpiry_end(String expiry_end) {
            this.expiry_end = expiry_end;
        }

        public void setExpiry_hours(String expiry_hours) {
            this.expiry_hours = expiry_hours;
        }

        public void setExpiry_type(String expiry_type) {
            this.expiry_type = expiry_type;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGet_count(String get_count) {
            this.get_count = get_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }

        public void setPft(String pft) {
            this.pft = pft;
        }

        public void setSundry(String sundry) {
            this.sundry = sundry;
        }

        public void setThecost(String thecost) {
            this.thecost = thecost;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setUsable(String usable) {
            this.usable = usable;
        }

        public void setUsed_count(String used_count) {
            this.used_count = used_count;
        }

    }


}
