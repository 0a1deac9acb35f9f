/*
 * Runs a cloud-game session in an activity: it loads the game record by the id in the launch
 * intent, passes it through login, real-name, minor and capacity checks, fetches temporary
 * credentials, and then starts VeGameEngine rendering into the layout's container. The checks run
 * in initCloudGame, and any of them may open a login or certification screen. When that screen
 * returns, onResume uses isToLogin and isToRealName, along with the companion flags, to either run
 * the checks again or finish. Once initConfig sets hasInit, onResume stops re-checking. A floating
 * control view handles exit, clarity switching and pinning a home-screen shortcut, and a launch
 * from that shortcut ends the whole process on finish.
 */
package com.sy277.v28.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.lifecycle.coroutineScope

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dratador.shortcut.core.Executor
import com.dratador.shortcut.core.Shortcut
import com.dratador.shortcut.core.ShortcutAction
import com.dratador.shortcut.core.setIcon
import com.dratador.shortcut.core.setIntent
import com.dratador.shortcut.setting.ShortcutPermission
import com.lorvinix.http.HttpHelper
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.config.AppStatusManager
import com.sy277.app.config.URL
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.databinding.DialogCloudGameExitBinding
import com.sy277.app.databinding.DsCreateShortcutBinding
import com.sy277.app.databinding.DsPermissionBinding
import com.sy277.app.db.DBUtils
import com.sy277.app.db.table.hisotry.HistoryDbHelper
import com.sy277.app.network.encrypt.Base64
import com.sy277.v27.external.RobotApi
import com.sy277.v28.model.STSBean
import com.sy277.v28.utils.HarmonyOsUtils
import com.sy277.v28.widget.CloudGameFloat
import com.sy277.v28.widget.DragLayout
import com.sy277.v30.cloud.model.CloudGameHelper
import com.sy277.v34.model.ApkInfoVo
import com.sy277.v34.ui.CloudQueueDialog
import com.tencent.mmkv.MMKV
import com.volcengine.androidcloud.common.model.StreamStats
import com.volcengine.cloudcore.common.mode.LocalStreamStats
import com.volcengine.cloudcore.common.mode.QueueInfo
import com.volcengine.cloudgame.GamePlayConfig
import com.volcengine.cloudgame.VeGameEngine
import com.volcengine.cloudphone.apiservice.IMessageChannel
import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply the layout, the orientation flag stored in history, and the activity class
 * that pinned shortcuts open. The engine reports player events here through
 * veGameEngine.start(config, this) and stream events through streamListener(this) in initConfig.
 */
abstract class HSCloudGameActivity : AppCompatActivity(), IGamePlayerListener,
    IStreamListener {
    /**
     * Loaded from DBUtils.apkInfoBox in onCreate before the layout is set; every later step reads
     * name, id, cloud, icon and cloud_loading from it.
     */
    internal lateinit var apkInfo: ApkInfoVo
    /**
     * Floating control found by R.id.cgf; it receives network delay values and triggers exit,
     * clarity switching and shortcut creation.
     */
    private var cgf: CloudGameFloat? = null
    private var tvProgress: TextView? = null
    private var ivBG: ImageView? = null
    private var ivAnimation: ImageView? = null
    private var bgFrame: FrameLayout? = null
    /**
     * Becomes true in initConfig just before credentials are fetched; from then on onResume no
     * longer re-runs the login and certification checks.
     */
    private var hasInit = false
    /**
     * One-shot guard so the loading views are hidden only once, however many times the stream
     * reports it started.
     */
    private var isHide = false
    /**
     * Read from the launch intent; when true, finish() also ends the process, and history is
     * updated rather than saved anew.
     */
    private var isShortCut = false

    /**
     * Set when the login screen is opened, so the next onResume knows to re-check login or finish.
     */
    private var isToLogin = false
    /**
     * Set when the certification screen is opened; onResume then re-checks certification, minor
     * status, or finishes.
     */
    private var isToRealName = false

    companion object {
        /**
         * Shared by all instances and kept across activity launches; nothing in this class assigns
         * these three, and onResume only reads them after a login or certification screen returns.
         */
        var loginResult = false
        var certificateResult = false
        var isChild = false

        //游戏类型
        private const val BUNDLE_GAME_TYPE = "game_type"

        //游戏ID
        const val BUNDLE_GAME_ID = "game_id"

        private const val BUNDLE_GAME_NAME = "gamename"

        //游戏ID
        private const val BUNDLE_CLOUD_GAME_ID = "gameid"

        //是否从快捷方式启动
        private const val BUNDLE_IS_CLOUD_GAME = "isShortcut"
    }

    /**
     * The view the engine draws the remote stream into, passed to
     * GamePlayConfig.Builder.container.
     */
    private var mContainer: ViewGroup? = null

    /**
     * Built once per start in initConfig and handed to veGameEngine.start.
     */
    private var mGamePlayConfig: GamePlayConfig? = null
    /**
     * The repeating auth-message loop from sendAuthMessage; cancelled on "auth" (before a new loop
     * starts), on "auth_ok", and in onDestroy.
     */
    private var job: Job? = null
    /**
     * Set first thing in finish() so onPodExit does not call finish a second time.
     */
    private var isFinish = false

    /**
     * Layout resource passed to setContentView; initView expects views with ids container, iv, tv,
     * ivAnimation, frame, cgf and drag in it.
     */
    abstract fun initLayout(): Int

    /**
     * Passed to apkInfo.toHistory when the played game is recorded.
     */
    abstract fun getOrientation(): Boolean

    /**
     * Target activity of the pinned shortcut intent, which carries the game id and isShortcut=true
     * back into onCreate.
     */
    abstract fun getJumpClass(): Class<*>
    /**
     * Session id built in initConfig and attached to every error report; empty until then.
     */
    private var cloudRoundId = ""
    /**
     * Filled from reservedId in onPlaySuccess; error reports sent before that carry an empty
     * value.
     */
    private var cloudServerId = ""
    /**
     * The order matters: the engine reference is needed by finish(), isShortCut must be read
     * before the id checks, and views must exist before initCloudGame writes progress text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppStatusManager.getInstance().appStatus = 1
        super.onCreate(savedInstanceState)
        /// 获取接口
        veGameEngine = VeGameEngine.getInstance()
        //获取状态
        val engineStatus = veGameEngine.status
        if (Utils.getApp() == null) {
            Utils.init(application)
        }
        // prepare is only called when the engine reports status 1; other values skip it.
        if (engineStatus == 1) {
            veGameEngine.prepare(application)
        }
        VeGameEngine.setDebug(false)
        // Done before setContentView so the window is already full screen and under the display
        // cutout when the layout is inflated.
        adaptScreen()
        // Read before validation, so a shortcut launch with a bad id also ends the process through
        // the overridden finish().
        isShortCut = intent.getBooleanExtra(BUNDLE_IS_CLOUD_GAME, false)

        // A missing extra yields -1 and fails this check, as does any negative id.
        val game_id = intent.getIntExtra(BUNDLE_GAME_ID, -1)
        if (game_id < 0) {
            println("enter cloud3 : $game_id")
            ToastT.error("数据错误,请重新从详情页进入.")
            finish()
            return
        }
        // The id is widened to Long for the lookup; a game no longer in the local database also
        // aborts the launch.
        val findVoById = DBUtils.apkInfoBox.get(game_id.toLong())
        if (findVoById == null) {
            println("enter cloud4 : db is null")
            ToastT.error("数据错误,请重新从详情页进入.")
            finish()
            return
        }
        this.apkInfo = findVoById
        // initView runs before initCloudGame because the check flow writes to tvProgress and
        // initConfig hands mContainer to the engine.
        setContentView(initLayout())
        initView()
        initCloudGame()
        // Registered here and removed in onDestroy, so the shortcut singleton never holds a
        // destroyed activity's callback.
        Shortcut.getSingleInstance().addShortcutCallback(cb)
    }

    /**
     * Hides the status and navigation bars with sticky immersive mode, and keeps them hidden by
     * re-applying the same flags whenever the system shows them again.
     */
    private fun adaptScreen() {
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
            setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != View.SYSTEM_UI_FLAG_FULLSCREEN) {
                    window.decorView.systemUiVisibility =
                        (
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or
                                        // hide nav bar
                                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        or
                                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                        or
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        or
                                        View.SYSTEM_UI_FLAG_LOW_PROFILE)
                }
            }
        }

        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, short-edges cutout mode lets the stream draw into the notch
            // area instead of being letterboxed.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * Tries to restore a session from the last uid, token and username cached in MMKV and
     * refreshes it from the server. On success it logs the user in and calls initCloudGame again,
     * which then passes the login check. Every other outcome opens the login screen and sets
     * isToLogin so onResume can pick up the result.
     */
    private fun getUserInfo() {
        val uid = MMKV.defaultMMKV()
            .decodeInt("KEY_USER_INFO_MODEL_LAST_LOGIN_UID", 0)
        val token = MMKV.defaultMMKV()
            .decodeString("KEY_USER_INFO_MODEL_LAST_LOGIN_TOKEN", "")
            ?: ""
        val username = MMKV.defaultMMKV()
            .decodeString("KEY_USER_INFO_MODEL_LAST_LOGIN_USERNAME", "")
            ?: ""

        // All three values must be present: for example, uid 0 or an empty token skips the network
        // call and goes straight to login.
        if (uid > 0 && token.isNotEmpty() && username.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                com.sy277.app.core.data.BaseRepository()
                    .getUserInfoWithoutNotification(
                        uid, token, username,
                        object : com.sy277.app.core.inner.OnBaseCallback<UserInfoVo>() {
                            override fun onSuccess(data: UserInfoVo?) {
                                if (data != null) {
                                    // A response counts as valid only if its state is OK and it
                                    // carries user data; otherwise it is handled like a missing
                                    // response.
                                    if (data.isStateOK && data.data != null) {
                                        com.sy277.app.model.UserInfoModel.getInstance()
                                            .login(data.data)
                                        initCloudGame()
                                    } else {
                                        isToLogin = true
                                        com.sy277.app.core.view.FragmentHolderActivity.startFragmentInActivity(
                                            this@HSCloudGameActivity,
                                            com.sy277.app.core.view.login.LoginFragment.newObj()
                                        )
                                    }
                                } else {
                                    isToLogin = true
                                    com.sy277.app.core.view.FragmentHolderActivity.startFragmentInActivity(
                                        this@HSCloudGameActivity,
                                        com.sy277.app.core.view.login.LoginFragment.newObj()
                                    )
                                }
                            }
                        })
            }
        } else {
            isToLogin = true
            com.sy277.app.core.view.FragmentHolderActivity.startFragmentInActivity(
                this@HSCloudGameActivity, LoginFragment.newObj()
            )
        }
    }

    /**
     * Runs the checks in a fixed order (login, real-name certificate, minor status, server
     * capacity) and stops at the first one that needs user action. isPassRealName skips the
     * certificate check; onResume passes it as true when certificateResult was set, even if the
     * local user model does not yet show a certificate.
     */
    private fun initCloudGame(isPassRealName: Boolean = false) {
        // Runs on the main dispatcher because every branch updates tvProgress or opens a screen or
        // dialog.
        GlobalScope.launch(Dispatchers.Main) {
            tvProgress?.setText("登录校验中.")
            if (!com.sy277.app.model.UserInfoModel.getInstance().isLogined) {
                // Returns here; getUserInfo either re-enters initCloudGame after a successful
                // refresh or hands off to the login screen.
                getUserInfo()
                return@launch
            }
            tvProgress?.setText("实名认证校验中.")
            if (!isPassRealName && !com.sy277.app.model.UserInfoModel.getInstance()
                    .hasRealNameCertificate()
            ) {
                // The certification screen's outcome is handled in onResume through this flag.
                isToRealName = true
                val title = BaseApp.getS(R.string.string_certification_tip_2)
                com.sy277.app.core.view.FragmentHolderActivity.startFragmentInActivity(
                    this@HSCloudGameActivity, CertificationFragment.newInstance(title)
                )
            } else {
                if (com.sy277.app.model.UserInfoModel.getInstance().isChild) {
                    // A minor account cannot play: the dialog's close action finishes the
                    // activity.
                    ChildCertificationDialog()
                        .showDialog(this@HSCloudGameActivity) {
                            finish()
                        }
                } else {
                    val cloudGameHelper = CloudGameHelper()
                    // Only a true result continues to readyToPlay; false shows the queue dialog,
                    // which always ends in finish.
                    cloudGameHelper.checkCloudCanPlay(cb = {
                        if (it) {
                            readyToPlay()
                        } else {
                            showCannotPlayDialog()
                        }
                    })
                }
            }
        }
    }

    /**
     * Offers the queue dialog; a true answer first opens JPPlusActivity, and the activity finishes
     * in both cases.
     */
    private fun showCannotPlayDialog() {
        CloudQueueDialog().showQueueDialog(this) {
            if (it) {
                com.sy277.jp.JPPlusActivity.jump(this)
            }
            finish()
        }
    }

    /**
     * Collects the session identity the game server will ask for over the message channel, then
     * hands off to initConfig. Missing user data falls back to uid 0 and empty strings. The
     * encoded string is stored under CG_USER_INFO because the "auth" message handler reads it from
     * there later, not from this method.
     */
    private fun readyToPlay() {
        val mmkv = MMKV.defaultMMKV()
        val uid = com.sy277.app.model.UserInfoModel.getInstance().getUserInfo()?.uid ?: 0
        val token = com.sy277.app.model.UserInfoModel.getInstance().getUserInfo()?.token ?: ""

        val tgid = com.sy277.app.model.UserInfoModel.getInstance().getUserInfo()?.tgid ?: ""

        mmkv.putString(
            "CG_USER_INFO",
            cloudEncode("uid=${uid}&token=${token}&tgid=${tgid}")
        )
        // The last clarity picked through the floating control is stored under CG_STREAM_PROFILE,
        // so a new session starts with it; 1 is used until one has been chosen.
        val videoStream = mmkv.getInt("CG_STREAM_PROFILE", 1)
        val extras = HashMap<String, String>()
        extras["client"] = "android"
        extras["tgid"] = tgid
        // Joins the two names with an underscore: name1 "A" and name2 "B" give "A_B".
        extras["gamename"] = "${apkInfo.name1}_${apkInfo.name2}"
        extras["gameid"] = "${apkInfo.id}"

        initConfig(uid.toString(), videoStream, extras)
    }

    /**
     * Replaces each UTF-8 byte b with 127 - b (wrapping to a byte), then Base64-encodes the result
     * and reads those bytes as UTF-8 text. For example, 'u' (117) becomes 10 and '=' (61) becomes
     * 66. Applying the byte step twice restores the input.
     */
    private fun cloudEncode(str: String): String {
        return Base64.encode(str.toByteArray(StandardCharsets.UTF_8).also { bytes ->
            for (i in bytes.indices) {
                bytes[i] = (127 - bytes[i]).toByte()
            }
        }).toString(StandardCharsets.UTF_8)
    }


    /**
     * Creates the round id, fetches temporary ak/sk/token credentials, builds the play config with
     * the container and listeners, records history, attaches the message-channel and clarity
     * listeners, and then starts the engine. If the credentials fetch fails, none of the later
     * steps run.
     */
    private fun initConfig(userId: String, videoStream: Int, extra: HashMap<String, String>) {
        val gameId = apkInfo.cloud
        // Example: uid 42, elapsed realtime 5000 and wall clock 1000 give "android_42_5000_1000";
        // pairing the two clocks keeps ids from separate launches apart.
        cloudRoundId =
            "android_" + userId + "_" + SystemClock.elapsedRealtime() + "_" + System.currentTimeMillis()
        tvProgress?.setText("云游戏加载中,若长时间未进入游戏,请连续触发两次 '返回' ,再重新进入")
        // Set before the network call, so even if the token fetch fails, onResume will not restart
        // the check flow.
        hasInit = true
        getNetData {
            if (it != null) {
                // Only the orientation sensor and the keyboards are forwarded to the remote game;
                // the other sensors, vibration and location stay off.
                val builder = GamePlayConfig.Builder()
                    .userId(userId)
                    .ak(it.ak)
                    .sk(it.sk)
                    .token(it.token)
                    .container(mContainer)
                    .roundId(cloudRoundId)
                    .videoStreamProfileId(videoStream)
                    .gameId(gameId)
                    .enableAcceleratorSensor(false)
                    .enableGravitySensor(false)
                    .enableGyroscopeSensor(false)
                    .enableMagneticSensor(false)
                    .enableOrientationSensor(true)
                    .enableVibrator(false)
                    .enableLocationService(false)
                    .enableLocalKeyboard(true)
                    .keyBoardEnable(true)
                    .autoRecycleTime(300)
                    .roomType(0)
                    .streamListener(this)
                // A shortcut launch updates the existing history entry through
                // HistoryDbHelper.update, parsing the uid back from the string (0 if it is not
                // numeric). A normal launch saves a fresh record built from apkInfo.
                if (isShortCut) {
                    this@HSCloudGameActivity.lifecycle.coroutineScope.launch {
                        HistoryDbHelper().update(userId.toIntOrNull() ?: 0, gameId)
                    }
                } else {
                    save2history()
                }
                mGamePlayConfig = builder.extra(extra).build()
                // After the engine is prepared, the message channel is used for a small JSON
                // protocol from the remote game, keyed by its "type" field: pay, auth and auth_ok.
                veGameEngine.addCloudCoreManagerListener(object : ICloudCoreManagerStatusListener {
                    override fun onPrepared() {
                        val messageChannel = veGameEngine.getMessageChannel()
                        if (messageChannel != null) {
                            messageChannel.setMessageListener(object :
                                IMessageChannel.IMessageReceiver {
                                override fun onReceiveMessage(message: IMessageChannel.IChannelMessage) {
                                    val str = message.payload
                                    try {
                                        val jsonObject = JSONObject(str)
                                        when (jsonObject.optString("type", "")) {
                                            "pay" -> {
                                                //发起支付
                                                var payUrl = jsonObject.optString("payUrl")
                                                val uri: Uri
                                                // Full http(s) URLs are opened as they are; anything
                                                // else gets schemeUrl and packageName query
                                                // parameters appended, e.g. "pay?x=1" becomes
                                                // "pay?x=1&schemeUrl=…&packageName=<app package>".
                                                if (payUrl.startsWith("http")) {
                                                    uri = Uri.parse(payUrl)
                                                } else {
                                                    val packageName =
                                                        BaseApp.mInstance.packageName ?: "com.game277.btgame"
                                                    payUrl =
                                                        payUrl + "&schemeUrl=sdk277sy" + "&packageName=" + packageName
                                                    uri = Uri.parse(payUrl)
                                                }
                                                val it = Intent(
                                                    Intent.ACTION_VIEW,
                                                    uri
                                                )
                                                it.addCategory(Intent.CATEGORY_BROWSABLE)
                                                // NEW_TASK is needed because the intent is started
                                                // from the application object rather than from an
                                                // activity.
                                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                BaseApp.mInstance.startActivity(it)
                                            }
                                            "auth" -> {
                                                //发起用户信息
                                                val userInfo = MMKV.defaultMMKV()
                                                    .getString("CG_USER_INFO", "")
                                                // Any earlier loop is cancelled first, so repeated
                                                // "auth" requests never leave two senders running.
                                                job?.cancel()
                                                sendAuthMessage(
                                                    messageChannel,
                                                    "yqauth:" + userInfo
                                                )
                                            }
                                            "auth_ok" -> {
                                                //停止发送用户信息
                                                job?.cancel()
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        // A payload that is not valid JSON is rethrown as an
                                        // unchecked exception rather than ignored.
                                        throw RuntimeException(e)
                                    }
                                }

                                override fun onError(code: Int, msg: String) {
                                }

                                override fun onRemoteOffline(modId: String) {
                                }

                                override fun onRemoteOnline(modId: String) {
                                }

                                override fun onSentResult(
                                    isLocalComputerMsgSend: Boolean,
                                    msg: String
                                ) {
                                }

                                override fun ready() {}
                            })
                        }
                    }

                    override fun onInitialed() {}
                })
                // clarityService can be null, in which case no clarity listener is attached and
                // switches made through the floating control give no toast.
                val manager = veGameEngine.clarityService
                if (null != manager) {
                    manager.setStreamProfileChangeListener(object :
                        StreamProfileChangeCallBack {
                        override fun onVideoStreamProfileChange(
                            isSuccess: Boolean, oriVideoStreamProfileId: Int,
                            newVideoStreamProfileId: Int
                        ) {
                            Log.e(TAG, "onVideoStreamProfileChange")
                            if (isSuccess) {
                                ToastT.success("清晰度切换成功")
                            }
                        }

                        override fun onError(error: Int, message: String) {
                            Log.e(TAG, "onVideoStreamProfileChange onError")
                            ToastT.error("清晰度切换失败: $message")
                        }
                    })
                }
                // Started only after the config is built; this activity receives the player
                // callbacks.
                mGamePlayConfig?.let { it1 -> veGameEngine.start(it1, this@HSCloudGameActivity) }
            }
        }
    }

    /**
     * Resends the auth message every 500 ms on the IO dispatcher until the job is cancelled. For
     * example, if "auth_ok" arrives 1.2 s after "auth", the message has gone out three times (at
     * 0, 500 and 1000 ms).
     */
    private fun sendAuthMessage(messageChannel: IMessageChannel, msg: String) {
        job = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                messageChannel.sendMessage(msg, true)
                delay(500)
            }
        }
    }


    /**
     * 历史记录
     */
    private fun save2history() {
        // Uses uid -1 when no user is loaded; the orientation flag comes from the subclass.
        this@HSCloudGameActivity.lifecycle.coroutineScope.launch {
            val uid = com.sy277.app.model.UserInfoModel.getInstance().getUserInfo()?.uid ?: -1
            val history = apkInfo.toHistory(getOrientation(), uid)
            HistoryDbHelper().save(history)
        }
    }

    /**
     * Schedules the floating control to collapse after apkInfo.cloud_loading seconds (3 gives 3000
     * ms). It then hides the background, the animation and the frame 1.5 s later. isHide makes
     * sure that second part is scheduled only once.
     */
    private fun hideAnimation() {
        cgf?.apply {
            postDelayed(
                {
                    cgf?.collect()
                },
                apkInfo.cloud_loading * 1000L
            )
        }
        // Nothing is hidden if the layout lacks any of the three loading views.
        if (ivBG == null || ivAnimation == null || bgFrame == null) return
        if (isHide) return
        isHide = true
        ivBG?.postDelayed(
            {
                ivBG?.visibility = View.GONE
                ivAnimation?.visibility = View.GONE
                bgFrame?.visibility = View.GONE
            },
            1500
        )
    }

    // <editor-fold defaultstate="collapsed" desc="游戏服务回调">
    override fun onServiceInit() {
        initFeatures()
    }

    override fun onStreamStarted() {
        // Called when the stream starts; this is the point where the loading screen starts to go
        // away.
        if (!isHide) hideAnimation()
    }

    override fun onFirstAudioFrame(uid: String) {
    }

    override fun onFirstRemoteVideoFrame(uid: String) {
    }

    override fun onLocalStreamStats(stats: LocalStreamStats) {
    }

    override fun onPlaySuccess(
        roundId: String,
        clarityId: Int,
        extraMap: Map<String, String>,
        gameId: String,
        reservedId: String
    ) {
        // Kept so later error reports can name the server-side session alongside the round id.
        cloudServerId = reservedId
    }

    override fun onStreamResumed() {
    }

    override fun onStreamStats(stats: StreamStats) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new orientation to the engine and reloads the loading animation for the
        // changed layout.
        VeGameEngine.getInstance().rotate(newConfig.orientation)
        setBg()
    }

    /**
     * The loading GIF is loaded only while the loading views exist and have not been hidden; the
     * hint text is set in either case.
     */
    private fun setBg() {
        if (ivBG != null && ivAnimation != null && !isHide) {
            val request = Glide.with(this).asGif().load(R.mipmap.cg_loading)
            request.into(ivAnimation!!)
        }
        tvProgress?.setText("加载游戏中,若长时间未进入游戏,请连续触发两次 '返回' 操作,重新进入")
    }

    override fun onWarning(warn: Int, msg: String) {
        ToastT.warning(msg)
    }

    /**
     * The listed codes (20000, 30001, 30010 and 40011 through 40044 inclusive) show a toast, send
     * a report and end the session. 10007 is ignored. Any other code is shown in the progress text
     * and reported, but the session is kept: for example, 40020 finishes the activity while 40045
     * does not.
     */
    override fun onError(error: Int, msg: String) {
        when (error) {
            20000, 30001, 30010, in 40011..40044 -> {
                Toaster.show("code${error}msg$msg")
                RobotApi.uploadCloudError(
                    apkInfo.name1,
                    apkInfo.id.toString(),
                    apkInfo.cloud,
                    error.toString(),
                    "$msg\nroundid:$cloudRoundId\nreservedId:$cloudServerId"
                )
                finish()
            }
            10007 -> {
            }
            else -> {
                tvProgress?.setText(msg)
                ToastT.error(msg)
                RobotApi.uploadCloudError(
                    apkInfo.name1,
                    apkInfo.id.toString(),
                    apkInfo.cloud,
                    error.toString(),
                    "$msg\nroundid:$cloudRoundId\nreservedId:$cloudServerId"
                )
            }
        }
    }

    override fun onNetworkQuality(quality: Int) {
    }

    override fun onStreamPaused() {
    }

    override fun onStreamConnectionStateChanged(state: Int) {
    }

    override fun onNetworkChanged(status: Int) {
    }

    override fun onPodExit(errorNo: Int, msg: String) {
        // Skipped when finish() is already running, for example when the pod exit comes from
        // veGameEngine.stop() inside finish.
        if (!isFinish) finish()
    }
    // </editor-fold>

    override fun onResume() {
        super.onResume()
        veGameEngine.resume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (!hasInit) {
            if (isToLogin) {
                // Either the companion flag or a logged-in user model counts as success; otherwise
                // the user backed out of login and the activity closes.
                if (loginResult || com.sy277.app.model.UserInfoModel.getInstance().isLogined) {
                    isToLogin = false
                    initCloudGame()
                } else {
                    finish()
                }
            }
            if (isToRealName) {
                // A minor account gets the blocking dialog, and the login and certificate checks
                // are not rechecked.
                if (isChild) {
                    ChildCertificationDialog()
                        .showDialog(this@HSCloudGameActivity) {
                            finish()
                        }
                    return
                }
                if (certificateResult
                    || (
                            com.sy277.app.model.UserInfoModel.getInstance().isLogined
                                    && com.sy277.app.model.UserInfoModel.getInstance()
                                .hasRealNameCertificate()
                            )
                ) {
                    isToRealName = false
                    // isPassRealName carries certificateResult so the re-run skips the certificate
                    // check when that flag alone reported success.
                    initCloudGame(isPassRealName = certificateResult)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the engine and clearing the keep-screen-on flag mirror onResume, so the screen
        // can sleep while the game is in the background.
        veGameEngine.pause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auth resend loop, which otherwise runs on GlobalScope independent of this
        // activity.
        job?.cancel()
        Shortcut.getSingleInstance().removeShortcutCallback(cb)
    }

    /**
     * Assigned at the very start of onCreate, so finish(), onResume and onPause can use it even
     * when onCreate aborts early.
     */
    lateinit var veGameEngine: VeGameEngine
    /**
     * Created lazily on first use in onCreate, and the same instance is removed in onDestroy.
     */
    private val cb: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                if (
                    Build.MANUFACTURER.equals("huawei", true)
                ) {
                }

                if (
                    Build.MANUFACTURER.equals("samsung", true)
                ) {
                }

            }
        }
    }

    /**
     * isFinish is set before stopping the engine so a pod-exit callback does not re-enter finish.
     * After a shortcut launch, System.exit(0) ends the process once the activity has finished; the
     * throw only runs if exit returns.
     */
    override fun finish() {
        isFinish = true
        veGameEngine.stop()
        super.finish()
        if (isShortCut) {
            System.exit(0)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }

    private var lastBackPress = 0L
    private val TAG = "VeGame"
    /**
     * Back requires two presses within 1000 ms. The first press records the time, shows a hint and
     * is consumed. A second press within the window goes to the default handling, which finishes
     * the activity. For example, presses 600 ms apart exit, while presses 1500 ms apart count as a
     * new first press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastBackPress >= 1000) {
                    lastBackPress = currentTime
                    Toaster.show("连续两次退出游戏.")
                    return true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initFeatures() {
    }

    /**
     * Fetches the temporary credentials with a GET. The callback runs only when the body parses
     * into an STSBean. An empty body or a parse failure shows a toast and sends a server-side
     * report, and initConfig's continuation is never called.
     */
    private fun getNetData(function: (STSBean?) -> Unit) {
        HttpHelper.getInstance().doGet(
            URL.CloudGameSTSTokenUrl
        ) {
            if (it.isNotEmpty()) {
                try {
                    val stsBean = Gson().fromJson(it, STSBean::class.java)
                    function.invoke(stsBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastT.error("云游戏Token获取失败")
                    RobotApi.uploadCloudError(
                        "服务器",
                        "0",
                        "0",
                        "0",
                        "获取云游戏token失败,请检查服务器是否运行正常,链接:${URL.CloudGameSTSTokenUrl}"
                    )
                }
            } else {
                ToastT.error("云游戏Token获取失败")
                RobotApi.uploadCloudError(
                    "服务器",
                    "0",
                    "0",
                    "0",
                    "获取云游戏token失败,请检查服务器是否运行正常,链接:${URL.CloudGameSTSTokenUrl}"
                )
            }
        }
    }

    /**
     * Only logs each queue entry's position and total; a null or empty list is ignored.
     */
    override fun onQueueUpdate(queueInfoList: MutableList<QueueInfo>?) {
        if (queueInfoList.isNullOrEmpty()) {
            return
        }
        for (queueInfo in queueInfoList) {
            println("云游戏队列更新(" + queueInfo.configurationCode + ") : " + queueInfo.userPosition + " / " + queueInfo.total)
        }
    }

    override fun onQueueSuccessAndStart(seconds: Int) {
        println("云游戏队列排队完成. 排队时长: $seconds")
    }

    override fun onDetectDelay(numeric: Long) {
        // Forwards the measured delay to the floating control's network-quality display.
        cgf?.netQuality(numeric)
    }

    override fun onRotation(rotationDegree: Int) {
        setRotation(rotationDegree)
    }

    /**
     * Created lazily and passed with every pin request. A successful create or update stores
     * harmony_os_shortcut_permission=true, which lets onLauncher skip the permission dialog on
     * HarmonyOsUtils-detected systems.
     */
    private val action: ShortcutAction by lazy {
        object : ShortcutAction() {
            override fun showPermissionDialog(context: Context, check: Int, executor: Executor) {
                // The library's permission request is turned into this activity's own dialog.
                showPermissionDialog()
            }

            override fun onCreateAction(
                requestPinShortcut: Boolean,
                check: Int,
                executor: Executor
            ) {
                if (requestPinShortcut) {
                    Toaster.show("添加成功")
                    MMKV.defaultMMKV().putBoolean("harmony_os_shortcut_permission", true)
                }
            }

            override fun onUpdateAction(updatePinShortcut: Boolean) {
                if (updatePinShortcut) {
                    Toaster.show("更新成功")
                    MMKV.defaultMMKV().putBoolean("harmony_os_shortcut_permission", true)
                }
            }
        }
    }

    /**
     * Shows a confirmation that cannot be dismissed by back or by tapping outside; only the exit
     * button runs the given action, and "go on" just closes the dialog.
     */
    private fun showExitDialog(function: () -> Unit) {
        val binding = DialogCloudGameExitBinding.inflate(LayoutInflater.from(this))
        val dialog =
            CustomDialog(this, binding.root, SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.tvGoOn.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvExit.setOnClickListener {
            dialog.dismiss()
            function.invoke()
        }
        dialog.show()
    }

    /**
     * Looks up the loading views and the floating control, then positions the control at the
     * top-start corner. The saved top margin (in pixels, 120 by default) comes from MMKV. Each
     * time DragLayout reports a new offset, it becomes the top margin.
     */
    private fun initView() {
        mContainer = findViewById(R.id.container)
        ivBG = findViewById(R.id.iv)
        tvProgress = findViewById(R.id.tv)
        ivAnimation = findViewById(R.id.ivAnimation)
        bgFrame = findViewById(R.id.frame)
        setBg()

        cgf = findViewById(R.id.cgf)
        val cgfParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val defMarginX = 120
        val marginY = MMKV.defaultMMKV().getInt("CG_DRAG_VIEW_ALIGN_RIGHT", defMarginX)
        cgfParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        cgfParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        cgfParams.topMargin = marginY
        cgf?.layoutParams = cgfParams
        findViewById<DragLayout>(R.id.drag)?.addCallback {
            val params = cgf?.layoutParams as? RelativeLayout.LayoutParams
            if (params != null) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.topMargin = it
                cgf?.layoutParams = params
            }
        }
        // The control's callbacks: exit asks for confirmation, a clarity change is saved and
        // applied live, and the launcher action starts shortcut creation.
        cgf?.cb = object : CloudGameFloat.CGFCallback {
            override fun onExit() {
                showExitDialog {
                    finish()
                }
            }

            override fun onStreamChange(profileID: Int) {
                val mmkv = MMKV.defaultMMKV()
                // Saved before switching, so the next session starts with this profile even if the
                // live switch fails.
                mmkv.putInt("CG_STREAM_PROFILE", profileID)
                val manager = veGameEngine.clarityService
                if (null != manager) {
                    manager.switchVideoStreamProfileId(profileID)
                }
            }

            override fun onLauncher() {
                // On HarmonyOsUtils-detected systems, the stored flag from a previous successful
                // pin takes the place of the permission check.
                if (HarmonyOsUtils.isHarmonyOs()) {
                    val mmkv = MMKV.defaultMMKV()
                    val permission = mmkv.getBoolean("harmony_os_shortcut_permission", false)
                    if (permission) {
                        showLauncherDialog(true)
                    } else {
                        showPermissionDialog()
                    }
                } else {
                    showLauncherDialog()
                }
            }
        }
    }

    /**
     * Draws both drawables onto a 256×256 ARGB bitmap: the base fills it, and the tag covers the
     * bottom-right 112×112 square from (144,144) to (256,256).
     */
    private fun combineDrawables(base: Drawable, tag: Drawable): Drawable {
        val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        base.setBounds(0, 0, 256, 256)
        tag.setBounds(144, 144, 256, 256)

        base.draw(canvas)
        tag.draw(canvas)

        return BitmapDrawable(resources, bitmap)
    }

    /**
     * Builds and pins a home-screen shortcut for this game. The icon is fetched with a blocking
     * Glide call on the IO dispatcher, and if that fetch fails, nothing is pinned. When the cloud
     * badge drawable loads, it is overlaid on the icon. The shortcut itself is assembled on the
     * main thread, with the game id as its id, and its intent reopens the subclass's jump class in
     * shortcut mode.
     */
    private fun requestPinShortcut() {
        GlobalScope.launch(Dispatchers.IO) {
            val mmkv = MMKV.defaultMMKV()
            val originDrawable: Drawable = try {
                // submit().get() blocks until the image is ready, which is why this runs off the
                // main thread.
                Glide.with(this@HSCloudGameActivity)
                    .load(apkInfo.icon)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }

            val tagDrawable: Drawable? =
                ContextCompat.getDrawable(this@HSCloudGameActivity, R.mipmap.cloud_edge)

            val targetDrawable = if (tagDrawable != null) {
                combineDrawables(originDrawable, tagDrawable)
            } else {
                originDrawable
            }

            withContext(Dispatchers.Main) {
                ShortcutInfoCompat.Builder(this@HSCloudGameActivity, apkInfo.id.toString())
                    .apply {
                        setShortLabel(apkInfo.name1)
                        setAlwaysBadged()
                        setIcon(targetDrawable, this@HSCloudGameActivity, false)
                        setIntent(
                            Intent(
                                this@HSCloudGameActivity,
                                getJumpClass()
                            ).apply {
                                // These extras are the ones onCreate reads; isShortcut=true makes
                                // that session exit the process when it finishes.
                                putExtra(BUNDLE_GAME_ID, apkInfo.id.toInt())
                                putExtra(BUNDLE_IS_CLOUD_GAME, true)
                            },
                            Intent.ACTION_VIEW
                        )
                    }
                    .build()
                    .apply {
                        Shortcut.getSingleInstance().requestPinShortcut(
                            this@HSCloudGameActivity, this,
                            action = this@HSCloudGameActivity.action
                        )
                    }
            }
        }

    }

    // 0 表示已授予快捷方式权限
    private fun checkLauncherPermission(): Boolean {
        return ShortcutPermission.check(this) == 0
    }

    /**
     * Shows the settings prompt only when the launcher permission check fails; the button opens
     * the system shortcut settings through the library and closes the dialog.
     */
    internal fun showPermissionDialog() {
        if (!checkLauncherPermission()) {
            val binding = DsPermissionBinding.inflate(layoutInflater)
            val dialog =
                CustomDialog(this, binding.root, SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            binding.btnPermission.setOnClickListener {
                Shortcut.getSingleInstance().openSetting(this)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showLauncherDialog(isHarmonyOS: Boolean = false) {
        // The HarmonyOS path skips the permission check because onLauncher has already checked the
        // stored flag; otherwise a failed check falls back to the permission dialog.
        if (isHarmonyOS || checkLauncherPermission()) {
            val binding = DsCreateShortcutBinding.inflate(layoutInflater)
            val dialog =
                CustomDialog(this, binding.root, SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            binding.btnCreate.setOnClickListener {
                requestPinShortcut()
                dialog.dismiss()
            }
            dialog.show()
        } else {
            showPermissionDialog()
        }
    }

    private fun setRotation(rotationDegree: Int) {}
}
