/*
 * Shows a link from the chat on its own page. onCreate loads the load_url extra into a web view
 * and sets the header to the title of each finished page. Back walks the page history first. When
 * none is left, or when the header's back button is pressed, exit returns RESULT_OK with the
 * current header text as msg and slides the page out to the right.
 */
package com.qk.plugin.customservice.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.qk.plugin.customservice.utils.QKResourceUtil;

/**
 * Opens a link from the chat (load_url) in its own page; leaving gives the chat back "msg" with
 * the page's title.
 */
public class OtherActivity extends Activity {

    private WebView webView;
    private TextView txtTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(QKResourceUtil.getLayoutId(this, "qk_cs_activity_other"));
        txtTitle = findViewById(QKResourceUtil.getID(this, "txt_other_title"));
        webView = findViewById(QKResourceUtil.getID(this, "wb_other"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                txtTitle.setText(view.getTitle());
            }
        });
        findViewById(QKResourceUtil.getID(this, "btn_other_back")).setOnClickListener(v -> exit());
        String url = getIntent().getStringExtra("load_url");
        // Without load_url the page stays blank, and exit returns whatever header text the layout
        // starts with.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    private void exit() {
        Intent data = new Intent();
        // msg is the visible header, that is, the title of the last finished page.
        data.putExtra("msg", txtTitle.getText() == null ? "" : txtTitle.getText().toString());
        setResult(RESULT_OK, data);
        finish();
        // Called after finish so the closing uses these animations instead of the default
        // transition.
        overridePendingTransition(QKResourceUtil.getAnimId(this, "qk_cs_remain"), QKResourceUtil.getAnimId(this, "qk_cs_out_from_right"));
    }
}
