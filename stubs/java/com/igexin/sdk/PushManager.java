// Stand-in for the unserved Getui push SDK (com.igexin.sdk): no push server; a local client id is handed to the app,
// and a test can hand it a notification message (deliverNotification).
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTNotificationMessage;

import java.util.UUID;

/**
 * Push entry point. There is no push server: initialize() makes (once, then keeps) a local client id,
 * and the registered intent service is told its process id, the client id and that it is online.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";

    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        this.context = context.getApplicationContext();
        SharedPreferences sp = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        clientId = sp.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", clientId).apply();
        }
        deliver();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        if (this.context == null) this.context = context.getApplicationContext();
        intentService = service;
        deliver();
    }

    public void setPrivacyPolicyStrategy(Context context, boolean agreed) {
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public boolean isPushTurnedOn(Context context) {
        // True once initialize() has made an id; no push service is asked.
        return clientId != null;
    }

    /** What the push server would do: hands the registered intent service a notification message. */
    public void deliverNotification(String title, String content) {
        final Class<? extends GTIntentService> service = intentService;
        final Context ctx = context;
        if (service == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Only the callback runs, on a new service instance, and unlike the SDK no
                // notification is shown to the user.
                service.getDeclaredConstructor().newInstance().onNotificationMessageArrived(ctx, new GTNotificationMessage(title, content));
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        });
    }

    private void deliver() {
        final Class<? extends GTIntentService> service = intentService;
        final String cid = clientId;
        final Context ctx = context;
        if (service == null || cid == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                GTIntentService s = service.getDeclaredConstructor().newInstance();
                s.onReceiveServicePid(ctx, Process.myPid());
                s.onReceiveClientId(ctx, cid);
                s.onReceiveOnlineState(ctx, true);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        });
    }
}
