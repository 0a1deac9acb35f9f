/*
 * Hosts a WebView that opens a URL passed in through newInstance's arguments. After the binding is
 * inflated, onViewCreated configures the WebView, registers a JavaScript interface and loads the
 * URL, adding a Referer header for tenpay pages. MyWebViewClient repeats that header rule when the
 * page navigates and sends other non-http schemes to external apps. Downloads are handed to the
 * system the same way. Back presses walk the WebView history first. Resume, pause and destroy are
 * forwarded to the WebView, and the page reloads on every resume.
 */
package com.sy277.v26.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sy277.app.core.view.browser.NewJavaScriptInterface
import com.sy277.app.databinding.FragmentUrlBinding
import java.util.HashMap
import me.yokeyword.fragmentation.SupportFragment

class UrlPageFragment : SupportFragment(){

    lateinit var vb: FragmentUrlBinding
    private var url: String? = null
    private var ajsi: NewJavaScriptInterface? = null
    /**
     * Sent as the Referer on tenpay loads, both on the first load and in shouldOverrideUrlLoading.
     */
    private val referer = "https://pay.games-portal.example"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exception during WebView setup is printed instead of crashing the app, which leaves
        // the page blank.
        try {
            doInitOnCreate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentUrlBinding.inflate(inflater)
        return vb.root
    }

    private fun doInitOnCreate() {
        initViews()
    }

    private fun initViews() {
        initWebView()
    }

    /**
     * Has no overrides, so it keeps the default chrome behaviour.
     */
    private inner class GameWebChromeClient : WebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        /**
         * A missing "url" argument becomes an empty string, which is then passed to loadUrl.
         */
        url = arguments?.getString("url","") ?: ""
        vb.webView.isDrawingCacheEnabled = true
        vb.webView.webChromeClient = GameWebChromeClient()
        vb.webView.webViewClient = MyWebViewClient()
        vb.webView.setDownloadListener(MyWebViewDownLoadListener())
        vb.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        vb.webView.settings.useWideViewPort = true
        vb.webView.settings.loadWithOverviewMode = true
        vb.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        vb.webView.settings.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            allowContentAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            savePassword = false // 禁用保存密码
            saveFormData = false // 禁用保存表单
            // safeBrowsingEnabled exists only from API 26 onward, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = false
            }
        }

        ajsi = NewJavaScriptInterface(this, _mActivity, vb.webView)
        /**
         * The interface is registered under the name returned by getInterface(). ajsi was assigned
         * on the line above, so the "!!" always succeeds here.
         */
        vb.webView.addJavascriptInterface(ajsi!!, ajsi?.getInterface() ?: "")
        // WeChat Pay pages need a Referer header
        if (url?.contains("https://wx.tenpay.com") == true){
            val extraHeaders: MutableMap<String, String> = HashMap()
            extraHeaders["Referer"] = referer
            vb.webView.loadUrl(url?:"",extraHeaders)
        }else{
            vb.webView.loadUrl(url ?: "")
            Log.e("web", url ?: "url is null.")
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back first steps through the page history. Only when that history is empty does the
        // fragment handle the press itself.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onResume() {
        vb.webView.onResume()
        // onResume runs after onViewCreated, so the first resume also reloads the page that
        // initWebView has just started loading. Later resumes, such as returning from an external
        // app, fetch the page again.
        vb.webView.reload()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.webView.destroy()
    }


    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, urls: String?): Boolean {
            try {
                val url = urls ?: ""
                if (url.contains("https://wx.tenpay.com")) {
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders["Referer"] = referer
                    view?.loadUrl(url, extraHeaders)
                    return true
                }
                // non-http schemes are handed to an external app
                if (!url.startsWith("http") && url.contains("://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, urls)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Every SSL error cancels the load, so pages with certificate problems are never
            // shown.
            handler?.cancel()
        }
    }

    private inner class MyWebViewDownLoadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            // The file is not downloaded inside the WebView. The URL is opened with ACTION_VIEW,
            // so another app handles it.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            this@UrlPageFragment.startActivity(intent)
        }
    }

    companion object {
        /**
         * Stores the URL under the "url" key, which initWebView reads back.
         */
        fun newInstance(url: String): UrlPageFragment {
            val args = Bundle()
            args.putString("url", url)
            val fm: UrlPageFragment = UrlPageFragment()
            fm.arguments = args
            return fm
        }
    }


}
