/*
 * Builds and runs the store's recharge dialogs: it turns server store data and exchange rates into
 * per-currency amount lists, shows a pay-type list dialog and then a pay-amount dialog, and works
 * out the displayed price for each chosen amount. Control flows from onPayTypeChoose to
 * showPayTypeDlg for grouped types or straight to showPayDlg, and every amount change, from the
 * grid, the custom field or a currency switch, ends in processAmount. The single shared instance
 * holds the open dialogs, the live view references of the pay dialog and the current currency,
 * rate and amount. processCurrencyList and initRates must run before a dialog opens, or the grids
 * stay empty and prices show zero.
 */
package com.sy277.v22

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayRecommendArr
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.RateBean
import com.sy277.app.core.data.model.pay.StoreBean
import com.sy277.app.core.data.model.pay.StoreDataBean
import com.sy277.app.core.view.pay.CurrencyTypeAdapter
import com.sy277.app.core.view.pay.PayTypeAdapter
import com.sy277.app.core.view.pay.StoreAdapter
import com.sy277.app.databinding.DlgStorePayPageBinding
import com.sy277.app.databinding.DlgStorePaypalRiskBinding
import com.sy277.app.databinding.DlgStorePaytypeListBinding
import com.sy277.app1.AppModel
import com.sy277.jp.JPMyBankCardActivity
import com.sy277.v22.event.PurchaseEvent
import com.sy277.v25.data.PayDayLimitHelper
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Only the companion's lazy instance creates this class, so every caller shares the dialog,
 * currency and amount state below.
 */
class PayDataHelper private constructor() {
    var payList1: MutableList<PayTypeBean> = ArrayList()
    /**
     * Grid position preselected when the pay dialog opens or the currency changes; a list shorter
     * than this gives amount 0.
     */
    var defaultIndex = 0
    var couponIntro: String = ""

    /**
     * Store data read by setRecommendText; processCurrencyList takes its data as a parameter
     * rather than from this field.
     */
    var data: StoreDataBean? = null
    /**
     * Set at the start of showPayDlg and read by processAmount to pick the extra multiplier for
     * the chosen pay type.
     */
    var currentPayTypeBean: PayTypeBean? = null
    /**
     * The pay-type list dialog; it is kept after being hidden so the pay dialog's dismiss listener
     * can show it again.
     */
    var mDialog1: Dialog? = null
    /**
     * The open pay-amount dialog, cleared by its dismiss listener and by destroyDialogs.
     */
    var mDialog2: Dialog? = null
    var mCustomET: EditText? = null
    /**
     * Currency code of the pay dialog, set by setCurrency and by the currency grid, and used to
     * pick the amount list and the rate.
     */
    var mCurrency: String = "TWD"
    /**
     * Multiplier applied to an amount in processAmount; CNY types fix it at 1.0f, and the others
     * take it from the rates that initRates loaded.
     */
    var mCurrentRate = 0f
    /**
     * Last amount passed to processAmount, whether from the grid, the custom field or a currency
     * reset.
     */
    var mAmount = 0

    /** The chosen amount with its currency, as the bank-card pages show it. */
    val mTitle: String get() = "$mAmount $mCurrency"
    /**
     * View references into the open pay dialog, set in showPayDlg and nulled on its dismiss;
     * processAmount writes through safe calls, so once the dialog closes it only updates mAmount.
     */
    var mTvAmount1: TextView? = null
    var mTvAmount2: TextView? = null
    var mTvAmount3: TextView? = null

    var mTvAmountDaibi: TextView? = null
    var mTvAmountDaibi2: TextView? = null
    var mTvFulibi: TextView? = null
    var mTvPayDay: TextView? = null
    var mTRPayDay: TableRow? = null
    var mTrPayDayL: TableRow? = null
    var mTvAward: TextView? = null
    var mCurrencyText1: TextView? = null
    var mCurrencyText2: TextView? = null
    var mCurrencyText3: TextView? = null
    var mQMUIBtnRecharge: QMUIRoundButton? = null
    /**
     * True while the custom-amount field is in use; the text watcher ignores edits while it is
     * false, so resetting the field from code does not recompute the amount.
     */
    var isCustom = false
    /**
     * Assigned in showPayDlg; freshRate and the field's touch handler use it, so they may only run
     * after a pay dialog has been built, or the lateinit access throws.
     */
    lateinit var mStoreAdapter: StoreAdapter
    lateinit var mCurrencyAdapter: CurrencyTypeAdapter
    var fastPayBean: PayTypeBean? = null
    var isGashLoading = false

    /**
     * Sub-types shown by showPayTypeDlg for local type 1; the last entry has code id 0, and the
     * fourth constructor argument is the code id that the other methods compare.
     */
    val payListMyCard by lazy {
        mutableListOf(
            PayTypeBean(R.string.recharge_type1_28, R.mipmap.ic_visa, PT_MYCARD, 28),
            PayTypeBean(R.string.recharge_type1_1, R.mipmap.ic_point_card, PT_MYCARD, 1),
            PayTypeBean(R.string.recharge_type1_2, R.mipmap.ic_vip, PT_MYCARD, 2),
            PayTypeBean(R.string.recharge_type1_6, R.mipmap.ic_e_cash_bag, PT_MYCARD, 6),
            PayTypeBean(R.string.recharge_type1E, R.mipmap.ic_store_dlg_mycard, PT_MYCARD, 0))
    }

    val payListGash by lazy {
        mutableListOf(
            PayTypeBean(R.string.recharge_type3_44, R.mipmap.ic_visa, PT_GASH, 206),
            PayTypeBean(R.string.recharge_type3_42, R.mipmap.ic_point_card_gash, PT_GASH, 201),
            PayTypeBean(R.string.recharge_type3_43, R.mipmap.ic_e_cash_bag_gash, PT_GASH, 202),
            PayTypeBean(R.string.recharge_type3E, R.mipmap.ic_store_dlg_gash, PT_GASH, 0))
    }

    /**
     * Code id -1 opens the pay dialog with a currency grid, while 301 makes showPayDlg post a
     * purchase event at once with no dialog.
     */
    val payListMol by lazy {
        mutableListOf(
            PayTypeBean(R.string.recharge_type8_1, R.mipmap.ic_store_dlg_mol, PT_RAZER, -1),
            PayTypeBean(
                R.string.recharge_type8_2,
                R.mipmap.ic_store_dlg_mol_direct_top_up,
                PT_RAZER,
                301
            ),
        )
    }

    val payListGashTel by lazy {
        mutableListOf(
            PayTypeBean(R.string.recharge_type3_61, R.mipmap.ic_store_dlg_gash, PT_GASH, 208),
            PayTypeBean(R.string.recharge_type3_65, R.mipmap.ic_store_dlg_gash, PT_GASH, 213),
            PayTypeBean(R.string.recharge_type3_66, R.mipmap.ic_store_dlg_gash, PT_GASH, 212),
            PayTypeBean(R.string.recharge_type3_64, R.mipmap.ic_store_dlg_gash, PT_GASH, 211)
        )
    }
    /**
     * Amount lists per currency, refilled by processCurrencyList and chosen by getStoreGoodsList
     * and freshRate.
     */
    val cnyList = mutableListOf<StoreBean>()
    val molCreditList = mutableListOf<StoreBean>()
    val twdList = mutableListOf<StoreBean>()
    val usdList = mutableListOf<StoreBean>()
    val myrList = mutableListOf<StoreBean>()
    val idrList = mutableListOf<StoreBean>()
    val sgdList = mutableListOf<StoreBean>()
    val hkdList = mutableListOf<StoreBean>()
    val thbList = mutableListOf<StoreBean>()
    val vndList = mutableListOf<StoreBean>()

    //uniPin
    val phpList = mutableListOf<StoreBean>()
    val bukList = mutableListOf<StoreBean>()
    val khrList = mutableListOf<StoreBean>()
    val lakList = mutableListOf<StoreBean>()
    val brlList = mutableListOf<StoreBean>()


    /**
     * Maps a PT_ constant to its display bean, or null for an unknown code; the fifth argument is
     * true exactly for the types that onPayTypeChoose routes to a list dialog.
     */
    fun getPayTypeBean(code: Int): PayTypeBean? {
        return when (code) {
            PT_UNION -> PayTypeBean(R.string.union, R.mipmap.ic_store_dlg_union, code, 26)
            PT_WECHAT -> PayTypeBean(R.string.recharge_type6, R.mipmap.ic_store_dlg_wechat, code, 0)
            PT_WECHAT_H5 -> PayTypeBean(R.string.recharge_type_wechath5, R.mipmap.ic_store_dlg_wechat, code, 0)
            PT_ALIPAY -> PayTypeBean(R.string.recharge_type_ali, R.mipmap.ic_store_dlg_alipay, code, 0)
            PT_MYCARD -> PayTypeBean(R.string.recharge_type1, R.mipmap.ic_store_dlg_mycard, code, 0, true)
            PT_PAYPAL -> PayTypeBean(R.string.recharge_type2, R.mipmap.ic_store_dlg_paypal, code, 0)
            PT_GASH -> PayTypeBean(R.string.recharge_type3, R.mipmap.ic_store_dlg_gash, code, 0, true)
            PT_RAZER -> PayTypeBean(R.string.recharge_type8, R.mipmap.ic_store_dlg_mol_icon, code, 0, true)
            PT_GASH_DX -> PayTypeBean(R.string.gash_dianxinzhifu, R.mipmap.ic_store_dlg_gash, code, 0, true)
            PT_UNIPIN -> PayTypeBean(R.string.unipin, R.mipmap.ic_store_dlg_unipin, code, 0)
            else -> null
        }
    }

    /**
     * Rebuilds every amount list from the store data, clearing each list first so a repeated call
     * replaces rather than appends. A null bean or a missing field leaves that list empty, and
     * each entry becomes a StoreBean tagged with a fixed currency code, e.g. twd entries 150 and
     * 300 become two "TWD" beans with amounts 150 and 300.
     */
    fun processCurrencyList(mData: StoreDataBean?) {
        var list = mData?.cny ?: emptyList()
        cnyList.clear()
        list.forEach {
            cnyList.add(StoreBean("CNY", it.toInt(), ""))
        }
        list = mData?.twd ?: emptyList()
        twdList.clear()
        list.forEach {
            twdList.add(StoreBean("TWD", it.toInt(), ""))
        }
        //credit
        list = mData?.credit ?: emptyList()
        molCreditList.clear()
        list.forEach {
            // Credit entries are tagged "MYR" yet kept apart from myrList; getStoreGoodsList
            // returns them only for code id 302.
            molCreditList.add(StoreBean("MYR", it.toInt(), ""))
        }
        //end credit

        list = mData?.usd ?: emptyList()
        usdList.clear()
        list.forEach {
            usdList.add(StoreBean("USD", it.toInt(), ""))
        }
        list = mData?.myr ?: emptyList()
        myrList.clear()
        list.forEach {
            myrList.add(StoreBean("MYR", it.toInt(), ""))
        }
        list = mData?.sgd ?: emptyList()
        sgdList.clear()
        list.forEach {
            sgdList.add(StoreBean("SGD", it.toInt(), ""))
        }
        list = mData?.hkd ?: emptyList()
        hkdList.clear()
        list.forEach {
            hkdList.add(StoreBean("HKD", it.toInt(), ""))
        }
        list = mData?.idr ?: emptyList()
        idrList.clear()
        list.forEach {
            idrList.add(StoreBean("IDR", it.toInt(), ""))
        }
        list = mData?.thb ?: emptyList()
        thbList.clear()
        list.forEach {
            thbList.add(StoreBean("THB", it.toInt(), ""))
        }
        list = mData?.vnd ?: emptyList()
        vndList.clear()
        list.forEach {
            vndList.add(StoreBean("VND", it.toInt(), ""))
        }

        list = mData?.php ?: emptyList()
        phpList.clear()
        list.forEach {
            phpList.add(StoreBean("PHP", it.toInt(), ""))
        }
        list = mData?.buk ?: emptyList()
        bukList.clear()
        list.forEach {
            bukList.add(StoreBean("BUK", it.toInt(), ""))
        }
        list = mData?.khr ?: emptyList()
        khrList.clear()
        list.forEach {
            khrList.add(StoreBean("KHR", it.toInt(), ""))
        }
        list = mData?.lak ?: emptyList()
        lakList.clear()
        list.forEach {
            lakList.add(StoreBean("LAK", it.toInt(), ""))
        }
        list = mData?.brl ?: emptyList()
        brlList.clear()
        list.forEach {
            brlList.add(StoreBean("BRL", it.toInt(), ""))
        }
    }

    /**
     * Local types 1 to 4 match the numbers that onPayTypeChoose passes and that getDlgTitle names;
     * any other value falls back to the list for type 1.
     */
    fun getDlgList(localPayType: Int): List<PayTypeBean> {
        return when (localPayType) {
            2 -> payListGash
            3 -> payListMol
            4 -> payListGashTel
            else -> payListMyCard
        }
    }

    /**
     * Picks the amount list shown in the pay dialog's grid.
     */
    fun getStoreGoodsList(bean: PayTypeBean, currency: String): List<StoreBean> {
        // Code id 302 always uses the credit list, whatever the currency.
        if (bean.payTypeCodeId == 302) {
            return molCreditList
        }
        // An unknown currency code falls back to twdList.
        return when (currency) {
            "USD" -> usdList
            "MYR" -> myrList
            "IDR" -> idrList
            "BUK" -> bukList
            "SGD" -> sgdList
            "HKD" -> hkdList
            "THB" -> thbList
            "VND" -> vndList
            "PHP" -> phpList
            "KHR" -> khrList
            "LAK" -> lakList
            "BRL" -> brlList
            "CNY" -> cnyList
            else -> twdList
        }
    }

    /**
     * Shows a bottom sheet listing the sub-types of one grouped pay type; choosing one hides this
     * sheet and opens the pay dialog for it.
     */
    fun showPayTypeDlg(
        dialogActivity: Activity,
        layoutInflater: LayoutInflater,
        localPayType: Int
    ) {

        val mBinding = DlgStorePaytypeListBinding.inflate(layoutInflater, null, false)
        val rootView: LinearLayout = mBinding.root
        val dlg =
            Dialog(dialogActivity, R.style.ActionSheetDialogStyle)
        // Back press and outside taps are ignored, so the cancel text and item clicks are the only
        // ways out.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        mBinding.tvStoreDlgTitle.text = getDlgTitle(localPayType)

        // Clearing mDialog1 here stops a later pay dialog dismissal from showing this sheet again.
        mBinding.tvStoreDlgCancel.setOnClickListener {
            dlg.dismiss()
            mDialog1 = null
        }

        mBinding.storeDlgRlv.apply {
            layoutManager = LinearLayoutManager(dialogActivity)
            val adapter = PayTypeAdapter(R.layout.dlg_item_paytype, getDlgList(localPayType))
            setAdapter(adapter)
            adapter.setOnItemClickListener { adapter1, _, index ->
                val obj = adapter1.data[index]
                if (obj is PayTypeBean) {
                    // Only hidden, not cleared: the pay dialog's dismiss listener calls
                    // mDialog1?.show(), so going back returns to this list.
                    mDialog1?.dismiss()
                    showPayDlg(dialogActivity, layoutInflater, obj)
                }
            }
        }




        // The window is pinned to the bottom at full screen width; with no window the method
        // returns before showing and mDialog1 keeps its old value.
        dlg.setContentView(rootView)
        val dialogWindow = dlg.window ?: return
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp2 = dialogWindow.attributes
        lp2.y = 0
        lp2.horizontalMargin = 0f
        lp2.width = ScreenUtils.getScreenWidth()
        dialogWindow.attributes = lp2
        dlg.show()
        mDialog1 = dlg

    }

    /**
     * Shows a fixed 325×250 dp dialog whose two buttons both just dismiss it; no field keeps a
     * reference to it.
     */
    fun showRequestDlg(
        dialogActivity: Activity,
        layoutInflater: LayoutInflater
    ) {
        val mBinding = DlgStorePaypalRiskBinding.inflate(layoutInflater, null, false)
        val rootView: FrameLayout = mBinding.root
        rootView.layoutParams =
            ConstraintLayout.LayoutParams(SizeUtils.dp2px(325f), SizeUtils.dp2px(250f))
        val dlg = Dialog(dialogActivity, R.style.ActionSheetDialogStyle)
        mBinding.tvSure.setOnClickListener { dlg.dismiss() }
        mBinding.tvCancel.setOnClickListener { dlg.dismiss() }
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.setContentView(rootView)
        dlg.show()
    }

    /**
     * Types with a single way to pay open the pay dialog directly, while grouped types first open
     * a list dialog numbered 1 to 4; any other type does nothing.
     */
    fun onPayTypeChoose(
        dialogActivity: Activity,
        layoutInflater: LayoutInflater,
        bean: PayTypeBean
    ) {
        when (bean.payType) {
            PT_ALIPAY, PT_WECHAT, PT_WECHAT_H5, PT_PAYPAL, PT_UNIPIN, PT_UNION ->
                showPayDlg(dialogActivity, layoutInflater, bean)
            PT_MYCARD -> showPayTypeDlg(dialogActivity, layoutInflater, 1)
            PT_GASH -> showPayTypeDlg(dialogActivity, layoutInflater, 2)
            PT_RAZER -> showPayTypeDlg(dialogActivity, layoutInflater, 3)
            PT_GASH_DX -> showPayTypeDlg(dialogActivity, layoutInflater, 4)
            else -> {
            }
        }
    }

    /**
     * Title for the list dialog of each local type, matching the grouping in getDlgList.
     */
    fun getDlgTitle(localPayType: Int): String {
        return when (localPayType) {
            1 -> "MyCard"
            2 -> "GASH"
            3 -> "Razer Gold"
            4 -> BaseApp.getS(R.string.gash_dianxinzhifu)
            else -> "MyCard"
        }
    }

    /**
     * Opens the pay-amount dialog for one type: sets currency and rate, wires the custom field,
     * the optional currency grid and the amount grid, then preselects defaultIndex and computes
     * its price.
     */
    fun showPayDlg(
        dialogActivity: Activity,
        layoutInflater: LayoutInflater,
        bean: PayTypeBean
    ) {
        currentPayTypeBean = bean
        // Code id 301 skips the dialog entirely and posts the purchase event straight away.
        if (bean.payTypeCodeId == 301) {
            recharge()
            return
        }
        // Must come before the amount grid is built, since getStoreGoodsList below reads the
        // mCurrency set here.
        setCurrency(bean)

        val mBinding = DlgStorePayPageBinding.inflate(layoutInflater, null, false)
        val rootView: LinearLayout = mBinding.root
        val dlg = Dialog(dialogActivity, R.style.ActionSheetDialogStyle)
        // Only PT_UNION shows the link to the bank-card page.
        if (bean.payType == PT_UNION) {
            mBinding.tvStoreBank.visibility = View.VISIBLE
            mBinding.tvStoreBank.setOnClickListener {
                JPMyBankCardActivity.launch(dialogActivity)
            }
        } else {
            mBinding.tvStoreBank.visibility = View.GONE
        }


        //显示问题按钮check
        if (shouldShowQuestion(bean.payType)) {
            mBinding.ivQuestion.visibility = View.VISIBLE
            mBinding.ivQuestion.setOnClickListener {
                showRateTipsDialog(dialogActivity)
            }
        } else {
            mBinding.ivQuestion.visibility = View.GONE
            mBinding.ivQuestion.setOnClickListener{
            }
        }
        // Not cancelable by back press or outside taps; the back icon at the top is the exit and
        // runs the dismiss listener below.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        // Drops all view references so later processAmount calls touch no detached views, then
        // re-shows the list dialog if one opened this dialog.
        dlg.setOnDismissListener {
            mDialog2 = null
            mCustomET = null
            mQMUIBtnRecharge = null
            mTvAmount1 = null
            mTvAmount2 = null
            mTvAmount3 = null
            mTvPayDay = null
            mTRPayDay = null
            mTvAward = null
            mCurrencyText1 = null
            mCurrencyText2 = null
            mCurrencyText3 = null
            mTvAmountDaibi = null
            mTvAmountDaibi2 = null
            mTvFulibi = null

            mDialog1?.show()

        }

        // The pay-day hint shows only when the global pay-day flag is on and this type is in
        // payDayType; processAmount checks the same pair.
        isPayDayType = payDayType.contains(bean.payType)
        if (isPayDay && isPayDayType) {
            mBinding.tvPayDay1.visibility = View.VISIBLE
        } else {
            mBinding.tvPayDay1.visibility = View.GONE
        }
        // These references let processAmount and freshRate update the dialog after it has been
        // built.
        mCustomET = mBinding.etCustomNum
        mCurrencyText1 = mBinding.tvCurrency
        mCurrencyText2 = mBinding.tvRight2
        mCurrencyText3 = mBinding.tvCurrency1
        mTvAward = mBinding.tvPercent
        mTRPayDay = mBinding.trPayDay
        mTrPayDayL = mBinding.trPayDayL
        mTvPayDay = mBinding.tvPayDay1
        mTvAmountDaibi = mBinding.tvDaibi
        mTvAmountDaibi2 = mBinding.tvDaibi1
        mTvFulibi = mBinding.tvWelfareCoin
        mTvAmount1 = mBinding.tvAmount
        mTvAmount2 = mBinding.tvRight1
        mTvAmount3 = mBinding.tvAmount1
        mQMUIBtnRecharge = mBinding.qmuiBtnRecharge
        mCurrencyText1?.text = mCurrency
        mCurrencyText2?.text = mCurrency
        mCurrencyText3?.text = mCurrency


        mBinding.etCustomNum.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Also returns when a grid click clears the field after isCustom has been set
                    // false, so only user edits recompute the amount.
                    if (!isCustom) return
                    val text = mBinding.etCustomNum.text
                    if (text != null) {
                        // Keeps the caret at the end after each edit.
                        Selection.setSelection(text, text.length)
                    }
                    var num = 0
                    val str: String = p0.toString().trim { it <= ' ' }
                    // A lone "0" is wiped; the wipe re-enters this watcher with empty text and
                    // sets the amount to 0.
                    if (("0" == str)) {
                        mBinding.etCustomNum.setText("")
                        return
                    }
                    if (str.isNotEmpty()) {
                        if (!isCustom) {
                            isCustom = true
                        }
                        // Input that does not parse stays 0; the length filter set by freshRate
                        // keeps digits within 5 (7 for IDR and VND), so valid input fits an Int.
                        try {
                            num = str.toInt()
                        } catch (e: NumberFormatException) {
                        }
                        processAmount(num)
                    } else {
                        // An emptied field hides the caret and, in custom mode, resets the amount
                        // to 0.
                        mBinding.etCustomNum.isCursorVisible = false
                        if (isCustom) {
                            processAmount(0)
                        }
                    }
                }

            })
            // Touching the field switches to custom mode: it highlights the field, clears the grid
            // selection through CURRENT_ITEM = -1 and redraws the grid. Returning true consumes
            // the touch, so the keyboard is opened here by hand.
            setOnTouchListener { _, _ ->
                mBinding.etCustomNum.isCursorVisible = true
                KeyboardUtils.showSoftInput(mBinding.etCustomNum)
                mBinding.etCustomNum.setBackgroundResource(R.drawable.bg_custom_number_orange)
                isCustom = true
                CURRENT_ITEM = -1
                mStoreAdapter.notifyDataSetChanged()
                val str: String = mBinding.etCustomNum.text.toString().trim { it <= ' ' }
                if (str.isEmpty()) {
                    processAmount(0)
                }
                true
            }

        }

        mBinding.tvStoreDlgTitle1?.setText(bean.name)

        mBinding.qmuiBtnRecharge?.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.etCustomNum)
            // Goes through the shared instance, which is this same object, to post the purchase
            // event.
            PayDataHelper.instance.recharge()
        }
        mBinding.ivStoreDlgBack?.setOnClickListener { dlg.dismiss() }

        if (bean.payType ==PT_RAZER) {
            // Only code id -1 of PT_RAZER gets the currency grid; other Razer sub-types keep MYR
            // from setCurrency.
            if (bean.payTypeCodeId == -1) {
                //mol
                mBinding.tvMolT1.visibility = View.VISIBLE
                mBinding.rlvMol.visibility = View.VISIBLE
                // Position 0 of getCurrencyList() is "MYR", matching the currency setCurrency
                // chose for PT_RAZER.
                CURRENT_CURRENCY_POSITION = 0
                mBinding.rlvMol.apply {
                    layoutManager = GridLayoutManager(dialogActivity, 4)
                    mCurrencyAdapter =
                        CurrencyTypeAdapter(R.layout.dlg_item_currency, getCurrencyList())
                    adapter = mCurrencyAdapter
                    mCurrencyAdapter.setOnItemClickListener { adapter1, _, position ->
                        val obj = adapter1.data[position]
                        // Picking a currency clears the custom field, leaves custom mode, and lets
                        // freshRate swap the amount list and rate and reselect defaultIndex.
                        CURRENT_CURRENCY_POSITION = position
                        mCurrencyAdapter.notifyDataSetChanged()

                        // setText("") runs while isCustom may still be true, so the watcher can
                        // first call processAmount(0); freshRate then sets the real amount.
                        mBinding.etCustomNum.setText("")
                        mBinding.etCustomNum.isCursorVisible = false
                        KeyboardUtils.hideSoftInput(mBinding.etCustomNum)
                        mBinding.etCustomNum.setBackgroundResource(R.drawable.bg_custom_number_gray)
                        isCustom = false
                        if (obj is String) {
                            mCurrency = obj
                            mCurrencyText1?.text = obj
                            mCurrencyText2?.text = mCurrency
                            mCurrencyText3?.text = mCurrency
                            freshRate()
                        }
                    }

                }
                //endmol
            } else {
                mBinding.tvMolT1.visibility = View.GONE
                mBinding.rlvMol.visibility = View.GONE
            }

        } else if (bean.payType ==PT_UNIPIN) {
            mBinding.tvMolT1.visibility = View.VISIBLE
            mBinding.rlvMol.visibility = View.VISIBLE
            // Position 2 of getCurrencyListUP() is "MYR", matching setCurrency for PT_UNIPIN.
            CURRENT_CURRENCY_POSITION = 2
            mBinding.rlvMol.apply {
                layoutManager = GridLayoutManager(dialogActivity, 4)
                mCurrencyAdapter =
                    CurrencyTypeAdapter(R.layout.dlg_item_currency, getCurrencyListUP())
                adapter = mCurrencyAdapter
                mCurrencyAdapter.setOnItemClickListener { adapter1, _, position ->
                    val obj = adapter1.data[position]
                    CURRENT_CURRENCY_POSITION = position
                    mCurrencyAdapter.notifyDataSetChanged()

                    mBinding.etCustomNum.setText("")
                    mBinding.etCustomNum.isCursorVisible = false
                    KeyboardUtils.hideSoftInput(mBinding.etCustomNum)
                    mBinding.etCustomNum.setBackgroundResource(R.drawable.bg_custom_number_gray)
                    isCustom = false
                    if (obj is String) {
                        mCurrency = obj
                        mCurrencyText1?.text = obj
                        mCurrencyText2?.text = mCurrency
                        mCurrencyText3?.text = mCurrency
                        freshRate()
                    }
                }

            }
        } else {
            mBinding.tvMolT1.visibility = View.GONE
            mBinding.rlvMol.visibility = View.GONE
        }
        // Preselects the default grid item before the adapter is created.
        CURRENT_ITEM = defaultIndex
        mBinding.storeAmountDlgRlv.apply {
            layoutManager = GridLayoutManager(dialogActivity, 4)
            val items = instance.getStoreGoodsList(bean, mCurrency)
            // The adapter gets a copy of the list; freshRate later hands it a whole list through
            // setData.
            mStoreAdapter = StoreAdapter(R.layout.item_grid_store, ArrayList(items))
            adapter = mStoreAdapter
            mStoreAdapter.setOnItemClickListener { adapter1, _, position ->
                val obj = adapter1.data[position]
                CURRENT_ITEM = position
                mStoreAdapter.notifyDataSetChanged()
                // As with the currency grid, clearing the field here may briefly run
                // processAmount(0) before the clicked amount replaces it.
                mBinding.etCustomNum.setText("")
                mBinding.etCustomNum.isCursorVisible = false
                KeyboardUtils.hideSoftInput(mBinding.etCustomNum)
                mBinding.etCustomNum.setBackgroundResource(R.drawable.bg_custom_number_gray)
                isCustom = false
                if (obj is StoreBean) {
                    processAmount(obj.amount)
                }

            }
        }

        // Shows the preselected item's price at once; a list shorter than defaultIndex gives
        // amount 0.
        val item = mStoreAdapter.getItem(defaultIndex)
        processAmount(item?.amount ?: 0)

        dlg.setContentView(rootView)
        val dialogWindow = dlg.window ?: return
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp2 = dialogWindow.attributes
        lp2.y = 0
        lp2.horizontalMargin = 0f
        lp2.width = ScreenUtils.getScreenWidth()
        dialogWindow.attributes = lp2
        // Recorded only after show, so the dismiss listener and destroyDialogs can reach it.
        dlg.show()
        mDialog2 = dlg
    }

    /**
     * 展示充值汇率说明弹框
     **/
    private fun showRateTipsDialog(c:Context) {
        //提示框显示出来先关闭软键盘
        mCustomET?.let { KeyboardUtils.hideSoftInput(it) }
        // The keyboard is hidden first so it does not cover the tips dialog.
        QMUIDialog.CustomDialogBuilder(c).setLayout(R.layout.init_rate_tips).show()
    }


    /**
     * Only posts a PurchaseEvent; the subscriber is expected to read the state held here, such as
     * mAmount and currentPayTypeBean.
     */
    private fun recharge() {
        EventBus.getDefault().post(PurchaseEvent())
    }

    //重新设置金额
    fun freshRate() {
        // The filter is reset to 5 digits on every call, and only IDR and VND widen it to 7.
        mCustomET?.filters = arrayOf(InputFilter.LengthFilter(5))
        var amount = 0
        // Resets the grid highlight to defaultIndex because the adapter data is replaced below;
        // the index is reused on whichever list is chosen, and a list with no item at
        // defaultIndex gives amount 0.
        CURRENT_ITEM = defaultIndex
        // Each branch takes the amount at defaultIndex, the currency's rate and its list; a code
        // with no branch, CNY included, falls to the MYR list and rate.
        when (mCurrency.uppercase(Locale.getDefault())) {
            "USD" -> {
                amount = usdList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateUsd
                mStoreAdapter.setData(usdList)
            }
            "MYR" -> {
                amount = myrList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateMyr
                mStoreAdapter.setData(myrList)
            }
            "PHP" -> {
                amount = phpList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRatePhp
                mStoreAdapter.setData(phpList)
            }
            "BUK" -> {
                amount = bukList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateBuk
                mStoreAdapter.setData(bukList)
            }
            "SGD" -> {
                amount = sgdList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateSgd
                mStoreAdapter.setData(sgdList)
            }
            "IDR" -> {
                mCustomET?.filters = arrayOf(InputFilter.LengthFilter(7))
                amount = idrList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateIdr
                mStoreAdapter.setData(idrList)
            }
            "HKD" -> {
                amount = hkdList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateHkd
                mStoreAdapter.setData(hkdList)
            }
            "THB" -> {
                amount = thbList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateThb
                mStoreAdapter.setData(thbList)
            }
            "VND" -> {
                mCustomET?.filters = arrayOf(InputFilter.LengthFilter(7))
                amount = vndList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateVnd
                mStoreAdapter.setData(vndList)
            }
            "KHR" -> {
                amount = khrList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateKhr
                mStoreAdapter.setData(khrList)
            }
            "LAK" -> {
                amount = lakList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateLak
                mStoreAdapter.setData(lakList)
            }
            "BRL" -> {
                amount = brlList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateBrl
                mStoreAdapter.setData(brlList)
            }
            "TWD" -> {
                amount = twdList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateTwd
                mStoreAdapter.setData(twdList)
            }
            else -> {
                // For example, mCurrency "CNY" with defaultIndex 0 shows myrList and uses
                // mRateMyr.
                amount = myrList.getOrNull(defaultIndex)?.amount ?: 0
                mCurrentRate = mRateMyr
                mStoreAdapter.setData(myrList)
            }
        }
        processAmount(amount)
    }

    //计算汇率
    fun processAmount(amount: Int) {
        // Stores the amount, writes it to the three amount views and computes the price shown in
        // the dialog.
        mAmount = amount
        // For example, amount 100 at rate 4.5 gives price 450.0.
        val price = amount * mCurrentRate
        mTvAmount1?.text = amount.toString()
        mTvAmount2?.text = amount.toString()
        mTvAmount3?.text = amount.toString()
        val initRate = AppModel.initRate
        val bean = currentPayTypeBean
        // An extra multiplier for types 4, 5, 6, 7 and 51 (PT_MYCARD, PT_PAYPAL, PT_GASH, PT_RAZER
        // and PT_UNIPIN) comes from AppModel.initRate; a missing value or any other type uses 1.0.
        val rate: Double = when (bean?.payType) {
            4 -> initRate?.t4?.toDouble() ?: 1.0
            5 -> initRate?.t5?.toDouble() ?: 1.0
            6 -> initRate?.t6?.toDouble() ?: 1.0
            7 -> initRate?.t7?.toDouble() ?: 1.0
            51 -> initRate?.t51?.toDouble() ?: 1.0
            else -> 1.0
        }
        // Rounded down, e.g. 450.0 × 1.05 = 472.5 shows as "472.0".
        val price2 = Math.floor(price * rate)
        mTvAmountDaibi?.text = price2.toString()
        if (isPayDay && isPayDayType) {
            // The threshold uses price before the extra multiplier: at 100 or more the award rows
            // show with PayDayLimitHelper values computed from price2; below it only the hint
            // shows.
            if (price >= 100f) {
                mTvPayDay?.visibility = View.GONE
                mTRPayDay?.visibility = View.VISIBLE
                mTrPayDayL?.visibility = View.VISIBLE
                mTvAward?.text = PayDayLimitHelper.getRate(isVip, price2).toString()
                mTvAmountDaibi2?.text = PayDayLimitHelper.calc(isVip, price2).toString()
                mTvFulibi?.text = "(含${PayDayLimitHelper.calcWelfare(isVip, price2)}福利币)"
            } else {
                mTvPayDay?.visibility = View.VISIBLE
                mTRPayDay?.visibility = View.GONE
                mTrPayDayL?.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the starting currency and rate for each pay type; PT_WECHAT, PT_ALIPAY, PT_UNION and
     * PT_WECHAT_H5 use CNY at 1.0f, and an unknown type keeps the previous values.
     */
    private fun setCurrency(bean: PayTypeBean) {
        when (bean.payType) {
            PT_MYCARD, PT_GASH_DX -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_GASH -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_RAZER -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
            PT_PAYPAL -> {
                mCurrency = "USD"
                mCurrentRate = mRateUsd
            }
            PT_WECHAT, PT_ALIPAY, PT_UNION, PT_WECHAT_H5 -> {
                mCurrency = "CNY"
                mCurrentRate = 1.0f
            }
            PT_UNIPIN -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
            else -> {
            }
        }
    }

    /**
     * Order matters: the PT_RAZER grid preselects position 0, which must stay "MYR".
     */
    fun getCurrencyList(): List<String> {
        return mutableListOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    }

    /**
     * Order matters: the PT_UNIPIN grid preselects position 2, which must stay "MYR".
     */
    fun getCurrencyListUP(): List<String> {
        return mutableListOf("IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL")
    }

    /**
     * Dismissing mDialog2 fires its listener, which tries to show mDialog1 again; mDialog1 is also
     * dismissed and both fields are cleared, so both end up closed.
     */
    fun destroyDialogs() {
        mDialog2?.dismiss()
        mDialog1?.dismiss()
        mDialog1 = null
        mDialog2 = null
    }

    //about payPal
    var payPalState = 0

    /**
     * A null bean leaves every rate as it was.
     */
    fun initRates(bean: RateBean?) {
        if (bean != null) {
            // A missing field sets that rate to 0f, which makes every price in that currency 0.
            mRateTwd = bean.tWDCNY?.toFloat() ?: 0f
            mRateUsd = bean.uSDCNY?.toFloat() ?: 0f
            mRateMyr = bean.mYRCNY?.toFloat() ?: 0f
            mRateSgd = bean.sGDCNY?.toFloat() ?: 0f
            mRateVnd = bean.vNDCNY?.toFloat() ?: 0f
            mRateThb = bean.tHBCNY?.toFloat() ?: 0f
            mRateIdr = bean.iDRCNY?.toFloat() ?: 0f
            mRateHkd = bean.hKDCNY?.toFloat() ?: 0f

            mRatePhp = bean.pHPCNY?.toFloat() ?: 0f
            mRateBuk = bean.bUKCNY?.toFloat() ?: 0f
            mRateKhr = bean.kHRCNY?.toFloat() ?: 0f
            mRateLak = bean.lAKCNY?.toFloat() ?: 0f
            mRateBnd = bean.bNDCNY?.toFloat() ?: 0f
            mRateBrl = bean.bRLCNY?.toFloat() ?: 0f
        }
    }

    /**
     * Rates per currency, 0f until initRates runs.
     */
    var mRateTwd = 0f
    var mRateUsd = 0f
    var mRateMyr = 0f


    var mRateSgd = 0f
    var mRateVnd = 0f
    var mRateThb = 0f
    var mRateIdr = 0f
    var mRateHkd = 0f

    var mRatePhp = 0f
    var mRateBuk = 0f
    var mRateKhr = 0f
    var mRateLak = 0f
    var mRateBnd = 0f
    var mRateBrl = 0f


    /**
     * Builds a bean for a recommended pay method: known code ids map to fixed sub-type beans, and
     * any other id falls back to the generic bean for its pay type.
     */
    fun getPayTypeBean(arr: PayRecommendArr): PayTypeBean {
        val payTypeCode = arr.paytypeCodeId ?: 0
        val successPay: Int? = arr.isSuccessPay
        // A null success flag counts as 0, so the sixth argument is true only when the flag is 1.
        val isSuccessPay: Int = successPay ?: 0

        return when (payTypeCode) {
            28 -> PayTypeBean(R.string.recharge_type1_28, R.mipmap.ic_visa, PT_MYCARD, 28, false, isSuccessPay == 1, false)
            1 -> PayTypeBean(R.string.recharge_type1_1, R.mipmap.ic_point_card, PT_MYCARD, 1, false, isSuccessPay == 1, false)
            2 -> PayTypeBean(R.string.recharge_type1_2, R.mipmap.ic_vip, PT_MYCARD, 2, false, isSuccessPay == 1, false)
            6 -> PayTypeBean(R.string.recharge_type1_6, R.mipmap.ic_e_cash_bag, PT_MYCARD, 6, false, isSuccessPay == 1, false)

            206 -> PayTypeBean(R.string.recharge_type3_44, R.mipmap.ic_visa, PT_GASH, 206, false, isSuccessPay == 1, false)
            201 -> PayTypeBean(R.string.recharge_type3_42, R.mipmap.ic_point_card_gash, PT_GASH, 201, false, isSuccessPay == 1, false)
            202 -> PayTypeBean(R.string.recharge_type3_43, R.mipmap.ic_e_cash_bag_gash, PT_GASH, 202, false, isSuccessPay == 1, false)
            208 -> PayTypeBean(R.string.recharge_type3_61, R.mipmap.ic_store_dlg_gash, PT_GASH, 208, false, isSuccessPay == 1, false)
            211 -> PayTypeBean(R.string.recharge_type3_64, R.mipmap.ic_store_dlg_gash, PT_GASH, 211, false, isSuccessPay == 1, false)
            212 -> PayTypeBean(R.string.recharge_type3_66, R.mipmap.ic_store_dlg_gash, PT_GASH, 212, false, isSuccessPay == 1, false)
            213 -> PayTypeBean(R.string.recharge_type3_65, R.mipmap.ic_store_dlg_gash, PT_GASH, 213, false, isSuccessPay == 1, false)

            301 -> PayTypeBean(R.string.recharge_type8_2, R.mipmap.ic_store_dlg_mol_direct_top_up, PT_RAZER, 301, false, isSuccessPay == 1, false)
            302 -> PayTypeBean(R.string.recharge_type8_60, R.mipmap.ic_store_dlg_mol_credit_card, PT_RAZER, 302, false, isSuccessPay == 1, false)
            60 -> PayTypeBean(R.string.recharge_type8_60, R.mipmap.ic_store_dlg_mol_credit_card, 8, 60, false, isSuccessPay == 1, false)

            else -> {
                // no known code id: fall back to the plain pay type
                val payType = arr.paytype ?: 1
                // A null paytype becomes 1, which matches no PT_ constant, so it ends in the
                // PT_ALIPAY bean.
                when (payType) {
                    PT_MYCARD -> PayTypeBean(R.string.recharge_type1E, R.mipmap.ic_store_dlg_mycard, PT_MYCARD, 0, false, isSuccessPay == 1, false)
                    PT_GASH -> PayTypeBean(R.string.recharge_type3, R.mipmap.ic_store_dlg_gash, PT_GASH, 0, false, isSuccessPay == 1, false)
                    PT_GASH_DX -> PayTypeBean(R.string.recharge_type3E, R.mipmap.ic_store_dlg_gash, PT_GASH_DX, 0, false, isSuccessPay == 1, false)
                    PT_RAZER -> PayTypeBean(R.string.recharge_type8, R.mipmap.ic_store_dlg_mol_icon, PT_RAZER, 0, true, isSuccessPay == 1, false)
                    PT_PAYPAL -> PayTypeBean(R.string.recharge_type2, R.mipmap.ic_store_dlg_paypal, PT_PAYPAL, 0, false, isSuccessPay == 1, false)
                    PT_WECHAT -> PayTypeBean(R.string.recharge_type6, R.mipmap.ic_store_dlg_wechat, PT_WECHAT, 0, false, isSuccessPay == 1, false)
                    PT_WECHAT_H5 -> PayTypeBean(R.string.recharge_type_wechath5, R.mipmap.ic_store_dlg_wechat, PT_WECHAT_H5, 0, false, isSuccessPay == 1, false)
                    PT_UNIPIN -> PayTypeBean(R.string.unipin, R.mipmap.ic_store_dlg_unipin, PT_UNIPIN, 0, false, isSuccessPay == 1, false)
                    PT_UNION -> PayTypeBean(R.string.union, R.mipmap.ic_store_dlg_union, PT_UNION, 0, false, isSuccessPay == 1, false)
                    else -> PayTypeBean(R.string.recharge_typeAliPay, R.mipmap.ic_top_up_alipay, PT_ALIPAY, 0, false, isSuccessPay == 1, false)
                }
            }
        }
    }

    /**
     * Adds one line per '#'-separated segment of the recommend text;
     * text in parentheses is highlighted.
     **/
    fun setRecommendText(
        context: Context,
        ll: LinearLayout
    ) {
        // For example, "A (VIP)#B" becomes two bold lines, "A PLUS" with "PLUS" in blue, and "B".
        var content = data?.recommend_text
        // A null text becomes empty, so nothing is added.
        content = content?.replace("VIP", "PLUS") ?: ""
        if (content.isNotEmpty()) {
            // Text without '#' adds no line, even when it is not empty.
            if (content.contains("#")) {
                val items = content.split("#")
                items.forEach {
                    val tv = TextView(context)
                    tv.setTextColor(Color.parseColor("#333333"))
                    tv.paint.isFakeBoldText = true
                    tv.textSize = 13f
                    // Every "(" opens a colored font tag and every ")" closes it, so the
                    // parentheses themselves are not shown.
                    tv.text = Html.fromHtml(
                        it.replace("(", "<font color=\"#278dff\">").replace(")", "</font>")
                    )
                    // -2 is WRAP_CONTENT for both width and height.
                    val lp = LinearLayout.LayoutParams(-2, -2)
                    lp.bottomMargin = SizeUtils.dp2px(6f)
                    tv.layoutParams = lp
                    ll.addView(tv)
                }
            }
        }
    }

    /**
     * 是否显示汇率问题按钮
     **/

    private fun shouldShowQuestion(payType: Int?): Boolean {
        // True exactly for the types whose setCurrency picks a non-CNY currency, which are the
        // ones priced through an exchange rate.
        return when (payType){
            PT_MYCARD ,PT_PAYPAL, PT_GASH, PT_RAZER, PT_UNIPIN,PT_GASH_DX ->true
            else ->false
        }
    }

    companion object {

        /**
         * Created on first access and shared by all callers.
         */
        val instance by lazy { PayDataHelper() }

        /**
         * The property's own getter already compiles to getInstance, so this function needs a
         * different JVM name to avoid a signature clash.
         */
        @JvmName("getHelper")
        fun getInstance() = instance
        /**
         * Pay-type codes compared with PayTypeBean.payType; PT_GASH_DX shares the value 301 with
         * the direct top-up code id, but the two are compared against different fields.
         */
        const val PT_UNION = 26
        const val PT_WECHAT = 3
        const val PT_WECHAT_H5 = 8
        const val PT_GASH = 6       //gash
        const val PT_GASH_DX = 301       //gash点信电信
        const val PT_ALIPAY = 2
        const val PT_MYCARD = 4     //mycard
        const val PT_RAZER = 7      //razer gold
        const val PT_PAYPAL = 5     //paypal
        const val PT_UNIPIN = 51    //UniPin

        /**
         * Selected grid positions: each change here is followed by notifyDataSetChanged on the
         * matching adapter, and -1 means the custom field is active.
         */
        var CURRENT_ITEM = 0
        var CURRENT_CURRENCY_POSITION = 0
        var wx_pay_type = "app"
        var ali_pay_type = "app"
        var isVip = false
        var isPayDay = false
        /**
         * Pay types eligible for the pay-day display; showPayDlg checks the chosen type against
         * this set.
         */
        var payDayType: MutableSet<Int?> = mutableSetOf()
        var recommendType: MutableSet<Int?> = mutableSetOf()
        /**
         * Recomputed by each showPayDlg call and read by processAmount.
         */
        var isPayDayType = false

    }
}
