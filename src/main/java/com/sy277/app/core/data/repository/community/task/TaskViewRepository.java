/*
 * Sends the task centre requests. Each map is built by params, holding only the api key or with a
 * tid added, and goes through one post that parses the answer into the Type it is given. Signing
 * and both claim calls parse to BaseVo and so read only the base answer, while the info and list
 * calls use their own models.
 */
package com.sy277.app.core.data.repository.community.task;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Task centre requests: centre state, sign-in page and sign, daily and rookie task lists, and
 * claiming a task's integral.
 */
public class TaskViewRepository extends BaseRepository {

    public void getTaskCenterData(OnCallback cb) {
        post(params("task_center"), TaskCenterVo.class, cb);
    }

    public void getSignData(OnCallback cb) {
        post(params("sign_info"), TaskSignInfoVo.class, cb);
    }

    public void userSign(OnCallback cb) {
        // Signing sends nothing beyond api, and the answer is read as a bare BaseVo.
        post(params("user_sign"), BaseVo.class, cb);
    }

    public void getDailyTaskList(OnCallback cb) {
        // Daily and rookie lists share TaskItemVo, so one list model serves both answers.
        post(params("task_daily_list"), TaskItemVo.class, cb);
    }

    public void getTaskNewData(OnCallback cb) {
        post(params("task_newbie_list"), TaskItemVo.class, cb);
    }

    public void getTaskReward(int tid, OnCallback cb) {
        TreeMap<String, String> params = params("task_get_reward");
        // tid is sent as decimal text; for example, tid 15 sends "15".
        params.put("tid", String.valueOf(tid));
        post(params, BaseVo.class, cb);
    }

    /** Rookie tasks that are only read ("know" tasks) are marked done and rewarded at once. */
    public void getKnowTaskReward(int tid, OnCallback cb) {
        TreeMap<String, String> params = params("task_know_reward");
        // tid is sent in the same way as for task_get_reward, and only the api name differs.
        params.put("tid", String.valueOf(tid));
        post(params, BaseVo.class, cb);
    }

    private TreeMap<String, String> params(String api) {
        // A fresh map is made per call, so a tid added for one request never reaches another.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }

    private void post(TreeMap<String, String> params, Type type, OnCallback cb) {
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Class objects pass as Type, so each caller's class decides the parsed
                        // shape, and the callback receives it as an Object.
                        Object data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type);
                        // A null callback is allowed and drops the parsed result.
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
