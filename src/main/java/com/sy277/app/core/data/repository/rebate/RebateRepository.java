/*
 * Three rebate requests are built the same way: a map with the api name, run through
 * createPostData and sent with the AES key token. getRebateGameList runs its own copy of that
 * pipeline with RebateGameListVo fixed. The other two go through the private post with a Class.
 * Both lists use a fixed page size of 12.
 */
package com.sy277.app.core.data.repository.rebate;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.rebate.RebateRecordListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.rebate.RebateGameListVo;

import java.util.TreeMap;

/**
 * Rebate centre requests: the user's rebate games and one page of the hot rebate games, applying
 * for a rebate (rebate_apply) and the user's applications (rebate_record).
 */
public class RebateRepository extends BaseRepository {

    public void getRebateGameList(int page, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rebate_gamelist");
        params.put("page", String.valueOf(page));
        // Page size is fixed at 12; only page varies between calls.
        params.put("pagecount", "12");
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Same re-encode and ZhGsonHelper.converts step as post, with the target
                        // class fixed to RebateGameListVo instead of passed in.
                        RebateGameListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), RebateGameListVo.class);
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }

    /** applyId: the application this one replaces, empty for a new one. */
    public void applyRebate(int gameid, String applyId, String roleName, String roleId, String serverName, String amount, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rebate_apply");
        params.put("gameid", String.valueOf(gameid));
        // apply_id is left out for a null or empty applyId, so the server gets no key rather than
        // a blank one.
        if (applyId != null && !applyId.isEmpty()) params.put("apply_id", applyId);
        params.put("role_name", roleName);
        params.put("role_id", roleId);
        params.put("servername", serverName);
        // amount is passed as the caller's string, with no number check here.
        params.put("amount", amount);
        post(params, BaseVo.class, cb);
    }

    public void getRebateRecordList(int page, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rebate_record");
        params.put("page", String.valueOf(page));
        params.put("pagecount", "12");
        // Uses the same page size, 12, as getRebateGameList.
        post(params, RebateRecordListVo.class, cb);
    }

    private void post(TreeMap<String, String> params, Class<?> type, OnCallback cb) {
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Parsing happens even when cb is null; only the delivery is skipped.
                        if (cb != null) cb.onSuccess(gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type));
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
