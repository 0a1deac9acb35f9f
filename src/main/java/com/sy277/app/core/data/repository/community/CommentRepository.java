/*
 * Sends a comment with optional pictures as one multipart request. The text parameters are encoded
 * like other requests and then wrapped as the picture request's data part, and each file becomes
 * its own part. The answer is parsed as a plain BaseVo.
 */
package com.sy277.app.core.data.repository.community;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.http.rx.RxSchedulers;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.network.ZhGsonHelper;
import com.sy277.app.network.rx.RxSubscriber;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

/**
 * Writing a game comment (also used for feedback), pictures sent as upload_pic1, upload_pic2...
 */
public class CommentRepository extends BaseRepository {

    public void submitComment(String gameid, String content, String atList, List<File> files, OnCallback cb) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "comment_add");
        map.put("gameid", gameid);
        map.put("content", content);
        // TextUtils.isEmpty covers both null and the empty string, so at_list is left out rather
        // than sent blank.
        if (!TextUtils.isEmpty(atList)) {
            map.put("at_list", atList);
        }
        // Encoded before the file map is built; the files never enter this text payload.
        String data = createPostData(map);
        TreeMap<String, File> fileMap = new TreeMap<>();
        // A null list sends no picture parts, but the text request still goes out.
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Keys start at 1. The TreeMap orders them as strings, so with ten or more files
                // upload_pic10 sorts before upload_pic2.
                fileMap.put("upload_pic" + (i + 1), files.get(i));
            }
        }
        // Posts through postClaimDataWithPic and uses createAESToken in place of the
        // getAesKeyToken used by the plain requests.
        addDisposable(iApiService.postClaimDataWithPic(URL.getHttpRequestApi(map), createPostPicData(data), createAESToken(), createPostPicPartData(fileMap))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                        Gson gson = new Gson();
                        // Only the base answer fields are read, so the callback gets a BaseVo
                        // whatever extra data the server sends.
                        BaseVo result = gson.fromJson(ZhGsonHelper.converts(gson.toJson(vo)), new TypeToken<BaseVo>() {
                        }.getType());
                        if (cb != null) {
                            cb.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }.addListener(cb)));
    }
}
