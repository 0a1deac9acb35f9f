/*
 * The answer sits under data: DataBean holds the hint as two strings, a list of SearchJumpInfoVo
 * hot searches and one SearchJumpInfoVo for the ad. Each SearchJumpInfoVo extends
 * AppBaseJumpInfoBean, so besides its titles, picture and tag type it carries the page_type and
 * param that a tap uses.
 */
package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

/**
 * game_s_best: the search box hint, the hot searches and the search ad.
 */
public class GameSearchDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * s_best_title and s_best_title_show are two separate strings, and nothing here derives
         * either one from the other.
         */
        private String s_best_title;
        private String s_best_title_show;
        private List<SearchJumpInfoVo> s_best;
        private SearchJumpInfoVo s_best_pic;

        public String getS_best_title() {
            return s_best_title;
        }

        public String getS_best_title_show() {
            return s_best_title_show;
        }

        public List<SearchJumpInfoVo> getS_best() {
            return s_best;
        }

        public SearchJumpInfoVo getS_best_pic() {
            return s_best_pic;
        }
    }

    /**
     * A hot search entry: titles, tag type (1 hot, 2 new, 3 recommended) and its jump.
     */
    public static class SearchJumpInfoVo extends AppBaseJumpInfoBean {
        private String title;
        private String title2;
        private String pic;
        private int t_type;

        /**
         * Only forwards page_type and param to the parent. The titles, pic and t_type have no
         * setters, so they stay null or 0 unless the object is filled with them.
         */
        public SearchJumpInfoVo(String page_type, ParamBean param) {
            super(page_type, param);
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public String getPic() {
            return pic;
        }

        public int getT_type() {
            return t_type;
        }
    }
}
