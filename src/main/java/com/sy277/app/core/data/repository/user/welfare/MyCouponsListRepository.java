/*
 * Two coupon requests share a private post that re-encodes the reply, passes it through
 * ZhGsonHelper.converts and decodes it into the Type given by the caller. The list call uses a
 * TypeToken and the code exchange uses a plain class. Both work because a Class is a Type.
 */
package com.sy277.app.core.data.repository.user.welfare;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * My coupons: a page of the user's coupons by kind (coupon_record) and claiming a coupon by its
 * exchange code.
 */
public class MyCouponsListRepository extends BaseRepository {

    public void getMyCouponListData(int page, String type, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_record");
        // type is sent under list_type as given; page size is fixed at 12.
        params.put("list_type", type);
        params.put("page", String.valueOf(page));
        params.put("pagecount", "12");
        post(params, new TypeToken<MyCouponsListVo>() {
        }.getType(), cb);
    }

    public void getCouponByCode(String exchangeCode, OnCallback cb) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_code_exchange");
        // The exchange code goes under code unchanged, with no trimming here.
        params.put("code", exchangeCode);
        post(params, BaseVo.class, cb);
    }

    private void post(TreeMap<String, String> params, Type type, OnCallback cb) {
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(params), createPostData(params), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(params) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // The result reaches cb as Object; a null cb only skips delivery.
                        Object data = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), type);
                        if (cb != null) cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(cb)));
    }
}
