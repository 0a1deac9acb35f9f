/*
 * Opens web pages in BrowserFragment. Callers use newInstance, which writes the url, the H5 flag,
 * the game name and the game id to the default MMKV and then starts this activity. The fragment
 * therefore reads the values of the most recent call rather than intent extras. toService maps an
 * agreement type to a url from AppBuildConfig and goes through the same path.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.tencent.mmkv.MMKV;

/**
 * In-app browser: hosts BrowserFragment, which reads the page to open from the BROWSER_* MMKV
 * keys written here.
 */
public class BrowserActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_holder;
    }

    @Override
    protected Object getStateEventKey() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        // On recreation the restored fragment is kept; without this check a second BrowserFragment
        // would be loaded on top of it.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.content, new BrowserFragment());
        }
    }

    public static void newInstance(Context context, String url) {
        newInstance(context, url, false, "", "");
    }

    /** Opens url; isH5 shows it as a full-screen H5 game (gameName, gameId for its bridge). */
    public static void newInstance(Context context, String url, boolean isH5, String gameName, String gameId) {
        // A null context or an empty url returns without writing anything or starting the
        // activity.
        if (context == null || TextUtils.isEmpty(url)) return;
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("BROWSER_URL", url);
        kv.encode("BROWSER_IS_H5_GAME", isH5);
        // Null names and ids are stored as empty strings, so the reader never gets null back for
        // them.
        kv.encode("BROWSER_GAME_NAME", gameName == null ? "" : gameName);
        kv.encode("BROWSER_GAME_ID", gameId == null ? "" : gameId);
        Intent intent = new Intent(context, BrowserActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens an agreement page: 1 privacy policy, 2 user agreement, 3 service terms, 4 third-party
     * SDK list.
     */
    public static void toService(Context context, int type) {
        String url;
        switch (type) {
            case 1:
                url = AppBuildConfig.INSTANCE.getPrivacyPolicy();
                break;
            case 2:
                url = AppBuildConfig.INSTANCE.getUserAgreement();
                break;
            case 4:
                url = AppBuildConfig.INSTANCE.getSdkManifest();
                break;
            // Type 3 and any unknown type, for example 0 or 7, open the service terms.
            default:
                url = AppBuildConfig.INSTANCE.getServerPolicy();
                break;
        }
        newInstance(context, url);
    }
}
