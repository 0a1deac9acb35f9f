/*
 * Holds a task-center response as plain mutable state. TaskCenterVo wraps one DataBean, which
 * carries integer status flags, a trial count and a single DailyTaskBean for a daily task. No
 * method computes anything: each getter returns its field and each setter overwrites it. Values
 * are therefore whatever the last setter call or direct write left. Until then, int fields read as
 * 0 and references as null.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

public class TaskCenterVo extends BaseVo {
    /**
     * Null until setData is called, so a chained getData().getX() call needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an enclosing TaskCenterVo. The status fields and
     * trial_count are primitive ints, so a value that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    public static class DataBean {

        /**
         * Package-private, unlike its siblings, so code in this package can read or replace it
         * directly as well as through the accessors; it stays null until assigned.
         */
        DailyTaskBean daily_task_reserver;

        private int daily_task_status;

        private int newbie_task_status;

        private int sign_status;

        private int trial_count;

        public DailyTaskBean getDaily_task_reserver() {
            return daily_task_reserver;
        }

        public int getDaily_task_status() {
            return daily_task_status;
        }

        public int getNewbie_task_status() {
            return newbie_task_status;
        }

        public int getSign_status() {
            return sign_status;
        }

        public int getTrial_count() {
            return trial_count;
        }

        public void setDaily_task_reserver(DailyTaskBean daily_task_reserver) {
            this.daily_task_reserver = daily_task_reserver;
        }

        public void setDaily_task_status(int daily_task_status) {
            this.daily_task_status = daily_task_status;
        }

        public void setNewbie_task_status(int newbie_task_status) {
            this.newbie_task_status = newbie_task_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public void setTrial_count(int trial_count) {
            this.trial_count = trial_count;
        }
    }

    /**
     * Describes one daily task. finished_count and task_count are stored independently, and
     * nothing here keeps finished_count within task_count or below it. tid is a primitive int, so
     * an unset id reads as 0.
     */
    public static class DailyTaskBean {

        private String description;

        private int finished_count;

        private int reward_integral;

        private int task_count;

        private String task_icon;

        private String task_name;

        private int task_status;

        private int task_type;

        private int tid;

        public String getDescription() {
            return description;
        }

        public int getFinished_count() {
            return finished_count;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public int getTask_count() {
            return task_count;
        }

        public String getTask_icon() {
            return task_icon;
        }

        public String getTask_name() {
            return task_name;
        }

        public int getTask_status() {
            return task_status;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getTid() {
            return tid;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFinished_count(int finished_count) {
            this.finished_count = finished_count;
        }

        public void setReward_integral(int reward_integral) {
            this.reward_integral = reward_integral;
        }

        public void setTask_count(int task_count) {
            this.task_count = task_count;
        }

        public void setTask_icon(String task_icon) {
            this.task_icon = task_icon;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }
}
