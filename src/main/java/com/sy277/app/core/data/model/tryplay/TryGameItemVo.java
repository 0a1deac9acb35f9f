package com.sy277.app.core.data.model.tryplay;

import java.util.List;

/**
 * Trial ("play and earn") tasks: the home trial block and a game's trial_info entry.
 */
public class TryGameItemVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One trial task of a game; tid opens its trial detail page. */
    public static class DataBean {
        private int tid;
        private int gameid;
        private String gameicon;
        private String gamename;
        private String title;

        public int getTid() {
            return tid;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public String getTitle() {
            return title;
        }
    }
}
