/*
 * Runs the splash screen: it gates startup on a privacy consent flag stored in MMKV, then chooses
 * between the normal main screen and an audit screen. After consent, goOnInit starts third-party
 * setup and nextStep branches: debugAudit goes straight to the audit screen, audit checks a cached
 * MMKV flag or a market-init request, and otherwise goMain waits two seconds before startApp.
 * startApp requests splash and ad data and arms a ten-second fallback to startMainActivity. A
 * splash response loads the image, then starts a four-second skippable countdown. The
 * startMainActivity overloads cancel pending timers first and forward the launch intent's extras,
 * while subclasses supply the image, views and audit targets.
 */
package com.sy277.app.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.config.AppConfig
import com.sy277.app.config.AppStatusManager
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.data.model.splash.MarketInitVo
import com.sy277.app.core.data.model.splash.SplashVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ScreenUtil
import com.sy277.app.core.tool.utilcode.ScreenUtils
import com.sy277.app.core.ui.receiver.NetStateReceiver
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.main.MainActivity
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.core.vm.splash.SplashViewModel
import com.sy277.app.widget.CountDownTimerCopyFromAPI26
import com.sy277.app1.PrivacyDialogHelper
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v23.CanExitPrivacyDialog
import com.sy277.v33.utils.DeviceUtils
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import lib.mvvm.R

abstract class BaseSplashActivity : BaseActivity<SplashViewModel>() {
    /**
     * Main-looper handler shared by the two-second delays and the ten-second fallback; onDestroy
     * clears everything posted to it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Held as a single instance so cancelAll can remove exactly this fallback by reference.
     */
    private val mainRunnable = Runnable { startMainActivity() }

    override fun getStateEventKey(): Any {
        return Constants.EVENT_KEY_SPLASH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already present for anything the base onCreate runs;
        // onNewIntent may replace it later.
        targetIntent = intent
        isFromSDK = targetIntent?.getBooleanExtra("isFromSDK", isFromSDK) ?: false
        AppStatusManager.getInstance().setAppStatus(1)
        super.onCreate(savedInstanceState)
        // Logs the milliseconds elapsed since AppConfig.TIME_STAMP.
        Logger.e("App ：" + (System.currentTimeMillis() - AppConfig.TIME_STAMP) + "ms")
    }

    /**
     * Fires a game-list request through a fresh BtGameViewModel; the result is not read here.
     */
    private fun cacheRecommendData() {
        val viewModel = BtGameViewModel(BaseApp.mInstance)
        viewModel.getNoNeedSplitApkGameList()
    }

    private var targetIntent: Intent? = null
    /**
     * A relaunch while the splash is alive replaces the intent whose extras get forwarded to
     * MainActivity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        targetIntent = intent
    }

    private var isFromSDK = false
    override fun getS(resId: Int): String {
        return resources.getString(resId)
    }

    public override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        showSuccess()
        if (mViewModel == null) {
            mViewModel = SplashViewModel(BaseApp.mInstance)
        }
        bindView()
        // Defaults to false, so a first launch always shows one of the consent dialogs before any
        // initialization.
        val permitDialog: Boolean = MMKV.defaultMMKV().decodeBool(
            "DIALOG_USER_PRIVACY_POLICY",
            false
        )
        if (!permitDialog) {
            runOnUiThread {
                // For APP_UPDATE_ID "7" the exit-capable dialog is used; it saves consent only
                // when the user chooses to continue, and declining leaves initialization
                // unstarted.
                if (AppBuildConfig.APP_UPDATE_ID != "7") {
                    PrivacyDialogHelper().showPrivacyDialog(this@BaseSplashActivity) {
                        goOnInit()
                    }
                } else {
                    val dialog = CanExitPrivacyDialog(this@BaseSplashActivity,
                        object : CanExitPrivacyDialog.ExitOrUseListener {
                            override fun onAction(isGoOnUse: Boolean) {
                                if (isGoOnUse) {
                                    MMKV.defaultMMKV().encode(
                                        "DIALOG_USER_PRIVACY_POLICY",
                                        true
                                    )
                                    goOnInit()
                                }
                            }

                            override fun onClick(isPrivacy: Boolean) {
                                if (isPrivacy) {
                                    // Opens the service page with 1 for the privacy link and 2 for
                                    // the other link.
                                    BrowserActivity.toService(this@BaseSplashActivity, 1)
                                } else {
                                    BrowserActivity.toService(this@BaseSplashActivity, 2)
                                }
                            }
                        })
                    dialog.show()
                }
            }
        } else {
            goOnInit()
        }
    }

    /**
     * Must only run after consent: it flags NetStateReceiver, starts third-party SDKs, runs
     * DeviceUtils.init on the IO dispatcher to keep it off the UI thread, then reveals flSplash
     * and routes onward.
     */
    private fun goOnInit() {
        cacheRecommendData()
        NetStateReceiver.isAgreePrivacy = true
        BaseApp.mInstance.doThirdPrivacyInit()
        AnalyticsHelper.onPrivacy(1)
        GlobalScope.launch(Dispatchers.IO) {
            DeviceUtils.init()
        }
        flSplash.visibility = View.VISIBLE
        nextStep()
    }

    open fun nextStep() {
        // debugAudit is checked first, so it overrides audit and skips any network decision.
        if (debugAudit) {
            goAuditMain(emptyList())
            return
        }
        if (audit) {
            marketInit()
        } else {
            goMain()
        }
    }

    fun goMain() {
        waitDomain()
    }

    fun bindView() {
        setSplashImage()
    }

    /**
     * Scales the drawable to screen width while keeping its aspect ratio; for example a 1080x1920
     * drawable on a 720-wide screen gets height 1920*720/1080 = 1280, with the multiplication done
     * first so integer division keeps precision.
     */
    private fun setSplashImage() {
        val imageView = ImageView(this)
        val drawable = ContextCompat.getDrawable(this, imageResId) ?: return
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        val screenWidth = ScreenUtils.getScreenWidth(this)
        //缩放后高度
        val scaleHeight = height * screenWidth / width
        //更改控件宽高
        val layoutParams = FrameLayout.LayoutParams(screenWidth, scaleHeight)
        imageView.layoutParams = layoutParams
        //设置图片
        imageView.setImageDrawable(drawable)
    }

    private fun waitDomain() {
        // Fixed two-second pause before the splash and ad requests start.
        mHandler.postDelayed({
            startApp()
        }, 2000)
    }

    private fun startApp() {
        // Marks the normal, non-audit path; both audit routes write true instead.
        MMKV.defaultMMKV().encode("IS_STORE_APP", false)
        getNetworkData()
        adInit()
        // Fallback so MainActivity still opens if splash data never arrives; cancelAll removes it
        // once any other route leaves.
        mHandler.postDelayed(mainRunnable, 10000)
    }

    /**
     * Platform name sent with the ad-control request; subclasses can override it.
     */
    open var adPlatform: String = "official"
    private fun adInit() {
        mViewModel.getAdControl(adPlatform)
        // Only builds with APP_UPDATE_ID "30" send the second ad request, keyed by the application
        // id.
        if (AppBuildConfig.APP_UPDATE_ID == "30") {
            mViewModel.getAdControl1(AppBuildConfig.APPLICATION_ID)
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        // Null splash responses are dropped here, so showSplash only sees real payloads.
        registerObserver(Constants.EVENT_KEY_SPLASH_DATA, SplashVo.SplashBeanVo::class.java)
            .observe(this) { splashBeanVo ->
                if (splashBeanVo != null) {
                    showSplash(splashBeanVo)
                }
            }
    }

    /**
     * Stops the fallback and both timers, but not other runnables posted to mHandler.
     */
    private fun cancelAll() {
        mHandler.removeCallbacks(mainRunnable)
        cancelCountDown1()
        cancelCountDown2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including the two-second
        // delayed launches.
        mHandler.removeCallbacksAndMessages(null)
        cancelCountDown1()
        cancelCountDown2()
    }

    override fun finish() {
        // The timer, skip tap and fallback can all reach finish; this keeps a second call from
        // re-entering it.
        if (!isFinishing) {
            super.finish()
        }
    }

    private var mTvCountDown: TextView? = null
    fun setCountDown() {
        // countDown dereferences this view with !!, so the layout must contain countDownTextId
        // before this runs.
        mTvCountDown = findViewById(countDownTextId)
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#70000000"))
        drawable.cornerRadius = (30 * ScreenUtil.getScreenDensity(this)).toFloat()
        mTvCountDown?.background = drawable
        mTvCountDown?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        val countTime: Long = 4000
        // Shows "4s" immediately, before the first tick arrives a second later.
        countDown(countTime)
        countDownTimer = object : CountDownTimerCopyFromAPI26(countTime, 1000) {
            override fun onTick(millUntilFinished: Long) {
                countDown(millUntilFinished)
            }

            override fun onFinish() {
                startMainActivity()
            }
        }
        countDownTimer!!.start()
        mTvCountDown?.setOnClickListener {
            // Disabled on the first tap so a double tap cannot launch MainActivity twice.
            mTvCountDown?.isEnabled = false
            startMainActivity()
        }
    }

    private var countDownTimer: CountDownTimerCopyFromAPI26? = null
    fun cancelCountDown1() {
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        }
    }

    fun startMainActivity() {
        // Cancels first so the fallback or a timer cannot open a second MainActivity after this
        // one.
        cancelAll()
        val intent = Intent(this, MainActivity::class.java)
        if (null != targetIntent) {
            Logger.d("SDK_TAG:SplashActivity---------json:" + targetIntent!!.getStringExtra("json"))
            intent.putExtras(targetIntent!!)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Used for splash clicks: the caller's extras such as "splash_jump" stay, and targetIntent
     * extras are merged on top, overwriting equal keys.
     */
    fun startMainActivity(intent: Intent) {
        cancelAll()
        intent.setClass(this, MainActivity::class.java)
        if (null != targetIntent) {
            Logger.d(
                "SDK_TAG",
                "SplashActivity---------json:" + targetIntent!!.getStringExtra("json")
            )
            intent.putExtras(targetIntent!!)
        }
        startActivity(intent)
        finish()
    }

    fun countDown(millLeft: Long) {
        // Whole seconds are truncated; millLeft 2500 shows "2s" after the skip label.
        mTvCountDown!!.text = getString(com.sy277.app.R.string.tiaoguokong) + millLeft / 1000 + "s"
    }

    open fun getNetworkData() {
        if (mViewModel != null) {
            mViewModel.getNetWorkData()
        }
    }

    /**
     * Waits mSplashTime ms, then loads the pic with Glide; setCountDown runs even when data is
     * null or no image view is provided.
     */
    private fun showSplash(splashBeanVo: SplashVo.SplashBeanVo?) {
        if (null == splashBeanVo) return
        if (!splashBeanVo.isStateOK) return
        val splashInfo = splashBeanVo.data
        countDownTimer2 = object : CountDownTimer(mSplashTime.toLong(), 1000) {
            override fun onTick(millUntilFinished: Long) {}
            override fun onFinish() {
                if (splashInfo != null) {
                    val splashImage = splashImage
                    if (splashImage != null) {
                        Glide.with(this@BaseSplashActivity)
                            .load(splashInfo.pic)
                            .into(splashImage)

                        splashImage.setOnClickListener(View.OnClickListener {
                            // Empty or "no_jump" page types make the image inert; otherwise the
                            // serialized splash info travels as "splash_jump".
                            if (TextUtils.isEmpty(splashInfo.page_type) || "no_jump" == splashInfo.page_type) {
                                return@OnClickListener
                            }
                            cancelCountDown1()
                            val i = Intent()
                            i.putExtra("splash_jump", Gson().toJson(splashInfo))
                            startMainActivity(i)
                        })
                    }
                }
                setCountDown()
            }
        }.start()
    }

    abstract val imageResId: Int
    abstract val splashImage: ImageView?
    abstract val flSplash: View

    private var countDownTimer2: CountDownTimer? = null
    private fun cancelCountDown2() {
        if (countDownTimer2 != null) {
            countDownTimer2!!.cancel()
        }
    }

    abstract val countDownTextId: Int
    /**
     * Starts at 0 and is not assigned anywhere else in this class.
     */
    private var mSplashTime = 0

    //--------↓↓↓↓获取应用开屏信息，判断该走那个主页 开始↓↓↓↓--------//
    open var audit = false
    open var debugAudit = false
    /**
     * MMKV key caching market status 1, so later launches skip the market-init request and go
     * straight to goMain.
     */
    private val spMarketInit = "SP_MARKET_INIT"

    private fun marketInit() {
        val flag = MMKV.defaultMMKV().decodeInt(spMarketInit, 0)
        if (flag == 1) {
            goMain()
        } else {
            getMarketInit()
        }
    }

    fun chooseGoMain(status: Int, indexModuleList: List<String>?) {
        // Status 0 opens the audit screen and 1 is cached before goMain; any other status takes no
        // action here.
        when (status) {
            0 -> goAuditMain(indexModuleList ?: ArrayList())
            1 -> {
                MMKV.defaultMMKV().encode(spMarketInit, status)
                goMain()
            }
        }
    }

    fun goCustomAuditMain() {
        // Marks store mode, then opens getCustomAuditClass after the same two-second delay as the
        // other routes.
        MMKV.defaultMMKV().encode("IS_STORE_APP", true)
        mHandler.postDelayed({
            val intent = Intent(this@BaseSplashActivity, getCustomAuditClass())
            startActivity(intent)
            finish()
        }, 2000)
    }

    open fun getAuditClass(): Class<*> {
        return MainActivity::class.java
    }

    open fun getCustomAuditClass(): Class<*> {
        return MainActivity::class.java
    }


    //审核页显示方法
    private fun goAuditMain(x: List<String>?) {
        // A null list returns without navigating anywhere.
        x ?: return
        MMKV.defaultMMKV().encode("IS_STORE_APP", true)
        mHandler.postDelayed({
            val mIndexModule = arrayOfNulls<String>(x.size)
            for (i in x.indices) {
                mIndexModule[i] = x[i]
            }

            val intent = Intent(this@BaseSplashActivity, getAuditClass())
            startActivity(intent)
            finish()
        }, 2000)
    }

    private fun getMarketInit() {
        if (null != mViewModel) {
            // auditApi picks the request; values other than 0 or 1 make no request and leave the
            // splash waiting.
            if (auditApi == 0) {
                mViewModel.get277MarketInit(object : OnBaseCallback<MarketInitVo>() {
                    override fun onSuccess(data: MarketInitVo?) {
                        if (data != null && data.isStateOK) {
                            val marketInitBean = data.data
                            if (marketInitBean != null) {
                                chooseGoMain(
                                    marketInitBean.status,
                                    marketInitBean.index_module
                                )
                                return
                            }
                        }
                        // An empty or non-OK response is treated as a failure and falls through to
                        // the audit default.
                        onFailure("")
                    }

                    override fun onFailure(message: String) {
                        super.onFailure(message)
                        val index = ArrayList(
                            listOf(
                                "3",
                                "4",
                                "5",
                                "6"
                            )
                        ) // 根据需要进行修改
                        // On failure the audit screen opens with modules "3" to "6".
                        chooseGoMain(0, index)
                    }
                })
            } else if (auditApi == 1) {
                mViewModel.getCustomMarketInit(
                    "$auditUrl&channel=${AppBuildConfig.CHANNEL_ID}",
                    object : OnBaseCallback<BaseResponseVo<String>>() {
                        override fun onSuccess(data: BaseResponseVo<String>) {
                            if (data.isStateOK) {
                                // Data "1" means the normal main path; any other value opens the
                                // custom audit screen, and a non-OK response does nothing.
                                if (data.data == "1") {
                                    goMain()
                                } else {
                                    goCustomAuditMain()
                                }
                            }
                        }

                        override fun onFailure(message: String) {
                            super.onFailure(message)
                            goCustomAuditMain()
                        }
                    })
            }
        }

    }

    //--------↑↑↑↑获取应用开屏信息，判断该走那个主页 进行中↑↑↑↑--------//

    /**
     * 0: original ad audit api
     * 1: custom audit api
     */
    open var auditApi = 1

    /**
     * Copies the companion AUDIT_URL when the instance is constructed, so later writes to
     * AUDIT_URL affect only new instances.
     */
    open val auditUrl = AUDIT_URL

    companion object {
        /** The channel audit address: a setting. */
        @JvmField
        var AUDIT_URL = "https://d1.channel-api.example/api/channel/api.php?api=read"
    }
}
