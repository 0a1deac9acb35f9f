/*
 * Sends a one-off invite_share report with a channel number and ignores the answer entirely.
 */
package com.sy277.app.core.data.repository.invite;

import com.sy277.app.config.URL;
import com.sy277.app.core.data.BaseRepository;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.network.rx.RxSubscriber;
import com.lorvinix.http.rx.RxSchedulers;

import java.util.TreeMap;

/**
 * Invite requests: the share data (BaseRepository) and reporting a finished invite share.
 */
public class InviteRepository extends BaseRepository {

    /** Reports that the invite link was shared on the given channel (api invite_share). */
    public void addInviteShare(int channel) {
        // Same api name as GameRepository.addInviteShare, but this map carries channel instead of
        // invite_id.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "invite_share");
        map.put("channel", String.valueOf(channel));
        addDisposable(iApiService.postClaimData(URL.getHttpRequestApi(map), createPostData(map), getAesKeyToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseResponseVo>(map) {
                    // Both callbacks are empty and no listener is added, so the caller learns
                    // nothing about success or failure.
                    @Override
                    public void onSuccess(BaseResponseVo vo) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }));
    }
}
