/*
 * A list of DataBean tasks sits directly under data; each task gives its id, name, icon,
 * description, the points it rewards and its status.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the daily and rookie task lists. task_status: 0/-1 not done, 1 reward to claim,
 * 10 reward claimed.
 */
public class TaskItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tid;
        private String task_name;
        private String task_icon;
        private String description;
        private int reward_integral;
        /**
         * A raw int with no helper method. An absent status reads as 0, which falls in the
         * not-done group.
         */
        private int task_status;

        public int getTid() {
            return tid;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_icon() {
            return task_icon;
        }

        public String getDescription() {
            return description;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public int getTask_status() {
            return task_status;
        }
    }
}
