/*
 * Forwards task centre, sign-in and task list requests to TaskViewRepository, answered through the
 * OnCallback passed in. Sign-in has a read (getSignData) and a write (userSign). Tasks have list
 * requests and two reward requests keyed by tid.
 */
package com.sy277.app.core.vm.community.task;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.repository.community.task.TaskViewRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Task centre, sign-in and task list requests; nothing happens while the repository is null.
 */
public class TaskViewModel extends BaseViewModel<TaskViewRepository> {

    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskCenterData(OnCallback callback) {
        if (mRepository != null) mRepository.getTaskCenterData(callback);
    }

    public void getSignData(OnCallback callback) {
        if (mRepository != null) mRepository.getSignData(callback);
    }

    public void userSign(OnCallback callback) {
        if (mRepository != null) mRepository.userSign(callback);
    }

    public void getDailyTaskList(OnCallback callback) {
        if (mRepository != null) mRepository.getDailyTaskList(callback);
    }

    public void getTaskNewData(OnCallback callback) {
        if (mRepository != null) mRepository.getTaskNewData(callback);
    }

    /**
     * tid is the task whose reward is asked for; it is passed on unchanged.
     */
    public void getTaskReward(int tid, OnCallback callback) {
        if (mRepository != null) mRepository.getTaskReward(tid, callback);
    }

    /**
     * Takes the same tid but goes to a separate repository request, getKnowTaskReward.
     */
    public void getKnowTaskReward(int tid, OnCallback callback) {
        if (mRepository != null) mRepository.getKnowTaskReward(tid, callback);
    }
}
