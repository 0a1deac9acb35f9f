package com.qk.plugin.customservice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.qk.plugin.customservice.floatmenu.QKFloatMenu;
import com.qk.plugin.customservice.service.QKService;
import com.qk.plugin.customservice.view.ChatActivity;

/**
 * Entry of the customer-service chat plugin: launch connects to the chat backend in the
 * background, showCustomService opens the chat page; the host activities forward their
 * onResume/onStop/onDestroy so the plugin's floating button follows them.
 */
public class QKCustomService {
    private static QKCustomService instance;

    private boolean floatMenuEnabled;

    private Activity resumedActivity;

    public static synchronized QKCustomService getInstance() {
        if (instance == null) {
            instance = new QKCustomService();
        }
        return instance;
    }

    /** Saves the user and connects (QKService) without opening the chat page. */
    public void launch(Activity activity, CustomServiceBean bean) {
        if (activity == null) return;
        String savedUid = CustomServiceBean.getFromSharedPreferences(activity).getUid();
        if (bean != null) bean.saveToSharedPreferences(activity);
        if (bean != null && !TextUtils.equals(savedUid, bean.getUid())) QKService.connect(); // another user: load the chat page again for the new uid
        QKService.init(activity);
        activity.startService(new Intent(activity, QKService.class));
    }

    /** Saves the user, connects if needed and opens the chat page. */
    public void showCustomService(Activity activity, CustomServiceBean bean) {
        if (activity == null) return;
        String savedUid = CustomServiceBean.getFromSharedPreferences(activity).getUid();
        if (bean != null) bean.saveToSharedPreferences(activity);
        if (bean != null && !TextUtils.equals(savedUid, bean.getUid())) QKService.connect(); // another user: load the chat page again for the new uid
        QKService.init(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }

    /** Shows the floating service button over the host's screens from now on. */
    public void setFloatMenuEnabled(boolean enabled) {
        floatMenuEnabled = enabled;
        if (!enabled) QKFloatMenu.hide();
    }

    public void onResume(Activity activity) {
        resumedActivity = activity;
        if (floatMenuEnabled && !ChatActivity.isOpen()) {
            QKFloatMenu.show(activity);
        }
    }

    public void onStop(Activity activity) {
        if (activity == resumedActivity) {
            resumedActivity = null;
            QKFloatMenu.hide();
        }
    }

    public void onDestroy(Activity activity) {
        if (activity != null && activity.isTaskRoot()) {
            QKFloatMenu.destroy();
        }
    }
}
