/*
 * Runs the Plus membership purchase screen. It shows the package and its CNY price, lists the
 * payment methods with prices converted into local currencies, places an order through the view
 * model, and hands the result to Alipay, WeChat, an external H5 page or the in-app browser.
 * initView either fetches rates and method order first (getPlusDate) or goes straight to payReady,
 * which builds the list. Tapping a row sets payType and currency, sometimes through a currency
 * sheet, and the buy button then calls doPay(). The order callbacks lead to doPay(payType, bean),
 * and success from Alipay or a WeChat EventBus event ends in onPaySucceed.
 */
package com.sy277.app1.core.view.plus

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlBean
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.inner.AbsAliPayCallback
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnPayCallback
import com.sy277.app.core.pay.alipay.AliPayInstance
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.ui.eventbus.WxPayCallBack
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.databinding.FPlusPurchaseBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.receiver.WxPayReceiver
import com.sy277.app.utils.pay.WeChatPayInstance
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.thirdsdk.AnalyticsHelper
import com.tencent.mmkv.MMKV
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList

import kotlin.math.ceil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlusPurchaseFragment : BaseFragment<PlusViewModel>() {
    /**
     * Bound in initView; the click listeners and order callbacks all use it, so none of them may
     * run before initView.
     */
    lateinit var b: FPlusPurchaseBinding
    /**
     * Maps a currency code to the CNY amount divided by that currency's CNY rate, as filled by
     * setCurrencyAmount. It stays empty when PlusDialogHelper.payRate is null, and the list prices
     * then fall back to 0.
     */
    private val map: HashMap<String, Double> = HashMap()
    /**
     * Zero means no method is chosen yet, and the buy button refuses to order while this is <= 0.
     * It is set only by a row tap.
     */
    private var payType = 0
    /**
     * CNY price copied from PlusDialogHelper.rmb in initView; used for list prices, conversions
     * and the Alipay analytics call.
     */
    private var amount = 0

    //支付宝
    private val PT_ALIPAY = 2

    //微信
    private val PT_WECHAT = 3

    //台湾mycard
    private val PT_MYCARD = 4

    //paypal
    private val PT_PAYPAL = 5

    //台湾gash
    private val PT_GASH = 6

    //马来西亚razer
    private val PT_RAZER = 7

    //微信h5
    private val PT_WECHAT_H5 = 8

    //unipin
    private val PT_UNIPIN = 51
    /**
     * Created empty in initView and filled once payReady has the method order.
     */
    lateinit var mAdapter: PlusPayTypeAdapter
    override fun getLayoutResId(): Int {
        return R.layout.f_plus_purchase
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The companion value outlives any one fragment instance, so it is cleared here before
        // each new view; otherwise a previous screen's choice would carry over.
        PLUS_CHOOSE_PAY_TYPE = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(false, Color.BLACK)
        showSuccess()

        // Binds to the root view the base class inflated from getLayoutResId.
        b = FPlusPurchaseBinding.bind(rootView)
        Glide.with(b.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(b.ivButtonBg)

        b.iBtnBack.setOnClickListener {
            pop()
        }
        // A logged-out user is sent to login. A logged-in user without a chosen method gets an
        // error toast. Otherwise the order starts in doPay().
        b.tvBuy.setOnClickListener {
            if (UserInfoModel.getInstance().isLogined) {
                if (payType <= 0) {
                    ToastT.error("请先选择支付方式")
                    return@setOnClickListener
                }
                doPay()
            } else {
                start(LoginFragment.newObj())
            }
        }

        b.rlv.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = PlusPayTypeAdapter(R.layout.item_plus_pay_type, ArrayList())
        b.rlv.adapter = mAdapter
        b.rlv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(Color.parseColor("#dddddd"))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin, R.dimen.rightmargin)
                .build()
        )

        // Shows the plan name with the day count from PlusDialogHelper.
        b.tvName.text = "${getS(R.string.plusvip)} (${PlusDialogHelper.day}天)"
        amount = PlusDialogHelper.rmb
        b.tvAmount.text = amount.toString()
        if (!PlusDialogHelper.check()) {
            //数据未就绪时先请求plus页面数据，拿到汇率和支付方式列表
            getPlusDate()
        } else {
            payReady()
        }
    }

    /**
     * Fills the conversion map, then adds one row per code in PlusDialogHelper.pay_sort, in that
     * order. Codes without a branch are skipped, PT_PAYPAL among them. A repeated code adds a
     * repeated row.
     */
    private fun payReady() {
        setCurrencyAmount(amount)
        val types = PlusDialogHelper.pay_sort
        val datas = ArrayList<PlusPayTypeBean>()
        val initRate = AppModel.initRate
        // For local-currency rows the shown price is ceil(converted amount / initRate divisor),
        // falling back to 1.0 when initRate is null. For example, map["TWD"] = 136.4 with t4 = 0.9
        // gives 151.5, which is shown as "- 152".
        for (type in types) {
            when (type) {
                PT_ALIPAY -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.zhifubaozhifu,
                            R.mipmap.plus_pt_alipay, PT_ALIPAY, amount, "- $amount", "CNY"
                        )
                    )
                }
                PT_WECHAT -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.weixinzhifu,
                            R.mipmap.plus_pt_wechat, PT_WECHAT, amount, "- $amount", "CNY"
                        )
                    )
                }
                // Same label and icon as PT_WECHAT, but it carries a different payType, so the
                // server can tell the two apart.
                PT_WECHAT_H5 -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.weixinzhifu,
                            R.mipmap.plus_pt_wechat, PT_WECHAT_H5, amount, "- $amount", "CNY"
                        )
                    )
                }
                PT_MYCARD -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.mycardzhifu,
                            R.mipmap.plus_pt_mycard, PT_MYCARD, amount,
                            "- ${ceil((map["TWD"] ?: 0.0).div(initRate?.t4 ?: 1.0)).toInt()}", "TWD"
                        )
                    )
                }
                PT_GASH -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.gash,
                            R.mipmap.plus_pt_gash, PT_GASH, amount,
                            "- ${ceil((map["TWD"] ?: 0.0).div(initRate?.t6 ?: 1.0)).toInt()}", "TWD"
                        )
                    )
                }
                // Uses the GASH icon and the same t6 divisor as PT_GASH, under a different label
                // and code.
                301 -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.gash_dianxinzhifu,
                            R.mipmap.plus_pt_gash, 301, amount,
                            "- ${ceil((map["TWD"] ?: 0.0).div(initRate?.t6 ?: 1.0)).toInt()}", "TWD"
                        )
                    )
                }
                // This row and the UNIPIN row start in MYR and pass an extra true. A row with
                // needChooseCurrency set opens the currency sheet when tapped instead of only
                // refreshing the list.
                PT_RAZER -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.razergold,
                            R.mipmap.ic_store_dlg_mol_icon, PT_RAZER, amount,
                            "- ${ceil((map["MYR"] ?: 0.0).div(initRate?.t7 ?: 1.0)).toInt()}", "MYR", true
                        )
                    )
                }
                PT_UNIPIN -> {
                    datas.add(
                        PlusPayTypeBean(
                            R.string.unipin,
                            R.mipmap.plus_pt_unipin, PT_UNIPIN, amount,
                            "- ${ceil((map["MYR"]?:0.0).div(initRate?.t51 ?: 1.0)).toInt()}", "MYR", true
                        )
                    )
                }
                else -> {
                }
            }
        }

        // Stores the row's payType in the field and in the companion value, and takes the row's
        // currency. Alipay and WeChat rows leave it as CNY.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: PlusPayTypeBean? = mAdapter.data[position]
            bean?.let {
                payType = it.payType
                PLUS_CHOOSE_PAY_TYPE = payType
                currency = it.currency
                //如果需要选择货币启动选择货币
                if (it.needChooseCurrency) {
                    showPlusCurrencyDialog()
                } else {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        mAdapter.addData(datas)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Asks the view model for the vip center data and stores rate_arr and pay_sort in
     * PlusDialogHelper before building the list. Null data, or a null inner data object, does
     * nothing. A null or empty pay_sort becomes an empty list, so no methods are shown.
     */
    private fun getPlusDate() {
        mViewModel?.userVipCenter(object : OnBaseCallback<PlusPageVo>() {
            override fun onSuccess(data: PlusPageVo?) {
                data?.let {
                    if (it.isStateOK) {
                        val dd: PlusPageDataVo = it.data ?: return
                        PlusDialogHelper.payRate = dd.rate_arr
                        val tmp = ArrayList<Int>()
                        val arr: Collection<Int>? = dd.pay_sort
                        if (!arr.isNullOrEmpty()) {
                            tmp.addAll(arr)
                        }
                        PlusDialogHelper.pay_sort = tmp
                        payReady()
                    } else {
                        ToastT.error(it.msg ?: getS(R.string.weizhicuowu))
                    }
                }
            }
        })
    }

    /**
     * Each entry is a / rate. For example, a = 30 with MYR_CNY = 1.5 gives map["MYR"] = 20.0. It
     * does nothing if the rates have not been loaded.
     */
    private fun setCurrencyAmount(a: Int) {
        PlusDialogHelper.payRate ?: return
        map["MYR"] = calculate(a, PlusDialogHelper.payRate!!.MYR_CNY)
        map["SGD"] = calculate(a, PlusDialogHelper.payRate!!.SGD_CNY)
        map["USD"] = calculate(a, PlusDialogHelper.payRate!!.USD_CNY)
        map["THB"] = calculate(a, PlusDialogHelper.payRate!!.THB_CNY)
        map["TWD"] = calculate(a, PlusDialogHelper.payRate!!.TWD_CNY)
        map["HKD"] = calculate(a, PlusDialogHelper.payRate!!.HKD_CNY)
        map["VND"] = calculate(a, PlusDialogHelper.payRate!!.VND_CNY)
        map["IDR"] = calculate(a, PlusDialogHelper.payRate!!.IDR_CNY)
        map["PHP"] = calculate(a, PlusDialogHelper.payRate!!.PHP_CNY)
        map["BUK"] = calculate(a, PlusDialogHelper.payRate!!.BUK_CNY)
        map["LAK"] = calculate(a, PlusDialogHelper.payRate!!.LAK_CNY)
        map["BRL"] = calculate(a, PlusDialogHelper.payRate!!.BRL_CNY)
    }

    /**
     * Lists unipinArr for UNIPIN and molArr for every other method, which is RAZER among the rows
     * built here. Picking a currency updates the matching rows' currency and price. Here a missing
     * initRate divides by 10.0, and the result stays a Double: map["SGD"] = 6.0 for PT_RAZER with
     * no initRate gives ceil(0.6) = 1.0, shown as "- 1.0".
     */
    private fun showPlusCurrencyDialog() {
        val typeArr =
            if (payType == PT_UNIPIN) unipinArr else molArr

        val builder = QMUIBottomSheet.BottomListSheetBuilder(_mActivity)
        val initRate = AppModel.initRate
        builder
            .setTitle(getS(R.string.qingxuanzehuobizhonglei))
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                currency = typeArr[position]
                // Every row whose payType equals the chosen one is updated, not just the tapped
                // row.
                for (tmp in mAdapter.data) {
                    if (tmp.payType == payType) {
                        tmp.currency = currency
                        val am = map[currency] ?: 0.0
                        val a = when (payType) {
                            PT_MYCARD -> {
                                ceil(am.div(initRate?.t4 ?: 10.0))
                            }
                            PT_PAYPAL -> {
                                ceil(am / (initRate?.t5 ?: 10.0))
                            }
                            6, 301 -> {
                                ceil(am / (initRate?.t6 ?: 10.0))
                            }
                            7 -> {
                                ceil(am / (initRate?.t7 ?: 10.0))

                            }
                            51 -> {
                                ceil(am / (initRate?.t51 ?: 10.0))
                            }
                            else -> {
                                ceil(am)
                            }
                        }
                        tmp.amountString = "- $a"

                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

        // Items are added in array order, so the sheet's click position indexes straight back into
        // typeArr.
        for (i in typeArr.indices) {
            builder.addItem(typeArr[i])
        }
        builder.build().show()
    }

    /**
     * This is Int divided by Double, so a rate of 0 yields Infinity rather than throwing.
     */
    private fun calculate(amount: Int, rate: Double): Double {
        return amount.div(rate)
    }

    /**
     * Set when the screen is left. doPay(payType, bean) checks it so that a late order response
     * does not start Alipay or WeChat after the pop.
     */
    private var isPop = false

    override fun pop() {
        isPop = true
        super.pop()
    }

    /**
     * Shows the purchase dialog for PlusDialogHelper.type and pops this screen when the dialog's
     * callback runs.
     */
    private fun onPaySucceed() {
        PlusDialogHelper().showPlusBuy(_mActivity, PlusDialogHelper.type) {
            pop()
        }
    }

    /**
     * WeChat results arrive here on the main thread, not in doPay. return_code is matched without
     * regard to case, and any other code is ignored. The cast throws if the event data is not a
     * WxPayCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.eventCode == WxPayReceiver.WXPAY_EVENT_CODE) {//微信支付完成的回调
            val back = eventCenter.data as WxPayCallBack
            if ("SUCCESS".equals(back.return_code, true)) {//微信支付成功
                ToastT.success(getS(R.string.zhifuchenggong))
                onPaySucceed()
            } else if ("FAIL".equals(back.return_code, true)) {
                ToastT.normal(getS(R.string.zhifushibai))
            } else if ("CANCEL".equals(back.return_code, true)) {
                ToastT.normal(getS(R.string.zhifuquxiao))
            }
        }
    }


    /**
     * Handles only PT_ALIPAY and PT_WECHAT; any other type does nothing. The Alipay version string
     * picks pay or payV2, and any other version does nothing. Success records the amount in
     * analytics before onPaySucceed. Cancel pops the screen, while failure keeps it open.
     */
    private fun doPay(payType: Int, baseBean: PayInfoVo) {
        if (baseBean.isStateOK) {
            if (isPop) return
            when (payType) {
                PT_ALIPAY -> {
                    val callback = object : AbsAliPayCallback() {
                        override fun onAliPaySuccess() {
                            AnalyticsHelper.payOrder(amount)
                            onPaySucceed()
                        }

                        override fun onFailure(resultStatus: String) {
                            ToastT.normal(getS(R.string.zhifushibai))
                        }

                        override fun onCancel() {
                            ToastT.normal(getS(R.string.zhifuquxiao))
                            pop()
                        }
                    }
                    if ("v1".equals(baseBean.data.version, true)) {
                        AliPayInstance.getInstance().pay(_mActivity, baseBean.data.pay_str, callback)
                    } else if ("v2".equals(baseBean.data.version, true)) {
                        AliPayInstance.getInstance().payV2(_mActivity, baseBean.data.pay_str, callback)
                    }
                }
                // The result of this payment comes back later through onEvent.
                PT_WECHAT -> {
                    //微信支付
                    WeChatPayInstance.getInstance()
                        .startPay(_mActivity, baseBean.data)
                }
                else -> {
                }
            }
        } else {
            ToastT.info(baseBean.msg)
        }
    }

    /**
     * Order matters because the currency sheet maps its position into these arrays. Every code in
     * both arrays is a key that setCurrencyAmount fills.
     */
    private val molArr = arrayOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    private val unipinArr =
        arrayOf("IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL")

    /**
     * Sent with the order. It starts as CNY and is overwritten by a row tap or a currency sheet
     * pick.
     */
    private var currency: String = "CNY"
    /**
     * Without a real-name certificate, it opens certification in its own activity and places no
     * order. Otherwise it disables the buy button, sends type, type2, payType and currency to
     * vipOrder, and lets the matching callback re-enable the button.
     */
    private fun doPay() {
        if (!UserInfoModel.getInstance().hasRealNameCertificate()) {
            val title = getS(R.string.string_certification_tip_2)
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(title)
            )
            return
        }
        // Keeps repeated taps from placing more orders while vipOrder is in flight.
        b.tvBuy.isEnabled = false
        mViewModel?.vipOrder(
            PlusDialogHelper.type,
            PlusDialogHelper.type2,
            payType,
            currency,
            object : OnPayCallback() {
                // Re-enables the button after the request, in addition to the per-result callbacks
                // below.
                override fun onAfter() {
                    super.onAfter()
                    b.tvBuy.isEnabled = true
                }

                override fun onFailure(message: String) {
                    super.onFailure(message)
                    b.tvBuy.isEnabled = true

                }

                override fun onPayFailed(msg: String) {
                    // The server reports a missing ID card with this exact message, and the user
                    // is routed to certification instead of a toast.
                    if (msg == "empty_idcard") {
                        val title = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(title))
                    } else {
                        ToastT.payError(msg)
                    }
                    b.tvBuy.isEnabled = true
                }

                // Null data or a non-OK state only re-enables the button, with no message. The
                // payType passed on is the field's value at the time the callback runs.
                override fun onCNPay(data: PayInfoVo?) {
                    if (data != null) {
                        if (data.isStateOK) {
                            if (data.data != null) {
                                doPay(payType, data)
                            } else {
                                ToastT.payError(getS(R.string.zhifushujuyichang))
                            }
                        }
                    }
                    b.tvBuy.isEnabled = true
                }

                // The scheme and package parameters are joined with '&', so they extend the query
                // already in pay_url. The intent is started from the application object, which is
                // why it needs FLAG_ACTIVITY_NEW_TASK. An empty URL only re-enables the button.
                override fun onCNH5Pay(data: PayH5UrlVo?) {
                    if (data != null && data.isStateOK) {
                        val tmpBean = data.data
                        val url: String = tmpBean?.pay_url ?: ""
                        if (!TextUtils.isEmpty(url)) {
                            val textUrl =
                                url + "&schemeUrl=" + "sdk277sy" + "&packageName=" + (BaseApp.mInstance.packageName ?: "com.game277.btgame")
                            val uri = Uri.parse(textUrl)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            BaseApp.mInstance.startActivity(intent)
                        }
                    }
                    b.tvBuy.isEnabled = true
                }

                override fun onURLPay(data: PayUrlVo?) {
                    //打开游戏内置浏览器
                    if (data == null) return
                    // BrowserFragment reads its URL from MMKV, so both keys are written before it
                    // is started.
                    if (data.isStateOK && data.data != null) {
                        val bean: PayUrlBean? = data.data
                        MMKV.defaultMMKV().encode("BROWSER_URL", bean?.pay_url ?: "")
                        MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                        start(BrowserFragment())
                    } else {
                        // isStateIDCheck sends the user to certification; any other failure shows
                        // the server message or a generic one.
                        if (data.isStateIDCheck()) {
                            val title = _mActivity.resources.getString(R.string.string_certification_tip_2);
                            startFragment(CertificationFragment.newInstance(title))
                        } else {
                            ToastT.payError(data.msg ?: getS(R.string.weizhizhifuyichang))
                        }
                    }
                    b.tvBuy.isEnabled = true
                }
            }
        )

    }

    /**
     * Shared by all instances. It is cleared in onCreateView and set on each row tap.
     */
    companion object {
        var PLUS_CHOOSE_PAY_TYPE = 0
    }
}
