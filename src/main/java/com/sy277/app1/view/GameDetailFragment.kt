/*
 * Shows one game's detail screen. It has a two-page pager: an information list, and a community
 * list of activities, Q&A and paged comments. A bottom bar offers download or play, cloud play,
 * booking, favorite, comment and feedback. On startup the code reads the arguments and a one-shot
 * booking flag from MMKV, binds the views, then requests the game info. Both lists and the first
 * comment page are filled only after that response arrives, so mGameVo is null until then and most
 * actions return early. Download clicks pass login, permission and availability checks before
 * reaching an OkDownload task keyed by gameid, whose listener redraws the download button. Reply
 * and like callbacks change the shown comment bean in place and refresh the community adapter.
 */
package com.sy277.app1.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.zenlara.dl.OkDownload
import cn.zenlara.dl.apk.ChannelUtils
import cn.zenlara.dl.download.DownloadListener
import cn.zenlara.dl.download.DownloadTask
import cn.zenlara.dl.model.Progress
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStdWifi

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.WrapContentLinearLM
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.VHolder
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.CommunityInfoVo
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.AppUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.zip.ApkZipTools
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.comment.WriteCommentsFragment
import com.sy277.app.core.view.game.DownloadBean
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGameDetailBinding
import com.sy277.app.db.DBUtils
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.dlg.DownloadChooseHelper
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.model.game.Detail31Vo
import com.sy277.app1.model.game.Detail3Vo
import com.sy277.app1.model.game.DetailActivityVo
import com.sy277.app1.model.game.DetailBaseVo
import com.sy277.app1.model.game.DetailCpVo
import com.sy277.app1.model.game.DetailFooterVo
import com.sy277.app1.model.game.DetailFuliVo
import com.sy277.app1.model.game.DetailLikeVo
import com.sy277.app1.model.game.DetailOnlineVo
import com.sy277.app1.model.game.DetailResVo
import com.sy277.app1.model.game.DetailTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.sy277.app1.view.detail.Detail31Holder
import com.sy277.app1.view.detail.Detail3Holder
import com.sy277.app1.view.detail.DetailActivity2Holder
import com.sy277.app1.view.detail.DetailActivityHolder
import com.sy277.app1.view.detail.DetailBaseHolder
import com.sy277.app1.view.detail.DetailCpHolder
import com.sy277.app1.view.detail.DetailFooterHolder
import com.sy277.app1.view.detail.DetailFuliHolder
import com.sy277.app1.view.detail.DetailLikeHolder
import com.sy277.app1.view.detail.DetailOnlineHolder
import com.sy277.app1.view.detail.DetailQAHolder
import com.sy277.app1.view.detail.DetailResHolder
import com.sy277.app1.view.detail.DetailTitleHolder
import com.sy277.app1.view.dialog.DetailMoreDialog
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
import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 游戏详情界面
 */
class GameDetailFragment : BaseFragment<GameViewModel>() {
    /**
     * Read from the arguments in onLazyInitView and stays 0 if there are none. It keys the detail,
     * comment, favorite and appointment requests, and also the OkDownload task.
     */
    private var gameid = 0
    /**
     * When this is 3, the download button is labelled kaishiwan and opens the download url in
     * BrowserActivity instead of downloading, and no long-press chooser is attached.
     */
    private var game_type = 0
    /**
     * Filled from the arguments bundle by onLazyInitView, together with SDKPackageName.
     */
    private var isFromSDK = false
    private var SDKPackageName: String? = null
    /**
     * Time in milliseconds of the last download() call that got past the debounce; later calls
     * within 500 ms of it are dropped.
     */
    private var lastClick: Long = 0
    /**
     * Null until getGameInfo gets an OK response with data. Favorite callbacks keep its
     * is_favorite in step with the button, so clickDownload does not favorite the game again.
     */
    var mGameVo: GameInfoVo? = null

    /**
     * Bound in onLazyInitView; any view access before that throws, because the property is
     * lateinit.
     */
    lateinit var vb: FragmentGameDetailBinding
    /**
     * Request code passed to startForResult for WriteCommentsFragment and matched again in
     * onFragmentResult.
     */
    private val ACTION_WRITE_COMMENT = 1092
    /**
     * Mirrors what the favorite button shows. Only setGameViewFavorite writes it, and the click
     * handler reads it to choose between favoriting and unfavoriting.
     */
    private var isGameFavorite = false
    /**
     * Kept in a field so the asynchronous setGameFavorite callback knows whether to toast. A later
     * call made before the earlier one answers overwrites it.
     */
    private var isShowGameFavoriteTips = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_detail
    }

    override fun getContentResId(): Int {
        return R.id.content_layout
    }

    companion object {
        /**
         * Shared by every instance. It holds the last tag passed to getDownloadListener and is
         * reset to 0 in onDestroy.
         */
        var currentDownloadTag = 0

        /**
         * JvmOverloads gives Java callers a form with and without the flag. The flag is forwarded
         * as isFromSDK together with an empty package name.
         */
        @JvmOverloads
        fun newInstance(gameid: Int, gameType: Int, isFromWebH5: Boolean = false): GameDetailFragment {
            return newInstance(gameid, gameType, isFromWebH5, "")
        }

        fun newInstance(gameid: Int, gameType: Int, isFromSDK: Boolean, gamePackageName: String?): GameDetailFragment {
            // The keys here must match the ones read back in onLazyInitView.
            val args = Bundle().apply {
                putInt("gameid", gameid)
                putInt("game_type", gameType)
                putBoolean("isFromSDK", isFromSDK)
                putString("SDKPackageName", gamePackageName)
            }
            return GameDetailFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is static on JzvdStdWifi, so it limits no-Wi-Fi playback for every player while
        // this screen exists; onDestroy sets it back to true.
        JzvdStdWifi.isAllowNoWifiPlay = false
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        vb = FragmentGameDetailBinding.bind(rootView)
        // Without arguments, every field keeps its default, including gameid 0.
        if (arguments != null) {
            gameid = requireArguments().getInt("gameid")
            game_type = requireArguments().getInt("game_type")
            isFromSDK = requireArguments().getBoolean("isFromSDK", false)
            SDKPackageName = requireArguments().getString("SDKPackageName")
        }
        // The booking flag is one-shot: the stored id and status are read and then both keys are
        // deleted. Only the next detail screen opened for that game starts in booking mode.
        // Example: stored "123" with status 0 and gameid 123 gives isBookGame true; the same id
        // with status 10 gives false.
        val gameID = MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK", "0")
        bookStatus = MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", 0)
        isBookGame = gameID == gameid.toString()
        if (bookStatus == 10) isBookGame = false
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK_STATUS")
        // bindViews must run after isBookGame is decided, because it picks either the book button
        // or the download bar.
        bindViews()
        // The request is sent only after bindPagers has created both adapters, which the response
        // callback fills.
        getGameInfo()
    }

    override fun onDestroy() {
        // Clears the shared tag before teardown, then restores the video flag and releases every
        // player.
        currentDownloadTag = 0
        super.onDestroy()
        JzvdStdWifi.isAllowNoWifiPlay = true
        Jzvd.releaseAllVideos()
    }

    private var isTabInfo = true
    /**
     * Selects the info page for true or the community page for false. The active tab is disabled
     * so clicking it again does nothing, and the two underline views swap visibility.
     */
    fun setTab(isLeft: Boolean) {
        isTabInfo = isLeft
        vb.tabDetail.isEnabled = !isLeft
        vb.tabCommunity.isEnabled = isLeft
        vb.tvTabDetail.setTextColor(if (isLeft) Color.parseColor("#333333") else Color.parseColor("#666666"))
        vb.tvTabCommunity.setTextColor(if (isLeft) Color.parseColor("#666666") else Color.parseColor("#333333"))
        vb.vDetail.visibility = if (isLeft) View.VISIBLE else View.INVISIBLE
        vb.vCommunity.visibility = if (isLeft) View.INVISIBLE else View.VISIBLE
        vb.child.setCurrentItem(if (isLeft) 0 else 1, true)
    }

    private var isBookGame = false
    fun bindViews() {
        // The settings icon opens the more dialog with empty strings while the info has not
        // loaded.
        vb.ivBack.setOnClickListener { pop() }
        vb.ivSetting.setOnClickListener {
            DetailMoreDialog().show(
                _mActivity,
                mGameVo?.gamename_a ?: "",
                mGameVo?.gameinfo_page ?: ""
            )
        }

        // In booking mode the download bar is hidden, the book button is drawn from bookStatus,
        // and the community tab only shows a toast.
        if (isBookGame) {
            setBookButton()
            vb.tvBook.setOnClickListener { doBookOrNot() }
            vb.tvBook.visibility = View.VISIBLE
            vb.llDownload.visibility = View.GONE
        } else {
            vb.tvBook.visibility = View.GONE
            vb.llDownload.visibility = View.VISIBLE
        }
        // The download bar listeners are attached before any data exists; their handlers check
        // mGameVo themselves.
        bindGameDownloadViews()
        bindPagers()
        vb.tabDetail.setOnClickListener { setTab(true) }
        vb.tabCommunity.setOnClickListener {
            if (isBookGame) {
                ToastT.show("游戏还未上线")
            } else {
                setTab(false)
            }
        }
        // The screen always opens on the info tab.
        setTab(true)
    }

    private lateinit var mRecyclerView1: XRecyclerView
    private lateinit var mRecyclerView2: XRecyclerView
    /**
     * mAdapter1 holds the info page and mAdapter2 the community page; each one maps a value class
     * to the holder that draws it.
     */
    private lateinit var mAdapter1: BaseRecyclerAdapter<Any>
    private lateinit var mAdapter2: BaseRecyclerAdapter<Any>
    private lateinit var vpAdapter: SimplePagerAdapter
    /**
     * Swiping is turned off with setScroll(false), so only the tabs change pages. The two titles
     * are empty strings because the tabs are separate views.
     */
    fun bindPagers() {
        val vFlipper = vb.child
        vFlipper.setScroll(false)
        val views2: MutableList<View> = ArrayList()
        initList1()
        views2.add(mRecyclerView1)
        initList2()
        views2.add(mRecyclerView2)
        vpAdapter = SimplePagerAdapter(views2, arrayOf("", ""))
        vFlipper.setAdapter(vpAdapter)
    }

    fun initList1() {
        mRecyclerView1 = XRecyclerView(_mActivity)
        // Each section class gets its own holder, and the built adapter stores this fragment under
        // the tag_fragment id.
        mAdapter1 = BaseRecyclerAdapter.Builder<Any>()
            .bind(DetailResVo::class.java, DetailResHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailBaseVo::class.java, DetailBaseHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailFuliVo::class.java, DetailFuliHolder(_mActivity) as VHolder<*, *>)
            .bind(Detail3Vo::class.java, Detail3Holder(_mActivity) as VHolder<*, *>)
            .bind(Detail31Vo::class.java, Detail31Holder(_mActivity) as VHolder<*, *>)
            .bind(DetailActivityVo::class.java, DetailActivityHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailCpVo::class.java, DetailCpHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailOnlineVo::class.java, DetailOnlineHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailLikeVo::class.java, DetailLikeHolder(_mActivity) as VHolder<*, *>)
            .build()
            .setTag(R.id.tag_fragment, this)
        // The info list has neither pull-to-refresh nor load-more, because setPage1 builds it
        // once.
        mRecyclerView1.layoutManager = WrapContentLinearLM(_mActivity)
        mRecyclerView1.adapter = mAdapter1
        mRecyclerView1.setPullRefreshEnabled(false)
        mRecyclerView1.setLoadingMoreEnabled(false)
        mRecyclerView1.setBackgroundColor(Color.WHITE)
    }

    /**
     * A 1-based page index, with 12 comments per request; a shorter page marks the end of the
     * list.
     */
    private var commentPage = 1
    private val commentPageCount = 12
    private fun initList2() {
        mRecyclerView2 = XRecyclerView(_mActivity)
        mAdapter2 = BaseRecyclerAdapter.Builder<Any>()
            .bind(DetailActivityVo::class.java, DetailActivity2Holder(_mActivity) as VHolder<*, *>)
            .bind(GameQaVo::class.java, DetailQAHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailTitleVo::class.java, DetailTitleHolder(_mActivity) as VHolder<*, *>)
            .bind(DetailFooterVo::class.java, DetailFooterHolder(_mActivity) as VHolder<*, *>)
            .bind(
                CommentInfoVo.DataBean::class.java,
                NewCommentItemHolder(_mActivity) as VHolder<*, *>
            )
            .bind(
                NoMoreDataVo::class.java,
                GameNoMoreItemHolder(_mActivity) as VHolder<*, *>
            )
            .bind(
                EmptyDataVo::class.java,
                EmptyItemHolder(_mActivity) as VHolder<*, *>
            )
            .build()
            .setTag(R.id.tag_fragment, this)
        mRecyclerView2.layoutManager = WrapContentLinearLM(_mActivity)
        mRecyclerView2.adapter = mAdapter2
        mRecyclerView2.setBackgroundColor(Color.parseColor("#f9f9f9"))
        mRecyclerView2.setPullRefreshEnabled(false)
        // Only the community list pages, and each scroll to the bottom asks for the next comment
        // page.
        mRecyclerView2.setLoadingMoreEnabled(true)
        mRecyclerView2.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}
            override fun onLoadMore() {
                // The page number is advanced before the request and rolled back if it fails.
                commentPage += 1
                getCommentData()
            }
        })
    }

    fun getGameInfo() {
        // onAfter calls showSuccess on every outcome, so the loading state ends even when the
        // request fails.
        mViewModel?.getGameDetailInfo(gameid, object : OnBaseCallback<GameDataVo?>() {
            override fun onAfter() {
                super.onAfter()
                showSuccess()
            }

            override fun onSuccess(gameDataVo: GameDataVo?) {
                gameDataVo?.let {
                    // A non-OK state only shows the server message; the lists stay empty and no
                    // comments are requested.
                    if (!it.isStateOK) it.msg.run { ToastT.error(this) }
                    else it.data?.let {
                        //将游戏信息写入数据库
                        val vo = it.toApkInfo()
                        // Stores the converted record only when its id is positive, so a null
                        // conversion (treated as 0) is just printed.
                        if ((vo?.id ?: 0L) > 0L) {
                            println("enter cloud 0: put data.")
                            DBUtils.apkInfoBox.put(vo)
                        } else {
                            println("enter cloud -1: put data. $vo")
                        }

                        mGameVo = gameDataVo.data
                        // The cloud code counts only when it is non-empty and all digits: "12345"
                        // is taken, while "" and "ab1" are ignored.
                        val gameCloudCode = mGameVo?.game_cloud_code_4 ?: ""
                        if (!TextUtils.isEmpty(gameCloudCode) && TextUtils.isDigitsOnly(gameCloudCode)) {
                            isCloudGame = true
                            cloudGameId = gameCloudCode
                        }
                        // The favorite state is drawn from the server flag, where 1 means
                        // favorited.
                        setGameViewFavorite(mGameVo?.is_favorite == 1)
                        setCloudGame()
                        // setPage2 must fill the fixed community rows before getCommentData
                        // appends comments below them.
                        setPage1()
                        setPage2()


                        getCommentData()
                    }
                }
            }
        })
    }

    /**
     * Builds the info sections in a fixed order. Each section is made from the game info and added
     * only when it has content, except the base section, which is always added. When
     * AppModel.GMControl is true, the media section is skipped entirely.
     */
    fun setPage1() {
        mGameVo?.let { vo ->
            if (!AppModel.GMControl) {
                DetailResVo.from(vo).let {
                    // The media section is added when it has at least one video or screenshot.
                    if (it.video.isNotEmpty() || it.screenshot.isNotEmpty()) {
                        mAdapter1.addData(it)
                    }
                }
            }

            DetailBaseVo.from(vo).let {
                mAdapter1.addData(it)
            }

            DetailFuliVo.from(vo).let {
                // Shown when either flag is set.
                if (it.fuLiBiEnable || it.dot1Coupon) mAdapter1.addData(it)
            }

            // Exactly one of the two server-related sections is added: the 31 variant when
            // serverlist is null or empty, otherwise the 3 variant.
            if (vo.serverlist.isNullOrEmpty()) mAdapter1.addData(Detail31Vo.from(vo))
            else mAdapter1.addData(Detail3Vo.from(vo))

            DetailActivityVo.from(vo).let {
                if (it.list.isNotEmpty()) mAdapter1.addData(it)
            }
            DetailOnlineVo.from(vo).let {
                if (it.text.isNotEmpty()) mAdapter1.addData(it)
            }
            DetailCpVo.from(vo).let {
                if (it.cs.isNotEmpty()) mAdapter1.addData(it)
            }
            DetailLikeVo.from(vo).let {
                if (it.list.isNotEmpty()) mAdapter1.addData(it)
            }
            // One notify after all additions redraws the whole list at once.
            mAdapter1.notifyDataSetChanged()
        }
    }

    /**
     * Adds the fixed head of the community page: the activity block if it has entries, the Q&A
     * block always, and a title row. Comment pages are appended after these rows, and
     * onFragmentResult clears the adapter and calls this again before reloading.
     */
    fun setPage2() {
        mGameVo?.let {
            val vo = DetailActivityVo.from2(it)
            if (vo.list.isNotEmpty()) mAdapter2.addData(vo)
            // A null play count string becomes empty text.
            mAdapter2.addData(GameQaVo(it.question_count, it.answer_count, it.play_count, it.playCountStr ?: "", it.gameid))
            mAdapter2.addData(DetailTitleVo())
            mAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * Requests page commentPage of size commentPageCount and appends the result under the rows
     * from setPage2.
     */
    fun getCommentData() {
        mViewModel?.getCommentListData(gameid,
            commentPage,
            commentPageCount,
            object : OnBaseCallback<CommentListVo?>() {
                override fun onAfter() {
                    super.onAfter()
                    // Runs on success and on failure, so the load-more spinner always stops.
                    mRecyclerView2.loadMoreComplete()
                }

                override fun onFailure(message: String?) {
                    super.onFailure(message)
                    // Takes back the increment made by onLoadMore; the page never drops below 1.
                    if (commentPage > 1) commentPage -= 1
                }

                override fun onSuccess(data: CommentListVo?) {
                    // A null or non-OK response returns without touching the list or the no-more
                    // state.
                    if (data == null || !data.isStateOK) return

                    val list = data.data
                    // Example: 12 items means more may follow, while 7 items or an empty list ends
                    // paging.
                    val noMore = list.isNullOrEmpty() || list.size != commentPageCount
                    // An empty first page shows the empty placeholder; since noMore is then true,
                    // the footer is added below it.
                    if (commentPage == 1 && list.isNullOrEmpty()) {
                        mAdapter2.addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                    } else {
                        // On the last page each bean is added one by one so the final one can be
                        // marked isLast; a full page is added in one call.
                        if (noMore) list?.forEachIndexed { index, bean ->
                            if (index == list.size - 1) bean.isLast = true
                            mAdapter2.addData(bean)
                        }
                        else mAdapter2.addAllData(list)
                    }

                    if (noMore) mAdapter2.addData(DetailFooterVo())
                    mAdapter2.notifyDataSetChanged()
                    // Telling XRecyclerView there is no more stops further onLoadMore calls.
                    mRecyclerView2.setNoMore(noMore)
                }
            })
    }

    /**
     * Only a "reserve" reply from doBookOrCancel sets this to 1, and any other reply sets 0; on
     * open it is read from MMKV, where 10 also turns off booking mode.
     */
    private var bookStatus = 0 //0--未预约 ，1--已预约
    fun bindGameDownloadViews() {
        // The download button's click goes through onDownloadClick, which applies the login rule.
        vb.cdgb.setOnClick(object : CustomButtonEvent {
            override fun onEvent() {
                onDownloadClick()
            }
        })

        // The long press opens the download chooser with an empty callback; it is not attached
        // when game_type is 3.
        if (game_type != 3) {
            vb.cdgb.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    DownloadChooseHelper().showDialog(
                        _mActivity
                    ) { }
                    return true
                }
            })
        }

        // For game_type 3 the button shows kaishiwan; for any other type setGameTag shows
        // lijixiazai.
        if (game_type == 3) {
            vb.cdgb.setText(getS(R.string.kaishiwan))
        } else {
            setGameTag()
        }

        // Toggling needs a login and loaded info. Favoriting from here passes type 1 and shows a
        // toast.
        vb.tvGameDetailFavorite.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (mGameVo == null) return@setOnClickListener
            if (isGameFavorite) setGameUnFavorite(gameid)
            else setGameFavorite(true, gameid, 1)
        }
        // Draws the button as not favorited until getGameInfo supplies the real state.
        setGameViewFavorite(isGameFavorite)

        // The share view opens WriteCommentsFragment for a result; onFragmentResult reloads the
        // comments once it returns OK.
        vb.tvGameDetailShare.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (mGameVo == null) return@setOnClickListener
            startForResult(
                WriteCommentsFragment.newInstance(gameid.toString(), mGameVo?.gamename_a), 
                ACTION_WRITE_COMMENT)
        }
        vb.tvGameDetailFeedback.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            // Does nothing while the game info has not loaded.
            mGameVo?.let { FeedbackDialog().showDlg(_mActivity, it) }
        }
    }

    /**
     * The type is passed straight to the view model. The button uses 1 with a toast; the download
     * paths use 2 silently.
     */
    fun setGameFavorite(isShowTips: Boolean, gameid: Int, type: Int) {
        if (mViewModel == null) return
        isShowGameFavoriteTips = isShowTips
        mViewModel?.setGameFavorite(gameid, type, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                // On success the button, the flag and mGameVo are all updated; on failure only the
                // optional toast appears.
                if (data.isStateOK){
                    setGameViewFavorite(true)
                    if (mGameVo != null){
                        mGameVo?.is_favorite = 1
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

    /**
     * On failure nothing is shown and the favorite state stays as it was.
     */
    fun setGameUnFavorite(gameid: Int) {
        if (mViewModel == null) return
        mViewModel?.setGameUnFavorite(gameid, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                if (data.isStateOK) {
                    setGameViewFavorite(false)
                    if (mGameVo != null){
                        mGameVo?.is_favorite = 0
                    }
                    ToastT.success(_mActivity, R.string.string_game_cancel_favorite_success)
                }
            }
        })
    }

    /**
     * The single place where the flag and the button's icon and text change together.
     */
    fun setGameViewFavorite(isFavorite: Boolean) {
        isGameFavorite = isFavorite
        vb.tvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ActivityCompat.getDrawable(_mActivity,
                if (this.isGameFavorite) R.mipmap.ic_game_favorite_2 else R.mipmap.ic_game_favorite_1),
            null,
            null
        )
        vb.tvGameDetailFavorite.text =
            getS(if (this.isGameFavorite) R.string.quxiao else R.string.shoucang)
    }

    fun setGameTag() {
        vb.cdgb.setText((getS(R.string.lijixiazai)))
    }

    /**
     * Cancelling a booking needs confirmation in a dialog first; booking goes straight to the
     * request.
     */
    fun doBookOrNot() {
        if (bookStatus == 1) {
            //当前是预约状态，确认要取消？
            BookDialogHelper().showUnBookCheckDialog(_mActivity) { doBookOrCancel() }
        } else {
            //预约游戏或取消预约
            doBookOrCancel()
        }
    }

    /**
     * The server decides whether this call books or cancels. The reply's op value sets bookStatus,
     * and the button is redrawn only for an OK reply that carries data.
     */
    fun doBookOrCancel() {
        if (!checkLogin()) return
        mViewModel?.gameAppointment(gameid.toString(),
            object : OnBaseCallback<GameAppointmentOpVo?>() {
                override fun onSuccess(vo: GameAppointmentOpVo?) {
                    if (vo != null && vo.isStateOK) {
                        // An OK reply without data returns before the button is redrawn.
                        val data = vo.data ?: return
                        val op = data.op
                        // The coupon name is empty when the reply has no coupon info, and is shown
                        // in the success dialog.
                        val couponName = data.coupon_info?.coupon_name ?: ""
                        if (op == "reserve") {
                            //已预约
                            bookStatus = 1
                            BookDialogHelper().showBookNewOkayDialogInGameDetail(
                                _mActivity,
                                mGameVo?.gameicon ?: "",
                                mGameVo?.gamename_a ?: "",
                                couponName
                            )
                        } else {
                            bookStatus = 0
                        }
                        setBookButton()
                    } else vo?.msg?.run { ToastT.error(this) }
                }
            })
    }

    fun setBookButton() {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // A radius of 20 dp converted to pixels; at density 3 it is 60 px.
        gd.cornerRadius = 20 * ScreenUtils.getScreenDensity()
        if (bookStatus == 1) {
            vb.tvBook.text = getS(R.string.yiyuyue)
            gd.setColor(ContextCompat.getColor(_mActivity, R.color.c9))
        } else {
            vb.tvBook.text = getS(R.string.yuyuelingquan)
            gd.setColor(ContextCompat.getColor(_mActivity, R.color.main))
        }
        vb.tvBook.background = gd
    }

    fun checkInstalledGame(pn: String?): Boolean {
        // Null or empty package names give false without asking the system.
        return if (pn.isNullOrEmpty()) false else AppUtils.isAppInstalled(pn)
    }

    /**
     * Syncs the download button with any existing task for this game, then attaches this screen's
     * listener to it. Without a task, the button changes only to show the open text when the
     * package is installed.
     */
    fun resumeDownloadTask() {
        mGameVo?.let { vo ->
            val task = OkDownload.getInstance().getTask(vo.gameid)
            task?.let { t ->
                if (t.progress.totalSize > 0) {
                    vb.cdgb.setProgress(
                        abs(t.progress.currentSize.toDouble() * 100 / t.progress.totalSize).toInt())
                }
                vb.cdgb.setText(when (t.progress.status) {
                    Progress.NONE, Progress.WAITING, Progress.LOADING -> "点击暂停"
                    Progress.PAUSE -> "继续下载"
                    Progress.ERROR -> "重试中"
                    Progress.FINISH -> {
                        if (checkInstalledGame(vo.client_package_name)) {
                            getS(R.string.dakaiyouxi)
                        } else {
                            "点击安装"
                        }
                    }
                    else -> "准备中"
                })

                // The old listener is unregistered before a new one bound to this gameid is
                // registered.
                t.unRegister()
                t.register(getDownloadListener(vo.gameid))
            } ?: run {
                if (checkInstalledGame(vo.client_package_name)) vb.cdgb.setText(
                    getS(R.string.dakaiyouxi))
            }
        }
    }

    fun onDownloadClick() {
        // The MMKV switch defaults to true, which requires a login before downloading; false lets
        // guests download.
        if (MMKV.defaultMMKV().decodeBool("unlogin_download_open", true)) {
            if (checkLogin()) clickDownload()
        } else clickDownload()
    }

    /**
     * Needs a login and a real-name certificate. Child accounts only see a dialog. Adults are sent
     * to a cloud activity chosen by the orientation in client_extendinfo.
     */
    fun onCloudClick() {
        if (!checkLogin()) return
        if (UserInfoModel.getInstance().hasRealNameCertificate()) {
            if (UserInfoModel.getInstance().isChild) {
                ChildCertificationDialog().showDialog(
                    _mActivity
                ) { }
                return
            }
            mGameVo?.let {
                if (it.gameid > 0 ) {
                    // "landscape" and "portrait" choose directly; any other value asks
                    // CloudGameHelper for cloudGameId's orientation.
                    val isLandscape = mGameVo?.client_extendinfo?.orientation == "landscape"
                    if (isLandscape) {
                        CloudGameLandscapeActivity.startGame(_mActivity, mGameVo?.gameid ?: 0)
                    } else if (mGameVo?.client_extendinfo?.orientation == "portrait") {
                        CloudGamePortraitActivity.startGame(_mActivity, mGameVo?.gameid ?: 0)
                    } else {
                        CloudGameHelper().getCloudGameInfo(cloudGameId) { isLandscape ->
                            CoroutineScope(Dispatchers.Main).launch {
                                if (isLandscape) {
                                    CloudGameLandscapeActivity.startGame(_mActivity, mGameVo?.gameid ?: 0)
                                } else {
                                    CloudGamePortraitActivity.startGame(_mActivity, mGameVo?.gameid ?: 0)
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // Users without a certificate are sent to the certification screen instead.
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(BaseApp.getS(R.string.string_certification_tip_2))
            )
        }
    }

    /**
     * Opens the browser for game_type 3, launches the game if it is installed, and otherwise shows
     * MiuiInstallDialog, which calls download(). A logged-in user who has not favorited the game
     * also gets a silent type-2 favorite.
     */
    fun clickDownload() {
        if (mGameVo == null) return
        if (game_type == 3) {
            BrowserActivity.newInstance(
                _mActivity,
                mGameVo?.game_download_url,
                true,
                mGameVo?.gamename_a,
                gameid.toString()
            )
        } else {
            if (OneKeyDownloadHelper.checkInstalled(gameid, mGameVo?.client_package_name)) {
                AppUtils.launchApp(mGameVo?.client_package_name)
            } else {
                MiuiInstallDialog().showDlg(
                    _mActivity
                ) { download() }
            }
        }

        mGameVo?.let {
            if (it.is_favorite == 0 && UserInfoModel.getInstance().isLogined) {
                setGameFavorite(false, it.gameid, 2)
            }
        }
    }

    /**
     * Each guard shows its warning and stops, checked in this order: debounce, denied game,
     * iOS-only game, server error text, bad url. Example: accepted at 1000 ms, another call at
     * 1400 ms is dropped, and one at 1600 ms goes on.
     */
    fun download() {
        val now = System.currentTimeMillis()
        if (now - lastClick <= 500) return
        lastClick = now
        if (mGameVo?.is_deny == 1) {
            ToastT.warning(getS(R.string.down1))
            return
        }
        if (mGameVo?.isIOSGameOnly == true) {
            ToastT.warning(getS(R.string.down2))
            return
        }
        if (!TextUtils.isEmpty(mGameVo?.game_download_error)) {
            ToastT.warning(mGameVo?.game_download_error)
            return
        }
        val url = mGameVo?.game_download_url
        if (!CommonUtils.downloadUrlVerification(url)) {
            ToastT.warning(getS(R.string.down3))
            return
        }

        // The download runs only in the grant callback; a denial shows a long toast.
        PermissionHelper.check(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            {
                // The install check is repeated in case the game was installed while the dialogs
                // were open.
                if (OneKeyDownloadHelper.checkInstalled(gameid, mGameVo?.client_package_name)) {
                    AppUtils.launchApp(mGameVo?.client_package_name)
                    return@check
                }
                // An existing task is toggled by its state; otherwise a new task is created,
                // saved, given this screen's listener and started.
                val task = OkDownload.getInstance().getTask(gameid)
                if (task != null) {
                    task.unRegister()
                    task.register(getDownloadListener(gameid))
                    processTask(task)
                } else {
                    val bean = DownloadBean(mGameVo?.gamename_a ?: "",
                        mGameVo?.client_package_name ?: "",
                        url,
                        mGameVo?.gameicon ?: "",
                        mGameVo?.gameid ?: -1,
                        mGameVo == null || mGameVo!!.need_split_apk != 1)
                    val task1 =
                        OkDownload.getInstance().request(gameid, url).apk(bean.toApk()).save()
                    task1?.register(getDownloadListener(gameid))
                    task1?.start()
                }
            }, {
                Toaster.showLong("权限被拒绝,无法保存游戏安装包")
            })
    }

    /**
     * Moves the task one step and sets the matching text: NONE or PAUSE starts it, WAITING or
     * LOADING pauses it, ERROR restarts it, and FINISH opens or installs the file. Any other
     * status does nothing.
     */
    fun processTask(task: DownloadTask) {
        when (task.progress.status) {
            Progress.NONE, Progress.PAUSE -> {
                task.start()
                vb.cdgb.setText(getS(R.string.paiduizhong))
            }
            Progress.WAITING, Progress.LOADING -> {
                task.pause()
                vb.cdgb.setText(getS(R.string.zantingzhong))
            }
            Progress.ERROR -> {
                task.restart()
                vb.cdgb.setText(getS(R.string.chongshizhong))
            }
            Progress.FINISH -> {
                // A finished file that is present is played when its package is installed.
                // Otherwise channel info is written into it and installation starts from the
                // callback. A missing file makes the task remove itself.
                val path = task.progress.filePath
                path?.let {
                    val file = File(it)
                    if (file.exists() && file.isFile) {
                        val packageName = AppUtil.getPackageName(BaseApp.mInstance, it)
                        if (AppUtil.checkInstall(BaseApp.mInstance, packageName)) {
                            AppUtil.playGame(BaseApp.mInstance, packageName)
                        } else {
                            ChannelUtils.write(file,
                                ApkZipTools.getZipCommentsInfo()) { AppUtil.installUpdate(BaseApp.mInstance, file) }
                        }
                    } else {
                        task.remove(true)
                    }
                }
            }
            else -> {}
        }
    }

    fun getDownloadListener(tag: Int): DownloadListener {
        // Records the tag in the shared companion field each time a listener is built.
        currentDownloadTag = tag
        Log.e("DOWN", "DownloadListener")
        return object : DownloadListener(tag) {
            override fun onStart(progress: Progress) {
                vb.cdgb.setText("等待中")
            }

            override fun onProgress(progress: Progress?) {
                progress?.let {
                    // A total size of 0 shows the download0 text, which also avoids dividing by
                    // zero.
                    if (it.totalSize == 0L) {
                        vb.cdgb.setText(getS(R.string.download0))
                    } else {
                        // Example: 5,242,880 of 20,971,520 bytes formats as "25.00" and sets the
                        // progress to 25.
                        val format = DecimalFormat("0.00")
                        val percent =
                            abs(it.currentSize.toDouble() * 100 / it.totalSize)
                        val num = format.format(percent)
                        vb.cdgb.setText(getS(R.string.download4) + num + "%")
                        vb.cdgb.setProgress(percent.toInt())
                    }

                    // The status text is set after the percentage, so for the listed statuses it
                    // replaces the percentage text.
                    when (progress?.status) {
                        Progress.WAITING, Progress.NONE -> vb.cdgb.setText(getS(R.string.download1))
                        Progress.LOADING -> vb.cdgb.setText(("下载中"))
                        Progress.PAUSE -> vb.cdgb.setText(getS(R.string.download2))
                        Progress.ERROR -> vb.cdgb.setText(getS(R.string.download3))
                        Progress.FINISH -> vb.cdgb.setText(getS(R.string.yiwancheng))
                    }
                }
            }

            override fun onError(progress: Progress?) {
                vb.cdgb.setText(getS(R.string.download3))
            }

            // Shows the install text first. If the file's package is already installed it shows
            // the play text; otherwise it writes channel info and installs.
            override fun onFinish(t: File?, progress: Progress?) {
                vb.cdgb.setText(getS(R.string.lijianzhuang))
                t?.let { file ->
                    val packageName = AppUtil.getPackageName(BaseApp.mInstance, file.absolutePath)
                    if (AppUtil.checkInstall(BaseApp.mInstance, packageName)) {
                        vb.cdgb.setText(getS(R.string.kaishiyouxi))
                    } else
                        ChannelUtils.write(
                            file,
                            ApkZipTools.getZipCommentsInfo()
                        ) { AppUtil.installUpdate(BaseApp.mInstance, file) }
                }
            }

            override fun onRemove(progress: Progress?) {
                vb.cdgb.setText(getS(R.string.lijixiazai))
            }
        }
    }

    /**
     * Unlike clickDownload, it checks client_extendinfo.canInstall instead of whether the game is
     * installed; a false result only shows a toast.
     */
    fun clickDownloadButton() {
        mGameVo?.let {
            if (it.game_type == 3) {
                BrowserActivity.newInstance(_mActivity, it.game_download_url,
                        true, it.gamename_a, it.gameid.toString())
            } else {
                if (it.client_extendinfo?.canInstall() == false) {
                    ToastT.warning("安装包与当前设备不兼容,请使用较新系统的设备下载安装.")
                } else {
                    MiuiInstallDialog().showDlg(_mActivity) { download() }
                }
            }

            if (it.is_favorite == 0 && UserInfoModel.getInstance().isLogined) {
                setGameFavorite(false, it.gameid, 2)
            }
        }
    }

    override fun onShareSuccess() {
        super.onShareSuccess()
        if (mViewModel != null) {
            // Records an invite for the share with argument 1.
            mViewModel?.addInviteData(1)
        }
    }

    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        // Only event code 20030 is handled; it re-reads the download task state.
        if (eventCenter.eventCode == 20030) {
            resumeDownloadTask()
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    private var isCloudGame = false
    /**
     * A digits-only cloud code taken from the game info; onCloudClick passes it to CloudGameHelper
     * when the orientation is not given.
     */
    private var cloudGameId = ""

    /**
     * Shows the cloud play button only when the cloud switch is on, the game is marked cloud, and
     * its cloud code is digits only. The download button's init gets false when the cloud button
     * shows and true otherwise.
     */
    fun setCloudGame() {
        //云游戏：显示云玩按钮
        if (!AppModel.cloudGameControl){
            vb.cdgb.init(true)
            vb.ccgb.visibility = View.GONE
            vb.ivCloudTip.visibility = View.GONE
            return
        }
        if (mGameVo != null && mGameVo?.isCloudGame == true){
            val gameCloudCode = mGameVo?.game_cloud_code_4 ?: ""
            if (!TextUtils.isEmpty(gameCloudCode) && TextUtils.isDigitsOnly(gameCloudCode)) {
                isCloudGame = true
                cloudGameId = gameCloudCode

                vb.cdgb.init(false)
                vb.ccgb.visibility = View.VISIBLE
                // The cloud tip stays hidden in booking mode.
                if (!isBookGame){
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
        } else {
            vb.cdgb.init(true)
            vb.ccgb.visibility = View.GONE
            vb.ivCloudTip.visibility = View.GONE
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A new comment reloads the community list from page 1 so it shows up.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTION_WRITE_COMMENT) {
            // Clearing first keeps setPage2 from adding its fixed rows twice.
            mAdapter2.clear()
            setPage2()
            commentPage = 1
            getCommentData()
        }
    }

    /**
     * The clicked view stays disabled and the loading state shows while the request runs, and both
     * are restored in onAfter. On success the dialog closes and the reply is added to the list in
     * place.
     */
    fun setCommentReply(dialog: Dialog?, clickView: View, strContent: String, rid: String?, cid: Int, p: CommentInfoVo.DataBean) {
        if (mViewModel == null) return
        mViewModel?.setCommentReply(cid, strContent, rid, object : OnBaseCallback<BaseVo?>() {
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                clickView.isEnabled = true
                loadingComplete()
            }

            override fun onBefore() {
                super.onBefore()
                clickView.isEnabled = false
                loading()
            }

            override fun onSuccess(data: BaseVo?) {
                data?.let {
                    if (it.isStateOK) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        ToastT.success(getS(R.string.huifuchenggong))
                        refreshCommentReply(strContent, cid, p)
                    } else {
                        ToastT.error(it.msg)
                    }
                }
            }
        })
    }

    /**
     * Adds the reply to the list in place, without a reload, using the logged-in user's id,
     * nickname and icon, and only when p's cid matches. The new reply goes first in reply_list,
     * and reply_count goes up by one.
     */
    fun refreshCommentReply(content: String, cid: Int, p: CommentInfoVo.DataBean) {
        if (UserInfoModel.getInstance().isLogined) {
            val userInfo = UserInfoModel.getInstance().getUserInfo()
            val uid = userInfo?.uid ?: 0
            val userNickname = userInfo?.user_nickname ?: ""
            val userIcon = userInfo?.user_icon ?: ""
            try {
                if (p.cid == cid) {
                    val bean = CommentInfoVo.ReplyInfoVo()
                    bean.cid = cid
                    bean.content = content
                    bean.uid = uid
                    CommunityInfoVo().apply {
                        user_id = uid
                        user_nickname = userNickname
                        user_icon = userIcon
                    }.apply { bean.community_info = this }

                    //增加回复数量
                    p.reply_count = p.reply_count + 1
                    if (p.reply_list == null) {
                        p.reply_list = ArrayList<CommentInfoVo.ReplyInfoVo>().apply {
                            this.add(bean)
                        }
                    } else {
                        // Index 0 puts the newest reply at the top.
                        p.reply_list.add(0, bean)
                    }
                    mAdapter2.notifyDataSetChanged()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A successful like updates the item in place through refreshCommentList with likeShift 1.
     */
    fun setCommentLike(cid: Int, p: CommentInfoVo.DataBean) {
        if (mViewModel == null) return
        mViewModel?.setCommentLike(cid, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                if (data.isStateOK) {
                    refreshCommentList(cid, 1, p)
                } else {
                    ToastT.error(data.msg)
                }
            }
        })
    }

    /**
     * Sets me_like to likeShift and raises like_count by one, for example from 4 to 5, and only
     * for a logged-in user whose cid matches.
     */
    fun refreshCommentList(cid: Int, likeShift: Int, p: CommentInfoVo.DataBean) {
        if (UserInfoModel.getInstance().isLogined) {
            try {
                if (p.cid == cid) {
                    p.me_like = likeShift
                    p.like_count = p.like_count + 1 //增加点赞数量
                    mAdapter2.notifyDataSetChanged()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
