/*
 * Submits a real-name certification and, when the reply reports OK, saves the name and ID number
 * locally and reloads the cached profile. The parameters go into a key-sorted TreeMap,
 * createPostData builds the body from it, and the reply is re-read as a UserCertVo for the
 * optional callback.
 */
package com.sy277.app.core.data.repository.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.util.TreeMap;

public class CertificationRepository extends BaseRepository {

    /**
     * "modify" is sent only when true. "page_id" is sent only when pageId is 0 or more, so -1
     * leaves it out; for example, pageId 5 adds page_id "5".
     */
    public void userCertification(int pageId, String sfzname, String sfzid, String mobile, String code, boolean modify, OnCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "cert_add");
        map.put("real_name", sfzname);
        map.put("idcard", sfzid);
        map.put("mobile", mobile);
        if (modify){
            map.put("modify", "1");
        }
        map.put("code", code);

        if (pageId > -1) {
            map.put("page_id", "" + pageId);
        }

        String data = createPostData(map);
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), data, getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        // Local data is written only for a non-null reply in OK state, so a
                        // rejected request keeps the saved name and ID.
                        if (vo != null && vo.isStateOK()) {
                            //保存实名数据
                            UserInfoModel.Companion.getInstance().setCertification(sfzname, sfzid);
                        }

                        // The generic reply is turned back into JSON, passed through
                        // ZhGsonHelper.converts, and parsed again so the same payload can be read
                        // through UserCertVo fields.
                        Gson gson = new Gson();
                        UserCertVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<UserCertVo>() {
                        }.getType());
                        // A profile reload starts only when a user is stored, using that user's
                        // uid, token and username.
                        if (result.isStateOK()) {
                            UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
                            if (userInfo != null) {
                                getUserInfo(userInfo.getUid(), userInfo.getToken(), userInfo.getUsername());
                            }
                        }
                        // The callback gets the result in any state, so callers must check it.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                }.addListener(callback)));
    }
}
