/*
 * Groups the start-up beans as static nested classes inside an outer class that holds no state.
 * SplashBeanVo and AppStyleVo are answer wrappers extending BaseVo, each holding one data object.
 * SplashInfo and DataBean expose public fields as well as getters, while BottomInfo and HeaderInfo
 * have public fields only. Every string is raw: colours and icon addresses are not parsed or
 * checked here, and any of them may be null.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * Start-up display data: the splash image with its jump target (api splash_screen), and the app
 * theme (header and bottom bar) that init_v2 carries.
 */
public class SplashVo {

    /** Answer of splash_screen. */
    public static class SplashBeanVo extends BaseVo {
        private SplashInfo data;

        public SplashInfo getData() {
            return data;
        }
    }

    /** Splash image and where a tap on it leads (page_type/param as in AppJumpAction). */
    public static class SplashInfo {
        public String pic;
        public String page_type;
        /**
         * Uses AppBaseJumpInfoBean's ParamBean type, so it matches the param field of the jump
         * beans.
         */
        public AppBaseJumpInfoBean.ParamBean param;

        public String getPic() {
            return pic;
        }

        public String getPage_type() {
            return page_type;
        }

        public AppBaseJumpInfoBean.ParamBean getParam() {
            return param;
        }
    }

    /**
     * Answer of the theme request: data holds the bottom and header info, and either may be null
     * if the answer leaves it out.
     */
    public static class AppStyleVo extends BaseVo {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /** The theme: bottom bar and header looks. */
        public static class DataBean {
            public BottomInfo app_bottom_info;
            public HeaderInfo app_header_info;

            public BottomInfo getApp_bottom_info() {
                return app_bottom_info;
            }

            public HeaderInfo getApp_header_info() {
                return app_header_info;
            }
        }

        /** Bottom navigation colours and icon URLs per tab (default and selected). */
        public static class BottomInfo {
            public String button_default_color;
            public String button_selected_color;
            public String index_button_default_icon;
            public String index_button_selected_icon;
            public String type_button_default_icon;
            public String type_button_selected_icon;
            public String center_button_icon;
            public String center_button_selected_icon;
            public String server_button_default_icon;
            public String server_button_selected_icon;
            public String service_button_default_icon;
            public String service_button_selected_icon;
        }

        /** Home header colours and background images. */
        public static class HeaderInfo {
            public String default_color;
            public String selected_color;
            public String header_bg;
            public String xz_bg;
            public String news_bg;
        }
    }
}
