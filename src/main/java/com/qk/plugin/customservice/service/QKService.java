/*
 * Holds one web view for the whole process, built by init from the application context, that runs
 * the backend's chat page. QKCustomService and the service's own onCreate and onStartCommand all
 * reach it through static methods. connect loads chatUrl with the saved user's uid and product
 * code added as query parameters. The page then reports through the QKCS interface, and JsBridge
 * turns each report into a broadcast limited to this package. connectState is shared between
 * connect and the page's reports, and getConnectState reads it.
 */
package com.qk.plugin.customservice.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.customview.ScrollWebView;

/**
 * Keeps the connection to the chat backend: one web view (kept across chat pages) that loads the
 * backend's chat page, which sends and receives the messages. The page reports back through the
 * "QKCS" script interface; each report is broadcast to the open chat page (QK_CS_JS_* actions).
 */
public class QKService extends Service {

    public static final int Connecting = 1;
    public static final int ConnectSuccess = 2;
    public static final int ConnectBreak = 3;

    /** The chat backend's page; set before the chat is used (a setting, e.g. by a test). */
    public static String chatUrl = "";
    /** The backend's page showing the user's details to himself. */
    public static String userDetailUrl = "";

    /**
     * Static and built on the application context so the page and its connection outlive every
     * chat activity; it stays null until the first init.
     */
    @SuppressLint("StaticFieldLeak")
    private static ScrollWebView webView;
    /**
     * Remains ConnectBreak while chatUrl is empty, so each onStartCommand tries connect again.
     */
    private static int connectState = ConnectBreak;

    /** Builds the web view once and connects. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static synchronized void init(Context context) {
        // Only the first call builds anything; later calls, such as from showCustomService, leave
        // the existing page and its connection as they are.
        if (webView != null) return;
        Context app = context.getApplicationContext();
        webView = new ScrollWebView(app);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsBridge(app), "QKCS");
        connect();
    }

    /** Loads the chat page for the saved user; without a chat page the state is "broken". */
    public static void connect() {
        if (webView == null) return;
        if (TextUtils.isEmpty(chatUrl)) {
            connectState = ConnectBreak;
            return;
        }
        connectState = Connecting;
        CustomServiceBean bean = CustomServiceBean.getFromSharedPreferences(webView.getContext());
        // Uses & when chatUrl already has a query. For example, "chat?lang=en" becomes
        // "chat?lang=en&uid=42&product_code=7", while plain "chat" gets "?uid=42&product_code=7".
        String sep = chatUrl.contains("?") ? "&" : "?";
        // Both values are URI-encoded, so spaces or & in them stay inside their parameter.
        webView.loadUrl(chatUrl + sep + "uid=" + android.net.Uri.encode(String.valueOf(bean.getUid()))
                + "&product_code=" + android.net.Uri.encode(String.valueOf(bean.getProductCode())));
    }

    public static ScrollWebView getWebView() {
        return webView;
    }

    public static int getConnectState() {
        return connectState;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A running connection is not reloaded; only the broken state triggers connect.
        if (connectState == ConnectBreak) connect();
        // START_NOT_STICKY: the system does not recreate the service after killing it, and the
        // next launch starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** What the chat page calls. */
    static class JsBridge {
        private final Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * setPackage keeps the broadcast inside the host app. A null key sends the action with no
         * extra.
         */
        private void send(String action, String key, String value) {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            if (key != null) intent.putExtra(key, value);
            context.sendBroadcast(intent);
        }

        /** The saved user, as JSON, for the page to introduce him to the agent. */
        @JavascriptInterface
        public String getUserInfo() {
            return CustomServiceBean.getFromSharedPreferences(context).toJson().toString();
        }

        @JavascriptInterface
        public void connectStateChanged(String state) {
            try {
                // The page's number replaces connectState directly; text that is not a number is
                // dropped without any broadcast.
                connectState = Integer.parseInt(state);
            } catch (NumberFormatException e) {
                return;
            }
            send("QK_CS_JS_CONNECT_STATE_CHANGED", "state", state);
        }

        @JavascriptInterface
        public void closeWindow(String msg) {
            send("QK_CS_JS_CLOSE_WINDOW", "msg", msg);
        }

        @JavascriptInterface
        public void openImage(String url) {
            send("QK_CS_JS_OPEN_IMAGE", "url", url);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            send("QK_CS_JS_OPEN_URL", "url", url);
        }

        /** A new message arrived while the user looked elsewhere. */
        @JavascriptInterface
        public void showClickHot() {
            send("QK_CS_JS_SHOW_CLICK_HOT", null, null);
        }
    }
}
