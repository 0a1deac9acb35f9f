/*
 * Shows one game's detail page: a header with an optional looping video, name, tags, discount,
 * coupon, server and cloud-game areas, a download or booking button, and a ViewPager of three
 * lists built in code for description plus comments, activities and gift cards. Data flows from
 * gameInfoData through the view model callback into gameInfoVo; setGameMainInfo then fills the
 * header, setPager1, setPager2 and setPager3 fill the lists, and getCommentList pages comments
 * into the first list. Download state lives in the OkDownload task keyed by the game id, and
 * resumeDownloadTask re-reads it whenever the page is resumed, shown again, re-logged or reloaded,
 * then attaches a fresh progress listener. Values that other screens leave in MMKV choose booking
 * mode and the first tab, and each is removed after one read.
 */
package com.sy277.app1.core.view.game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.zenlara.dl.OkDownload
import cn.zenlara.dl.apk.ChannelUtils
import cn.zenlara.dl.download.DownloadListener
import cn.zenlara.dl.download.DownloadTask
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStdWifi

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.CommunityInfoVo
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GetCardInfoVo
import com.sy277.app.core.data.model.game.detail.GameActivityVo
import com.sy277.app.core.data.model.game.detail.GameDesVo
import com.sy277.app.core.data.model.game.detail.GameRebateVo
import com.sy277.app.core.data.model.game.detail.GameWelfareVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.zip.ApkZipTools
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.PayCardInfoFragment
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.comment.WriteCommentsFragment
import com.sy277.app.core.view.game.DownloadBean
import com.sy277.app.core.view.game.GameCouponListFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.game.dialog.CardDialogHelper
import com.sy277.app.core.view.game.holder.GameActivityItemHolder
import com.sy277.app.core.view.game.holder.GameDesItemHolder
import com.sy277.app.core.view.game.holder.GameRebateItemHolder
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.db.DBUtils
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app.glide.GlideUtils
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.AppModel
import com.sy277.app1.core.data.model.game.GameProblemVo
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.dlg.DownloadChooseHelper
import com.sy277.app1.core.view.game.holder.CardListHolder
import com.sy277.app1.core.view.game.holder.CardListTitleHolder
import com.sy277.app1.core.view.game.holder.DetailCommentTitleHolder
import com.sy277.app1.core.view.game.holder.DetailServerHolder
import com.sy277.app1.core.view.game.holder.GameQaItemHolder
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.core.view.game.holder.ProblemHolder
import com.sy277.app1.model.game.DetailCommentTitleVo
import com.sy277.app1.model.game.GameCardTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.sy277.app1.utils.ShareUtils
import com.sy277.app1.view.GameDetailFragment
import com.sy277.v24.OneKeyDownloadHelper
import com.sy277.v24.PermissionHelper
import com.sy277.v27.external.FeedbackDialog
import com.sy277.v27.external.MiuiInstallDialog
import com.sy277.v28.ui.ChildCertificationDialog
import com.sy277.v28.ui.CloudGameLandscapeActivity
import com.sy277.v28.ui.CloudGamePortraitActivity
import com.sy277.v28.widget.CustomButtonEvent
import com.sy277.v30.cloud.model.CloudGameHelper
import com.tencent.mmkv.MMKV

import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * gameInfoVo stays null until the first successful detail response. Many click handlers and
 * setters below return early or skip their work while it is null, so the page is mostly inert
 * until that response arrives.
 */
class NewGameDetailInfoFragment : BaseFragment<GameViewModel>() {
    var gameInfoVo: GameInfoVo? = null
    /**
     * gameid and game_type first come from the arguments bundle. game_type is overwritten by each
     * detail response, so code that runs before the first response, such as bindGameDownloadViews,
     * sees the argument value.
     */
    private var gameid = 0
    /**
     * isBookGame switches the bottom bar to the booking button. bookStatus is 1 once the user has
     * booked: setBookButton then draws the booked state, and doBookOrNot asks for confirmation
     * before cancelling. Any other value is drawn as not booked.
     */
    var isBookGame = false
    var bookStatus = 0
    private var SDKPackageName: String? = null
    private var isFromSDK = false
    private var game_type = 0
    /**
     * The three lists become the ViewPager's pages in this order. Only list 1 is an XRecyclerView,
     * because only the comments in it are paged with load-more.
     */
    lateinit var mRecyclerView1: XRecyclerView
    lateinit var mRecyclerView2: RecyclerView
    lateinit var mRecyclerView3: RecyclerView
    lateinit var mAdapter1: BaseRecyclerAdapter<Any>
    lateinit var mAdapter2: BaseRecyclerAdapter<Any>
    lateinit var mAdapter3: BaseRecyclerAdapter<Any>
    private var TAG = "NewGameDetailInfoFragment"
    /**
     * setCommentList compares each returned comment page against this value, while requests ask
     * for commentPageCount rows. Both are 12, so a full page keeps paging and any shorter page
     * ends it.
     */
    private val transactionPageCount = 12
    private val ACTION_TRANSACTION_GOOD_DETAIL = 1382
    private val ACTION_WRITE_COMMENT = 1092
    /**
     * Read inside setGameFavorite's callback, so whether a toast appears follows the most recent
     * call, not the call that started the request.
     */
    private var isShowGameFavoriteTips = false
    /**
     * Starts at 1 and grows by one per load-more. setCommentList sets it to -1 after an empty or
     * short page, and onLoadMore ignores negative values, so -1 stops further requests until a
     * reload resets it to 1.
     */
    private var commentPage = 1
    private val commentPageCount = 12
    /**
     * Starts true, so the app bar listener uses its video branch until setVideo has run with real
     * data.
     */
    private var hasVideo = true
    lateinit var vb:FragmentGameDetailInfoNewBinding

    /**
     * State events for this page share one key; getStateEventTag below narrows them to this game's
     * id.
     */
    override fun getStateEventKey(): Any {
        return Constants.EVENT_KEY_GAME_DETAIL_STATE
    }

    override fun getStateEventTag(): String {
        // The tag is the numeric id as text, for example "123", so only events tagged for this
        // game reach this instance.
        return gameid.toString()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_detail_info_new
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            // Missing keys read as 0 or false, so a fragment opened without arguments loads game
            // id 0.
            gameid = arguments.getInt("gameid")
            game_type = arguments.getInt("game_type")
            isFromSDK = arguments.getBoolean("isFromSDK", false)
            SDKPackageName = arguments.getString("SDKPackageName")
            TAG = "${TAG}_$gameid"
        }
        // Booking mode is on only when another screen stored this exact game id under
        // GAME_DETAIL_BOOK. For example a stored "123" matches gameid 123, while any other stored
        // id leaves the page in download mode.
        val strGameId = MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK", "0")
        bookStatus = MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", 0)
        isBookGame = strGameId == gameid.toString()
        // A stored status of 10 forces download mode even when the ids match.
        if(bookStatus==10){
            isBookGame=false
        }
        // Both booking keys are cleared right after reading, so they affect only this one opening;
        // the next detail page opened without them falls back to download mode and status 0.
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK_STATUS")
        // The binding must exist before bindViews, which reads vb throughout. getNetWorkData is
        // called last because its callback fills the adapters that bindViews creates.
        vb=FragmentGameDetailInfoNewBinding.bind(rootView)
        super.initView(state)
        bindViews()
        getNetWorkData()
    }

    private fun forceAppBarExpanded() {
        // Posting with a zero delay queues the expansion behind the current message, so it runs
        // after the response callback has finished updating the header views.
        vb.appBarLayout.postDelayed({ vb.appBarLayout.setExpanded(true, true) }, 0)
    }

    private fun bindViews() {
        bindGameTitleViews()
        // Exactly one of the booking button and the download bar is visible, chosen once here from
        // isBookGame.
        if (isBookGame) {
            //预约
            setBookButton()
            vb.tvBook.setOnClickListener {
                doBookOrNot()
            }
            vb.tvBook.setVisibility(View.VISIBLE)
            vb.llDownload.setVisibility(View.GONE)
        } else {
            //下载
            vb.tvBook.setVisibility(View.GONE)
            vb.llDownload.setVisibility(View.VISIBLE)
        }
        bindGameDownloadViews()

        //设置下拉刷新按钮的颜色,可设置多个
        vb.swipeRefreshLayout.setColorSchemeResources(
                R.color.color_main,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        )
        //设置手势滑动的开始距离
        vb.swipeRefreshLayout.setProgressViewOffset(true, -20, 100)
        //设置刷新事件
        vb.swipeRefreshLayout.setOnRefreshListener {
            getNetWorkData()
        }
        // initViewPager must come before the tab clicks below, because each tab click sets
        // viewpager.currentItem and needs the adapter in place.
        initViewPager()
        initTabs()

        // A one-shot tab hint left by another screen: "card" opens the third page, the gift-card
        // list; a missing or other value opens the first page. The key is removed so the hint is
        // not reused.
        val lastTab = MMKV.defaultMMKV().decodeString("GAME_DETAIL_TAB_INDEX", "")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_TAB_INDEX")
        if (lastTab == "card") {
            vb.rlTab3.performClick()
        } else {
            vb.rlTab1.performClick()
        }

        // Integer math on the app width: a 1080 px wide screen gives 1080 * 9 / 32 = 303 px. This
        // is the scroll distance over which the title bar fades from clear to white in video mode.
        val bannerHeight = ScreenUtils.getAppScreenWidth() * 9 / 32
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            vb.swipeRefreshLayout.isEnabled = verticalOffset >= 0

            // Only video mode swaps icons and fades the bar. Without video, setVideo has already
            // given the bar a solid white background.
            if (hasVideo && (verticalOffset < 0)) {
                val abs = Math.abs(verticalOffset)
                // Once the scroll passes the banner height, the dark icons are used over the title
                // bar.
                if (abs > bannerHeight) {
                    vb.ivBack.setImageResource(lib.mvvm.R.mipmap.ic_actionbar_back)
                    vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24)
                    vb.ivDownloadManager.setImageResource(R.mipmap.ic_game_detail_download)
                } else {
                    vb.ivBack.setImageResource(R.mipmap.ic_actionbar_back_white)
                    vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24_white)
                    vb.ivDownloadManager.setImageResource(R.mipmap.ic_game_detail_download_white)

                    // alpha below 26 is treated as fully transparent
                    val alpha = abs * 255 / bannerHeight
                    // With bannerHeight 303 and offset -150, alpha is 150 * 255 / 303 = 126, hex
                    // "7e", padded and uppercased to "#7EFFFFFF". At offset -10, alpha 8 is below
                    // 26 and becomes 0, giving "00" and a fully clear bar.
                    var hexTag = Integer.toHexString(if (alpha >= 26) alpha else 0)
                    if (hexTag.length == 1) hexTag = "0$hexTag"
                    hexTag = hexTag.uppercase(Locale.ROOT)
                    val color = "#${hexTag}FFFFFF"
                    // Color.parseColor throws IllegalArgumentException on a malformed string; the
                    // exception is caught and printed, and the bar keeps its previous color.
                    try {
                        vb.llGameTitle.setBackgroundColor(Color.parseColor(color))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
        // A second offset listener, TitleAppBarListener, also receives every offset and gets the
        // whole binding.
        vb.appBarLayout.addOnOffsetChangedListener(TitleAppBarListener(vb))

        // The app bar's layout params must carry an AppBarLayout.Behavior, or the !! below throws.
        // The drag callback is attached to that behavior.
        val params = vb.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setDragCallback(AppBarDragCallback())
    }

    fun setVideo(video_url: String?) {
        // A video header is shown only for an http(s) URL ending in ".mp4"; the global switch in
        // AppModel.GMControl overrides this and always hides it.
        hasVideo = (!TextUtils.isEmpty(video_url) && video_url != null && video_url.endsWith(".mp4") && video_url.startsWith("http"))
        if (AppModel.GMControl) {
            hasVideo = false
        }
        // Video mode shows white icons over a transparent title bar so the header sits on top of
        // the player, and it hides the status spacer view.
        if (hasVideo) {
            vb.ivBack.setImageResource(R.mipmap.ic_actionbar_back_white)
            vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24_white)
            vb.ivDownloadManager.setImageResource(R.mipmap.ic_game_detail_download_white)

            vb.clPlayer.visibility = View.VISIBLE
            vb.vStatus.visibility = View.GONE

            vb.llGameTitle.setBackgroundColor(Color.TRANSPARENT)

            // The player is always prepared, but it starts on its own only when Wi-Fi is enabled
            // and IS_VIDEO_OPEN is stored as true. The flag defaults to false, so autoplay is off
            // until something stores it.
            val isVideoOpen = MMKV.defaultMMKV().decodeBool("IS_VIDEO_OPEN", false)
            val jzDataSource = JZDataSource(video_url ?: "")
            // Looping is set on the data source before setUp hands it to the player.
            jzDataSource.looping = true
            vb.player.setUp(jzDataSource, 0)
            //判断无线网络状态
            if (NetworkUtils.getWifiEnabled() && isVideoOpen) {
                vb.player.startVideoAfterPreloading()
            }

            // The poster image URL is built from the game id and is loaded only when the player
            // exposes a poster view.
            val posterImageView: ImageView? = vb.player.posterImageView
            posterImageView?.let {
                GlideLoadHelper.load(_mActivity, "http://mp4.media.example/frame/$gameid.jpeg", it, 2)
            }
        } else {
            // Without video, the player area is removed, the status spacer takes its place, and
            // the title bar is solid white.
            vb.clPlayer.visibility = View.GONE
            vb.vStatus.visibility = View.VISIBLE

            vb.llGameTitle.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * When the game is already booked (status 1), a confirmation dialog runs before the toggle; in
     * any other state the toggle runs immediately.
     */
    private fun doBookOrNot() {
        if (bookStatus == 1) {
            val bookDialogHelper = BookDialogHelper()
            bookDialogHelper.showUnBookCheckDialog(_mActivity) { doBookOrCancel() }
        } else {
            doBookOrCancel()
        }
    }


    /**
     * One request both books and cancels, and the response field op says which one happened.
     * "reserve" marks the game booked and shows a dialog with the icon, name and coupon name
     * (empty when there is no coupon info); any other op marks it not booked. The button is
     * redrawn in both cases.
     */
    private fun doBookOrCancel() {
        if (!checkLogin()) return
        mViewModel?.gameAppointment(gameid.toString(), object : OnBaseCallback<GameAppointmentOpVo>() {
            override fun onSuccess(data: GameAppointmentOpVo?) {
                if(data?.isStateOK==true){
                    // A successful response with no data returns without changing bookStatus or
                    // redrawing.
                    val optdata = data.data ?: return
                    val op: String? = optdata.op
                    val couponInfo = optdata.coupon_info
                    val coupon_name: String? = if (couponInfo != null) couponInfo.coupon_name else ""
                    if (op == "reserve") {
                        //预约
                        bookStatus = 1
                        val bookDialogHelper = BookDialogHelper()
                        bookDialogHelper.showBookNewOkayDialogInGameDetail(_mActivity,
                                gameInfoVo?.getGameicon() ?: "", gameInfoVo?.gamename_a ?: "", coupon_name ?: "")
                    } else {
                        //撤销预约
                        bookStatus = 0
                    }
                    setBookButton()
                }else{
                    // On failure the server message is shown only when one is present.
                    data?.msg?.let {
                        ToastT.error(it)
                    }
                }
            }
        })
    }

    private fun setBookButton() {
        // A new rounded background is built on every call. The radius is 20 dp in pixels, for
        // example 60 px at density 3.
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.RECTANGLE
        bg.cornerRadius = 20 * ScreenUtils.getScreenDensity()
        if (bookStatus == 1) {
            vb.tvBook.setText(getS(R.string.yiyuyue))
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.c9))
        } else {
            vb.tvBook.setText(getS(R.string.yuyuelingquan))
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.main))
        }
        vb.tvBook.background = bg
    }

    private fun initTabs(){
        // A tab click restyles the tabs and moves the pager. Swiping reaches the same styling
        // through onPageSelected, so clicks and swipes end in the same state.
        vb.rlTab1.setOnClickListener {
            setChecked(1)
            vb.viewpager.currentItem = 0
        }
        vb.rlTab2.setOnClickListener {
            setChecked(2)
            vb.viewpager.currentItem = 1
        }
        vb.rlTab3.setOnClickListener {
            setChecked(3)
            vb.viewpager.currentItem = 2
        }
    }

    private fun setChecked(i: Int) {
        // i is expected to be 1 to 3. Any other value leaves every tab unselected and every tab
        // enabled.
        vb.tvTab1.paint.isFakeBoldText = i == 1
        vb.tvTab2.paint.isFakeBoldText = i == 2
        vb.tvTab3.paint.isFakeBoldText = i == 3

        val colorMain = ContextCompat.getColor(_mActivity, R.color.main)
        val colorC2 = ContextCompat.getColor(_mActivity, R.color.c2)

        vb.tvTabCount1.setTextColor(if (i == 1) colorMain else colorC2)
        vb.tvTabCount2.setTextColor(if (i == 2) colorMain else colorC2)
        vb.tvTabCount3.setTextColor(if (i == 3) colorMain else colorC2)

        vb.tvTab1.setTextColor(if (i == 1) colorMain else colorC2)
        vb.tvTab2.setTextColor(if (i == 2) colorMain else colorC2)
        vb.tvTab3.setTextColor(if (i == 3) colorMain else colorC2)

        vb.vTab1.visibility = if (i == 1) View.VISIBLE else View.GONE
        vb.vTab2.visibility = if (i == 2) View.VISIBLE else View.GONE
        vb.vTab3.visibility = if (i == 3) View.VISIBLE else View.GONE

        // The selected tab's container is disabled, so tapping it again does nothing until another
        // tab is selected.
        vb.rlTab1.isEnabled = i != 1
        vb.rlTab2.isEnabled = i != 2
        vb.rlTab3.isEnabled = i != 3
    }

    private lateinit var mViewAdapter: SimplePagerAdapter
    private fun initViewPager() {
        // The order of this list fixes the page index: page 0 belongs to rlTab1, page 1 to rlTab2
        // and page 2 to rlTab3.
        val list = ArrayList<View>()
        initList1()
        list.add(mRecyclerView1)
        initList2()
        list.add(mRecyclerView2)
        initList3()
        list.add(mRecyclerView3)
        // Page titles are empty because the tabs are the custom views above, not pager titles.
        mViewAdapter = SimplePagerAdapter(list, arrayOf("", "", ""))
        vb.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Pages are 0-based and tabs are 1-based, so page 2 selects tab 3.
                setChecked(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        vb.viewpager.adapter = mViewAdapter
    }

    private fun initList1() {
        mRecyclerView1 = XRecyclerView(_mActivity)
        mRecyclerView1.setBackgroundColor(Color.parseColor("#f4f4f4"))
        // -1 is MATCH_PARENT in both directions, so each list fills its page.
        val params = ViewGroup.LayoutParams(-1, -1)
        mRecyclerView1.layoutParams = params
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView1.layoutManager = manager
        // These bindings decide which row types list 1 can show: the header rows added by
        // setPager1, the comment title, comment rows, and the end-of-list and empty markers. The
        // adapter carries this fragment under R.id.tag_fragment.
        mAdapter1 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameWelfareVo::class.java, GameWelfareItemHolder(_mActivity))
            .bind(GameRebateVo::class.java, GameRebateItemHolder(_mActivity))
            .bind(GameDesVo::class.java, GameDesItemHolder(_mActivity))
            .bind(GameQaVo::class.java, GameQaItemHolder(_mActivity))
            .bind(DetailCommentTitleVo::class.java, DetailCommentTitleHolder(_mActivity))
            .bind(CommentInfoVo.DataBean::class.java, NewCommentItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(GameProblemVo::class.java, ProblemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView1.adapter = mAdapter1
        // Pull refresh inside the list is off because the outer SwipeRefreshLayout handles
        // refresh; load-more stays on for comment paging.
        mRecyclerView1.setPullRefreshEnabled(false)
        mRecyclerView1.setLoadingMoreEnabled(true)
        mRecyclerView1.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                commentPage = 1
            }

            override fun onLoadMore() {
                // -1 marks the last comment page as reached, so no request is made.
                if (commentPage < 0) return
                commentPage++
                getCommentList()
            }
        })
    }

    private fun initList2() {
        mRecyclerView2 = RecyclerView(_mActivity)
        mRecyclerView2.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params = ViewGroup.LayoutParams(-1, -1)
        mRecyclerView2.layoutParams = params
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView2.layoutManager = manager
        // Page 2 holds either one activity row or an empty placeholder, as chosen in setPager2.
        mAdapter2 = BaseRecyclerAdapter.Builder<Any>()
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(GameActivityVo::class.java, GameActivityItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView2.adapter = mAdapter2
    }

    private fun initList3() {
        mRecyclerView3 = RecyclerView(_mActivity)
        mRecyclerView3.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params = ViewGroup.LayoutParams(-1, -1)
        mRecyclerView3.layoutParams = params
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView3.layoutManager = manager
        // Page 3 always starts with a title row, followed by cards or an empty placeholder, as
        // chosen in setPager3 and notifyPager3.
        mAdapter3 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameCardTitleVo::class.java, CardListTitleHolder(_mActivity))
            .bind(GameInfoVo.CardlistBean::class.java, CardListHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView3.adapter = mAdapter3
    }

    private fun bindGameTitleViews() {
        vb.ivBack.setOnClickListener { pop() }
        vb.ivDownloadManager.setOnClickListener { start(GameDownloadManagerFragment()) }
        vb.ivShare.setOnClickListener {
            // Every "#" in the share_content string is replaced by the game name, and the info
            // page address is appended. Both fall back to empty strings before the detail has
            // loaded.
            ShareUtils().share(_mActivity, getS(R.string.share_content).replace("#", gameInfoVo?.gamename_a
                    ?: "") + (gameInfoVo?.gameinfo_page ?: "")
            )
        }
    }

    private fun bindGameDownloadViews() {
        vb.cdgb.setOnClick(object : CustomButtonEvent {
            override fun onEvent() {
                onDownloadClick()
            }
        })
        // Game type 3 is handled as H5 elsewhere in this class. Only other types get the
        // long-press chooser, whose dialog callback is empty.
        if (game_type != 3) {
            vb.cdgb.setOnLongClickListener {
                val dialogHelper = DownloadChooseHelper()
                dialogHelper.showDialog(_mActivity) { }
                true
            }
        }
        if (game_type == 3) {
            vb.cdgb.setText(getS(R.string.kaishiwan))
        } else {
            setGameTag()
        }
        // The favorite button toggles based on the cached isGameFavorite. An explicit favorite is
        // sent with type 1 and tips on, and an unfavorite always toasts on success.
        vb.tvGameDetailFavorite.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (gameInfoVo == null) return@setOnClickListener
            if (isGameFavorite) {
                setGameUnFavorite(gameid)
            } else {
                setGameFavorite(true, gameid, 1)
            }
        }
        // Draws the initial state from isGameFavorite, which is false here until setGameMainInfo
        // applies the server value.
        setGameViewFavorite(isGameFavorite)
        // Despite the view's name, this opens the comment editor for a result; onFragmentResult
        // reloads the comments when the editor returns RESULT_OK.
        vb.tvGameDetailShare.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (gameInfoVo == null) return@setOnClickListener
            startForResult(
                WriteCommentsFragment.newInstance(gameid.toString(),
                    gameInfoVo?.gamename_a), ACTION_WRITE_COMMENT
            )
        }
        // Feedback requires login and loaded game info, and hands the whole game info to the
        // dialog.
        vb.tvGameDetailFeedback.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            val info = gameInfoVo ?: return@setOnClickListener
            FeedbackDialog().showDlg(_mActivity,info)
        }
    }

    override fun onShareSuccess() {
        super.onShareSuccess()
        // After a successful share, a call to addInviteData(1) is made when the view model exists.
        if (mViewModel != null) {
            mViewModel?.addInviteData(1)
        }
    }

    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        when (eventCenter.eventCode) {
            // Event code 20030 re-syncs the download button with the stored download task.
            20030 -> {
                resumeDownloadTask()
            }
        }
    }

    private var isGameFavorite = false

    private fun setGameViewFavorite(isFavorite: Boolean) {
        // This is the only writer of isGameFavorite, so the icon, the label and the cached flag
        // always change together.
        isGameFavorite = isFavorite
        val favoriteResId: Int = if (isGameFavorite) R.mipmap.ic_game_favorite_2 else R.mipmap.ic_game_favorite_1
        vb.tvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(null, ActivityCompat.getDrawable(_mActivity, favoriteResId), null, null)
        vb.tvGameDetailFavorite.text = if (isGameFavorite) getS(R.string.quxiao) else getS(R.string.shoucang)
    }

    private fun setGameTag() {
        vb.cdgb.setText(getS(R.string.lijixiazai))
    }

    private fun onDownloadClick() {
        // When unlogin_download_open is true (its default), the user must log in before
        // downloading; when it is stored as false, the download starts without a login check.
        val isUnloginDownloadOpen = MMKV.defaultMMKV().decodeBool("unlogin_download_open", true)
        if (isUnloginDownloadOpen) {
            if (checkLogin()) {
                clickDownload()
            }
        } else {
            clickDownload()
        }
    }

    private fun onCloudClick() {
        // The gates run in order: login, real-name certificate (otherwise the certification page
        // opens), then the child check (otherwise a dialog appears). The first one that fails
        // stops the launch.
        if (!checkLogin()) {
            return
        }
        if (!UserInfoModel.getInstance()!!.hasRealNameCertificate()) {
            val s = BaseApp.getS(R.string.string_certification_tip_2)
            FragmentHolderActivity.startFragmentInActivity(_mActivity, CertificationFragment.newInstance(s))
            return
        }
        if (UserInfoModel.getInstance()!!.isChild()) {
            val dialog = ChildCertificationDialog()
            dialog.showDialog(_mActivity) {}
            return
        }

        if (gameInfoVo != null && gameInfoVo!!.getGameid() > 0) {
            // A declared orientation of landscape or portrait launches the matching activity
            // directly. Any other value falls through to a lookup by cloudGameId, which
            // setCloudGame filled.
            val orientation = gameInfoVo?.client_extendinfo?.orientation
            if (orientation == "landscape") {
                CloudGameLandscapeActivity.startGame(_mActivity, gameInfoVo?.getGameid() ?: 0)
                return
            }
            if (orientation == "portrait") {
                CloudGamePortraitActivity.startGame(_mActivity, gameInfoVo?.getGameid() ?: 0)
                return
            }
            CloudGameHelper().getCloudGameInfo(cloudGameId) { result: Boolean ->
                CoroutineScope(Dispatchers.Main).launch {
                    startCloudGame(_mActivity, result)
                }
            }
        }
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        // After a re-login, the detail is fetched again so per-user fields such as is_favorite are
        // refreshed, and the download button is re-synced.
        gameInfoData()
        resumeDownloadTask()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a re-sync; being hidden does nothing here.
        if (!hidden) {
            Log.e("DOWN", "onHiddenChange")
            resumeDownloadTask()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeDownloadTask()
    }

    override fun onStateRefresh() {
        super.onStateRefresh()
        getNetWorkData()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Comments restart from page 1, and getCommentList then rebuilds
        // the header rows through setPager1 before appending the new page.
        if (resultCode == -1 && requestCode == ACTION_WRITE_COMMENT) {
            commentPage = 1
            getCommentList()
        }
    }

    private fun setGameMainInfo() {
        // Runs only when gameInfoVo is set, and renders the fields of the latest response into the
        // header areas.
        gameInfoVo?.apply {
            setWelfareCoin(isWelfareCoinCanUse)
            setVipCoupon(isApplyCoupon01)
            vb.tvTitle.text = this.gamename_a ?: ""
            GlideUtils.loadRoundImage(_mActivity, getGameicon(), vb.icon)
            vb.tvGameName.text = gamename_a ?: ""

            val gamename_b = gamename_b ?: ""
            // The second name line: type 3 without a short name shows only the H5 label; type 3
            // with a short name shows the name followed by the H5 label; other types show the
            // short name or nothing.
            if (gamename_b.isEmpty()) {
                //h5游戏，游戏缩写为空时显示H5游戏
                if (getGame_type() == 3) {
                    vb.tvName2.visibility = View.VISIBLE
                    vb.tvName2.text = "H5游戏"
                } else {
                    vb.tvName2.visibility = View.GONE
                }
            } else {
                vb.tvName2.visibility = View.VISIBLE
                if (getGame_type() == 3) {
                    vb.tvName2.text = "$gamename_b H5游戏"
                } else {
                    vb.tvName2.text = gamename_b
                }
            }

            // Downloadable games show size and genre, for example size 512 and genre RPG give
            // "512M | RPG". Type 3 shows only the genre.
            vb.tvGameSize.text = if (getGame_type() != 3) {
                val size = getClient_size()
                val tag = getGenre_str() ?: ""
                "${size}M | $tag"
            } else {
                getGenre_str() ?: ""
            }
            //设置优惠价格和折扣的显示隐藏
            vb.dv.setData(
                getGame_type(), getFlash_type(), showDiscount(),
                getIs_flash(), getFlash_discount(), getDiscount(), getHide_discount_label())

            //增加设置标签
            setBtGameTag()

            //设置优惠券
            setCoupon()
            //设置开服
            setServer()

            //是否收藏
            setGameViewFavorite(gameInfoVo?.getIs_favorite() == 1)

            //设置tab计数
            setTabCount()

            //设置限时优惠
            setLimitDiscount()

            //设置云游戏
            setCloudGame()

            // The accelerator tag is only ever added here, never removed, so it stays visible for
            // the life of the view.
            if (getGame_accelerator()==1) {
                addSpeedTag()
            }
        }
    }

    private fun addSpeedTag(){
        // A ViewStub can be inflated only once; the R.id.tag_first marker ensures a later call
        // only makes the view visible again.
        if(vb.vsSpeed.visibility==View.GONE) {
            if(vb.vsSpeed.getTag(R.id.tag_first)==null){
                vb.vsSpeed.inflate()
                vb.vsSpeed.setTag(R.id.tag_first,"true")
            }
            vb.vsSpeed.visibility=View.VISIBLE
        }
    }

    private fun setVipCoupon(b: Boolean) {
        // true gives the usable wording with orange text and the *_1 drawables; false inserts the
        // negation into the label and uses blue text with the *_2 drawables. setWelfareCoin below
        // follows the same pattern for the coin row.
        vb.tvVipCoupon.text = "0.1折专属券" + (if (b) "" else "不") + "可用"
        vb.tvVipCoupon.setTextColor(if (b) Color.parseColor("#FF8D2C") else Color.parseColor("#60A7FF"))
        vb.tvVipCoupon.setBackgroundResource(if (b) R.drawable.gd_bg_tv1 else R.drawable.gd_bg_tv2)
        vb.ivVipCoupon.setBackgroundResource(if (b) R.drawable.gd_bg_iv1 else R.drawable.gd_bg_iv2)
    }

    private fun setWelfareCoin(b: Boolean) {
        vb.tvVipCoin.text = "福利币" + (if (b) "" else "不") + "可用"
        vb.tvVipCoin.setTextColor(if (b) Color.parseColor("#FF8D2C") else Color.parseColor("#60A7FF"))
        vb.tvVipCoin.setBackgroundResource(if (b) R.drawable.gd_bg_tv1 else R.drawable.gd_bg_tv2)
        vb.ivVipCoin.setBackgroundResource(if (b) R.drawable.gd_bg_iv1 else R.drawable.gd_bg_iv2)
    }

    /**
     * The digit-only cloud code from game_cloud_code_4, used by onCloudClick when the game
     * declares no orientation.
     */
    private var cloudGameId = ""
    private var isCloudGame = false
    private fun setCloudGame() {
        // Three outcomes. Cloud games enabled and a valid code: the download button is initialised
        // with false and the cloud button shown, with the tip only outside booking mode. A cloud
        // game without a valid code: the download button gets true and the cloud button is hidden.
        // Anything else also hides the tip.
        if (AppModel.cloudGameControl) {
            if (gameInfoVo != null && gameInfoVo!!.isCloudGame) {
                val cloudCode = gameInfoVo?.game_cloud_code_4 ?: ""
                // The code must be non-empty and all digits: "1024" passes, while "" or "12a" fall
                // back to the plain download button.
                if (!TextUtils.isEmpty(cloudCode) && TextUtils.isDigitsOnly(cloudCode)) {
                    isCloudGame = true
                    cloudGameId = cloudCode
                    vb.cdgb.init(false)
                    vb.ccgb.visibility = View.VISIBLE
                    if (!isBookGame) {
                        vb.ivCloudTip.visibility = View.VISIBLE
                    }
                    vb.ccgb.setOnEvent(object : CustomButtonEvent {
                        override fun onEvent() {
                            onCloudClick()
                        }
                    })
                } else {
                    vb.cdgb.init(true)
                    vb.ccgb.visibility = View.GONE
                }
                return
            }
        }
        vb.cdgb.init(true)
        vb.ccgb.visibility = View.GONE
        vb.ivCloudTip.visibility = View.GONE
    }

    private fun setLimitDiscount() {
        // The countdown row is hidden for game type 1 or when the discount label is hidden, and is
        // shown only for flash discounts (is_flash 1).
        if (game_type == 1) {
            vb.trDiscount.visibility = View.GONE
        } else {
            if ((gameInfoVo!=null) && gameInfoVo?.getHide_discount_label() == 1) {
                vb.trDiscount.visibility = View.GONE
            } else {
                if ((gameInfoVo!=null) && gameInfoVo?.getIs_flash() == 1) {
                    vb.trDiscount.visibility = View.VISIBLE

                    // The end time is in seconds and is converted to milliseconds. Passing it
                    // through BigDecimal's plain string keeps the digits out of exponent form
                    // before toLong.
                    val discount_end_time = BigDecimal(gameInfoVo?.getFlash_discount_endtime() ?: 0L)
                    val endTime = discount_end_time.toPlainString().toLong() * 1000
                    val nowTime = System.currentTimeMillis()

                    // For 2 days 5 h 30 min left, time is 192600000 ms: day = 2, hour holds
                    // 19800000, h = 5, minute holds 1800000. The text then shows "02" days and
                    // "06" hours.
                    val time = endTime - nowTime
                    val day = time / 86400000
                    val hour = time % 86400000
                    val h = hour / 3600000
                    val minute = hour % 3600000

                    var timeStr = ""
                    if (day in 1..9) {
                        timeStr = timeStr + "0" + day + "天"
                    } else if (day > 9) {
                        timeStr = timeStr + day + "天"
                    }
                    // Hours are rounded up, and only when the remainder within the hour is above
                    // zero; an exact hour boundary shows days only. After the end time, day and
                    // minute are negative, so the text after the prefix is empty.
                    if (minute > 0) {
                        if (h + 1L in 1..9) {
                            timeStr = timeStr + "0" + (h + 1) + "小时"
                        } else {
                            timeStr = timeStr + (h + 1) + "小时"
                        }
                    }
                    vb.tvDownTime.text = "距结束剩$timeStr"
                } else {
                    vb.trDiscount.visibility = View.GONE
                }
            }
        }
    }

    private fun setPager1() {
        // Clearing and notifying first removes the old rows from screen before the header rows for
        // the new data are added.
        mAdapter1.clear()
        //刷新一下
        mAdapter1.notifyDataSetChanged()

        mAdapter1.addData(gameInfoVo?.gameDesVo)

        // Row order: description, welfare (when benefit_content is non-empty), rebate (when either
        // rebate field has text), Q&A (download mode only), and the problem row. Comments are
        // appended after these by setCommentList.
        if (!TextUtils.isEmpty(gameInfoVo?.benefit_content)) {
            mAdapter1.addData(gameInfoVo?.gameWelfareVo)
        }
        // The rebate row appears when either rebate_content or rebate_flash_content has text, and
        // at most once.
        if (TextUtils.isEmpty(gameInfoVo?.rebate_content)) {
            if (!TextUtils.isEmpty(gameInfoVo?.rebate_flash_content)) {
                mAdapter1.addData(gameInfoVo?.gameRebateVo)
            }
        } else {
            mAdapter1.addData(gameInfoVo?.gameRebateVo)
        }

        if (!isBookGame) {
            mAdapter1.addData(
                GameQaVo(
                    gameInfoVo?.getQuestion_count() ?: 0,
                    gameInfoVo?.getAnswer_count() ?: 0,
                    gameInfoVo?.getPlay_count() ?: 0,
                    gameInfoVo?.getPlayCountStr() ?: "",
                    gameInfoVo?.getGameid() ?: 0
                )
            )
        } else {
            // In booking mode the Q&A row is left out and the cloud tip is hidden, even if
            // setCloudGame showed it.
            vb.ivCloudTip.visibility = View.GONE
        }
        mAdapter1.addData(GameProblemVo(gameInfoVo))

        mAdapter1.notifyDataSetChanged()
    }

    private fun setPager2() {
        mAdapter2.clear()
        mAdapter2.notifyDataSetChanged()
        val gameActivityVo = gameInfoVo?.gameActivityVo
        // The activity row is added only when it has at least one item; otherwise a centered
        // placeholder with 24 dp of top padding is shown.
        if (gameActivityVo?.getItemCount() ?: 0 > 0) {
            mAdapter2.addData(gameActivityVo!!)
        } else {
            val emptyDataVo = EmptyDataVo(R.mipmap.img_empty_data_2)
                .setLayout(2)
                .setPaddingTop((24 * density).toInt())
            mAdapter2.addData(emptyDataVo)
            mAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * Cards from the last response with a non-empty card list, split by card_type: type 2 goes to
     * pCardList and every other type to nCardList. notifyPager3 switches between them without a
     * new request.
     */
    private val nCardList: MutableList<GameInfoVo.CardlistBean> = ArrayList()
    private val pCardList: MutableList<GameInfoVo.CardlistBean> = ArrayList()

    private fun setPager3() {
        mAdapter3.clear()
        // These counters live on CardListTitleHolder itself, not on an instance. They are zeroed
        // first so the title row shows 0 and 0 when there is no game info or no cards.
        CardListTitleHolder.normal = 0
        CardListTitleHolder.purchase = 0
        mAdapter3.notifyDataSetChanged()

        mAdapter3.addData(GameCardTitleVo())
        val emptyDataVo = EmptyDataVo(R.mipmap.img_empty_data_2)
            .setLayout(2)
            .setPaddingTop((24 * density).toInt())
        gameInfoVo?.apply {
            val cardlist: MutableList<GameInfoVo.CardlistBean> = this.getCardlist() ?: ArrayList()
            if (cardlist.isNotEmpty()) {
                nCardList.clear()
                pCardList.clear()

                for (vo in cardlist) {
                    if (vo.getCard_type() == 2) {
                        pCardList.add(vo)
                    } else {
                        nCardList.add(vo)
                    }
                }
                // For 5 cards of which 2 have card_type 2, normal becomes 3 and purchase 2.
                // CardListTitleHolder.isNormal then decides which group is listed.
                CardListTitleHolder.normal = nCardList.size
                CardListTitleHolder.purchase = pCardList.size

                if (CardListTitleHolder.isNormal) {
                    if (nCardList.isNotEmpty()) {
                        mAdapter3.addAllData(nCardList)
                    } else {
                        mAdapter3.addData(emptyDataVo)
                    }
                } else {
                    if (pCardList.isNotEmpty()) {
                        mAdapter3.addAllData(pCardList)
                    } else {
                        mAdapter3.addData(emptyDataVo)
                    }
                }
            } else {
                mAdapter3.addData(emptyDataVo)
            }
        } ?: mAdapter3.addData(emptyDataVo)
        mAdapter3.notifyDataSetChanged()
    }

    /**
     * Rebuilds page 3 from the cached lists: true lists the normal cards, false the purchase
     * cards, with the placeholder for an empty group. The title counters are left as setPager3 set
     * them.
     */
    private fun notifyPager3(isN: Boolean) {
        mAdapter3.clear()
        mAdapter3.addData(GameCardTitleVo())
        val emptyDataVo = EmptyDataVo(R.mipmap.img_empty_data_2)
            .setLayout(2)
            .setPaddingTop((24 * density).toInt())
        if (isN) {
            if (nCardList.isNotEmpty()) {
                mAdapter3.addAllData(nCardList)
            } else {
                mAdapter3.addData(emptyDataVo)
            }
        } else {
            if (pCardList.isNotEmpty()) {
                mAdapter3.addAllData(pCardList)
            } else {
                mAdapter3.addData(emptyDataVo)
            }
        }
        mAdapter3.notifyDataSetChanged()
    }

    private fun setServer() {
        gameInfoVo?.apply {
            // A horizontal list of servers when any exist, otherwise the empty icon and text. The
            // server block itself is shown in both cases once game info exists.
            if (getServerlist() != null && getServerlist().isNotEmpty()) {
                vb.rlvServer.visibility = View.VISIBLE
                vb.vServerLine.visibility = View.VISIBLE
                vb.ivServerEmpty.visibility = View.GONE
                vb.tvServerEmpty.visibility = View.GONE
                vb.rlvServer.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL,
                    false)
                // A new adapter is built on every call, so a reload replaces the previous server
                // rows rather than adding to them.
                val adapter = BaseRecyclerAdapter.Builder<Any>()
                    .bind(GameInfoVo.ServerListBean::class.java, DetailServerHolder(_mActivity)).build()
                vb.rlvServer.adapter = adapter
                adapter.addAllData(getServerlist())
            } else {
                vb.ivServerEmpty.visibility = View.VISIBLE
                vb.tvServerEmpty.visibility = View.VISIBLE
                vb.vServerLine.visibility = View.GONE
                vb.rlvServer.visibility = View.GONE
            }
            vb.clServer.visibility = View.VISIBLE
        }
    }

    private fun setCoupon() {
        gameInfoVo?.apply {
            // The count goes through toFloat before toInt, so a value such as 3.5 becomes 3. The
            // coupon row needs both a positive amount and a positive count.
            val couponCount = getCoupon_num()?.toFloat()?.toInt() ?: 0
            if (getCoupon_amount() > 0 && couponCount > 0) {
                vb.trCoupon.visibility = View.VISIBLE
                vb.tvCouponAmount.text = getCoupon_amount().toString()
                vb.tvCouponCount.text = "共" + couponCount + getS(R.string.zhang)
                vb.trCoupon.setOnClickListener {
                    if (!checkLogin()) {
                        return@setOnClickListener
                    }
                    // The "new" badge is hidden locally on click, and INVISIBLE keeps its space so
                    // the row layout does not shift. It reappears only if a later response again
                    // has coupon_new 1.
                    vb.tvCouponNew.visibility = View.INVISIBLE
                    FragmentHolderActivity.startFragmentInActivity(_mActivity,
                        GameCouponListFragment.newInstance(getGameid(),
                            isApplyCoupon01))
                }
                if (getCoupon_new() == 1) {
                    vb.tvCouponNew.visibility = View.VISIBLE
                } else {
                    vb.tvCouponNew.visibility = View.INVISIBLE
                }
            } else {
                vb.trCoupon.visibility = View.GONE
            }
        }
    }


    private fun setBtGameTag() {
        // Game type 1 shows up to three label chips; other types show the summary text instead.
        if (game_type == 1) {
            vb.tvGameDes.visibility = View.GONE
            vb.tvGameSize.visibility = View.VISIBLE
            vb.flexBoxLayout.visibility = View.VISIBLE
            vb.flexBoxLayout.removeAllViews()
            if (gameInfoVo?.getGame_labels() != null) {
                val labels = gameInfoVo?.getGame_labels()
                if (labels != null) {
                    if (labels.size > 0) {
                        var index = 0
                        for (vo in gameInfoVo?.getGame_labels()?:ArrayList()) {
                            // index is increased before the check, so the fourth label breaks the
                            // loop and at most three chips are added.
                            index++
                            if (index > 3) break
                            val tv = createTagView(vo)
                            // Chip height is 14 pt converted by AdaptScreenUtils; margins are 4 dp
                            // right and 1 dp bottom.
                            val params = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                AdaptScreenUtils.pt2Px(14f)
                            )
                            params.setMargins(0, 0, (4 * density).toInt(), (1 * density).toInt())
                            vb.flexBoxLayout.addView(tv, params)
                        }
                    }
                }
            }
        } else {
            vb.tvGameDes.visibility = View.VISIBLE
            vb.flexBoxLayout.visibility = View.GONE
            vb.tvGameDes.text = gameInfoVo?.getGame_summary() ?: ""
        }
    }

    private fun createBTTypeTags(vo: GameInfoVo.GameLabelsBean): View {
        val tv = TextView(_mActivity)
        // The text color is set twice; the later color_8e8e94 call is the one that applies.
        tv.setTextColor(ContextCompat.getColor(_mActivity, lib.mvvm.R.color.white))
        tv.setPadding((4 * density).toInt(), (1 * density).toInt(), (4 * density).toInt(), (1 * density).toInt())
        tv.setIncludeFontPadding(false)
        tv.gravity = Gravity.CENTER
        tv.text = vo.getLabel_name()
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94)) //C2
        val bg = GradientDrawable()
        bg.cornerRadius = 24 * density
        bg.setColor(ContextCompat.getColor(_mActivity, lib.mvvm.R.color.white))
        bg.setStroke((1 * density).toInt(), ContextCompat.getColor(_mActivity, R.color.color_cccccc))
        tv.background = bg
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        return tv
    }

    private fun createTagView(vo: GameInfoVo.GameLabelsBean): View {
        val tv = TextView(_mActivity)
        tv.isSingleLine = true
        // The label's own color is used for the text, and #288DFF is the fallback when parsing
        // throws.
        tv.setTextColor(try { Color.parseColor(vo.getBgcolor()) } catch (e: Exception) { Color.parseColor("#288DFF") })
        tv.setPadding((2 * density).toInt(), (1 * density).toInt(), (2 * density).toInt(), (1 * density).toInt())
        tv.setIncludeFontPadding(false)
        tv.gravity = Gravity.CENTER
        tv.text = vo.getLabel_name()
        val bg = GradientDrawable()
        try {
            // The background is the same color at alpha 0x1A: "#288DFF" becomes "#1A288DFF". A
            // color that already has eight digits becomes ten digits, fails to parse, and the
            // #1A288DFF fallback is used.
            bg.setColor(Color.parseColor(vo.getBgcolor()!!.replace("#", "#1A")))
        } catch (e: Exception) {
            e.printStackTrace()
            bg.setColor(Color.parseColor("#1A288DFF"))
        }
        bg.cornerRadius = 1 * density
        tv.background = bg
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            (20 * density).toInt())
        return tv
    }

    private fun setTabCount() {
        gameInfoVo?.apply {
            // The first tab never shows a count. Tabs 2 and 3 show "(n)" with the activity and
            // card counts, and are hidden when a list is null or empty.
            vb.tvTabCount1.visibility = View.GONE
            //咨询
            val activityList = getActivity()
            if (activityList != null && activityList.size > 0) {
                vb.tvTabCount2.visibility = View.VISIBLE
                vb.tvTabCount2.text = "(" + getActivity().size + ")"
            } else {
                vb.tvTabCount2.visibility = View.GONE
            }
            //礼包
            val cardList = getCardlist()
            if (cardList != null && cardList.size > 0) {
                vb.tvTabCount3.visibility = View.VISIBLE
                vb.tvTabCount3.text = "(" + getCardlist().size + ")"
            } else {
                vb.tvTabCount3.visibility = View.GONE
            }
        }
    }


    private fun getNetWorkData() {
        // The single entry point for the first load, pull-to-refresh and state refresh.
        gameInfoData()
    }

    private fun gameInfoData() {
        mViewModel?.getGameDetailInfo(gameid, object : OnBaseCallback<GameDataVo>() {
            // showSuccess and stopping the refresh spinner sit in onAfter rather than onSuccess,
            // so both also happen after a failed request.
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                if (vb.swipeRefreshLayout.isRefreshing) {
                    vb.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onSuccess(vo: GameDataVo?) {
                if (vo == null) {
                    return
                }
                if (vo.isStateOK) {
                    vo.getData()?.apply {
                        // The app info is stored in DBUtils.apkInfoBox only when it has a positive
                        // id; otherwise only a line is printed.
                        val info = this.toApkInfo()
                        if (info?.id ?: 0 > 0) {
                            println("enter cloud 0: put data.")
                            DBUtils.apkInfoBox.put(info)
                        } else {
                            println("enter cloud -1: put data. $info")
                        }
                        // setVideo receives the new response's URL before gameInfoVo is replaced.
                        // The header, the lists, the download state and the app bar expansion
                        // follow, in that order.
                        setVideo(this.getVideo_url())
                        gameInfoVo = this
                        this@NewGameDetailInfoFragment.game_type = this.getGame_type()
                        setGameMainInfo()
                        // Download mode loads comment page 1, which also runs setPager1; booking
                        // mode shows only the header rows and loads no comments.
                        if (!isBookGame) {
                            commentPage = 1
                            getCommentList()
                        } else {
                            setPager1()
                        }
                        setPager2()
                        setPager3()
                        resumeDownloadTask()
                        forceAppBarExpanded()
                    }
                } else {
                    ToastT.error(vo.msg)
                }
            }
        })
    }

    private fun getCommentList() {
        // Page 1 rebuilds the header rows first, so the new comments are appended after fresh
        // header rows instead of after old comments.
        if (commentPage == 1) {
            setPager1()
        }
        if (mViewModel != null) {
            // Clears the no-more state left by an earlier end of list, so load-more works again
            // after a reload.
            if (commentPage == 1) mRecyclerView1.setNoMore(false)
            mViewModel?.getCommentListData(gameid, commentPage, commentPageCount, object : OnBaseCallback<CommentListVo>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    // loadMoreComplete in onAfter stops the load-more footer whether the request
                    // succeeded or failed.
                    mRecyclerView1.loadMoreComplete()
                }

                override fun onSuccess(data: CommentListVo?) {
                    setCommentList(data)
                }
            })
        }
    }

    private fun setCommentList(data: CommentListVo?) {
        if (data != null) {
            if (data.isStateOK) {
                // An empty page 1 adds the comment title and an empty placeholder; an empty later
                // page adds only the end marker. Either way paging stops with commentPage -1.
                if (data.getData() == null || data.getData().isEmpty()) {
                    try {
                        if (commentPage == 1) {
                            mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.getComment_count() ?: 0))
                            val emptyDataVo = EmptyDataVo(R.mipmap.img_empty_data_2)
                                .setLayout(2)
                                .setPaddingTop((24 * density).toInt())
                            mAdapter1.addData(emptyDataVo)
                        } else {
                            mAdapter1.addData(NoMoreDataVo())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commentPage = -1
                    mRecyclerView1.setNoMore(true)
                } else {
                    // The comment title row goes in only with page 1, so later pages append
                    // comment rows directly.
                    if (commentPage == 1) {
                        mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.getComment_count() ?: 0))
                    }
                    mAdapter1.addAllData(data.getData())
                    // With a page size of 12, a page of 12 rows keeps load-more active, while a
                    // page of 7 rows sets commentPage to -1, disables load-more and appends the
                    // end marker.
                    if (data.getData().size < transactionPageCount) {
                        commentPage = -1
                        mRecyclerView1.setNoMore(true)
                        mAdapter1.addData(NoMoreDataVo())
                    }
                }
                mAdapter1.notifyDataSetChanged()
            } else {
                ToastT.error(data.msg)
            }
        }
    }

    private fun setGameFavorite(isShowTips: Boolean, gameid: Int, type: Int) {
        // type is passed through to the view model unchanged: the favorite button sends 1, and the
        // download paths send 2 with tips off, so the automatic favorite shows no toast.
        if (mViewModel != null) {
            isShowGameFavoriteTips = isShowTips
            mViewModel?.setGameFavorite(gameid, type, object : OnBaseCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        setGameViewFavorite(true)
                        if (gameInfoVo != null) {
                            // The cached game info is updated too, so a later download click sees
                            // is_favorite 1 and sends no second automatic favorite.
                            gameInfoVo?.setIs_favorite(1)
                        }
                        if (isShowGameFavoriteTips) {
                            ToastT.success(_mActivity, R.string.string_game_favorite_success)
                        }
                    } else {
                        if (isShowGameFavoriteTips) {
                            ToastT.error(data.msg)
                        }
                    }
                }
            })
        }
    }

    private fun setGameUnFavorite(gameid: Int) {
        if (mViewModel != null) {
            mViewModel?.setGameUnFavorite(gameid, object : OnBaseCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        setGameViewFavorite(false)
                        if (gameInfoVo != null) {
                            gameInfoVo?.setIs_favorite(0)
                        }
                        ToastT.success(_mActivity, R.string.string_game_cancel_favorite_success)
                    }
                }
            })
        }
    }

    /**
     * Created on first use and then reused by both getCardInfo and getTaoCardInfo.
     */
    private var cardDialogHelper: CardDialogHelper? = null

    fun getCardInfo(cardid: Int, needRealAuth: Boolean = false) {
        if (!checkLogin()) return
        val isCN = AppModel.isCN()
        // The identity check applies only when both needRealAuth and AppModel.isCN() are true. An
        // empty id card number opens the certification page and stops the request.
        if (needRealAuth && isCN) {
            val idCard = UserInfoModel.getInstance()?.getUserInfo()?.getIdcard()?:""
            if(TextUtils.isEmpty(idCard)){
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        if (mViewModel != null) {
            mViewModel?.getCardInfo(gameid, cardid, object : OnBaseCallback<GetCardInfoVo>() {
                override fun onSuccess(getCardInfoVo: GetCardInfoVo?) {
                    getCardInfoVo?.apply {
                            // A successful response without data shows nothing; a failure shows
                            // the server message.
                            if (isStateOK) {
                                if (getData() == null) return
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showGiftDialog(getData().getCard(), isFromSDK, SDKPackageName)
                            } else {
                                ToastT.error(msg)
                            }
                    }
                }
            })
        }
    }

    fun getTaoCardInfo(cardid: Int, needRealAuth: Boolean = false) {
        // Same gates as getCardInfo; only the request and the dialog differ, here
        // showSearchCardDialog.
        if (!checkLogin()) return
        val isCN = AppModel.isCN()
        if (needRealAuth && isCN) {
            val idCard = UserInfoModel.getInstance()?.getUserInfo()?.getIdcard()?:""
            if(TextUtils.isEmpty(idCard)){
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        if (mViewModel != null) {
            mViewModel?.getTaoCardInfo(gameid, cardid, object : OnBaseCallback<GetCardInfoVo>() {
                override fun onSuccess(getCardInfoVo: GetCardInfoVo?) {
                    getCardInfoVo?.apply {
                            if (isStateOK) {
                                if (getData() == null) return
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showSearchCardDialog(getData().getCard(), isFromSDK, SDKPackageName)
                            } else {
                                ToastT.error(msg)
                            }
                    }
                }
            })
        }
    }

    fun payCardInfo(cardlistBean: GameInfoVo.CardlistBean?) {
        // Does nothing until game info has loaded, then pushes the card purchase page with the
        // given card.
        if (gameInfoVo == null) return
        start(PayCardInfoFragment.newInstance(cardlistBean))
    }

    fun setCommentReply(
        dialog: Dialog?,
        clickView: View,
        strContent: String,
        rid: String?,
        cid: Int,
        comment: CommentInfoVo.DataBean,
    ) {
        // clickView is disabled for the length of the request and re-enabled in onAfter, so
        // repeated taps cannot send duplicate replies.
        if (mViewModel != null) {
            mViewModel?.setCommentReply(cid, strContent, rid, object : OnBaseCallback<BaseVo>() {
                override fun onBefore() {
                    super.onBefore()
                    clickView.isEnabled = false
                    loading()
                }

                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    clickView.isEnabled = true
                    loadingComplete()
                }

                override fun onSuccess(data: BaseVo?) {
                    if (data != null) {
                        if (data.isStateOK) {
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                            ToastT.success(getS(R.string.huifuchenggong))
                            // On success the reply is added to the item already on screen, without
                            // fetching the comment list again.
                            refreshCommentReply(strContent, cid, comment)
                        } else {
                            ToastT.error(data.msg)
                        }
                    }
                }
            })
        }
    }

    private fun refreshCommentReply(content: String, cid: Int, comment: CommentInfoVo.DataBean) {
        // Only for a logged-in user. The reply is inserted only when the passed comment's cid
        // equals cid, at the front of its reply list (or as a new one-item list), and the reply
        // count grows by one. Exceptions are printed and the list stays as it was.
        if (UserInfoModel.getInstance()!!.isLogined()) {
            val uid = UserInfoModel.getInstance()!!.getUserInfo()?.getUid()?:0
            val user_nickname = UserInfoModel.getInstance()!!.getUserInfo()?.getUser_nickname()?:""
            val user_icon = UserInfoModel.getInstance()!!.getUserInfo()?.getUser_icon()?:""
            try {
                if (comment.cid == cid) {
                    val replyInfoVo = CommentInfoVo.ReplyInfoVo()
                    replyInfoVo.setCid(cid)
                    replyInfoVo.setContent(content)
                    replyInfoVo.setUid(uid)
                    val communityInfoVo = CommunityInfoVo()
                    communityInfoVo.setUser_id(uid)
                    communityInfoVo.setUser_nickname(user_nickname)
                    communityInfoVo.setUser_icon(user_icon)
                    replyInfoVo.setCommunity_info(communityInfoVo)
                    comment.setReply_count(comment.getReply_count()+1)
                    if (comment.reply_list == null) {
                        val list: MutableList<CommentInfoVo.ReplyInfoVo> = ArrayList()
                        list.add(replyInfoVo)
                        comment.reply_list = list
                    } else {
                        comment.reply_list.add(0, replyInfoVo)
                    }
                    mAdapter1.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setCommentLike(cid: Int, comment: CommentInfoVo.DataBean) {
        if (mViewModel != null) {
            mViewModel?.setCommentLike(cid, object : OnBaseCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        // A successful like updates the shown comment locally with like_shift 1.
                        refreshCommentList(cid, 1, comment)
                    } else {
                        ToastT.error(data.msg)
                    }
                }
            })
        }
    }

    private fun refreshCommentList(cid: Int, like_shift: Int, comment: CommentInfoVo.DataBean) {
        if (UserInfoModel.getInstance()!!.isLogined()) {
            try {
                if (comment.cid == cid) {
                    // me_like takes like_shift and like_count grows by one, so a count of 7
                    // becomes 8. This runs only for a logged-in user and only when the cids match.
                    comment.me_like = like_shift
                    comment.like_count = comment.like_count + 1
                    mAdapter1.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun resumeDownloadTask() {
        // Syncs the download button with the OkDownload task stored under this game id. With no
        // task, the label changes only when the game is installed.
        gameInfoVo?.apply {
            val task = OkDownload.getInstance().getTask(this.getGameid())
            if (task != null) {
                if (task.progress.totalSize > 0) {
                    // For example, 25 MB done out of 100 MB gives 25.0, which is sent as 25.
                    // Progress is skipped while totalSize is 0, which avoids dividing by zero.
                    val percent = abs(task.progress.currentSize * 100.0 / task.progress.totalSize)
                    vb.cdgb.setProgress(percent.toInt())
                }
                // Status 5 shows the open label when the package is installed and the install
                // label otherwise. Unlisted statuses show the literal preparing label.
                val text = when (task.progress.status) {
                    0, 1, 2 -> "点击暂停"
                    3 -> "继续下载"
                    4 -> "重试中"
                    5 -> if (checkInstalledGame(this.getClient_package_name())) {
                        getS(R.string.dakaiyouxi)
                    } else {
                        "点击安装"
                    }
                    else -> "准备中"
                }
                vb.cdgb.setText(text)
                // The task's listener is dropped and one tied to this game id is registered, so
                // the reopened page, not a previous instance, receives progress.
                task.unRegister()
                task.register(getDownloadListener(this.getGameid()))
            } else {
                if (checkInstalledGame(this.getClient_package_name())) {
                    vb.cdgb.setText(getS(R.string.dakaiyouxi))
                }
            }
        }
    }

    private fun checkInstalledGame(pn: String?): Boolean {
        // A null or empty package name counts as not installed without asking the package manager.
        return if (pn.isNullOrEmpty()) {
            false
        } else AppUtils.isAppInstalled(pn)
    }

    private fun clickDownload() {
        // Type 3 opens the download URL in the in-app browser; an installed game is launched;
        // anything else shows the install dialog, which continues into download.
        if (gameInfoVo == null) return
        if (game_type == 3) {
            BrowserActivity.newInstance(_mActivity, gameInfoVo?.getGame_download_url(), true, gameInfoVo?.gamename_a, gameid.toString())
        } else if (OneKeyDownloadHelper.checkInstalled(gameid, gameInfoVo?.getClient_package_name())) {
            AppUtils.launchApp(gameInfoVo?.getClient_package_name())
        } else {
            val installDialog = MiuiInstallDialog()
            installDialog.showDlg(_mActivity) { download() }
        }

        // Any download click by a logged-in user on a game not yet favorited also favorites it
        // silently with type 2.
        if (gameInfoVo != null) {
            if (gameInfoVo!!.getIs_favorite() == 0 && UserInfoModel.getInstance()!!.isLogined()) {
                setGameFavorite(false, gameInfoVo?.getGameid() ?: 0, 2)
            }
        }
    }

    /**
     * Time of the last accepted call to download. A call within 500 ms of it is dropped; for
     * example a second call 300 ms later does nothing.
     */
    private var lastClick: Long = 0L
    private fun download() {
        val curClick = System.currentTimeMillis()
        if (curClick - lastClick <= 500) {
            return
        }
        lastClick = curClick
        // The checks run in order, each with a warning toast: download denied, iOS-only game, a
        // server-provided error text, then URL verification by CommonUtils.
        if (gameInfoVo?.getIs_deny() == 1) {
            ToastT.warning(getS(R.string.down1))
            return
        }
        if (gameInfoVo?.isIOSGameOnly() == true) {
            ToastT.warning(getS(R.string.down2))
            return
        }
        val errorMsg = gameInfoVo?.getGame_download_error()
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastT.warning(errorMsg)
            return
        }
        val download_url: String? = gameInfoVo?.getGame_download_url()
        if (!CommonUtils.downloadUrlVerification(download_url)) {
            ToastT.warning(getS(R.string.down3))
            return
        }
        // Storage permission is checked before any task is touched; a denial only shows a long
        // toast.
        PermissionHelper.check("android.permission.WRITE_EXTERNAL_STORAGE",
            {
                if (OneKeyDownloadHelper.checkInstalled(gameid, gameInfoVo?.getClient_package_name())) {
                    AppUtils.launchApp(gameInfoVo?.getClient_package_name())
                } else {
                    var task = OkDownload.getInstance().getTask(gameid)
                    // An existing task is re-bound to this page and then advanced according to its
                    // current status by processTask.
                    if (task != null) {
                        task.unRegister()
                        task.register(getDownloadListener(gameid))
                        processTask(task)
                    } else {
                        // The last argument is true unless need_split_apk is 1. The new task is
                        // saved before it starts, and its listener is registered before start so
                        // the first progress update is received.
                        val gameBean = DownloadBean(
                            gameInfoVo?.gamename_a ?: "",
                            gameInfoVo?.getClient_package_name() ?: "",
                            download_url, gameInfoVo?.getGameicon() ?: "", gameInfoVo?.getGameid()
                                ?: -1, gameInfoVo == null || gameInfoVo!!.need_split_apk != 1
                        )
                        task = OkDownload.getInstance()
                            .request(gameid, download_url)
                            .apk(gameBean.toApk())
                            .save()
                        task?.register(getDownloadListener(gameid))
                        task?.start()
                    }

                }
            },
            {
                Toaster.showLong("权限被拒绝,无法保存游戏安装包")
            })
    }


    private fun processTask(task: DownloadTask) {
        // Status 5 is the branch that works with a file on disk. When the file is present it
        // launches the installed package or writes channel info into the APK before installing;
        // when the file is missing the task is removed with true.
        when (task.progress.status) {
            5 -> {
                val filePath = task.progress.filePath ?: return
                val apkFile = File(filePath)
                if (apkFile.exists() && apkFile.isFile) {
                    val packageName = AppUtil.getPackageName(BaseApp.mInstance, filePath)
                    if (AppUtil.checkInstall(BaseApp.mInstance, packageName)) {
                        AppUtil.playGame(BaseApp.mInstance, packageName)
                    } else {
                        ChannelUtils.write(apkFile,
                            ApkZipTools.getZipCommentsInfo()) { _ ->
                            AppUtil.installUpdate(BaseApp.mInstance, apkFile)
                        }
                    }
                } else {
                    task.remove(true)
                }
            }
            // Statuses 1 and 2 pause, 3 and 0 start, and 4 restarts. Each also sets the button
            // text at once, without waiting for the listener.
            1, 2 -> {
                task.pause()
                vb.cdgb.setText(getS(R.string.zantingzhong))
            }
            3 -> {
                task.start()
                vb.cdgb.setText(getS(R.string.paiduizhong))
            }
            4 -> {
                task.restart()
                vb.cdgb.setText(getS(R.string.chongshizhong))
            }
            0 -> {
                task.start()
                vb.cdgb.setText(getS(R.string.paiduizhong))
            }
        }
    }

    private fun getDownloadListener(tag: Int): DownloadListener {
        // Also records the game id in the class-level currentDownloadTag; the last game to
        // register a listener is the one recorded.
        currentDownloadTag = tag
        Log.e("DOWN", "DownloadListener")
        return DownloadProgressListener(tag, this)
    }

    private fun clickDownloadButton() {
        if (gameInfoVo == null) return
        if (gameInfoVo!!.getGame_type() == 3) {
            BrowserActivity.newInstance(_mActivity,
                gameInfoVo?.getGame_download_url(),
                true, gameInfoVo?.gamename_a, gameInfoVo!!.getGameid().toString())
        } else {
            // Like clickDownload, but it checks client_extendinfo.canInstall and warns when the
            // package does not fit the device. It does not test whether the game is already
            // installed.
            if (gameInfoVo != null && gameInfoVo!!.client_extendinfo != null && !gameInfoVo!!.client_extendinfo.canInstall()) {
                ToastT.warning("安装包与当前设备不兼容,请使用较新系统的设备下载安装.")
            } else {
                val miuiInstallDialog = MiuiInstallDialog()
                miuiInstallDialog.showDlg(_mActivity) { download() }
            }
        }

        if (gameInfoVo != null) {
            if (gameInfoVo!!.getIs_favorite() == 0 && UserInfoModel.getInstance()!!.isLogined()) {
                setGameFavorite(false, gameInfoVo?.getGameid() ?: 0, 2)
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus. The event's flag picks which cached card group
     * notifyPager3 shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBooleanEvent(be: BooleanEvent) {
        notifyPager3(be.b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No-Wi-Fi playback is blocked while this fragment exists; onDestroy allows it again.
        JzvdStdWifi.isAllowNoWifiPlay = false
    }

    override fun onDestroy() {
        // The recorded download tag is cleared when this page is destroyed.
        currentDownloadTag = 0
        super.onDestroy()
        JzvdStdWifi.isAllowNoWifiPlay = true
    }

    companion object {
        /**
         * Both factories return a GameDetailFragment, not this class, with the same argument keys
         * that initView reads. The shorter form passes an empty SDK package name.
         */
        @JvmOverloads
        fun newInstance(
            gameid: Int,
            game_type: Int,
            isFromWebH5: Boolean = false
        ): GameDetailFragment {
            return newInstance(gameid, game_type, isFromWebH5, "")
        }

        fun newInstance(
            gameid: Int,
            game_type: Int,
            isFromSDK: Boolean,
            SDKPackageName: String?
        ):GameDetailFragment{
        val fragment=GameDetailFragment()
        val bundle=Bundle()
        bundle.putInt("gameid",gameid)
        bundle.putInt("game_type",game_type)
        bundle.putBoolean("isFromSDK",isFromSDK)
        bundle.putString("SDKPackageName",SDKPackageName)
        fragment.arguments=bundle
        return fragment
    }

        /**
         * Shared by every instance through the companion. getDownloadListener sets it and
         * onDestroy resets it to 0.
         */
        var currentDownloadTag = 0
    }
}
