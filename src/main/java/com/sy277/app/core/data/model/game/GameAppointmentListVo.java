/*
 * Models a list response on top of BaseVo: a list of DataBean entries, each carrying game-related
 * text fields, a reserve count, a status, a list of picture strings and two lists of LableBean
 * tags. The classes only store values. Getters return the held objects themselves and setters keep
 * the given references, so nothing is copied or checked. The nested classes are static, so each
 * can be created without an outer instance.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

public class GameAppointmentListVo extends BaseVo{

    /**
     * Null until populated, since no initializer assigns it; callers reading getData should allow
     * for null.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class HeaderBean {
    }

    public static class DataBean {

        private String begintime;
        private String client_type;
        private String game_type;
        private String gameicon;
        private String gameid;
        private String gamename;
        private String gamename_a;
        private String gamename_b;
        private String genre_str;
        private String online_text;
        /**
         * Primitive ints default to 0 when never set, so a 0 count or status cannot be told apart
         * from an absent value.
         */
        private int reserve_count;
        private String sort1;
        private int status;
        /**
         * These lists stay null until their setters run.
         */
        private ArrayList<String> pic_arr;
        private ArrayList<LableBean> top_labels;
        private ArrayList<LableBean> top_labels_pre;

        public String getBegintime() {
            return begintime;
        }

        public String getClient_type() {
            return client_type;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename_a() {
            return gamename_a;
        }

        public String getGamename_b() {
            return gamename_b;
        }

        public String getGenre_str() {
            return genre_str;
        }

        public String getOnline_text() {
            return online_text;
        }

        /**
         * Hands out the live list rather than a copy.
         */
        public ArrayList<String> getPic_arr() {
            return pic_arr;
        }

        public int getReserve_count() {
            return reserve_count;
        }

        public String getSort1() {
            return sort1;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The same sharing applies to both tag lists: the returned list is the stored one.
         */
        public ArrayList<LableBean> getTop_labels() {
            return top_labels;
        }

        public ArrayList<LableBean> getTop_labels_pre() {
            return top_labels_pre;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamename_a(String gamename_a) {
            this.gamename_a = gamename_a;
        }

        public void setGamename_b(String gamename_b) {
            this.gamename_b = gamename_b;
        }

        public void setGenre_str(String genre_str) {
            this.genre_str = genre_str;
        }

        public void setOnline_text(String online_text) {
            this.online_text = online_text;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show up here.
         */
        public void setPic_arr(ArrayList<String> pic_arr) {
            this.pic_arr = pic_arr;
        }

        public void setReserve_count(int reserve_count) {
            this.reserve_count = reserve_count;
        }

        public void setSort1(String sort1) {
            this.sort1 = sort1;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTop_labels(ArrayList<LableBean> top_labels) {
            this.top_labels = top_labels;
        }

        public void setTop_labels_pre(ArrayList<LableBean> top_labels_pre) {
            this.top_labels_pre = top_labels_pre;
        }
    }

    /**
     * Pairs a background colour string with a label name; both are null until set.
     */
    public static class LableBean {

        private String bgcolor;
        private String label_name;

        public String getBgcolor() {
            return bgcolor;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }
}
