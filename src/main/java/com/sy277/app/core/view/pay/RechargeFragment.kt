/*
 * Runs a recharge screen that shows the logged-in user's name, balance and icon, a grid of payment
 * types, an activity list, an optional recommend or pay-day row and an optional fast-pay row. All
 * of these are built from the StoreDataVo returned by getPayData, which is first stored into the
 * shared PayDataHelper singleton and then read back from there. getUserPayData fixes the order of
 * setup: it sorts recommend_ex into PayDataHelper's type lists, then calls setPayActive, which
 * sets shouldRemovedPayType, then setPayData, which drops that type from the grid, and then
 * cacheDialogData, which prepares the data for the post-payment dialog. A payment starts when a
 * PurchaseEvent arrives on EventBus: recharge runs its checks in a fixed order and then calls
 * payDo, whose callback hands off to an SDK, an external intent or BrowserFragment. Results return
 * through AbsAliPayCallback, the WxPayReceiver event and PayEvent, and each success refreshes the
 * user data.
 */
package com.sy277.app.core.view.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.event.LiveBus
import com.lorvinix.http.HttpHelper
import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.PayUrlBean
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.RechargeRecommend
import com.sy277.app.core.data.model.pay.RechargeSlider
import com.sy277.app.core.data.model.pay.StoreDataVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.inner.AbsAliPayCallback
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnPayCallback
import com.sy277.app.core.pay.alipay.AliPayInstance
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.ui.eventbus.WxPayCallBack
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.core.vm.pay.RechargeViewModel
import com.sy277.app.databinding.DlgPaypalBindEmailBinding
import com.sy277.app.databinding.FragmentRechargeBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.receiver.WxPayReceiver
import com.sy277.app.utils.BTUtils
import com.sy277.app.utils.cache.ACache
import com.sy277.app.utils.pay.WeChatPayInstance
import com.sy277.app1.AppModel
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.jp.JPBindNewCardActivity
import com.sy277.jp.JPPayActivity
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.v22.PayDataHelper
import com.sy277.v22.adapter.RechargeActiveAdapter
import com.sy277.v22.event.PurchaseEvent
import com.sy277.v22.ui.PurchaseDialog
import com.sy277.v24.PayEvent
import com.sy277.v24.PaySuccessDlg
import com.sy277.v24.WSHelper
import com.sy277.v25.data.PayDayLimitHelper
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * 充值中心
 */
class RechargeFragment : BaseFragment<RechargeViewModel>() {
    /**
     * lateinit binding, assigned as the first step of initView; any view access before initView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentRechargeBinding

    /**
     * allType holds every paySort entry that resolves to a PayTypeBean, skipping
     * shouldRemovedPayType; partType holds the first four of those. setPayData rebuilds both, and
     * the expand toggle swaps them into mAllAdapter.
     */
    private val allType = mutableListOf<PayTypeBean>()
    private val partType = mutableListOf<PayTypeBean>()
    /**
     * True while the grid shows allType, false while it shows partType.
     */
    private var isExpand = false

    /**
     * Both adapters are created in initView before getNetWorkData starts, so the network callbacks
     * that fill them always find them initialised.
     */
    lateinit var mAllAdapter: BaseQuickAdapter<PayTypeBean, BaseViewHolder>
    lateinit var activeAdapter: BaseQuickAdapter<RechargeSlider, BaseViewHolder>

    /**
     * isPop is set when initUserView pops this fragment to send the user to login. Pending
     * callbacks in getUserPayData and doPay then return early instead of updating the UI or
     * starting a payment.
     */
    private var isPop = false
    /**
     * Set by the pop() override; it blocks the LiveBus refresh and onUserInfoUpdate once the
     * fragment has been popped by any route.
     */
    private var hasPop = false
    override fun getStateEventKey(): Any? = null
    override fun getLayoutResId(): Int = R.layout.fragment_recharge
    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun initView(state: Bundle?) {
        // The binding is created before super.initView, so vb is available to everything that runs
        // afterwards in this method.
        vb = FragmentRechargeBinding.bind(rootView)
        super.initView(state)
        showSuccess()
        // The title bar is configured only for fragments built with newInstance(true);
        // newInstance() sets no arguments, so no title bar is shown.
        if (arguments != null && arguments!!.getBoolean("needTitle", false)) {
            setActionBackBar(R.mipmap.ic_actionbar_back_black)
            setTitleColor(R.color.c2)
            initActionBackBarAndTitle(
                getS(R.string.daibichuzhi),
                true
            )
            vb.includeHeader.llRootHeader.setBackgroundColor(resources.getColor(lib.mvvm.R.color.white))
            // tv_title is looked up directly so that colour c2 overrides whatever
            // initActionBackBarAndTitle applied.
            rootView?.let {
                val tvTitle =
                    it.findViewById<TextView>(R.id.tv_title)
                tvTitle?.setTextColor(
                    resources.getColor(R.color.c2)
                )
            }
            setTitleBottomLine(0)
        }
        vb.qmuillBtn.setOnClickListener {
            start(CurrencyMainFragment())
        }
        vb.apply {
            // Two-column vertical grid of payment types, filled later by setPayData.
            rlvAll.layoutManager = GridLayoutManager(_mActivity, 2, RecyclerView.VERTICAL, false)
            mAllAdapter = StoreTypeAdapter(R.layout.item_grid_store_type, mutableListOf(), this@RechargeFragment)
            rlvAll.adapter = mAllAdapter

            rlvActive.layoutManager = LinearLayoutManager(_mActivity)
            activeAdapter = RechargeActiveAdapter(R.layout.item_recharge_active, mutableListOf(), this@RechargeFragment)
            rlvActive.adapter = activeAdapter

            // Each tap flips isExpand and replaces the adapter data with the full list or the
            // first-four list, updating the label and the arrow to match.
            trExpand.setOnClickListener {
                isExpand = !isExpand
                if (isExpand) {
                    tvExpand.text = "收起"
                    ivExpand.setImageResource(R.mipmap.ic_game_detail_more_txt_up)
                    mAllAdapter.setNewData(allType)
                } else {
                    tvExpand.text = "查看全部支付方式"
                    ivExpand.setImageResource(R.mipmap.ic_game_detail_more_txt_down)
                    mAllAdapter.setNewData(partType)
                }
            }
        }
        // The header is redrawn whenever a non-null refresh-user-info event is posted, unless the
        // fragment has already been popped.
        LiveBus.getDefault().subscribe<Any>(Constants.EVENT_KEY_REFRESH_USERINFO_DATA)
            .observe(this) {
                if (it != null && !hasPop) {
                    initUserView()
                }
            }
        // Only pay data is loaded here, and getUserPayData does nothing for a logged-out user; in
        // that case initUserView, run from onSupportVisible, sends the user to login.
        getNetWorkData()
    }

    private fun getNetWorkData() {
        getUserPayData()
    }

    /**
     * Every time the fragment becomes visible, open pay dialogs are destroyed and the header is
     * redrawn. isPaused is set in onPause and not reset in this class, so after the first pause
     * every later return also reloads the user data.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        PayDataHelper.getInstance().destroyDialogs()
        initUserView()
        if (isPaused){
            refreshUser()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Called on re-login; it reloads the pay data and the header unless the fragment has been
     * popped.
     */
    private fun onUserInfoUpdate() {
        if (hasPop) return
        getUserPayData()
        initUserView()
    }

    /**
     * With a user, fills the header. Without one, it pops this fragment and opens LoginFragment,
     * and the isPop guard keeps repeated calls (LiveBus, onSupportVisible) from popping twice.
     */
    private fun initUserView() {
        val userInfoVo = UserInfoModel.getInstance().userInfo
        if (userInfoVo != null) {
            vb.apply {
                tvNickName.text = userInfoVo.username?:""
                // A missing balance shows "0" and a missing username shows an empty string.
                tvBalance.text = userInfoVo.pingtaibi?:"0"
                if (userInfoVo.user_icon.isNullOrEmpty()) {
                    qmuiUserIcon.setImageResource(R.mipmap.ic_user_login)
                } else {
                    Glide.with(_mActivity).asBitmap().load(userInfoVo.user_icon)
                        .placeholder(R.mipmap.ic_user_login)
                        .into(qmuiUserIcon)
                }
            }
        } else {
            if (isPop) return
            pop()
            isPop = true
            start(LoginFragment.newObj())
        }
    }

    /**
     * Has no effect while logged out. The response is written into PayDataHelper and its static
     * fields before any UI is built, because setPayActive and setPayData read from
     * PayDataHelper.getInstance().data, not from the response object.
     */
    private fun getUserPayData() {
        if (UserInfoModel.getInstance().isLogined) {
            mViewModel?.getPayData(object : OnBaseCallback<StoreDataVo?>() {
                override fun onSuccess(data: StoreDataVo?) {
                    // Three outcomes: an OK state builds the screen, an ID-check state opens
                    // CertificationFragment, and any other state shows the server message as a
                    // toast.
                    if (data?.isStateOK == true) {
                        if (isPop) return
                        PayDataHelper.getInstance().data = data.data
                        // A missing is_cn_ip counts as 1, so paytype_1 is used. This choice uses
                        // the server flag, whereas setPayActive chooses between the same fields
                        // with AppModel.isCN().
                        val isCnIp = (data.data?.is_cn_ip ?: 1) == 1
                        PayDataHelper.getInstance().payPalState = data.data?.paypalShow ?: 0
                        PayDataHelper.wx_pay_type = data.data?.wx_pay_type ?: "app"
                        PayDataHelper.ali_pay_type = data.data?.ali_pay_type ?: "app"
                        // isVip is true only when vip_level is above 1; level 1, or no user info
                        // at all, gives false.
                        PayDataHelper.isVip = (
                            UserInfoModel.getInstance().userInfo?.let {
                                it.vip_level > 1
                            } ?: false
                        )

                        //先整理支付日和推荐优惠对应的支付方式
                        data.data?.recommend_ex?.let { ex: MutableList<RechargeRecommend> ->
                            if (ex.isNotEmpty()) {
                                // The lists are cleared only when recommend_ex is non-empty; a
                                // null or empty list leaves the earlier entries in place. Example:
                                // an item with num_id 2, is_cn_ip 0 and paytype_2 9 leaves
                                // payDayType as [9].
                                PayDataHelper.payDayType.clear()
                                PayDataHelper.recommendType.clear()
                                ex.forEach { item ->
                                    if (item.num_id == 2) {
                                        if (isCnIp) {
                                            item.paytype_1?.let {
                                                PayDataHelper.payDayType.add(it)
                                            }
                                        } else {
                                            item.paytype_2?.let {
                                                PayDataHelper.payDayType.add(it)
                                            }
                                        }
                                    } else if (item.num_id == 1) {
                                        if (isCnIp) {
                                            item.paytype_1?.let {
                                                PayDataHelper.recommendType.add(it)
                                            }
                                        } else {
                                            item.paytype_2?.let {
                                                PayDataHelper.recommendType.add(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //再设置活动数据和支付方式
                        setPayActive()
                        // Must run after setPayActive, because it skips the type stored in
                        // shouldRemovedPayType, which setPayActive assigns.
                        setPayData()
                        isSetData = true
                        //最后缓存弹窗数据
                        cacheDialogData()
                    } else if (data?.isStateIDCheck == true) {
                        val msg = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(msg))
                    } else {
                        ToastT.info(data?.msg)
                    }
                }
            })
        }
    }

    var isSetData = false
    /**
     * The first slider_ex entry whose slider_id is "2"; it is passed to showWednesdayActiveInfo.
     */
    var dialogB: RechargeSlider? = null

    //弹窗相关
    private var lastClick: Long = 0
    /**
     * Makes cacheDialogData resolve the ad only once per fragment instance, even though
     * getUserPayData runs again on every re-login.
     */
    private var isCached = false
    private var pkgName: String? = ""
    private var gv: GameInfoVo? = null
    private var url: String? = ""
    private var pic: String? = ""
    private var coupon: CouponInfoVo? = null
    private var gameid = -1
    /**
     * gv, pkgName, url, pic, coupon, gameid and adType are passed unchanged to PaySuccessDlg.
     * adType -1 means no ad was cached, 1 means a gameinfo ad and 2 means a url ad.
     */
    private var adType = -1

    /**
     * Only ad_list[0] is used. isCached is set once ad_list is non-null, even when the list is
     * empty. For a gameinfo ad, jump_target is parsed as the game id and content as the coupon id,
     * and both must be positive; for example, "123" and "45" fetch game 123 and keep
     * coupon_list[0] only if its coupon_id is 45. Any other page_type containing "url" stores the
     * jump target and the picture.
     */
    private fun cacheDialogData() {
        PayDataHelper.getInstance().data?.apply {
            if (ad_list != null && !isCached) {
                isCached = true
                if (ad_list!!.isNotEmpty()) {
                    when (ad_list!![0].page_type) {
                        "gameinfo" -> {
                            adType = 1
                            gameid = ad_list!![0].jump_target?.toIntOrNull() ?: -1
                            val cid = ad_list!![0].content?.toIntOrNull() ?: -1
                            if (gameid > 0 && cid > 0) {
                                // The fetch runs on a separate GameViewModel and completes
                                // asynchronously. A PaySuccessDlg shown before the fetch returns
                                // therefore receives null gv, pkgName and coupon.
                                GameViewModel(BaseApp.instance()).getGameDetailInfo(
                                    gameid,
                                    object : OnBaseCallback<GameDataVo?>() {
                                        override fun onSuccess(vo: GameDataVo?) {
                                            gv = vo?.data
                                            pkgName = vo?.data?.client_package_name
                                            url = vo?.data?.game_download_url
                                            val couponList =
                                                vo?.data?.coupon_list?.toMutableList() ?: mutableListOf()
                                            couponList.firstOrNull()?.let {
                                                if (it.coupon_id == cid) {
                                                    coupon = it
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                        else -> {
                            if (ad_list!![0].page_type?.contains("url") == true) {
                                adType = 2
                                url = ad_list!![0].jump_target
                                pic = ad_list!![0].pic
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplied by PurchaseDialog through PDCallback.onInit; getPaymentDay calls its
     * onSuccess(null) once the server accepts the claim.
     */
    private var dialogCB1: OnBaseCallback<BaseVo>? = null
    /**
     * Assigned only in the num_id 2 branch of setPayActive.
     */
    private lateinit var dialogCB: PurchaseDialog.PDCallback
    /**
     * The recommended pay type, which is shown in its own row and left out of the grid; -1 leaves
     * every type in the grid.
     */
    private var shouldRemovedPayType = -1

    private fun setPayActive() {
        PayDataHelper.getInstance().data?.apply {
            // PayDayLimitHelper receives recommend_text with "VIP" replaced by "PLUS", or an empty
            // string when the text is null.
            PayDayLimitHelper.init(recommend_text?.replace("VIP", "PLUS") ?: "")
            // The slider_ex entries are split by slider_id: the first "2" becomes dialogB, and
            // every "1" fills rlvActive and makes it visible. Nothing hides rlvActive when there
            // are no "1" entries.
            slider_ex?.let { arr ->
                if (arr.isNotEmpty()) {
                    arr.filter { it.slider_id == "2" }.let { arr1 ->
                        if (arr1.isNotEmpty()) {
                            dialogB = arr1[0]
                        }
                    }
                    arr.filter { it.slider_id == "1" }.let { arr1 ->
                        if (arr1.isNotEmpty()) {
                            vb.rlvActive.visibility = View.VISIBLE
                            activeAdapter.setNewData(arr1)
                        }
                    }
                }
            }
            // Only recommend_ex[0] is used. Missing ids become 0, and AppModel.isCN() chooses
            // between paytype_1 and paytype_2 for both the displayed bean and the excluded grid
            // type.
            recommend_ex?.let { arr ->
                if (arr.isNotEmpty()) {
                    //只取第0项推荐配置
                    arr[0].apply {
                        val numId = num_id ?: 0
                        val pt1Id = paytype_1 ?: 0
                        val pt2Id = paytype_2 ?: 0

                        val tempPt = if (AppModel.isCN()) {
                            PayDataHelper.getInstance().getPayTypeBean(pt1Id)
                        } else {
                            PayDataHelper.getInstance().getPayTypeBean(pt2Id)
                        }

                        shouldRemovedPayType = if (AppModel.isCN()) {
                            pt1Id
                        } else {
                            pt2Id
                        }

                        vb.apply {
                            // When getPayTypeBean returns null, the row is left untouched, but
                            // shouldRemovedPayType is already set, so that id is still left out of
                            // the grid.
                            tempPt?.let {
                                tvActiveName.text = getS(it.name)
                                ivActiveIcon.setImageResource(it.icon)

                                // Tapping the row selects that pay type through PayDataHelper, the
                                // same call onPayTypeChoose makes for a grid item.
                                qfl.setOnClickListener {
                                    PayDataHelper.getInstance().onPayTypeChoose(_mActivity, layoutInflater, tempPt)
                                }

                                // num_id 1 shows the recommend-offer row with its tips dialog, and
                                // num_id 2 shows the pay-day row. Any other value leaves
                                // clActivePay in its current state.
                                when (numId) {
                                    1 -> {
                                        clActivePay.visibility = View.VISIBLE
                                        tvActive.text = "推荐优惠 >"
                                        tvActive.setOnClickListener {
                                            PurchaseDialog().showRecommendPayTypeTips(_mActivity)
                                        }
                                        ibtnQuestion.visibility = View.VISIBLE
                                        ibtnQuestion.setOnClickListener {
                                            PurchaseDialog().showRecommendPayTypeTips(_mActivity)
                                        }
                                        tvRecommendTips.visibility = View.VISIBLE
                                    }
                                    2 -> {
                                        // Static flag; nothing in this class sets it back to
                                        // false.
                                        PayDataHelper.isPayDay = true
                                        clActivePay.visibility = View.VISIBLE
                                        tvRecommendTips.visibility = View.VISIBLE
                                        tvActive.text = "支付日 >"
                                        tvRecommendTips.text = "支付日活动"
                                        val activeMount = PayDataHelper.getInstance().data?.payment_days_ptb_mount ?: 0F
                                        // A positive payment_days_ptb_mount hides the question
                                        // icon; btnActive is hidden in both cases.
                                        if (activeMount > 0) {
                                            ibtnQuestion.visibility = View.GONE
                                            btnActive.visibility = View.GONE
                                        } else {
                                            ibtnQuestion.visibility = View.VISIBLE
                                            btnActive.visibility = View.GONE
                                        }
                                        ibtnQuestion.setOnClickListener {
                                            PurchaseDialog().showWednesdayActiveInfo(
                                                this@RechargeFragment,
                                                _mActivity, PayDataHelper.getInstance().data?.payment_days_ptb_mount
                                                    ?: 0F,
                                                dialogB, dialogCB
                                            )
                                        }
                                        // Assigned after the click listeners above are set, but
                                        // they read dialogCB only when tapped, so it is ready by
                                        // then. onClick claims the pay-day reward, and onRecharge
                                        // taps qfl 100 ms later, which opens the pay flow for the
                                        // recommended type.
                                        dialogCB = object : PurchaseDialog.PDCallback {
                                            override fun onClick() {
                                                getPaymentDay()
                                            }

                                            override fun onInit(vo: OnBaseCallback<BaseVo>) {
                                                dialogCB1 = vo
                                            }

                                            override fun onRecharge() {
                                                qfl.postDelayed({
                                                    qfl.performClick()
                                                }, 100)
                                            }
                                        }
                                        tvActive.setOnClickListener {
                                            PurchaseDialog().showWednesdayActiveInfo(
                                                this@RechargeFragment,
                                                _mActivity, PayDataHelper.getInstance().data?.payment_days_ptb_mount
                                                    ?: 0F,
                                                dialogB, dialogCB
                                            )
                                        }
                                        btnActive.setOnClickListener {
                                            onActivePayClick(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for the pay-day dialog (true) or the recommend tips (false). The true branch
     * reads dialogCB, which is assigned only in setPayActive's num_id 2 branch.
     */
    fun onActivePayClick(isPayDay: Boolean) {
        if (isPayDay) {
            PurchaseDialog().showWednesdayActiveInfo(
                this@RechargeFragment,
                _mActivity, PayDataHelper.getInstance().data?.payment_days_ptb_mount
                    ?: 0F,
                dialogB, dialogCB
            )
        } else {
            PurchaseDialog().showRecommendPayTypeTips(_mActivity)
        }
    }

    /**
     * When the server accepts and a dialog callback is registered, the dialog is notified, the
     * cached amount is set to 0 so later dialogs show 0, and the button text changes. Any other
     * result is ignored without a message.
     */
    private fun getPaymentDay() {
        mViewModel?.getPaymentDaysPtb(object : OnBaseCallback<BaseVo?>() {
            override fun onSuccess(data: BaseVo?) {
                if (data?.isStateOK == true && dialogCB1 != null) {
                    dialogCB1?.onSuccess(null)
                    PayDataHelper.getInstance().data?.payment_days_ptb_mount = 0F
                    vb.btnActive.text = "支付日活动 查看 >"
                }
            }
        })
    }

    /**
     * Rebuilds payList1, allType and partType from scratch on each successful load. The server's
     * default_amount_index is 1-based and is stored 0-based: a missing value gives 1 and then 0,
     * and 3 gives 2.
     */
    private fun setPayData() {
        PayDataHelper.getInstance().payList1.clear()
        allType.clear()
        partType.clear()
        if (PayDataHelper.getInstance().data == null) return
        val defaultIndex = PayDataHelper.getInstance().data?.default_amount_index ?: 1
        PayDataHelper.getInstance().defaultIndex = defaultIndex - 1
        PayDataHelper.getInstance().initRates(PayDataHelper.getInstance().data?.rateArr)
        PayDataHelper.getInstance().couponIntro = PayDataHelper.getInstance().couponIntro
        // The grid follows paySort order. With IS_REMOVE_P99 set, the first 6 is removed from the
        // server list itself. Example: paySort [2,3,5,6,26] with shouldRemovedPayType 3 yields
        // [2,5,26], assuming each id resolves to a bean.
        PayDataHelper.getInstance().data?.paySort?.let { arr: MutableList<Int>? ->
            if (AppBuildConfig.IS_REMOVE_P99 && arr?.contains(6) == true) {
                arr.remove(6)
            }
            arr?.forEach { typeId ->
                if (typeId == shouldRemovedPayType) return@forEach
                PayDataHelper.getInstance().getPayTypeBean(typeId)?.let { item: PayTypeBean ->
                    PayDataHelper.getInstance().payList1.add(item)
                    allType.add(item)
                    if (partType.size < 4) partType.add(item)
                }
            }
        }
        // The expand control is only ever made visible here, and only when more than four types
        // resolved.
        if (partType.size < allType.size) {
            vb.trExpand.visibility = View.VISIBLE
        }
        // After a rebuild the grid shows the four-item list, whatever isExpand currently holds.
        mAllAdapter.setData(partType)
        mAllAdapter.notifyDataSetChanged()
        PayDataHelper.getInstance().processCurrencyList(PayDataHelper.getInstance().data)
        // The fast-pay row is set up only when the first payRecommendArr entry has isSuccessPay 1
        // and a non-zero paytype; otherwise setFastPay is not called and the row keeps its earlier
        // state.
        PayDataHelper.getInstance().data?.payRecommendArr?.let { arr ->
            if (arr.size > 0) {
                val temp = arr[0]
                val needSet = temp.isSuccessPay ?: 0
                if (needSet == 1) {
                    val payType = temp.paytype ?: 0
                    if (payType != 0) {
                        PayDataHelper.getInstance().fastPayBean =
                            PayDataHelper.getInstance().getPayTypeBean(arr[0])
                        setFastPay()
                    }
                }
            }
        }
    }

    /**
     * With no fast-pay bean, or a bean whose payType is 0, the row is hidden and its click
     * listener is replaced with a no-op. Otherwise the row shows the bean's icon and name, and a
     * tap opens showPayDlg for it, except a payType 7 bean with payTypeCodeId 0, which opens
     * showPayTypeDlg with 3.
     */
    private fun setFastPay() {
        vb.apply {
            if (PayDataHelper.getInstance().fastPayBean != null) {
                if (PayDataHelper.getInstance().fastPayBean?.payType == 0) {
                    tvFast.visibility = View.GONE
                    qmuiRllFast.visibility = View.GONE
                    qmuiRllFast.setOnClickListener {
                        //do nothing
                    }
                    return
                }
                tvFast.visibility = View.VISIBLE
                qmuiRllFast.visibility = View.VISIBLE
                PayDataHelper.getInstance().fastPayBean?.apply {
                    ivFastIcon.setImageResource(this.icon)
                    tvFastText.setText(this.name)

                    qmuiRllFast.setOnClickListener {
                        PayDataHelper.getInstance().fastPayBean?.apply {
                            if (this.payTypeCodeId != 0 || this.payType != 7) {
                                PayDataHelper.getInstance()
                                    .showPayDlg(_mActivity, layoutInflater, this)
                            } else {
                                PayDataHelper.getInstance()
                                    .showPayTypeDlg(_mActivity, layoutInflater, 3)
                            }
                        }
                    }
                }
            } else {
                tvFast.visibility = View.GONE
                qmuiRllFast.visibility = View.GONE
                qmuiRllFast.setOnClickListener {
                    //do nothing
                }
            }
        }
    }

    override fun pop() {
        // hasPop is set before super.pop so that observers firing during the pop already see it.
        hasPop = true
        super.pop()
    }

    private var isPaused = false

    /**
     * Runs only on a server OK and only while the fragment has not popped itself. payType 2 goes
     * to AliPayInstance, with pay for version "v1" or payV2 for "v2"; any other version does
     * nothing. payType 3 starts WeChatPayInstance, whose result arrives later through onEvent;
     * other payTypes do nothing here.
     */
    private fun doPay(payType: Int, baseBean: PayInfoVo) {
        if (baseBean.isStateOK) {
            if (isPop) return
            when (payType) {
                2 -> {
                    val callback = object : AbsAliPayCallback() {
                        override fun onAliPaySuccess() {
                            // Analytics records mAmount only on success; a cancel refreshes the
                            // user data as well, but a failure only shows a toast.
                            AnalyticsHelper.payOrder(PayDataHelper.getInstance().mAmount)
                            ToastT.success(getS(R.string.zhifuchenggong))
                            onTopUpSuccess()
                        }

                        override fun onCancel() {
                            ToastT.normal(getS(R.string.zhifuquxiao))
                            onTopUpSuccess()
                        }

                        override fun onFailure(resultStatus: String) {
                            ToastT.normal(getS(R.string.zhifushibai))
                        }
                    }
                    if ("v1".equals(baseBean.data.version, ignoreCase = true)) {
                        AliPayInstance.getInstance().pay(_mActivity, baseBean.data.pay_str, callback)
                    } else if ("v2".equals(baseBean.data.version, ignoreCase = true)) {
                        AliPayInstance.getInstance().payV2(_mActivity, baseBean.data.pay_str, callback)
                    }
                }
                3 -> {
                    WeChatPayInstance.getInstance().startPay(_mActivity, baseBean.data)
                }
            }
        } else {
            ToastT.info(baseBean.msg)
        }
    }

    /**
     * Handles only WXPAY_EVENT_CODE and casts its payload to WxPayCallBack. return_code is
     * compared case-insensitively, and only SUCCESS refreshes the user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        when (eventCenter.eventCode) {
            WxPayReceiver.WXPAY_EVENT_CODE -> {
                val data = eventCenter.data as WxPayCallBack
                if ("SUCCESS".equals(data.return_code, ignoreCase = true)) {
                    ToastT.success(getS(R.string.zhifuchenggong))
                    onTopUpSuccess()
                } else if ("FAIL".equals(data.return_code, ignoreCase = true)) {
                    ToastT.normal(getS(R.string.zhifushibai))
                } else if ("CANCEL".equals(data.return_code, ignoreCase = true)) {
                    ToastT.normal(getS(R.string.zhifuquxiao))
                }
            }
            else -> {}
        }
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        onUserInfoUpdate()
    }

    /**
     * 支付成功刷新账户数据
     */
    private fun onTopUpSuccess() {
        refreshUser()
    }

    fun refreshUser() {
        mViewModel?.refreshUserData()
    }

    /**
     * The checks run in order and each returns early: no current bean; a payType 5 bean with no
     * bound email, unless isPass is set, opens the email dialog; payType 26 opens a JP activity
     * chosen by bank_list; payType 3 without the messaging app installed; an amount of 0 or less
     * unless codeId is 301; login; real-name certification; a 3000 ms throttle. Example: taps at
     * 1000 and then 3500 are throttled, but a tap at 4200 proceeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recharge(e: PurchaseEvent) {
        val payBean = PayDataHelper.getInstance().currentPayTypeBean ?: return
        val payType = payBean.payType
        if (!e.isPass && payType == 5) {
            if (!UserInfoModel.getInstance().isBindEmail) {
                showPaypalBindEmailDialog()
                return
            }
        }
        if (payType == 26) {
            //已有银行卡则直接支付,否则先绑定新卡
            if (PayDataHelper.getInstance().data?.bank_list?.isNotEmpty() == true) {
                JPPayActivity.launch(_mActivity)
            } else {
                JPBindNewCardActivity.launch(_mActivity)
            }
            return
        }

        // codeId stays 0 unless the bean carries a non-zero payTypeCodeId.
        var codeId = 0
        if (payBean.payTypeCodeId != 0) {
            codeId = payBean.payTypeCodeId
        }
        if (payType == 3) {
            if (!BTUtils.isWeiXinAvailable(_mActivity)) {
                ToastT.payInfo(getStr(R.string.toast_wechat_not_install))
                return
            }
        }
        if (codeId != 301 && PayDataHelper.getInstance().mAmount <= 0) {
            return
        }
        if (PayDataHelper.getInstance().currentPayTypeBean == null) {
            ToastT.payInfo(getStr(R.string.chuzhifangshichucuo))
            return
        }
        if (!checkLogin()) {
            return
        }
        if (!UserInfoModel.getInstance().hasRealNameCertificate()) {
            val msg = BaseApp.getS(
                R.string.string_certification_tip_2
            )
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(msg)
            )
            return
        }
        val curTime = System.currentTimeMillis()
        if (curTime - lastClick < 3000) {
            ToastT.payInfo(getStr(R.string.toast_dianjipingfan))
            return
        }
        // lastClick is updated only after every check has passed, so rejected taps do not restart
        // the 3000 ms window.
        lastClick = curTime
        // The loading view is cleared by onAfter, which calls showSuccess.
        showLoading()
        PayDataHelper.getInstance().isGashLoading = false
        if (mViewModel == null) {
            ToastT.payInfo(getStr(R.string.toast_store_jine))
            return
        }
        // The pay-type settings from getUserPayData, the type, the code and the current amount and
        // currency are sent to the server; the callback method that fires decides how payment
        // continues.
        mViewModel?.payDo(
            PayDataHelper.wx_pay_type,
            PayDataHelper.ali_pay_type, payType, codeId,
            PayDataHelper.getInstance().mAmount.toString(),
            PayDataHelper.getInstance().mCurrency, object : OnPayCallback() {
                // An OK state with data closes the pay dialogs and hands off to doPay. An OK state
                // without data shows a data-error toast, an ID check opens certification, and
                // anything else shows the server message or a generic one.
                override fun onCNPay(vo: PayInfoVo?) {
                    if (vo?.isStateOK == true) {
                        if (vo.data != null) {
                            PayDataHelper.getInstance().destroyDialogs()
                            doPay(payType, vo)
                        } else {
                            ToastT.payError(BaseApp.getS(R.string.zhifushujuyichang))
                        }
                    } else if (vo?.isStateIDCheck == true) {
                        val msg = _mActivity.resources.getString(
                            R.string.string_certification_tip_2
                        )
                        startFragment(CertificationFragment.newInstance(msg))
                    } else {
                        val msg = vo?.msg ?: BaseApp.getS(R.string.weizhicuowu)
                        ToastT.payError(msg)
                    }
                }

                fun onGashPay(vo: PayUrlVo) {
                    if (vo.isStateOK && vo.data != null) {
                        val html = vo.data?.pay_url ?: ""
                        val doc: Document = Jsoup.parse(html)
                        var gashUrl = ""
                        var gashData = StringBuilder()
                        doc.getElementById("submit_form")?.let { form ->
                            gashUrl = form.attr("action")
                            val child = form.child(0)
                            gashData.append(child.attr("value"))
                        } ?: doc.getElementById("submit_form_gash")?.let { form ->
                            gashUrl = form.attr("action")
                            val child = form.child(0)
                            gashData.append(child.attr("value"))
                        }
                        if (gashUrl.isNotEmpty() && gashData.isNotEmpty()) {
                            PayDataHelper.getInstance().isGashLoading = true
                            val map = TreeMap<String, String>()
                            map["data"] = gashData.toString()
                            HttpHelper.getInstance().doPost(
                                gashUrl,
                                map
                            ) { json ->
                                if (json.isNotEmpty()) {
                                    PayDataHelper.getInstance().destroyDialogs()
                                    ACache.get(_mActivity).put("gash", json)
                                    MMKV.defaultMMKV().encode("BROWSER_GASH", "gash")
                                    MMKV.defaultMMKV().encode("BROWSER_URL", json)
                                    MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                                    start(BrowserFragment())
                                    showSuccess()
                                } else {
                                    ToastT.payError(getStr(R.string.toast_gash_net_error))
                                }
                            }
                        }
                    } else if (vo.isStateIDCheck) {
                        val msg = _mActivity.resources.getString(
                            R.string.string_certification_tip_2
                        )
                        startFragment(CertificationFragment.newInstance(msg))
                    } else {
                        val msg = vo.msg ?: BaseApp.getS(R.string.weizhizhifuyichang)
                        ToastT.payInfo(msg)
                    }
                }

                // Appends schemeUrl and packageName to pay_url with "&", which assumes pay_url
                // already has a query string; for example, a pay_url ending in "?id=1" gains
                // "&schemeUrl=sdk277sy&packageName=...". The intent is started from the
                // application context, which needs FLAG_ACTIVITY_NEW_TASK. Non-OK responses are
                // ignored.
                override fun onCNH5Pay(data: PayH5UrlVo?) {
                    if (data?.isStateOK == true) {
                        val payUrl: String = data.data?.pay_url ?: ""
                        if (!TextUtils.isEmpty(payUrl)) {
                            val packageName: String? = BaseApp.mInstance.getPackageName()
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("$payUrl&schemeUrl=sdk277sy&packageName=${packageName?:"com.game277.btgame"}")
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            BaseApp.mInstance.startActivity(intent)
                        }
                    }
                }

                // On an OK state with data, the dialogs are closed, the pay URL and a store flag
                // are written to MMKV, and BrowserFragment is started. ID-check and error states
                // behave as they do in onCNPay.
                override fun onURLPay(data: PayUrlVo?) {
                    if (data == null) return
                    if (data.isStateOK && data.data != null) {
                        PayDataHelper.getInstance().destroyDialogs()
                        val payUrlBean: PayUrlBean? = data.data
                        MMKV.defaultMMKV().encode("BROWSER_URL", payUrlBean?.pay_url ?: "")
                        MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                        start(BrowserFragment())
                    } else if (data.isStateIDCheck) {
                        val msg = _mActivity.resources.getString(
                            R.string.string_certification_tip_2
                        )
                        startFragment(CertificationFragment.newInstance(msg))
                    } else {
                        ToastT.payError(
                            data.msg ?: BaseApp.getS(R.string.weizhizhifuyichang)
                        )
                    }
                }

                override fun onPayFailed(msg: String?) {
                    // The literal message "empty_idcard" is treated as a missing real-name
                    // certification rather than shown as an error.
                    if (msg == "empty_idcard") {
                        PayDataHelper.getInstance().destroyDialogs()
                        val m = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(m))
                    } else {
                        ToastT.payError(msg)
                    }
                }

                override fun onAfter() {
                    super.onAfter()
                    // Clears the loading state shown by recharge, whichever pay method finished.
                    showSuccess()
                }
            })
    }

    /**
     * Forwards a grid selection to PayDataHelper together with this fragment's activity and
     * inflater.
     */
    fun onPayTypeChoose(bean: PayTypeBean) {
        PayDataHelper.getInstance().onPayTypeChoose(_mActivity, layoutInflater, bean)
    }

    /**
     * A 320 by 220 pt centred dialog. The confirm button binds only a non-empty text that
     * RegexUtils accepts as an email, and it dismisses the dialog in every case.
     */
    private fun showPaypalBindEmailDialog() {
        val binding = DlgPaypalBindEmailBinding.inflate(layoutInflater)
        val dialog = CustomDialog(
            _mActivity,
            binding.root,
            AdaptScreenUtils.pt2Px(320f),
            AdaptScreenUtils.pt2Px(220f),
            Gravity.CENTER
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.btnSure.setOnClickListener {
            binding.et.text.toString().let {
                if (it.isNotEmpty() && RegexUtils.isEmail(it)) {
                    bindEmail(it)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On success, the cached user email is updated, the user data is reloaded, and recharge is
     * replayed with isPass true so the email check does not stop the payment again. On failure the
     * server message, or a default text, is shown.
     */
    private fun bindEmail(email: String) {
        getViewModel()?.bindEmail(email, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    UserInfoModel.getInstance().userInfo?.email = email
                    ToastT.success("绑定成功")
                    refreshUser()
                    val e = PurchaseEvent()
                    e.isPass = true
                    recharge(e)
                } else {
                    val msg = data?.msg ?: "绑定失败"
                    ToastT.error(msg)
                }
            }
        })
    }

    companion object {

        /**
         * Static flag shared by all instances; onResume shows the success dialog when it is set,
         * and payComplete and onDestroy clear it.
         */
        var isNeedShowDialog = false
        fun newInstance(): RechargeFragment {
            return RechargeFragment()
        }

        /**
         * The only way to get the title bar; newInstance() leaves the arguments null.
         */
        fun newInstance(needTitle: Boolean): RechargeFragment {
            val args = Bundle()
            val fragment = RechargeFragment()
            args.putBoolean("needTitle", needTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens the WSHelper connection on every resume, with uid -1 when no user is cached;
        // onDestroy takes it offline.
        WSHelper.getHelper()
            .openConnecting(UserInfoModel.getInstance().userInfo?.uid ?: -1)
        if (isNeedShowDialog) {
            payComplete(PayEvent(""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag and closes the connection together with this fragment.
        isNeedShowDialog = false
        WSHelper.getHelper().offline()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payComplete(e: PayEvent) {
        //判断是否已经弹过窗了
        val LAST_PAY_COMPLETE_TIME = MMKV.defaultMMKV().decodeLong("LAST_PAY_COMPLETE_TIME", 0L)
        val cal = Calendar.getInstance()
        if (LAST_PAY_COMPLETE_TIME > 0L) {
            //如果今天弹过了，就不弹了
            val time = Date(LAST_PAY_COMPLETE_TIME)
            // Changes the process-wide default locale before any calendar fields are read.
            Locale.setDefault(Locale.CHINESE)
            cal.time = time
            // Only DAY_OF_YEAR is compared, so a last time of 23:00 on day 60 and a now on day 61
            // shows the dialog, while a second call on day 61 returns. A stored time from the same
            // day number in an earlier year also counts as today.
            val lastDay = cal[Calendar.DAY_OF_YEAR]
            // Reuses the same Date and Calendar to compute today's day of the year.
            time.time = System.currentTimeMillis()
            cal.time = time
            val today = cal[Calendar.DAY_OF_YEAR]
            if (lastDay != today) {
                //保存弹窗被弹出的时间
                MMKV.defaultMMKV()
                    .encode("LAST_PAY_COMPLETE_TIME", System.currentTimeMillis())
            } else {
                return
            }
        } else {
            //保存弹窗被弹出的时间
            MMKV.defaultMMKV()
                .encode("LAST_PAY_COMPLETE_TIME", System.currentTimeMillis())
        }
        // Receives the fields prepared by cacheDialogData, or their defaults (adType -1, gameid
        // -1, nulls) when no ad was cached or the game fetch has not returned.
        PaySuccessDlg(
            _mActivity,
            adType,
            gameid,
            pkgName,
            coupon,
            url,
            pic,
            gv
        ).show()
        // Cleared after showing so that the next onResume does not show the dialog again.
        isNeedShowDialog = false
    }
}
