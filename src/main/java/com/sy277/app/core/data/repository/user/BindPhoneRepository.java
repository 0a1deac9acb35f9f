/*
 * Both public methods forward to one private post. It builds a map of api, mobile and code, sends
 * it, and hands the BaseResponseVo straight to the callback without any Gson conversion. The two
 * calls differ only in the api name.
 */
package com.sy277.app.core.data.repository.user;

import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

/**
 * Binds a phone to the logged-in account (bind_mobile) or unbinds it (unbind_mobile), each with
 * the code sent to that phone. The raw answer goes to the callback.
 */
public class BindPhoneRepository extends BaseRepository {

    public void bindPhone(String mobile, String code, OnCallback cbr) {
        post("bind_mobile", mobile, code, cbr);
    }

    public void unBindPhone(String mobile, String code, OnCallback cbr) {
        post("unbind_mobile", mobile, code, cbr);
    }

    /**
     * The api name is the only thing the caller picks; the mobile and code keys are the same for
     * binding and unbinding.
     */
    private void post(String api, String mobile, String code, OnCallback cbr) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", api);
        map.put("mobile", mobile);
        map.put("code", code);
        addDisposable(
                iApiService.postClaimData(URL.getHttpRequestApi(map), createPostData(map), getAesKeyToken())
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                            @Override
                            public void onSuccess(BaseResponseVo data) {
                                // No re-parsing into a model happens; cbr receives the response
                                // object itself.
                                if (cbr != null) {
                                    cbr.onSuccess(data);
                                }
                            }

                            // Empty, so a failed request never reaches cbr.onSuccess.
                            @Override
                            public void onFailure(String msg) {

                            }
                        }.addListener(cbr))
        );
    }
}
