/*
 * Runs a purchase screen for a fixed-length plan: it shows the price, builds a list of payment
 * methods, and sends the chosen method to the view model to create an order. The price and method
 * order come from static state on PlusDialogHelper, fetched first through userVipCenter when
 * PlusDialogHelper.check() is false. setCurrencyAmount fills a currency map that payReady and the
 * currency sheet read to label the foreign-currency methods. The order callback then starts the
 * matching flow: Alipay or the WeChat SDK, a browser page, or an external H5 link. WeChat results
 * come back later as an EventBus event, and success shows the PlusDialogHelper purchase dialog.
 */
package com.sy277.v31.vip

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
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.inner.AbsAliPayCallback
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnPayCallback
import com.sy277.app.core.pay.alipay.AliPayCallBack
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
import com.sy277.app1.core.view.plus.PlusPayTypeAdapter
import com.sy277.app1.core.view.plus.PlusPurchaseFragment.Companion.PLUS_CHOOSE_PAY_TYPE
import com.sy277.app1.core.view.plus.PlusViewModel
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.thirdsdk.AnalyticsHelper
import com.tencent.mmkv.MMKV
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlin.math.ceil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type argument is the PlusViewModel that serves both the plan-info request and the order
 * request.
 */
class VipPurchaseFragment : BaseFragment<PlusViewModel?>(){

    /**
     * Bound in initView, so no click handler or callback may touch it before initView has run.
     */
    lateinit var b: FPlusPurchaseBinding
    /**
     * Starts empty; payReady appends the rows once the method order and rates are known.
     */
    lateinit var mAdapter: PlusPayTypeAdapter
    /**
     * Set only by pop(), so a payment response that arrives after the screen has closed does not
     * launch a payment flow.
     */
    private var isPop = false
    /**
     * Stays 0 until a row is clicked, and the buy button refuses to order while it is 0 or below.
     */
    private var payType = 0
    /**
     * Whole price in CNY, copied from PlusDialogHelper.rmb; every converted amount is derived from
     * it.
     */
    private var amount = 0
    /**
     * Maps a currency code to amount divided by that currency's rate to CNY; setCurrencyAmount
     * writes it and the labels read it.
     */
    private val map = HashMap<String, Double>()
    /**
     * Payment-type codes that match the numbers in PlusDialogHelper.pay_sort and are sent to
     * vipOrder1 as the chosen type.
     */
    private val PT_ALIPAY = 0x2
    private val PT_WECHAT = 0x3
    private val PT_MYCARD = 0x4
    private val PT_PAYPAL = 0x5
    private val PT_GASH = 0x6
    private val PT_RAZER = 0x7
    private val PT_WECHAT_H5 = 0x8
    private val PT_UNIPIN = 0x33

    /**
     * Choices shown in the currency sheet for every method that asks for a currency other than
     * UniPin.
     */
    private val molArr = arrayOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    /**
     * Choices shown in the currency sheet when the UniPin method is selected.
     */
    private val unipinArr = arrayOf(
        "IDR",
        "PHP",
        "MYR",
        "BUK",
        "SGD",
        "THB",
        "USD",
        "VND",
        "LAK",
        "BRL"
    )
    /**
     * Currency sent with the order; it defaults to CNY and is replaced by the clicked row's
     * currency or the sheet choice.
     */
    private var currency = "CNY"

    override fun getLayoutResId(): Int = R.layout.f_plus_purchase

    override fun getContentResId(): Int = R.id.ll_content_layout

    /**
     * Returns null, so no state-event key is registered for this screen.
     */
    override fun getStateEventKey(): Void? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        // Clears the shared selection from PlusPurchaseFragment so that a choice left from an
        // earlier screen is not reused; the row click sets it again.
        PLUS_CHOOSE_PAY_TYPE = 0
        return super.onCreateView(
            inflater,
            container,
            state
        )
    }

    /**
     * Sets up the views, then either fetches plan data or builds the method list straight away.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)

        setImmersiveStatusBar(false, Color.BLACK)

        // Calls showSuccess before binding, so the content layout is visible without waiting for a
        // load state.
        showSuccess()

        // Binds to the rootView that the base class inflated from getLayoutResId.
        b = FPlusPurchaseBinding.bind(rootView)

        b.tvTitle.text = "购买省钱月卡"

        Glide.with(b.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(b.ivButtonBg)

        // Goes through the overridden pop(), which also sets isPop.
        b.iBtnBack.setOnClickListener { pop() }
        // A user who is not logged in is sent to login; a logged-in user must pick a method before
        // doPay starts the certification check and the order.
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
        mAdapter = PlusPayTypeAdapter(R.layout.item_plus_pay_type, ArrayList<PlusPayTypeBean>())
        b.rlv.adapter = mAdapter
        b.rlv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(Color.parseColor("#dddddd")).sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin, R.dimen.rightmargin).build()
        )

        // Day count and price both come from PlusDialogHelper's static fields, so they must be set
        // before this screen opens.
        b.tvName.text = "省钱月卡 (" + PlusDialogHelper.day + "天)"

        // The loaded branch below calls payReady directly, and otherwise getPlusDate calls it
        // after the fetch.
        amount = PlusDialogHelper.rmb
        b.tvAmount.text = amount.toString()

        //加载数据
        if (!PlusDialogHelper.check()) getPlusDate()
        else payReady()
    }

    /**
     * Turns each code in pay_sort into a row, keeping pay_sort order; codes with no branch below
     * are skipped, and a repeated code gives a repeated row.
     */
    private fun payReady() {
        // Must run before the rows are built, because the foreign-currency labels read map; if
        // payRate is null, map is left unchanged and missing keys label as "- 0".
        setCurrencyAmount(amount)

        //加载支付条
        val pay_sort = PlusDialogHelper.pay_sort
        val list = ArrayList<PlusPayTypeBean>()
        // Its fields are divisors for the foreign-currency labels; when initRate or a field is
        // null, the divisor is 1.0.
        val initRate = AppModel.initRate
        for (intValue in pay_sort) {
            when (intValue) {
                0x2 -> list.add(
                    PlusPayTypeBean(
                        R.string.zhifubaozhifu,
                        R.mipmap.plus_pt_alipay,
                        PT_ALIPAY,
                        amount,
                        "- " + amount,
                        "CNY"
                    )
                )

                0x3 -> list.add(
                    PlusPayTypeBean(
                        R.string.weixinzhifu,
                        R.mipmap.plus_pt_wechat,
                        PT_WECHAT,
                        amount,
                        "- " + amount,
                        "CNY"
                    )
                )

                // Example: amount 30 and TWD_CNY 0.22 give map["TWD"] = 136.36…; with a divisor of
                // 1.0, ceil gives the label "- 137".
                0x4 -> list.add(
                    PlusPayTypeBean(
                        R.string.mycardzhifu,
                        R.mipmap.plus_pt_mycard,
                        PT_MYCARD,
                        amount,
                        "- " + ceil((map["TWD"] ?: 0.0) / (initRate?.t4 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )

                0x6 -> list.add(
                    PlusPayTypeBean(
                        R.string.gash,
                        R.mipmap.plus_pt_gash,
                        PT_GASH,
                        amount,
                        "- " + ceil((map["TWD"] ?: 0.0) / (initRate?.t6 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )

                // The trailing true marks this row as needing a currency choice, so clicking it
                // opens the currency sheet; the initial label uses MYR.
                0x7 -> list.add(
                    PlusPayTypeBean(
                        R.string.razergold,
                        R.mipmap.ic_store_dlg_mol_icon,
                        PT_RAZER,
                        amount,
                        "- " + ceil((map["MYR"] ?: 0.0) / (initRate?.t7 ?: 1.0)).toInt(),
                        "MYR",
                        true
                    )
                )

                0x8 -> list.add(
                    PlusPayTypeBean(
                        R.string.weixinzhifu,
                        R.mipmap.plus_pt_wechat,
                        PT_WECHAT_H5,
                        amount,
                        "- " + amount,
                        "CNY"
                    )
                )

                // Like the Razer row, it needs a currency choice, but the sheet offers unipinArr
                // instead of molArr.
                0x33 -> list.add(
                    PlusPayTypeBean(
                        R.string.unipin,
                        R.mipmap.plus_pt_unipin,
                        PT_UNIPIN,
                        amount,
                        "- " + ceil((map["MYR"] ?: 0.0) / (initRate?.t51 ?: 1.0)).toInt(),
                        "MYR",
                        true
                    )
                )

                // 0x12d is 301 and has no named constant; the row reuses the Gash icon and the t6
                // divisor, and the sheet's 301 branch matches it.
                0x12d -> list.add(
                    PlusPayTypeBean(
                        R.string.gash_dianxinzhifu,
                        R.mipmap.plus_pt_gash,
                        0x12d,
                        amount,
                        "- " + ceil((map["TWD"] ?: 0.0) / (initRate?.t6 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )
            }
        }
        // Each click replaces the click listener set by any earlier payReady call, so only one
        // listener is active.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean: PlusPayTypeBean? = mAdapter.getData().get(i)
            if (bean != null) {
                // Writes the shared companion value as well as the local payType, so both hold the
                // same code.
                PLUS_CHOOSE_PAY_TYPE = bean.payType
                payType = PLUS_CHOOSE_PAY_TYPE
                // Takes the row's default currency; the sheet may replace it for rows that need a
                // currency choice.
                currency = bean.currency

                // Returns before the refresh because the sheet refreshes the list itself once a
                // currency is picked.
                if (bean.needChooseCurrency) {
                    showPlusCurrencyDialog()
                    return@setOnItemClickListener
                }

                mAdapter.notifyDataSetChanged()
            }
        }
        // addData appends, so each call to payReady adds another full set of rows.
        mAdapter.addData(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Fetches the plan page, stores its rates and method order in PlusDialogHelper's static
     * fields, then builds the list.
     */
    private fun getPlusDate() {
        mViewModel?.userVipCenter(object : OnBaseCallback<PlusPageVo>() {
            override fun onSuccess(data: PlusPageVo?) {
                if (data == null) return
                // A null response or null data returns silently, leaving the list empty; a failed
                // state shows the server message or a generic error.
                if (data.isStateOK) {
                    if (data.data == null) return
                    val data1 = data.data
                    PlusDialogHelper.payRate = data1!!.rate_arr
                    val pay_sort = PlusDialogHelper.pay_sort
                    // Clears the shared list in place, so a null or empty server list leaves no
                    // payment methods.
                    pay_sort.clear()
                    val pay_sort1 = data1.pay_sort
                    if (pay_sort1 != null && pay_sort1.isNotEmpty()) {
                        pay_sort.addAll(pay_sort1)
                    }
                    payReady()
                } else {
                    ToastT.error(if (data.msg != null) data.msg else getS(R.string.weizhicuowu))
                }
            }
        })
    }

    /**
     * Fills map for all twelve currency codes from the same CNY amount; keys it does not fill keep
     * their old value or stay absent.
     */
    private fun setCurrencyAmount(amount: Int) {
        val payRate = PlusDialogHelper.payRate ?: return
        map["MYR"] = calculate(amount, payRate.MYR_CNY)
        map["SGD"] = calculate(amount, payRate.SGD_CNY)
        map["USD"] = calculate(amount, payRate.USD_CNY)
        map["THB"] = calculate(amount, payRate.THB_CNY)
        map["TWD"] = calculate(amount, payRate.TWD_CNY)
        map["HKD"] = calculate(amount, payRate.HKD_CNY)
        map["VND"] = calculate(amount, payRate.VND_CNY)
        map["IDR"] = calculate(amount, payRate.IDR_CNY)
        map["PHP"] = calculate(amount, payRate.PHP_CNY)
        map["BUK"] = calculate(amount, payRate.BUK_CNY)
        map["LAK"] = calculate(amount, payRate.LAK_CNY)
        map["BRL"] = calculate(amount, payRate.BRL_CNY)
    }

    /**
     * Shows a bottom sheet of currencies for the selected row, then recomputes that row's label in
     * the chosen currency.
     */
    private fun showPlusCurrencyDialog() {
        val list = if (payType == PT_UNIPIN) unipinArr else molArr
        val builder = QMUIBottomSheet.BottomListSheetBuilder(_mActivity)
        val initRate = AppModel.initRate
        builder.setTitle(getString(R.string.qingxuanzehuobizhonglei))
            .setOnSheetItemClickListener { dialog: QMUIBottomSheet, itemView: View, position: Int, tag: String? ->
                dialog.dismiss()
                // Position indexes the same array whose items are added below, so it always maps
                // back to the tapped code.
                currency = list[position]
                var bean: PlusPayTypeBean?
                for (data in mAdapter.getData()) {
                    if (data.payType == payType) {
                        bean = data
                        bean.currency = currency
                        // A currency missing from map gives 0.0, so its label shows zero.
                        val d = map.get(currency) ?: 0.0
                        var ceil = 0.0
                        // Each method divides by its own initRate field; here the fallback divisor
                        // is 10.0, not the 1.0 that payReady uses.
                        when (payType) {
                            PT_MYCARD -> {
                                ceil = ceil(d / (initRate?.t4 ?: 10.0))
                            }

                            PT_PAYPAL -> {
                                ceil = ceil(d / (initRate?.t5 ?: 10.0))
                            }

                            301, PT_GASH -> {
                                ceil = ceil(d / (initRate?.t6 ?: 10.0))
                            }

                            PT_RAZER -> {
                                ceil = ceil(d / (initRate?.t7 ?: 10.0))
                            }

                            PT_UNIPIN -> {
                                ceil = ceil(d / (initRate?.t51 ?: 10.0))
                            }

                            else -> {
                                // Methods without a branch show the converted amount only rounded
                                // up.
                                ceil = ceil(d)
                            }
                        }
                        // ceil stays a Double here, so the label reads like "- 137.0" rather than
                        // the integer form that payReady builds.
                        bean.amountString = "- $ceil"
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        for (item in list) {
            builder.addItem(item)
        }
        builder.build().show()
    }

    /**
     * Sets the flag before leaving so that late order responses are ignored by doPay(payType,
     * baseBean).
     */
    override fun pop() {
        isPop = true
        super.pop()
    }

    /**
     * Shared success path for Alipay and for the WeChat event; the dialog's callback closes this
     * screen.
     */
    private fun onPaySucceed() {
        val dialogHelper: PlusDialogHelper = PlusDialogHelper()
        dialogHelper.showPlusBuy(_mActivity, PlusDialogHelper.type) { pop() }
    }

    /**
     * Runs on the main thread because it shows toasts and may open the success dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        // Only events with the WeChat pay code are handled here; other codes go only to the base
        // class.
        if (eventCenter.eventCode == WxPayReceiver.WXPAY_EVENT_CODE) {
            val data = eventCenter.data
            // Unchecked cast: data of any other type throws here.
            val back = data as WxPayCallBack
            // Codes are compared without regard to case; a code other than SUCCESS, FAIL or CANCEL
            // is ignored.
            if ("SUCCESS".equals(back.return_code, ignoreCase = true)) {
                ToastT.success(getS(R.string.zhifuchenggong))
                onPaySucceed()
            } else if ("FAIL".equals(back.return_code, ignoreCase = true)) {
                ToastT.normal(getS(R.string.zhifushibai))
            } else if ("CANCEL".equals(back.return_code, ignoreCase = true)) {
                ToastT.normal(getS(R.string.zhifuquxiao))
            }
        }
    }

    /**
     * Launches the native SDK for an order response; only Alipay and WeChat have branches, and any
     * other payType does nothing.
     */
    private fun doPay(payType: Int, baseBean: PayInfoVo) {
        if (baseBean.isStateOK) {
            // Stops here when pop() has already run, so no payment UI opens over a closed screen.
            if (isPop) return
            when (payType) {
                PT_ALIPAY -> {
                    // Success records the order amount in analytics before the success dialog
                    // opens; cancel also closes the screen, while failure only shows a toast.
                    val payCallBack: AliPayCallBack = object : AbsAliPayCallback() {
                        override fun onAliPaySuccess() {
                            AnalyticsHelper.payOrder(amount)
                            onPaySucceed()
                        }

                        override fun onCancel() {
                            ToastT.normal(getS(R.string.zhifuquxiao))
                            pop()
                        }

                        override fun onFailure(resultStatus: String) {
                            ToastT.normal(getS(R.string.zhifushibai))
                        }
                    }
                    // The version field picks the Alipay call, pay for v1 and payV2 for v2; any
                    // other version starts nothing.
                    if ("v1".equals(baseBean.data.version, ignoreCase = true)) {
                        AliPayInstance.getInstance()
                            .pay(_mActivity, baseBean.data.pay_str, payCallBack)
                    } else if ("v2".equals(baseBean.data.version, ignoreCase = true)) {
                        AliPayInstance.getInstance()
                            .payV2(_mActivity, baseBean.data.pay_str, payCallBack)
                    }
                }

                // The result arrives later through onEvent, not through a callback here.
                PT_WECHAT ->                     //调起微信支付
                    WeChatPayInstance.getInstance().startPay(_mActivity, baseBean.data)
            }
        } else {
            ToastT.info(baseBean.msg)
        }
    }

    /**
     * Requires real-name certification, then places the order and routes each kind of response to
     * its payment flow.
     */
    private fun doPay() {
        // Without certification it opens the certification screen in a separate activity and
        // places no order.
        if (!UserInfoModel.getInstance().hasRealNameCertificate()) {
            val tip: String = getS(R.string.string_certification_tip_2)
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(tip)
            )
            return
        }
        // Blocks double taps while the order is in flight; each callback below enables the button
        // again.
        b.tvBuy.isEnabled = false
        // Sends the plan type from PlusDialogHelper with the chosen payType and currency; the
        // callback method that is called depends on the response.
        mViewModel?.vipOrder1(
            PlusDialogHelper.type,
            payType,
            currency,
            object : OnPayCallback() {
                override fun onAfter() {
                    super.onAfter()
                    b.tvBuy.isEnabled = true
                }

                override fun onFailure(message: String?) {
                    super.onFailure(message)
                    b.tvBuy.isEnabled = true
                }

                // A successful state with null data shows a data error; a failed state shows
                // nothing here.
                override fun onCNPay(data: PayInfoVo?) {
                    if (data != null && data.isStateOK) {
                        if (data.data != null) doPay(payType, data)
                        else ToastT.payError(getS(R.string.zhifushujuyichang))
                    }
                    b.tvBuy.isEnabled = true
                }

                override fun onPayFailed(msg: String?) {
                    // The server reply "empty_idcard" sends the user to certification instead of
                    // showing the message.
                    if (msg == "empty_idcard") {
                        val tip: String = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(tip))
                    } else {
                        ToastT.payError(msg)
                    }
                    b.tvBuy.isEnabled = true
                }

                // URL-type responses open an in-app browser page; a failed ID check leads to
                // certification instead.
                override fun onURLPay(data: PayUrlVo?) {
                    data ?: return
                    if (data.isStateOK && data.data != null) {
                        val data1 = data.data
                        // Writes the URL, or an empty string when it is null, and a flag to
                        // default MMKV before starting a BrowserFragment with no arguments.
                        MMKV.defaultMMKV().encode("BROWSER_URL", data1?.pay_url ?: "")
                        MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                        start(BrowserFragment())
                    } else {
                        if (data.isStateIDCheck) {
                            val tip: String =
                                _mActivity.resources.getString(R.string.string_certification_tip_2)
                            startFragment(CertificationFragment.newInstance(tip))
                        } else {
                            ToastT.payError(if (data.msg != null) data.msg else getS(R.string.weizhizhifuyichang))
                        }
                    }
                    b.tvBuy.isEnabled = true
                }

                // H5 responses are opened outside the app with a view intent; an empty pay_url
                // does nothing.
                override fun onCNH5Pay(data: PayH5UrlVo?) {
                    if (data != null && data.isStateOK) {
                        val data1 = data.data
                        val pay_url = if (data1 == null) "" else data1.pay_url
                        if (!TextUtils.isEmpty(pay_url)) {
                            // Adds a scheme and the package name as query parameters, using the
                            // given default package name when packageName is null; the plain
                            // concatenation assumes pay_url already has a query string.
                            val uri = Uri.parse(
                                pay_url +
                                        "&schemeUrl=sdk277sy&packageName=" +
                                        (BaseApp.mInstance.packageName ?: "com.game277.btgame")
                            )
                            // The intent is started from the application context, which Android
                            // accepts only with FLAG_ACTIVITY_NEW_TASK, set on the next line.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            BaseApp.mInstance.startActivity(intent)
                        }
                    }
                    b.tvBuy.isEnabled = true
                }
            }
        )
    }

    /**
     * Converts CNY to a currency by dividing by its rate to CNY, for example 30 / 0.22 = 136.36…;
     * a zero rate gives Infinity rather than an exception.
     */
    private fun calculate(amount: Int, rate: Double): Double {
        return amount / rate
    }
}
