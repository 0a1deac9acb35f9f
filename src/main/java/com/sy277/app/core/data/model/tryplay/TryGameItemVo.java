/*
 * Models trial tasks. The list answer holds DataBean entries, each with its RewardBean steps, and
 * TryGameInfoVo reuses DataBean for a single task. setData lets code replace the parsed list, and
 * the page fills step after parsing.
 */
package com.sy277.app.core.data.model.tryplay;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Trial ("play and earn") tasks: the trial list (trial_list), the home trial block and a game's
 * trial_info entry.
 */
public class TryGameItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference itself, so later getData calls return the caller's list and not
     * a copy.
     */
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
        private String genre_str;
        /** integral of all steps together */
        private int integral;
        /** end of the task, seconds */
        private long endtime;
        /**
         * Null when the key is missing; otherwise each entry is one step, in the order of the JSON
         * array.
         */
        private List<RewardBean> reward_list;

        public String getGenre_str() {
            return genre_str;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Returns seconds, so multiply by 1000 before comparing with millisecond clocks such as
         * System.currentTimeMillis().
         */
        public long getEndtime() {
            return endtime;
        }

        public List<RewardBean> getReward_list() {
            return reward_list;
        }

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

    /** One step of a trial task and the integral it gives. */
    public static class RewardBean {
        /**
         * Gson skips transient fields by default, so step is never read from or written to JSON.
         * It stays 0 until the page assigns it, for example 1, 2 and 3 for a task with three
         * steps.
         */
        private String title;
        private int integral;
        /** 1-based place of the step in its task; set by the page, not sent by the server. */
        public transient int step;

        public String getTitle() {
            return title;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
