/*
 * Sells a coupon for a slider item that the caller places in the shared companion `bean`.
 * `initView` reads the goods id and amount from it, then builds the pay-type list right away when
 * `PlusDialogHelper.check()` passes, or after `getPlusDate` loads rates and pay order from the
 * view model. A row tap sets `payType` and `currency`, with a currency sheet for some rows, and
 * the buy button then checks login and certification before calling `buyCoupon`. Its callback
 * either opens an H5 or browser page or hands the returned pay data to the in-app SDK branch.
 * Results arriving through EventBus are turned into toasts and a success dialog.
 */
package com.sy277.v22.ui

import android.graphics.Color
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.hjq.toast.Toaster
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.core.data.model.pay.RechargeSlider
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
import com.sy277.app.databinding.FragmentBuyCouponBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app.model.UserInfoModel
import com.sy277.app.receiver.WxPayReceiver
import com.sy277.app.utils.pay.WeChatPayInstance
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusPayTypeAdapter
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.sy277.app1.core.view.plus.PlusViewModel
import com.sy277.app1.model.plus.PlusPageVo
import com.tencent.mmkv.MMKV
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.ceil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyCouponFragment : BaseFragment<PlusViewModel>() {
    companion object {
        /**
         * Static input slot that the caller fills before this fragment is shown; `initView` reads
         * it and never clears it, so it stays shared across instances.
         */
        var bean: RechargeSlider? = null
    }

    /**
     * Holds one row per supported pay code from `PlusDialogHelper.pay_sort`, in that list's order.
     */
    lateinit var adapter: PlusPayTypeAdapter

    private lateinit var vb: FragmentBuyCouponBinding

    /**
     * Stays 0 unless the slider's `goods_id` is all digits and parses; a value of 0 or less closes
     * the screen in `initView`.
     */
    private var goodsId: Int = 0
    private var amount: Int = 0
    /**
     * 0 means nothing has been chosen, and `buy()` refuses to go on while it is 0 or less.
     */
    private var payType = 0

    /**
     * Sent with the order in `buyCoupon`; it is overwritten by the row's currency on a tap and by
     * the currency-sheet pick.
     */
    private var currency = "CNY"

    /**
     * Maps a currency code to `amount` divided by that code's `*_CNY` rate. It stays empty when
     * `payRate` is null, so every lookup then falls back to 0.0.
     */
    private val map = HashMap<String, Double>()

    private val PT_ALIPAY = 2
    private val PT_WECHAT = 3
    private val PT_MYCARD = 4
    private val PT_PAYPAL = 5
    private val PT_GASH = 6
    private val PT_RAZER = 7
    private val PT_WECHAT_H5 = 8

    private val PT_UNIPIN = 51

    private val molArr = arrayOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    private val unipinArr = arrayOf("IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets the shared selection before the view exists, so a choice left from an earlier
        // screen does not carry over into this one.
        PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_buy_coupon
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.zhifu))
        vb = FragmentBuyCouponBinding.bind(getRootView())

        adapter = PlusPayTypeAdapter(R.layout.item_plus_pay_type, ArrayList())
        vb.rlv.layoutManager = LinearLayoutManager(_mActivity)
        vb.rlv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(Color.parseColor("#dddddd"))
                .sizeResId(R.dimen.divider).marginResId(R.dimen.leftmargin, R.dimen.rightmargin)
                .build()
        )
        vb.rlv.adapter = adapter

        // The `return` inside this inline `let` leaves `initView` itself, so the click listener
        // and pay-list loading are skipped for bad data.
        bean?.let {
            val url = it.pic ?: ""
            GlideLoadHelper.load(_mActivity, url, vb.iv, 1)
            // Empty, null or non-digit ids leave `goodsId` at 0, for example "12a" stays 0, and
            // the check below then rejects it.
            if (it.goods_id?.isNotEmpty() == true) {
                if (TextUtils.isDigitsOnly(it.goods_id))
                    goodsId = it.goods_id?.toIntOrNull() ?: 0

            }
            // the slider's jump_target carries the coupon amount
            if (it.jump_target?.isNotEmpty() == true) {
                if (TextUtils.isDigitsOnly(it.jump_target))
                    amount = it.jump_target?.toIntOrNull() ?: 0

            }

            // Both ids must be positive; for example goods "5" with jump_target "0" still shows
            // the error toast and pops.
            if (goodsId <= 0 || amount <= 0) {
                Toaster.show("商品数据错误")
                pop()
                return
            }


            vb.btnBuy.setOnClickListener { buy() }
            // Uses the pay data already held by `PlusDialogHelper` when `check()` passes;
            // otherwise it fetches it first, and `getPlusDate` then calls `payReady` itself.
            if (PlusDialogHelper.check()) {
                payReady()
            } else {
                getPlusDate()
            }
        } ?: run {
            Toaster.show("商品数据错误")
            pop()

        }

    }

    /**
     * Fills `map` from the current amount first, because every converted row below reads from it.
     * Pay codes not listed in the `when` are skipped, so the list shows only the known codes, in
     * server order.
     */
    private fun payReady() {
        setCurrencyAmount(amount)//充值汇率计算

        val payTypes = PlusDialogHelper.pay_sort//获取充值方式

        // Each converted row divides by a field of this object, or by 1.0 when it is null. For
        // example, with amount 100 and TWD_CNY 0.2, `map["TWD"]` is 500 and a null `initRate`
        // gives "- 500".
        val initRate = AppModel.initRate

        val arr: MutableList<PlusPayTypeBean> = ArrayList()
        for (p in payTypes) {
            when (p.toInt()) {
                // Codes 2, 3 and 8 show the coupon amount as is, in CNY, with no conversion.
                2 -> arr.add(
                    PlusPayTypeBean(
                        R.string.zhifubaozhifu,
                        R.mipmap.plus_pt_alipay,
                        2,
                        amount,
                        "- $amount",
                        "CNY"
                    )
                )
                301 -> arr.add(
                    PlusPayTypeBean(
                        R.string.gash_dianxinzhifu,
                        R.mipmap.plus_pt_gash,
                        301,
                        amount,
                        "- " + ceil(map.getOrDefault("TWD", 0.0) / (initRate?.t6 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )
                6 -> arr.add(
                    PlusPayTypeBean(
                        R.string.gash,
                        R.mipmap.plus_pt_gash,
                        6,
                        amount,
                        "- " + ceil(map.getOrDefault("TWD", 0.0) / (initRate?.t6 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )
                8 -> arr.add(
                    PlusPayTypeBean(
                        R.string.weixinzhifu,
                        R.mipmap.plus_pt_wechat,
                        8,
                        amount,
                        "- $amount",
                        "CNY"
                    )
                )
                3 -> arr.add(
                    PlusPayTypeBean(
                        R.string.weixinzhifu,
                        R.mipmap.plus_pt_wechat,
                        3,
                        amount,
                        "- $amount",
                        "CNY"
                    )
                )
                4 -> arr.add(
                    PlusPayTypeBean(
                        R.string.mycardzhifu,
                        R.mipmap.plus_pt_mycard,
                        4,
                        amount,
                        "- " + ceil(map.getOrDefault("TWD", 0.0) / (initRate?.t4 ?: 1.0)).toInt(),
                        "TWD"
                    )
                )
                // Codes 7 and 51 are built with `needChooseCurrency` = true and start in MYR, so a
                // tap on them opens the currency sheet.
                7 -> arr.add(
                    PlusPayTypeBean(
                        R.string.razergold,
                        R.mipmap.ic_store_dlg_mol_icon,
                        7,
                        amount,
                        "- " + ceil(map.getOrDefault("MYR", 0.0) / (initRate?.t7 ?: 1.0)).toInt(),
                        "MYR",
                        true
                    )
                )
                51 -> arr.add(
                    PlusPayTypeBean(
                        R.string.unipin,
                        R.mipmap.plus_pt_unipin,
                        51,
                        amount,
                        "- " + ceil(map.getOrDefault("MYR", 0.0) / (initRate?.t51 ?: 1.0)).toInt(),
                        "MYR",
                        true
                    )
                )
            }
        }
        // Writes the choice both to the shared static and to the local `payType`, which `buy()`
        // and `doPay()` read.
        adapter.setOnItemClickListener { _, _, pos ->
            val j = adapter.data[pos]
             j?.let {
                 PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE =  it.payType
                 payType = PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE
                 currency = it.currency

                 if (it.needChooseCurrency) {
                     showPlusCurrencyDialog()
                 } else {
                     adapter.notifyDataSetChanged()
                 }
             }
        }
        adapter.addData(arr)
        adapter.notifyDataSetChanged()
    }

    /**
     * Loads the pay page from the view model. A null response, or a state-OK response with null
     * `data`, does nothing, so the list then stays empty.
     */
    private fun getPlusDate() {
        mViewModel?.userVipCenter(object : OnBaseCallback<PlusPageVo>() {
            override fun onSuccess(data: PlusPageVo?) {
                data?.let {
                    if (it.isStateOK) {
                        val bean = it.data ?: return
                        PlusDialogHelper.payRate = bean.rate_arr
                        val payTypes = PlusDialogHelper.pay_sort
                        // Replaces the contents of the shared `pay_sort` list in place rather than
                        // swapping the list object, and then builds the rows from it.
                        payTypes.clear()
                        bean.pay_sort?.let { pt -> payTypes.addAll(pt) }

                        payReady()
                    } else {
                        ToastT.error(it.msg ?: getS(R.string.weizhicuowu))
                    }
                }

            }
        })
    }

    /**
     * A logged-out user is sent to login and nothing is bought; after login the button must be
     * pressed again.
     */
    private fun buy() {
        if (!UserInfoModel.getInstance().isLogined) {
            start(LoginFragment.newObj())
        } else {
            if (payType <= 0) {
                ToastT.error("请先选择支付方式")
                return
            }
            doPay()
        }
    }

    /**
     * Returns with `map` untouched when no rate table is loaded, so every converted row then shows
     * "- 0".
     */
    private fun setCurrencyAmount(a: Int) {
        val payRate = PlusDialogHelper.payRate ?: return
        map["MYR"] = calculate(a, payRate.MYR_CNY)
        map["SGD"] = calculate(a, payRate.SGD_CNY)
        map["USD"] = calculate(a, payRate.USD_CNY)
        map["THB"] = calculate(a, payRate.THB_CNY)
        map["TWD"] = calculate(a, payRate.TWD_CNY)
        map["HKD"] = calculate(a, payRate.HKD_CNY)
        map["VND"] = calculate(a, payRate.VND_CNY)
        map["IDR"] = calculate(a, payRate.IDR_CNY)
        map["PHP"] = calculate(a, payRate.PHP_CNY)
        map["BUK"] = calculate(a, payRate.BUK_CNY)
        map["LAK"] = calculate(a, payRate.LAK_CNY)
        map["BRL"] = calculate(a, payRate.BRL_CNY)
    }

    /**
     * Divides by the rate, so a rate of 0.0 gives Infinity (or NaN for amount 0) instead of
     * throwing.
     */
    private fun calculate(amount: Int, rate: Double): Double {
        return amount / rate
    }

    /**
     * The sheet items are added in `arr` order, so the clicked `position` indexes straight into
     * `arr`.
     */
    private fun showPlusCurrencyDialog() {
        val arr: Array<String> = if (payType == PT_UNIPIN) unipinArr else molArr
        val builder = QMUIBottomSheet.BottomListSheetBuilder(_mActivity)
        val initRate = AppModel.initRate
        builder.setTitle(getString(R.string.qingxuanzehuobizhonglei))
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                currency = arr[position]

                // Updates every row that has the chosen pay code. The fallback divisor here is
                // 10.0 rather than the 1.0 used in `payReady`. `ceil` returns a Double with no
                // `toInt()`, so for d = 66.7 and a null `initRate` the text reads "- 7.0".
                for (bean in adapter.data) {
                    if (bean.payType == payType) {
                        bean.currency = currency
                        val d = map.getOrDefault(currency, 0.0)
                        when (payType) {
                            7 -> bean.amountString = "- " + ceil(d / (initRate?.t7 ?: 10.0))
                            4 -> bean.amountString = "- " + ceil(d / (initRate?.t4 ?: 10.0))
                            6, 301 -> bean.amountString = "- " + ceil(d / (initRate?.t6 ?: 10.0))
                            5 -> bean.amountString = "- " + ceil(d / (initRate?.t5 ?: 10.0))
                            51 -> bean.amountString = "- " + ceil(d / (initRate?.t51 ?: 10.0))
                            else -> bean.amountString = "- " + ceil(d)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }


            }
        for (i in arr.indices) {
            builder.addItem(arr[i])
        }
        builder.build().show()
    }

    /**
     * Sets the flag before leaving, so a pay response that arrives afterwards will not launch a
     * payment SDK.
     */
    override fun pop() {
        isPop = true
        super.pop()
    }

    private var isPop = false

    private fun onPaySucceed() {
        val type = PlusDialogHelper.type
        PlusDialogHelper().showPlusBuy(_mActivity, type) { pop() }

    }

    /**
     * Handles only the WeChat pay-result event code. Its data is cast straight to `WxPayCallBack`,
     * and return codes other than SUCCESS, FAIL and CANCEL (matched ignoring case) are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.eventCode == WxPayReceiver.WXPAY_EVENT_CODE) {
            val back = eventCenter.data as WxPayCallBack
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

    override fun getStateEventKey(): Any? {
        return null
    }

    /**
     * Only the constants 3 and 2 start an SDK here; any other code falls through with no action.
     * Alipay data is sent to the v1 or v2 call by its `version` field, and any other version does
     * nothing.
     */
    private fun doPay(payType: Int, baseBean: PayInfoVo) {
        if (!baseBean.isStateOK) {
            ToastT.info(baseBean.msg)
            return
        }
        if (isPop) return
        when (payType) {
            PT_WECHAT -> WeChatPayInstance.getInstance().startPay(_mActivity, baseBean.data)
            PT_ALIPAY -> {
                val callback: AbsAliPayCallback = object : AbsAliPayCallback() {
                    override fun onAliPaySuccess() {
                        onPaySucceed()
                    }

                    override fun onFailure(resultStatus: String) {
                        ToastT.normal(getS(R.string.zhifushibai))
                    }

                    // A cancel closes this screen, while a failure leaves it open for a retry.
                    override fun onCancel() {
                        ToastT.normal(getS(R.string.zhifuquxiao))
                        pop()
                    }
                }
                if ("v1".equals(baseBean.data.version, ignoreCase = true)) {
                    AliPayInstance.getInstance().pay(
                        _mActivity,
                        baseBean.data.pay_str,
                        callback
                    )
                } else if ("v2".equals(baseBean.data.version, ignoreCase = true)) {
                    AliPayInstance.getInstance().payV2(
                        _mActivity,
                        baseBean.data.pay_str,
                        callback
                    )
                }
            }
        }
    }


    /**
     * Sends uncertified users to certification in a new activity and returns before the button is
     * disabled. From the request onward, every result path below turns the button back on.
     */
    private fun doPay() {
        if (!UserInfoModel.getInstance().hasRealNameCertificate()) {
            val string1: String = getS(R.string.string_certification_tip_2)
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(string1)
            )
            return
        }
        vb.btnBuy.isEnabled = false
        mViewModel?.buyCoupon(
            goodsId,
            payType,
            currency
            , object : OnPayCallback() {
                override fun onAfter() {
                    super.onAfter()
                    vb.btnBuy.isEnabled = true
                }

                override fun onFailure(message: String) {
                    super.onFailure(message)
                    vb.btnBuy.isEnabled = true
                }

                // The extra parameters are joined with '&', so they join the query only when
                // `pay_url` already has one. The app context needs `FLAG_ACTIVITY_NEW_TASK` to
                // start an activity from outside an Activity.
                override fun onCNH5Pay(data: PayH5UrlVo?) {
                    data?.let {
                        if (it.isStateOK && it.data != null) {
                            val payUrl = it.data!!.pay_url ?: ""
                            if (!TextUtils.isEmpty(payUrl)) {
                                val packageName: String? =
                                    BaseApp.mInstance.packageName
                                val content_url =
                                    Uri.parse("$payUrl&schemeUrl=sdk277sy&packageName=" + (packageName ?: "com.game277.btgame"))
                                val intent =
                                    Intent("android.intent.action.VIEW", content_url)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                BaseApp.mInstance.startActivity(intent)
                            }
                        }
                    }
                    vb.btnBuy.isEnabled = true
                }

                override fun onPayFailed(msg: String) {
                    // The server's "empty_idcard" message leads to the certification screen
                    // instead of an error toast.
                    if (msg == "empty_idcard") {
                        val string = _mActivity.resources.getString(
                            R.string.string_certification_tip_2
                        )
                        startFragment(CertificationFragment.newInstance(string))
                    } else {
                        ToastT.payError(msg)
                    }
                    vb.btnBuy.isEnabled = true
                }

                // Passes the page URL and a store flag through the default MMKV store under fixed
                // keys, since `BrowserFragment` is started without arguments.
                override fun onURLPay(data: PayUrlVo?) {
                    if (data == null) return
                    if (data.isStateOK() && data.data != null) {
                        val payInfoUrlBean = data.data
                        MMKV.defaultMMKV()
                            .encode("BROWSER_URL", payInfoUrlBean!!.pay_url ?: "")
                        MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                        start(BrowserFragment())
                    } else {
                        if (data.isStateIDCheck()) {
                            val string1: String = _mActivity.resources.getString(
                                R.string.string_certification_tip_2
                            )
                            startFragment(
                                CertificationFragment.newInstance(string1)
                            )
                        } else {
                            ToastT.payError(data.msg ?: getS(R.string.weizhizhifuyichang))
                        }
                    }
                    vb.btnBuy.isEnabled = true
                }

                // Passes the fragment's `payType` field into the SDK branch. A state-not-OK
                // response ends silently except for turning the button back on.
                override fun onCNPay(data: PayInfoVo?) {
                    data?.let {
                        if (it.isStateOK) {
                            if (it.data != null) {
                                doPay(payType, data)
                            } else
                                ToastT.payError(getS(R.string.zhifushujuyichang))
                        }
                    }
                    vb.btnBuy.isEnabled = true
                }
            })

    }

}
