/*
 * Shows the backend's user-detail page for the saved user. onCreate can tint the title bar with a
 * resource passed as currentColor, then loads QKService.userDetailUrl with the uid added as a
 * query parameter. Back, whether from the header button or the system, closes the page with the
 * slide-out animation.
 */
package com.qk.plugin.customservice.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.service.QKService;
import com.qk.plugin.customservice.utils.QKResourceUtil;

/**
 * The user's own details as the chat backend knows them (QKService.userDetailUrl).
 */
public class UserDetailActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(QKResourceUtil.getLayoutId(this, "qk_cs_activity_user_detail"));
        // currentColor carries a resource id, not a color value, because it goes to
        // setBackgroundResource. 0 means none and keeps the layout's own background.
        int color = getIntent().getIntExtra("currentColor", 0);
        if (color != 0) {
            findViewById(QKResourceUtil.getID(this, "rl_user_detail_title")).setBackgroundResource(color);
        }
        findViewById(QKResourceUtil.getID(this, "btn_user_detail_back")).setOnClickListener(v -> onBackPressed());
        WebView webView = findViewById(QKResourceUtil.getID(this, "wb_user_detail"));
        webView.getSettings().setJavaScriptEnabled(true);
        // With no detail URL set, the web view stays empty.
        if (!TextUtils.isEmpty(QKService.userDetailUrl)) {
            CustomServiceBean bean = CustomServiceBean.getFromSharedPreferences(this);
            // Uses & when the URL already has a query, for example "detail?x=1&uid=42", and
            // otherwise "?uid=42".
            String sep = QKService.userDetailUrl.contains("?") ? "&" : "?";
            webView.loadUrl(QKService.userDetailUrl + sep + "uid=" + android.net.Uri.encode(String.valueOf(bean.getUid())));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so the slide-out replaces the
        // default exit transition.
        overridePendingTransition(QKResourceUtil.getAnimId(this, "qk_cs_remain"), QKResourceUtil.getAnimId(this, "qk_cs_out_from_right"));
    }
}
