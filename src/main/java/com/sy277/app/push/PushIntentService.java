/*
 * Receives callbacks from the push SDK's intent service. It saves the client id to MMKV and turns
 * each arrived notification into a stored MessageVo plus an EventBus MessageEvent.
 */
package com.sy277.app.push;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;
import com.sy277.app.db.table.message.MessageDbHelper;
import com.sy277.app.db.table.message.MessageVo;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Push events: keeps the push client id (sent with every request as client_id); a pushed message is
 * stored unread and announced with a MessageEvent, so the unread badges recount.
 */
public class PushIntentService extends GTIntentService {
    public static final String PUSH_CLIENT_ID = "PUSH_CLIENT_ID";

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // An empty id is ignored, so the last stored one stays.
        if (!TextUtils.isEmpty(clientid)) {
            MMKV.defaultMMKV().encode(PUSH_CLIENT_ID, clientid);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        MessageVo vo = new MessageVo();
        vo.message_title = msg.getTitle();
        vo.message_content = msg.getContent();
        // message_time is in seconds, not milliseconds.
        vo.message_time = System.currentTimeMillis() / 1000;
        UserInfoModel model = UserInfoModel.Companion.getInstance();
        // uid is 0 when no user is logged in.
        vo.uid = model.getUserInfo() == null ? 0 : model.getUserInfo().getUid();
        MessageDbHelper.getInstance().saveMessageVo(vo);
        // The message is saved before the event is posted, so a recount triggered by the event
        // runs after the save call.
        EventBus.getDefault().post(new MessageEvent(msg.getTitle(), msg.getContent()));
    }
}
