package com.sy277.app.core.data.repository.rebate;

import com.google.gson.Gson;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;
import com.sy277.app1.model.rebate.RebateGameListVo;

import java.util.TreeMap;

/**
 * Rebate centre requests: the user's rebate games and one page of the hot rebate games.
 */
public class RebateRepository extends BaseRepository {

    public void getRebateGameList(int page, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "rebate_gamelist");
        params.put("page", String.valueOf(page));
        params.put("pagecount", "12");
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        RebateGameListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), RebateGameListVo.class);
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
