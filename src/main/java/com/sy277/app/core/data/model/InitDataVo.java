/*
 * Describes a JSON payload as an object tree that Gson binds by field name, or by @SerializedName
 * where keys are not valid Java names. InitDataVo holds one DataBean with integer switches and a
 * string setting, a theme object from SplashVo, a rate table and a menu extension. The menu
 * extension is a list of MenuItem entries. Fields are public and also have plain getters and
 * setters, so both routes read and write the same state. Values set in field initializers last
 * only for keys the JSON leaves out.
 */
package com.sy277.app.core.data.model;

import com.google.gson.annotations.SerializedName;
import com.sy277.app.core.data.model.splash.SplashVo;

import java.util.List;

public class InitDataVo extends BaseVo {

    /**
     * Gson leaves this null when the payload has no data key, so callers of getData must check it
     * before reading DataBean fields.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String gm_control;
        public int unlogin_download_open;
        public int invite_type;
        public int wx_control;
        public int video_open;
        public int home_gray_mode;
        public int android_cloud_game; // 1.安卓云游戏功能已开启，0.未开启
        public int is_cn_ip;
        public SplashVo.AppStyleVo.DataBean theme;
        /**
         * Stays 888 only when the JSON omits download_speed_rate, because Gson builds DataBean
         * through its implicit no-arg constructor, which runs this initializer; any value in the
         * payload, even 0, replaces it.
         */
        public int download_speed_rate = 888;
        /**
         * Null when rate_xx is absent; when it is present, each of its keys that the JSON leaves
         * out keeps its 1.00 default.
         */
        public InitRateXX rate_xx;
        public MenuExtend menu_extend;

        public int getUnlogin_download_open() {
            return unlogin_download_open;
        }

        public int getInvite_type() {
            return invite_type;
        }

        public String getGm_control() {
            return gm_control;
        }

        public int getWx_control() {
            return wx_control;
        }

        public int getVideo_open() {
            return video_open;
        }

        public int getHome_gray_mode() {
            return home_gray_mode;
        }

        public int getAndroid_cloud_game() {
            return android_cloud_game;
        }


        public void setRate_xx(InitRateXX rate_xx) {
            this.rate_xx = rate_xx;
        }

        public InitRateXX getRate_xx() {
            return rate_xx;
        }

        public int getIs_cn_ip() {
            return is_cn_ip;
        }

        public MenuExtend getMenu_extend() {
            return menu_extend;
        }

        public void setMenu_extend(MenuExtend menu_extend) {
            this.menu_extend = menu_extend;
        }

        public void setIs_cn_ip(int is_cn_ip) {
            this.is_cn_ip = is_cn_ip;
        }

        public void setAndroid_cloud_game(int android_cloud_game) {
            this.android_cloud_game = android_cloud_game;
        }

        /**
         * Compares strictly against 1, so a stored 2 or -1 reads as closed just like 0, while
         * getAndroid_cloud_game still returns the raw value.
         */
        public boolean isAndroidCloudGameOpen(){
            return android_cloud_game==1;
        }

        public SplashVo.AppStyleVo.DataBean getTheme() {
            return theme;
        }

        public void setTheme(SplashVo.AppStyleVo.DataBean theme) {
            this.theme = theme;
        }

        public void setHome_gray_mode(int home_gray_mode) {
            this.home_gray_mode = home_gray_mode;
        }

        public void setVideo_open(int video_open) {
            this.video_open = video_open;
        }

        public void setWx_control(int wx_control) {
            this.wx_control = wx_control;
        }

        public void setInvite_type(int invite_type) {
            this.invite_type = invite_type;
        }

        public void setUnlogin_download_open(int unlogin_download_open) {
            this.unlogin_download_open = unlogin_download_open;
        }

        public void setGm_control(String gm_control) {
            this.gm_control = gm_control;
        }
    }

    /**
     * Static nested class with an implicit no-arg constructor, so Gson builds it through that
     * constructor and field initializers run. Gson can fill it from JSON.
     */
    public static class InitRateXX {
        /**
         * The JSON keys here are digit strings, which cannot be Java identifiers, so each field
         * binds through its annotation; keys with no matching field are ignored by Gson's default
         * binding.
         */
        @SerializedName("51")
        public double t51 = 1.00d;
        @SerializedName("4")
        public double t4 = 1.00d;
        @SerializedName("5")
        public double t5 = 1.00d;
        @SerializedName("6")
        public double t6 = 1.00d;
        @SerializedName("7")
        public double t7 = 1.00d;
    }

    public static class MenuExtend {
        /**
         * Null when the JSON has no list key; getList returns this same reference rather than a
         * copy, so a caller that edits the list changes the model.
         */
        public List<MenuItem> list;

        public List<MenuItem> getList() {
            return list;
        }

        public void setList(List<MenuItem> list) {
            this.list = list;
        }
    }

    public static class MenuItem {
        public int extend_id;
        public int type;
        public String title;
        public String pic;
        public String jump_target;
        public String page_type;

        /**
         * Gives a no-argument way to build an item, leaving every int at 0 and every String null
         * until setters or Gson fill them.
         */
        public MenuItem() {

        }

        /**
         * Parameter order differs from field order: strings come first, then type, extend_id,
         * slider_id, client_type. The four ints share one type, so swapped arguments compile
         * silently. type_name is not a parameter and stays null.
         */
        public MenuItem(String title,
                        String pic,
                        String jump_target,
                        String page_type,
                        int type,
                        int extend_id,
                        int slider_id,
                        int client_type
        ) {
            this.title = title;
            this.pic = pic;
            this.jump_target = jump_target;
            this.page_type = page_type;
            this.type = type;
            this.extend_id = extend_id;
            this.slider_id = slider_id;
            this.client_type = client_type;
        }

        /**
         * Declared below the constructors but ordinary instance fields all the same, so the
         * eight-argument constructor can assign them.
         */
        public int slider_id;
        public int client_type;
        public String type_name; //菜单类型名称

        public int getClient_type() {
            return client_type;
        }

        public int getExtend_id() {
            return extend_id;
        }

        public String getJump_target() {
            return jump_target;
        }

        public String getPage_type() {
            return page_type;
        }

        public String getPic() {
            return pic;
        }

        public int getSlider_id() {
            return slider_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setClient_type(int client_type) {
            this.client_type = client_type;
        }

        public void setExtend_id(int extend_id) {
            this.extend_id = extend_id;
        }

        public void setJump_target(String jump_target) {
            this.jump_target = jump_target;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSlider_id(int slider_id) {
            this.slider_id = slider_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }


    }
}
