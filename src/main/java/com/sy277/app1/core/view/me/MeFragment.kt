/*
 * Builds the personal account screen: it shows the signed-in user's profile, balances and
 * membership level, and resets to a signed-out layout when there is no user. It also shows badges
 * for unread messages, coupons and new notices, and routes taps to feature pages. Most actions
 * either open a SupportFragment inside FragmentHolderActivity through doTurn or start an activity,
 * and many of them are gated by checkLogin. Data comes from UserViewModel callbacks, from a
 * LiveBus user-info channel that feeds refreshUserView, from EventBus MessageEvent posts, from
 * MMKV for the notice cache, and from MessageDbHelper read on a worker thread.
 */
package com.sy277.app1.core.view.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.lorvinix.event.LiveBus
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.activity.ActivityInfoListVo
import com.sy277.app.core.data.model.jump.AppJumpInfoBean
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.community.user.CommunityUserFragment
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.invite.InviteFriendFragment
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment
import com.sy277.app.core.view.message.MessageMainFragment
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app.databinding.FragmentMeBinding
import com.sy277.app.db.table.message.MessageDbHelper
import com.sy277.app.glide.GlideUtils
import com.sy277.app.model.UserInfoModel
import com.sy277.app.push.MessageEvent
import com.sy277.app1.parseTime
import com.sy277.app1.core.view.game.GameGuideListFragment
import com.sy277.app1.core.view.plus.PlusActiveFragment
import com.sy277.app1.model.exchange.ExchangeDataVo
import com.sy277.app1.model.exchange.ExchangeItemDataVo
import com.sy277.app1.model.exchange.ExchangeListVo
import com.sy277.app1.model.exchange.ExchangeVo
import com.sy277.app1.model.me.CouponNumInfo
import com.sy277.app1.model.me.CouponNumVo
import com.sy277.app1.model.me.ExtendsBannerVo
import com.sy277.app1.model.me.ExtendsVo
import com.sy277.jp.JPPlusActivity
import com.sy277.v27.JPAccountActivity
import com.sy277.v29.WelfareDialog
import com.sy277.v30.welfare.WelfareMainFragment
import com.sy277.v31.vip.JPVipActivity
import com.sy277.v31.vip.VipPageDataR
import com.tencent.mmkv.MMKV
import kotlin.concurrent.thread
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe

/**
 * The screen is bound to UserViewModel, which is reached both as getViewModel() and as mViewModel,
 * and every network call here goes through it.
 */
class MeFragment : BaseFragment<UserViewModel>() {

    /**
     * This flag is set in onPause and cleared in onSupportVisible, so the user data is re-fetched
     * only when the screen comes back after being paused, not on every visibility change.
     */
    private var isPaused = false
    /**
     * The view binding is assigned in initView. Any callback that touches b before initView runs
     * would throw, because the property is lateinit.
     */
    lateinit var b: FragmentMeBinding

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_me
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }

    /**
     * The order matters here. The binding must exist before the listeners are wired and before any
     * callback writes to it. The first refreshUserData result reaches refreshUserView through the
     * LiveBus observer registered at the end, which is tied to this fragment's lifecycle.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)
        b = FragmentMeBinding.bind(rootView)
        showSuccess()
        getViewModel()?.refreshUserData()

        b.run {
            // Passing true as the second argument makes doTurn require a login first, while false
            // opens the page for guests too.
            vRecharge.setOnClickListener { doTurn(RechargeFragment.newInstance(true), true) }
            tvJFSC.setOnClickListener { doTurn(CommunityIntegralMallFragment(), true) }
            tvMessage.setOnClickListener { doTurn(MessageMainFragment(), true) }
            ivKefu.setOnClickListener { doTurn(NewKeFuCenterFragment(), false) }
            tvGameCard.setOnClickListener { doTurn(GameWelfareFragment(), true) }
            tvTask.setOnClickListener { doTurn(NewTaskCenterFragment(), true) }
            tvTip.setOnClickListener { doTurn(ActivityAnnouncementFragment(), false) }
            tvRecord.setOnClickListener { doTurn(CurrencyMainFragment(), true) }
            ivSetting.setOnClickListener {
                // The settings icon opens the account activity directly and skips the login check.
                startActivity(Intent(_mActivity as Context, JPAccountActivity::class.java))
            }
            tvDownload.setOnClickListener { doTurn(GameDownloadManagerFragment(), false) }
            tvCS.setOnClickListener { doTurn(NewKeFuCenterFragment(), false) }
            vPlus.setOnClickListener {
                // When checkLogin returns false, nothing further happens here.
                if (checkLogin()) {
                    JPPlusActivity.jump(_mActivity as Context)
                }
            }
            ivWelfareAction.setOnClickListener {
                WelfareDialog().showWelfareDetail(_mActivity as Context)
            }
            tvWelfareAction.setOnClickListener {
                WelfareDialog().showWelfareDetail(_mActivity as Context)
            }
            vWelfare.setOnClickListener {
                if(checkLogin()) doTurn(WelfareMainFragment(), true)
            }
            vIntegral.setOnClickListener {
                if(checkLogin()) {
                    startActivity(Intent(_mActivity as Context, JPVipActivity::class.java))
                }
            }
            vUserAction.setOnClickListener {
                if(checkLogin()) {
                    // A missing user or uid falls back to 0, so the community page is opened with
                    // uid 0 rather than skipped.
                    val userInfo: UserInfoVo.DataBean? = UserInfoModel.getInstance().userInfo
                    doTurn(CommunityUserFragment.newInstance(userInfo?.uid?:0), true)
                }
            }
            tvExchange.setOnClickListener {
                if (checkLogin()) {
                    // The code is trimmed before the empty check, so input made only of spaces
                    // counts as empty and raises the error toast. The field is cleared before the
                    // request is sent.
                    val str = etExchange.text?.trim().toString()
                    if (str.isNotEmpty()) {
                        etExchange.setText("")
                        doExchange(str)
                    } else ToastT.error(getS(R.string.qingtianxiejihuoma))
                }
            }
            tvExchangeRecord.setOnClickListener { getExchangeRecord() }
            tvCoupon.setOnClickListener { doTurn(MyCouponsListFragment(), true) }
            tvShare.setOnClickListener { doTurn(InviteFriendFragment(), true) }
            tvGuide.setOnClickListener { doTurn(GameGuideListFragment(), false) }
            tvReal.setOnClickListener { doTurn(CertificationFragment.newInstance(-1), true) }
            tvPlusActive.setOnClickListener { doTurn(PlusActiveFragment(), true) }
            tvUserHomePage.setOnClickListener {
                if(checkLogin()) {
                    val userInfo: UserInfoVo.DataBean? = UserInfoModel.getInstance().userInfo
                    doTurn(CommunityUserFragment.newInstance(userInfo?.uid?:0), true)
                }
            }
            tvCZTC.setOnClickListener {
                BrowserActivity.newInstance(_mActivity as Activity, "https://mobapp.example/#/save_coupon")
            }
        }
        // Loads the banner data. setAds makes the ad image visible only when at least one banner
        // comes back.
        geExtends()

        // Every value posted to the refresh-user-info key goes into refreshUserView, including the
        // result of refreshUserData.
        val observe: MutableLiveData<UserInfoVo.DataBean> = LiveBus.getDefault()
                .subscribe(Constants.EVENT_KEY_REFRESH_USERINFO_DATA)
        observe.observe(this, { bean -> refreshUserView(bean) })

    }

    /**
     * Decides whether to show the new-notice dot, making at most one network request per day.
     * Within the same day, the dot is shown when the stored newest id differs from the stored
     * last-read id. For example, max 42 and read 40 show the dot. On a new day, the list is
     * fetched, and its first item's id is stored as the new max, then compared with the read id.
     */
    private fun getStopServerData() {
        // A missing timestamp defaults to 0. This makes the first call take the network branch
        // unless parseTime maps 0 and the current time to the same value.
        val lastTime = MMKV.defaultMMKV().decodeLong("ACTIVITY_LAST_TIME", 0L)
        if (isSameDay(lastTime)) {
            val id = MMKV.defaultMMKV().decodeInt("ACTIVITY_ID_MAX", -1)
            val last =
                MMKV.defaultMMKV().decodeInt("ACTIVITY_ID_MAX_READ", 0)
            if (id == last) b.tvDotTips.visibility = View.GONE
            else b.tvDotTips.visibility = View.VISIBLE

        } else mViewModel.getStopServiceList(object : OnBaseCallback<ActivityInfoListVo>() {
            override fun onSuccess(data: ActivityInfoListVo?) {
                if (data != null) {
                    val dataList = data.data
                    if (!dataList.isNullOrEmpty()) {
                        // The timestamp is saved only when the list is non-empty. An empty
                        // response therefore triggers another fetch the next time the screen
                        // becomes visible.
                        MMKV.defaultMMKV().encode("ACTIVITY_LAST_TIME", System.currentTimeMillis())
                        // When the first id is missing or not numeric, it becomes 0. The id > 0
                        // check then leaves the stored max and the dot unchanged.
                        val id = dataList[0].getId()?.toIntOrNull() ?: 0
                        if (id > 0) {
                            MMKV.defaultMMKV().encode("ACTIVITY_ID_MAX", id)
                            if (id > MMKV.defaultMMKV().decodeInt("ACTIVITY_ID_MAX_READ", 0)) {
                                b.tvDotTips.visibility = View.VISIBLE
                            } else b.tvDotTips.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Treats two times as the same day when parseTime gives equal results for the saved time and
     * for now.
     */
    private fun isSameDay(lastTime: Long): Boolean {
        return lastTime.parseTime() == System.currentTimeMillis().parseTime()
    }

    private fun geExtends() {
        mViewModel?.getExtendsInfo(object : OnBaseCallback<ExtendsVo>() {
            override fun onSuccess(data: ExtendsVo?) {
                // A null or empty banner list leaves the ad image in its layout default, so the
                // non-null assertion on the next line only runs on a non-empty list.
                if (data?.data?.user_banner.isNullOrEmpty()) return
                setAds(data?.data?.user_banner!!)
            }
        })
    }

    private fun setAds(list: List<ExtendsBannerVo>) {
        b.ivAd.visibility = View.VISIBLE
        // Only the first banner is shown, even when the list has several.
        val adsVo = list[0]

        GlideUtils.loadRoundImage(
            _mActivity as Context,
            adsVo.pic ?: "",
            b.ivAd,
            R.mipmap.img_placeholder_v_2,
            10
        )
        b.ivAd.setOnClickListener {
            // A missing page_type becomes an empty string before it is handed to appJumpAction.
            val bean = AppJumpInfoBean(adsVo.page_type ?: "", adsVo.param)
            appJumpAction(bean)
        }
    }

    /**
     * Success needs both isStateOK and a non-empty data list. Any other outcome shows the failure
     * dialog.
     */
    private fun doExchange(str: String) {
        if (checkLogin()) {
            mViewModel?.exchangeActivate(str, object : OnBaseCallback<ExchangeVo>() {
                override fun onSuccess(data: ExchangeVo?) {
                    if (data?.isStateOK() == true) {
                        val list: MutableList<ExchangeDataVo> = data.data ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            if (list.size == 1) {
                                val itemInfo = list[0]
                                // A single reward picks its dialog by code_type. Its desc is
                                // shown, with a fixed fallback label when desc is null. A
                                // code_type outside these three shows no dialog at all.
                                when (itemInfo.code_type) {
                                    "coupon" -> ExchangeDialogHelper().showExchangeCouponSucceed(
                                        _mActivity as Context,
                                        itemInfo.desc ?: "代金券"
                                    )
                                    "integral" -> ExchangeDialogHelper().showExchangeIntegralSucceed(
                                        _mActivity as Context,
                                        itemInfo.desc ?: "积分"
                                    )
                                    "vip" -> ExchangeDialogHelper().showExchangePlusSucceed(
                                        _mActivity as Context,
                                        itemInfo.desc ?: "PLUS会员"
                                    )
                                }
                            } else {
                                // Two or more rewards share a single summary dialog.
                                ExchangeDialogHelper().showExchangeDuo(_mActivity as Context, list)
                            }
                        } else {
                            ExchangeDialogHelper().showExchangeFailed(_mActivity as Context)
                        }
                    } else {
                        ExchangeDialogHelper().showExchangeFailed(_mActivity as Context)
                    }
                }

            })
        }
    }

    /**
     * Any MessageEvent posted on EventBus re-reads the unread count, so the message badge follows
     * incoming pushes.
     */
    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        processMessageTips()
    }

    /**
     * Both branches start the fragment the same way, and they differ only in the login gate. A
     * null activity quietly drops the navigation.
     */
    private fun doTurn(
        fragment: SupportFragment,
        isNeedLogin: Boolean = false
    ) {
        if (isNeedLogin) {
            if (!checkLogin()) {
                return
            }
            if (activity == null) return
            FragmentHolderActivity.startFragmentInActivity(activity as Activity, fragment)
        } else {
            if (activity == null) return
            FragmentHolderActivity.startFragmentInActivity(activity as Activity, fragment)
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Runs each time the page becomes visible. Logged-in users get the coupon count and VIP state
     * every time, but a full user refresh only after a pause. Logged-out users get the signed-out
     * layout. The notice dot is checked in both cases.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserInfoModel.getInstance()
                .isLogined
        ) {
            if (isPaused) {
                isPaused = false
                mViewModel.refreshUserData()
            }
            getCouponCount()
            getVipState()
        } else {
            println("me invoke by onSupprotVisible unlogin")
            refreshUserView(null)
        }
        getStopServerData()
    }

    /**
     * The result sets the VIP-card label. When is_vip_card converts to 1, the label shows an
     * opened state. Any other value, including null, shows the open-now text underlined.
     */
    private fun getVipState() {
        getViewModel()?.getUserVip(object : OnBaseCallback<VipPageDataR>() {
            override fun onSuccess(data: VipPageDataR?) {
                // When data is null, the label keeps whatever it last showed.
                if (data != null) {
                    if (data.data?.is_vip_card?.toInt() == 1) {
                        b.tvVipCardAction.text = "已开通"
                        // Both branches set anti-aliasing again. In the else branch, assigning
                        // paint.flags replaces all existing paint flags, so the anti-alias flag
                        // would otherwise be lost.
                        b.tvVipCardAction.paint.isAntiAlias = true
                        return
                    }
                    b.tvVipCardAction.text = getS(R.string.lijikaitongu)
                    b.tvVipCardAction.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    b.tvVipCardAction.paint.isAntiAlias = true
                }
            }
        })
    }

    /**
     * Holds the time of the last coupon-count request, used by getCouponCount to throttle calls.
     * It starts at 0, so the first call always goes through.
     */
    private var lastUpdate = 0L
    /**
     * A null info means there is no signed-in user. Every field is then reset, and the coupon
     * badge and PLUS views are hidden.
     */
    private fun refreshUserView(info: UserInfoVo.DataBean?) {
        b.run {
            if (info != null) {
                Glide.with(this@MeFragment)
                    .asBitmap()
                    .load(info.user_icon)
                    .error(R.mipmap.ic_user_login)
                    .placeholder(R.mipmap.ic_user_login)
                    .into(ivIcon)
                tvUsername.text = getS(R.string.yonghumingmao) + (info.username ?: "")
                tvNickname.text = info.user_nickname ?: ""
                tvMobile.text = if (!TextUtils.isEmpty(info.mobile))
                    getS(R.string.bangdingshoujimao) + info.mobile
                else
                    getS(R.string.bangdingshoujimaoweibangding)
                tvDaibi.text = info.pingtaibi ?: "0"
                tvWelfare.text = info.benefits_coin
                tvTips.text =
                    getS(R.string.wenxintishiruoweibangdingshoujizeyonghumingweiweiyidenglupingzhengqinglaoji)
                // Any vip_level above 0 counts as PLUS. For example, vip_level 1 shows the
                // plus_normal text in the first colour, while vip_level 2 shows plusvip in the
                // second colour. A level of 0 hides the status text and makes the badge views
                // invisible.
                val plus = info.vip_level > 0
                tvPlusT2.visibility = if (plus) View.GONE else View.VISIBLE
                tvPlusStatus.visibility = if (plus) View.VISIBLE else View.GONE
                ivPlus.visibility = if (plus) View.VISIBLE else View.INVISIBLE
                tvPlus.visibility = if (plus) View.VISIBLE else View.INVISIBLE

                if (plus) {
                    tvNickname.setTextColor(Color.parseColor("#FFEE35"))
                } else {
                    tvNickname.setTextColor(Color.parseColor("#FFFFFF"))
                }

                val plusColor = if (info.vip_level == 1) Color.parseColor("#3D6DE5") else Color.parseColor("#9e6b13")
                tvPlus.setTextColor(plusColor)
                val vipLevelName = when(info.vip_level) {
                    1 -> getS(R.string.plus_normal)
                    0 -> ""
                    else -> getS(R.string.plusvip)
                }
                tvPlusStatus.text = vipLevelName
                tvPlus.text = vipLevelName
            } else {
                ivIcon.setImageResource(R.mipmap.ic_user_un_login)
                tvNickname.text = getS(R.string.qingdianjidengluhuozhuce)
                tvMobile.text = ""
                tvUsername.text = getS(R.string.huanyingnin)
                tvNickname.setTextColor(Color.parseColor("#FFFFFF"))
                tvDaibi.text = "0.00"
                tvWelfare.text = "0.00"
                tvTips.text = getS(R.string.zhuyonghumingyouxiangbangdingshoujijunkeyongyudengluo)
                tvPlusT2.visibility = View.VISIBLE
                tvPlusStatus.visibility = View.GONE
                ivPlus.visibility = View.INVISIBLE
                tvPlus.visibility = View.GONE
                tvCouponCount.visibility = View.GONE
            }
            // The message badge is refreshed on every profile update, but processMessageTips does
            // nothing unless the user is logged in.
            processMessageTips()
        }
    }

    /**
     * Skips the request when the last one began less than 2000 ms ago. For example, calls at
     * 10,000 and 11,500 ms send only the first request, because 1,500 is below 2000.
     */
    private fun getCouponCount() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdate < 2000) {
            return
        }
        lastUpdate = currentTime
        mViewModel?.getCouponCount(object : OnBaseCallback<CouponNumVo>() {
            override fun onSuccess(data: CouponNumVo?) {
                val countData: CouponNumInfo? = data?.data
                val count_coupon: String = countData?.count_v ?: "0"
                b.tvCouponCount.text = count_coupon
                // The badge shows only for a non-zero count and a logged-in user. A missing count
                // is treated as "0", which hides the badge.
                if (count_coupon == "0") {
                    b.tvCouponCount.visibility = View.GONE
                } else {
                    if (UserInfoModel.getInstance()
                            .isLogined
                    ) {
                        b.tvCouponCount.visibility = View.VISIBLE
                    } else {
                        b.tvCouponCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * The unread count is read from the database on a new background thread. The UI is then
     * updated through showOrHideMessageTips, which switches back to the main thread. When the user
     * is logged out, nothing runs, and the badge keeps its current state.
     */
    private fun processMessageTips() {
        if (UserInfoModel.getInstance().isLogined) {
            thread {
                var unReadMessageCount =
                    MessageDbHelper.getInstance().allUnReadMessageCount
                // The badge is capped at 99, so a count of 150 shows as 99.
                if (unReadMessageCount > 99) {
                    unReadMessageCount = 99
                }
                if (unReadMessageCount > 0) { //有未读消息
                    showOrHideMessageTips(
                        true,
                        unReadMessageCount.toInt()
                    )
                } else {
                    showOrHideMessageTips(false)
                }
            }
        }
    }

    private fun showOrHideMessageTips(isShow: Boolean, count: Int = 0) {
        // When the fragment is detached, activity is null and the update is dropped.
        activity?.runOnUiThread {
            if (isShow) {
                b.tvDotMessage.visibility = View.VISIBLE
                b.tvDotMessage.text = count.toString()
            } else {
                b.tvDotMessage.visibility = View.GONE
            }
        }
    }

    /**
     * A non-empty record list is stored in the shared UserViewModel.exchangeLists before the
     * record page opens. An empty list only shows a warning. A failed state shows the server
     * message, or "error" when there is none.
     */
    private fun getExchangeRecord() {
        if (checkLogin()) {
            mViewModel?.exchangeList(object : OnBaseCallback<ExchangeListVo>() {
                override fun onSuccess(data: ExchangeListVo?) {
                    if (data?.isStateOK() == true) {
                        val list: MutableList<ExchangeItemDataVo> = data.data ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            UserViewModel.exchangeLists = list
                            doTurn(ExchangeRecordFragment(), true)
                        } else {
                            ToastT.warning(getS(R.string.exchange_no_record))
                        }
                    } else {
                        val msg = data?.msg ?: "error"
                        ToastT.error(msg)
                    }
                }

            })
        }
    }

}
