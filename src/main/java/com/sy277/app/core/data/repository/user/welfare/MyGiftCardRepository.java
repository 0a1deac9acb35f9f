/*
 * Fetches one page of the gift codes the user has claimed; the caller chooses both the page number
 * and the page size. It sends the request the same way as the other welfare repositories, using
 * addDisposable and io_main. It parses a successful response again into a MyGiftCardListVo for the
 * callback.
 */
package com.sy277.app.core.data.repository.user.welfare;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.welfare.MyGiftCardListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * My gift cards: one page of the gift codes the user has claimed (user_card_list).
 */
public class MyGiftCardRepository extends BaseRepository {

    public void getMyGiftCardData(int page, int total, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_card_list");
        params.put("page", String.valueOf(page));
        // Unlike the favourite-games list, the page size comes from the caller's total argument,
        // not from a constant.
        params.put("pagecount", String.valueOf(total));
        // The network call runs on an IO thread, and onSuccess runs on the main thread because of
        // io_main.
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The response is written to JSON, passed through ZhGsonHelper.converts
                        // and read back; the TypeToken gives Gson the target type
                        // MyGiftCardListVo.
                        MyGiftCardListVo data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)),
                                new TypeToken<MyGiftCardListVo>() {
                                }.getType());
                        // With a null cb the parsed list is discarded.
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
