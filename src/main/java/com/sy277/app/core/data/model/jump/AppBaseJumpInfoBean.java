/*
 * Bundles a page_type string with a ParamBean that holds many optional values, either of which may
 * be absent. The outer class has only a two-argument constructor and getters, so both parts are
 * fixed at creation unless its public fields are assigned directly. ParamBean mixes public fields
 * with private ones reached through accessors.
 */
package com.sy277.app.core.data.model.jump;

import com.sy277.app.core.data.model.video.VideoParamVo;

public class AppBaseJumpInfoBean {
    public String page_type;
    public AppBaseJumpInfoBean.ParamBean param;

    /**
     * No no-argument constructor is declared, so every creation must pass both values. Nothing
     * checks param, and if it is null then getParam returns null.
     */
    public AppBaseJumpInfoBean( String page_type, ParamBean param ) {
        this.page_type = page_type;
        this.param = param;
    }

    public String getPage_type() {
        return page_type;
    }

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        /**
         * Both fields are public and also have getters and setters, and they default to 0.
         */
        public int genre_id, discount_eid;
        /**
         * Public with no accessor. It starts false and changes only by direct field assignment.
         */
        public boolean isLDPage = false;
        private String newsid, target_url;
        private int page_id;
        private int game_type;
        private int gameid;
        /**
         * share_image, share_text, share_title, share_target_url, trial_id, trial_list and
         * video_param have getters but no setters in this class. Through its methods they can only
         * be read, and they keep null or 0 unless assigned another way.
         */
        private String share_image;
        private String share_text;
        private int game_list_id;
        private int trial_list;
        private String share_title;
        private String browser_url;
        private String share_target_url;
        private String trial_id;
        private VideoParamVo video_param;

        public String getBrowser_url() {
            return browser_url;
        }

        public int getDiscount_eid() {
            return discount_eid;
        }

        public int getGame_list_id() {
            return game_list_id;
        }

        public int getGame_type() {
            return game_type;
        }

        public int getGameid() {
            return gameid;
        }

        public int getGenre_id() {
            return genre_id;
        }

        public String getNewsid() {
            return newsid;
        }

        public int getPage_id() {
            return page_id;
        }

        public String getShare_image() {
            return share_image;
        }

        public String getShare_target_url() {
            return share_target_url;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getTarget_url() {
            return target_url;
        }

        public String getTrial_id() {
            return trial_id;
        }

        public int getTrial_list() {
            return trial_list;
        }

        public VideoParamVo getVideo_param() {
            return video_param;
        }

        public void setBrowser_url( String browser_url ) {
            this.browser_url = browser_url;
        }

        public void setDiscount_eid( int discount_eid ) {
            this.discount_eid = discount_eid;
        }

        public void setGame_list_id( int game_list_id ) {
            this.game_list_id = game_list_id;
        }

        public void setGame_type( int game_type ) {
            this.game_type = game_type;
        }

        public void setGameid( int gameid ) {
            this.gameid = gameid;
        }

        public void setGenre_id( int genre_id ) {
            this.genre_id = genre_id;
        }

        public void setNewsid( String newsid ) {
            this.newsid = newsid;
        }

        public void setPage_id( int page_id ) {
            this.page_id = page_id;
        }

        public void setTarget_url( String target_url ) {
            this.target_url = target_url;
        }
    }
}
