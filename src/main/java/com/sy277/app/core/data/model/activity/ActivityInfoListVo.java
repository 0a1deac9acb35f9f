/*
 * Read-only model of a list response: data holds the entries, and each DataBean carries one
 * entry's text, picture, link and times as strings.
 */
package com.sy277.app.core.data.model.activity;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of activities or announcements (gonggao_list), newest first.
 */
public class ActivityInfoListVo extends BaseVo {
    /**
     * Only getData() reads this and no code here assigns it, so callers must allow for null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String pic;
        private String url;
        /** Publish time, seconds. */
        private String fabutime;
        /** End time, seconds; empty when open-ended. */
        private String endtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getFabutime() {
            return fabutime;
        }

        /**
         * Returns the raw string, so an open-ended entry comes back empty rather than as 0, and
         * the caller must check that before parsing it as seconds.
         */
        public String getEndtime() {
            return endtime;
        }
    }
}
