/*
 * Retrofit interface for the app API. Both methods post to the base URL itself and return a
 * Flowable of the parsed BaseResponseVo. One sends a form body, and the other sends a multipart
 * body that adds uploaded files.
 */
package com.sy277.app.network;

import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app API (base URL URL.getHttpUrl(), i.e. ".../index.php/App/index/"): every call posts the
 * encrypted parameter string "data" and the RSA-encrypted AES key "aeskey_token"; the api name
 * also travels in the query.
 */
public interface IApiService {

    @FormUrlEncoded
    @POST(".")
    Flowable<BaseResponseVo> postClaimData(@Query("api") String api,
                                           @Field("data") String data,
                                           @Field("aeskey_token") String aeskey_token);

    @Multipart
    @POST(".")
    Flowable<BaseResponseVo> postClaimDataWithPic(@Query("api") String api,
                                                  @Part("data") RequestBody data,
                                                  @Part("aeskey_token") RequestBody aeskey_token,
                                                  @Part List<MultipartBody.Part> files);
}
