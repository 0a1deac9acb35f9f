/*
 * Shows a web page in a WebView, taking its parameters from one-shot default MMKV keys that
 * doInitOnCreate reads and then deletes. initViews builds the final URL (login credentials, H5
 * scheme change), and initWebView configures the WebView and loads either cached HTML or that URL.
 * The inner clients drive the progress bar and title, send non-http links and downloads to outside
 * apps, and fall back to the store page when an app is missing. Back presses step through WebView
 * history before popping, and pop lets a FragmentHolderActivity host decide whether to close.
 */
package com.sy277.app.core.view.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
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
import android.widget.Toast
import com.sy277.app.R
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.FragmentBrowserBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.cache.ACache
import com.tencent.mmkv.MMKV
import me.yokeyword.fragmentation.SupportFragment

class BrowserFragment : SupportFragment() {
    /**
     * Bound in onViewCreated, so every method touching vb, including the lifecycle overrides,
     * needs that to have run first.
     */
    lateinit var vb: FragmentBrowserBinding
    var mRootView: View? = null

    /**
     * 请求URL
     */
    lateinit var url: String

    /**
     * Becomes true only when the initial URL contains the payment host; a later external-app
     * hand-off then finishes the whole activity instead of popping this fragment.
     */
    private var canClose = false

    /**
     * 是否是H5手游页面
     */
    private var isH5 = false

    /**
     * H5手游--游戏Id
     */
    private lateinit var gameId: String

    /**
     * H5手游--游戏名称
     */
    private lateinit var gameName: String

    /**
     * 是否隐藏图片
     */
    var isNoPic = false

    /**
     * 是否打开网页版商店
     */
    var isStoreUrl = false

    /**
     * Created in initWebView; setH5FullScreen runs afterwards so setGameid reaches a live
     * instance.
     */
    private var jsInterface: NewJavaScriptInterface? = null
    /**
     * Sent as the Referer header whenever a payment-host URL is loaded.
     */
    private var referer = "https://pay.vendor.example"
    var mLayoutResId: Int = R.layout.fragment_browser
    var isGash = false
    /**
     * The value "gash" switches loading to HTML cached in ACache under "gash" instead of url.
     */
    lateinit var gash: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb = FragmentBrowserBinding.bind(view)
        try {
            // Any exception here is only printed, so a failure leaves the page partly set up
            // instead of crashing.
            doInitOnCreate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the layout params on the XML root are not applied; the
        // layout must hold the views FragmentBrowserBinding binds.
        mRootView = inflater.inflate(mLayoutResId, null, false)
        return mRootView
    }

    fun doInitOnCreate() {
        url = MMKV.defaultMMKV().decodeString("BROWSER_URL", "") ?: ""
        isH5 = MMKV.defaultMMKV().decodeBool("BROWSER_IS_H5_GAME", false)
        isNoPic = MMKV.defaultMMKV().decodeBool("BROWSER_NO_PIC", false)
        gameName = MMKV.defaultMMKV().decodeString("BROWSER_GAME_NAME", "") ?: ""
        gameId = MMKV.defaultMMKV().decodeString("BROWSER_GAME_ID", "") ?: ""
        gash = MMKV.defaultMMKV().decodeString("BROWSER_GASH", "") ?: ""
        isStoreUrl = MMKV.defaultMMKV().decodeBool("BROWSER_STORE", false)
        // The keys are removed right after reading, so a second fragment created without fresh
        // writes gets the defaults (empty url) and pops itself.
        MMKV.defaultMMKV().removeValuesForKeys(
            arrayOf(
                "BROWSER_URL",
                "BROWSER_IS_H5_GAME",
                "BROWSER_GAME_NAME",
                "BROWSER_GAME_ID",
                "BROWSER_STORE",
                "BROWSER_GASH",
                "BROWSER_NO_PIC"
            )
        )
        // The cached-HTML mode wins over an empty url; otherwise an empty url pops at once and
        // skips all view setup.
        if (gash == "gash") {
            isGash = true
        } else if (TextUtils.isEmpty(url)) {
            pop()
            return
        }

        initViews()
        setH5FullScreen()
    }

    /**
     * H5手游是否全屏展示
     */
    private fun setH5FullScreen() {
        if (isH5) {
            vb.llToolbar.visibility = View.GONE

            jsInterface?.setGameid(gameId)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initViews() {
        if (!isStoreUrl && UserInfoModel.getInstance().isLogined) {
            val userInfo = UserInfoModel.getInstance().userInfo
            val username = userInfo?.username ?: ""
            val token = userInfo?.token ?: ""
            url = if (url.contains("?")) {
                "$url&username=$username&token=$token"
            } else {
                "$url?username=$username&token=$token"
            }
        }

        if (isH5) {
            url = url.replace("https", "http")
            setTitle(gameName)
        }

        initWebView()

        vb.tvClosePage.setOnClickListener { pop() }
        vb.icActionbarBack.setOnClickListener { actionBack() }
    }

    private fun initWebView() {

        vb.apply {
            webView.isDrawingCacheEnabled = true
            // These clients are inner classes, so they read vb, canClose and referer from this
            // fragment.
            webView.webChromeClient = GameWebChromeClient()
            webView.webViewClient = MyWebViewClient()
            webView.setDownloadListener(MyWebViewDownLoadListener())
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.blockNetworkImage = isNoPic
            webSettings.allowContentAccess = true
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.savePassword = false
            webSettings.saveFormData = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The setter exists only from API 26, hence the version check.
                webSettings.safeBrowsingEnabled = false
            }

            jsInterface = NewJavaScriptInterface(this@BrowserFragment, _mActivity, webView)
            // The JavaScript object name comes from the interface itself; the "" fallback never
            // applies, because jsInterface was assigned on the line before.
            webView.addJavascriptInterface(
                jsInterface!!,
                jsInterface?.`interface` ?: ""
            )

            if (isGash) {
                val aCache = ACache.get(_mActivity)
                // The base URL is null, so relative links inside the cached HTML have nothing to
                // resolve against.
                webView.loadDataWithBaseURL(
                    null, aCache.getAsString("gash"), "text/html", "utf-8", null
                )
            } else {
                if (url.contains("https://wx.tenpay.com")) {
                    canClose = true
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = referer
                    webView.loadUrl(url, extraHeaders)
                } else
                    webView.loadUrl(url)
            }

        }

    }

    override fun onBackPressedSupport(): Boolean {
        // For H5 games the page's own backfatherpage() runs and the press then falls through to
        // the default handling; other pages always consume the press.
        if (isH5) {
            // 通知H5手游页面处理返回
            vb.webView.loadUrl("javascript:backfatherpage()")
        } else {
            actionBack()
            return true
        }
        return super.onBackPressedSupport()
    }

    private fun actionBack() {
        val url = vb.webView.url
        Log.e("VeGame", url ?: "none")
        if (vb.webView.canGoBack()) {
            // The close button appears once the user has gone back, letting them leave without
            // walking the whole history.
            vb.tvClosePage.visibility = View.VISIBLE
            vb.webView.goBack()
        } else
            pop()
    }

    override fun onResume() {
        vb.webView.onResume()
        // Every resume reloads the current page, including a return from an outside app after
        // payment.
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

    /*标题设置*/
    private fun setTitle(title: String) {
        vb.icActionbarTitle.text = title
    }

    override fun pop() {
        super.pop()
        val activity = _mActivity
        if (activity is FragmentHolderActivity) {
            // Runs after super.pop so the host activity checks its state once this fragment is
            // gone.
            activity.checkClose()
        }
    }

    /*WebChrome*/
    private inner class GameWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar shows while progress is below 100 and hides at exactly 100.
            if (newProgress < 100) {
                vb.progress.visibility = View.VISIBLE
                vb.progress.progress = (newProgress)
            }
            if (newProgress == 100) {
                vb.progress.visibility = View.GONE
            }

            super.onProgressChanged(view, newProgress)
        }

        /**
         * 接收页面标题
         * @param view WebView
         * @param title 页面标题
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)

            // Page titles overwrite the toolbar title, including the game name set for H5 pages.
            setTitle(title)
        }
    }

    /*WebViewClient*/
    private inner class MyWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, urls: String?): Boolean {
            val url = urls ?: ""
            // Only non-http(s) schemes are handled here; returning false lets the WebView load
            // http and https links itself. A non-http link containing the payment host stays in
            // the WebView with the Referer header.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                if (url.contains("https://wx.tenpay.com")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = referer
                    view?.loadUrl(url, extraHeaders)
                    return true
                }
                handleIntent(url)
                return true
            }
            return false
        }

        var _packageName: String? = null
        fun handleIntent(url: String) {
            try {
                if (url.startsWith("intent://")) {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, the link cannot name an explicit
                    // target, and resolution goes through intent filters that accept BROWSABLE.
                    intent.component = null
                    intent.selector = null
                    _packageName = intent.getPackage()
                    startActivity(intent)
                } else {
                    // Any other scheme opens through ACTION_VIEW. Afterwards the activity finishes
                    // if canClose is set; otherwise the fragment pops 200 ms later after removing
                    // BROWSER_URL.
                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    if (canClose) {
                        activity?.finish()
                    } else {
                        val handler = Handler()
                        handler.postDelayed({
                            MMKV.defaultMMKV().remove("BROWSER_URL")
                            pop()
                        }, 200)
                    }
                }
            } catch (e: Exception) {
                // Failures such as ActivityNotFoundException, when no app handles the link, end up
                // here.
                handleCatch(e)
            }
        }

        private fun handleCatch(ex: Exception) {
            // With a known package the user is sent to its store page; otherwise the exception
            // message is shown as a toast.
            if (!_packageName.isNullOrEmpty()) {
                toGooglePaly(_packageName ?: "")
            } else Toast.makeText(activity, ex.message, Toast.LENGTH_LONG)
                .show()
        }

        private fun toGooglePaly(packageName: String) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                )
                // Targets the store app directly; if it is not installed, the
                // ActivityNotFoundException branch opens the web details page instead.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (noPlay: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(intent)
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            super.onReceivedSslError(view, handler, error)
            // Every certificate error cancels the load, so such pages never render.
            handler?.cancel()
        }
    }

    /*WebView下载事件*/
    private inner class MyWebViewDownLoadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long,
        ) {
            // The WebView does not download anything itself; the URL goes to whatever app handles
            // ACTION_VIEW for it, and a missing handler throws here.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

    }

}
