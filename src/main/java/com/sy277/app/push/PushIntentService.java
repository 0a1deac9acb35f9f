package com.sy277.app.push;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.tencent.mmkv.MMKV;

/**
 * Push events: keeps the push client id (sent with every request as client_id).
 */
public class PushIntentService extends GTIntentService {
    public static final String PUSH_CLIENT_ID = "PUSH_CLIENT_ID";

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        if (!TextUtils.isEmpty(clientid)) {
            MMKV.defaultMMKV().encode(PUSH_CLIENT_ID, clientid);
        }
    }
}
