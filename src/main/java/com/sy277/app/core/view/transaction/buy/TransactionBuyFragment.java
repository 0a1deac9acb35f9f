/*
 * Runs the buy page for one listed trade item: it shows the item, loads the allowed payment
 * methods, creates an order and sends the user to pay. Item data arrives as fragment arguments,
 * and payment methods and exchange rates come from TransactionViewModel.getPayData. Picking a
 * method sets pay_type and currency, and the Razer and UniPin methods also ask for a currency.
 * Confirming checks certification, creates the order through buyTradeGood and hands it to the
 * Alipay SDK, the WeChat SDK or an in-app browser. Success opens TransactionSuccessFragment for a
 * result, and every failure cancels the stored order and closes the page, which then reports -1.
 */
package com.sy277.app.core.view.transaction.buy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.OnPayConfig;
import com.sy277.app.core.data.model.h5pay.H5PayMessage;
import com.sy277.app.core.data.model.pay.TransactionPayTypeBean;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.transaction.TradePayDataVo;
import com.sy277.app.core.inner.AbsAliPayCallback;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.pay.alipay.AliPayInstance;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.tool.utilcode.SizeUtils;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.ui.eventbus.WxPayCallBack;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.databinding.FragmentTransactionBuyBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.receiver.WxPayReceiver;
import com.sy277.app.utils.pay.WeChatPayInstance;
import com.tencent.mmkv.MMKV;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be built through newInstance, because initView reads every item field from the argument
 * bundle and leaves them null without it.
 */
public class TransactionBuyFragment extends BaseFragment<TransactionViewModel>
        implements View.OnClickListener {
    /**
     * Item id sent to buyTradeGood when the order is created.
     */
    private String gid;
    //商品图片
    private String good_pic;
    //商品标题
    private String good_title;
    //游戏名
    private String gamename;
    //价格(RMB)
    private String good_price;
    private String gameid;
    private String game_type;

    /**
     * When true, pop reports -1 (Activity.RESULT_OK) to whatever opened this page. It is set on
     * both payment success and cancellation.
     */
    private boolean isAnyDataChange = false;
    //是否为再次购买
    private int buyAgain;


    /**
     * Built on first use and then reused, so its listeners are attached only once.
     */
    private CustomDialog transactionBuyingTipDialog;

    private Button mBtnGotIt;
    private CheckBox mCbButton;
    private ImageView mIvImage;

    /**
     * 打开购买成功页面时的请求码
     */
    private static final int action_transaction_buy_success = 1929;


    /**
     * Public and static, so any code can read the method currently picked on this page; -99 means
     * none. It is reset in onCreateView and set in the pay-type click listener.
     */
    public static int TRANSACTION_CHOOSE_PAY_TYPE = -99;

    /**
     * Convenience overload for a first purchase; it passes buyAgain as 0.
     */
    public static TransactionBuyFragment newInstance(String gid, String good_pic,
                                                     String good_title, String gamename,
                                                     String good_price, String gameid,
                                                     String game_type) {
        return newInstance(gid, good_pic, good_title, gamename, good_price, gameid, game_type, 0);
    }

    /**
     * Packs each value into the argument bundle under its own field name. initView reads them back
     * with the same keys, so a renamed key must change in both places.
     */
    public static TransactionBuyFragment newInstance(String gid, String good_pic,
                                                     String good_title, String gamename,
                                                     String good_price, String gameid,
                                                     String game_type,
                                                     int buyAgain) {
        TransactionBuyFragment fragment = new TransactionBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("good_pic", good_pic);
        bundle.putString("good_title", good_title);
        bundle.putString("gamename", gamename);
        bundle.putString("good_price", good_price);
        bundle.putString("gameid", gameid);
        bundle.putString("game_type", game_type);
        bundle.putInt("buyAgain", buyAgain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_buy;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any choice left in the static field by an earlier buy page before this one shows
        // its list.
        TRANSACTION_CHOOSE_PAY_TYPE = -99;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(Bundle state) {
        // Fills the item fields before setGoodInfo and setPayType read them; with no arguments
        // they stay null and buyAgain stays 0.
        if (getArguments() != null) {
            gid = getArguments().getString("gid");
            good_pic = getArguments().getString("good_pic");
            good_title = getArguments().getString("good_title");
            gamename = getArguments().getString("gamename");
            good_price = getArguments().getString("good_price");
            gameid = getArguments().getString("gameid");
            game_type = getArguments().getString("game_type");
            buyAgain = getArguments().getInt("buyAgain");
        }

        super.initView(state);

        initActionBackBarAndTitle(getStr(R.string.goumaishangpin));

        showSuccess();

        // The binding has to exist before bindViews, because every setup step below goes through
        // vb.
        vb = FragmentTransactionBuyBinding.bind(getRootView());

        bindViews();

        /**
         * 设置商品信息
         */
        setGoodInfo();

        /**
         * 获取支付数据
         */
        initPayData();
    }

    private FragmentTransactionBuyBinding vb;
    /**
     * Holds the payment-method rows; setPayType fills it once the pay data arrives.
     */
    private TransactionPayTypeAdapter adapter;

    private void bindViews() {
        setLayoutViews();
        setListeners();
        setPayments();

        // The tip string holds HTML markup, so it is passed through Html.fromHtml before display.
        vb.tvTips.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_transaction_pay_tips)));
        // The must-read notice opens every time the page is built, before the user can pick a
        // method.
        showTransactionBuyingTipDialog();
    }

    private void setPayments() {
        vb.rlv.setLayoutManager(new LinearLayoutManager(_mActivity));

        adapter = new TransactionPayTypeAdapter(R.layout.item_transaction_pay_type, new ArrayList<>());

        vb.rlv.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(_mActivity)
                        .color(Color.parseColor("#eeeeee"))
                        .sizeResId(R.dimen.divider)
                        .marginResId(R.dimen.leftmargin, R.dimen.rightmargin)
                        .build());

        vb.rlv.setAdapter(adapter);

        // Uses this.adapter because the lambda parameter with the same name hides the field. A
        // click stores the method and its default currency. Methods that need a currency open the
        // currency sheet, which redraws the list itself; the others redraw here so the new
        // selection shows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TransactionPayTypeBean bean = this.adapter.getData().get(position);
            if (bean != null) {
                pay_type = bean.getPayType();
                TRANSACTION_CHOOSE_PAY_TYPE = pay_type;
                currency = bean.getCurrency();
                if (bean.getNeedChooseCurrency()) {
                    showCurrencyDialog();

                } else {
                    this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setLayoutViews() {
        GradientDrawable background = new GradientDrawable();
        // density scales dp-like values into pixels, so a radius of 16 becomes 32 px at density 2.
        background.setCornerRadius(16f * density);
        background.setStroke((int) (0.5f * density), ContextCompat.getColor(_mActivity, R.color.color_eeeeee));
        vb.tvTransactionGameName.setBackground(background);
    }

    private void setListeners() {
        vb.btnConfirmPay.setOnClickListener(this);
    }

    private void setGoodInfo() {
        GlideUtils.loadRoundImage(_mActivity, good_pic, vb.ivTransactionImage, R.mipmap.ic_placeholder);

        //游戏
        vb.tvTransactionGameName.setText(gamename);
        //介绍
        vb.tvTransactionTitle.setText(good_title);
        //价格
        vb.tvTransactionPrice.setText(good_price);
    }

    /**
     * Chosen payment method; it stays -99 until a row is clicked, and onClick rejects any value at
     * or below 0. The PT_ constants below match the pay type codes in the server's pay_sort list.
     */
    private int pay_type = -99;
    private final int PT_ALIPAY = 2;
    private final int PT_WECHAT = 3;
    private final int PT_MYCARD = 4;
    private final int PT_PAYPAL = 5;
    private final int PT_GASH = 6;
    private final int PT_RAZER = 7;
    private final int PT_WECHAT_H5 = 8;
    private final int PT_UNIPIN = 51;
    private final int PT_GASH_DX = 301;
    /**
     * Currency sent with the order; the default is CNY, and it is replaced by the clicked row's
     * currency or the sheet's choice.
     */
    private String currency = "CNY";
    /**
     * Currency options shown for every method that needs a currency except UniPin. Each entry must
     * also be a key that setCurrencyAmount fills.
     */
    private String[] molArr = new String[]{"MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR"};
    /**
     * Currency options for UniPin; these keys must be filled by setCurrencyAmount too.
     */
    private String[] unipinArr = new String[]{"IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL"};

    private void showCurrencyDialog() {
        String[] arr;
        // UniPin gets its own list; Razer, the other method built with needChooseCurrency true,
        // falls to molArr.
        if (pay_type == PT_UNIPIN) {
            arr = unipinArr;
        } else {
            arr = molArr;
        }

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(_mActivity);
        builder.setTitle(getS(R.string.qingxuanzehuobizhonglei));
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            // position indexes arr directly, because the items are added below in the same order
            // as the array.
            currency = arr[position];
            for (TransactionPayTypeBean bean : adapter.getData()) {
                if (bean.getPayType() == pay_type) {
                    bean.setCurrency(currency);
                    // Rewrites the shown price from the converted amounts. For example, picking
                    // SGD with map holding SGD=30 shows "- 30".
                    bean.setAmountString("- " + map.get(currency));
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Items are added after the listener is set but before build, and they keep the order of
        // arr.
        for (String arg : arr) {
            builder.addItem(arg);
        }

        builder.build().show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm_pay) {
            // Also catches the initial -99, when nothing has been picked yet.
            if (pay_type <= 0) {
                ToastT.warning(getStr(R.string.qingxuanzezhengquedezhifufangshi));
                return;
            }

            // Passes the current choice by value, so the order and doPay use the same type even if
            // the user taps another row while the request is in flight.
            actionBuyTradeGood(pay_type);
        }
    }


    @Override
    public void pop() {
        // A page that is the root of its activity sets the activity result, and a page with a
        // previous fragment returns a fragment result instead.
        if(isAnyDataChange){
            if(getPreFragment()==null){
                _mActivity.setResult(-1);
            }else{
                setFragmentResult(-1,null);
            }
        }
        super.pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 1929 is the request code used when opening the success page. Its -1 result closes this
        // page as well, and pop then reports -1 because onPaySuccess set isAnyDataChange.
        if(requestCode==action_transaction_buy_success && resultCode==-1){
            pop();
        }
    }

    /**
     * 互市购买商品
     */
    private void actionBuyTradeGood(int finalPay_type) {
        // Two gates run before any order is made: failing checkDeal, or the IS_CHINA_INT flag
        // without a stored HAS_FORCE_CERTIFICATE_BY_MOBILE. Both set both MMKV flags and open
        // certification instead of buying. Because HAS_FORCE is then stored as true, the second
        // gate lets later attempts through.
        if (!UserInfoModel.Companion.getInstance().checkDeal()) {
            String tips = getS(R.string.string_certification_tip_2);
            MMKV.defaultMMKV().encode("NEED_FORCE_CERTIFICATE_BY_MOBILE", true);
            MMKV.defaultMMKV().encode("HAS_FORCE_CERTIFICATE_BY_MOBILE", true);
            FragmentHolderActivity.startFragmentInActivity(_mActivity, CertificationFragment.newInstance(tips));
            return;
        }
        //需要强制进行手机号实名认证
        if (MMKV.defaultMMKV().getBoolean("IS_CHINA_INT", false) && !MMKV.defaultMMKV().decodeBool("HAS_FORCE_CERTIFICATE_BY_MOBILE", false)) {
            String tips = getS(R.string.string_certification_tip_2);
            MMKV.defaultMMKV().encode("NEED_FORCE_CERTIFICATE_BY_MOBILE", true);
            MMKV.defaultMMKV().encode("HAS_FORCE_CERTIFICATE_BY_MOBILE", true);
            FragmentHolderActivity.startFragmentInActivity(_mActivity, CertificationFragment.newInstance(tips));
            return;
        }
        if (mViewModel != null) {
            // Only a successful order creation continues into doPay; nothing here handles a failed
            // call, and nothing runs when there is no view model.
            mViewModel.buyTradeGood(gid, finalPay_type, currency, new OnBaseCallback<PayBeanVo>() {
                @Override
                public void onSuccess(PayBeanVo data) {
                    //创建订单成功，发起支付
                    doPay(finalPay_type, data);
                }
            });
        }
    }

    private void doPay(int finalPay_type, PayBeanVo data) {
        String payWay = null;
        // An order with a bad state or no data shows the server message and starts no payment.
        if (data.isStateOK() && data.getData() != null) {
            PayBeanVo.DataBean payData = data.getData();
            if (finalPay_type == PT_ALIPAY) {
                payWay = "alipay";
                // The trade number is kept so a cancelled or failed payment can cancel this
                // order.
                aliOutTradeNo = payData.getOut_trade_no();
                // pay_str is the signed order string from the server, and the SDK's success,
                // cancel and failure callbacks lead to onPaySuccess or onPayFailure.
                AliPayInstance.getInstance().pay(_mActivity, payData.getPay_str(),
                        new AbsAliPayCallback() {
                            @Override
                            public void onAliPaySuccess() {
                                ToastT.success(getStr(R.string.zhifuchenggong));
                                onAlipaySuccess();
                            }

                            @Override
                            public void onCancel() {
                                ToastT.normal(getStr(R.string.zhifuquxiao));
                                onAlipayFail();
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                ToastT.normal(getStr(R.string.zhifushibai));
                                onAlipayFail();
                            }
                        });

            } else if (finalPay_type == PT_WECHAT) {
                // The WeChat result does not come back here. It arrives later as an EventBus event
                // handled in onEvent.
                payWay = "wechat";
                //微信支付
                WeChatPayInstance.getInstance().startPay(_mActivity, data.getData());
            } else if (finalPay_type == PT_WECHAT_H5 || finalPay_type == PT_RAZER
                    || finalPay_type == PT_MYCARD || finalPay_type == PT_PAYPAL
                    || finalPay_type == PT_GASH || finalPay_type == PT_GASH_DX
                    || finalPay_type == PT_UNIPIN) {
                // The pay URL goes to the browser only through the MMKV keys BROWSER_URL and
                // BROWSER_STORE, since BrowserFragment is created with no arguments. PayPal and
                // any unlisted type take the same path through the else branch.
                MMKV.defaultMMKV().encode("BROWSER_URL", payData.getPay_url());
                MMKV.defaultMMKV().encode("BROWSER_STORE", true);
                start(new BrowserFragment());
            } else {
                MMKV.defaultMMKV().encode("BROWSER_URL", payData.getPay_url());
                MMKV.defaultMMKV().encode("BROWSER_STORE", true);
                start(new BrowserFragment());
            }
            // payWay is alipay or wechat for those two types and stays null for the browser types.
            OnPayConfig.setPayConfig(data.getData().getOut_trade_no(), 0, payWay);
            // Stores the trade number for every pay type, so onPayFailure can cancel WeChat and H5
            // orders as well as Alipay ones.
            aliOutTradeNo = payData.getOut_trade_no();
        } else {
            ToastT.error(data.getMsg());
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter data) {
        super.onEvent(data);
        // Only WeChat pay events are handled here; other codes go to the base handler alone.
        if (data.getEventCode() == WxPayReceiver.WXPAY_EVENT_CODE) {
            // The cast assumes any event with this code carries a WxPayCallBack.
            WxPayCallBack callBack = (WxPayCallBack) data.getData();
            // Return codes are compared case-insensitively; a code other than SUCCESS, FAIL or
            // CANCEL does nothing.
            if ("SUCCESS".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.success(getStr(R.string.zhifuchenggong));
                onPaySuccess();
            } else if ("FAIL".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.normal(getStr(R.string.zhifushibai));
                onPayFailure();
            } else if ("CANCEL".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.normal(getStr(R.string.zhifuquxiao));
                onPayFailure();
            }
        }
    }


    @Subscribe
    public void onH5PayResult(H5PayMessage message) {
        // Result posted by the browser payment flow; a true isPaySuccess opens the success page
        // and anything else cancels the order.
        if (message != null) {
            if (message.isPaySuccess()) {
                onPaySuccess();
            } else {
                onPayFailure();
            }
        } else {
            // A null message is treated as a failed payment, so the order is still cancelled.
            onPayFailure();
        }
    }

    /**
     * 支付宝支付成功
     */
    private void onAlipaySuccess() {
        onPaySuccess();
    }

    private void onAlipayFail() {
        onPayFailure();
    }


    /**
     * 设置页面数据变化标志，
     * 显示成功界面并关闭当前页
     */
    private void onPaySuccess() {
        // Order matters here. Set the change flag and the result first, then open the success page
        // for a result. This page closes when that result arrives.
        isAnyDataChange = true;
        // Setting the result here as well as in pop means the caller gets -1 even if the success
        // page is left without returning one.
        setFragmentResult(-1, null);
        startForResult(TransactionSuccessFragment.newInstance(gameid, game_type),action_transaction_buy_success);
    }

    private void onPayFailure() {
        // Cancels whatever trade number doPay stored last; if no order was created it passes null.
        buyingGoodCancelAction(aliOutTradeNo);
    }

    /**
     * Despite its name, this holds the trade number of the latest order for every pay type, not
     * only Alipay.
     */
    private String aliOutTradeNo;

    /**
     * 支付取消
     */
    private void buyingGoodCancelAction(String outTradeNo) {
        // Marks the data as changed so closing this page still reports RESULT_OK. The cancel
        // request uses the stored trade number of the current order.
        isAnyDataChange=true;
        // The cancel request is fired without waiting for a reply, and the page closes straight
        // after.
        if(mViewModel!=null){
            mViewModel.cancelTradePayOrder(outTradeNo);
        }
        pop();
    }

    /**
     * 交易提示弹窗
     */
    private void showTransactionBuyingTipDialog(){
        // The dialog view is inflated without a parent, so the CustomDialog supplies the layout
        // size and centre gravity.
        if(transactionBuyingTipDialog==null){
            transactionBuyingTipDialog = new CustomDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_transaction_count_down_tips, null),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Neither back nor an outside tap closes the notice; only the button does.
            transactionBuyingTipDialog.setCancelable(false);
            transactionBuyingTipDialog.setCanceledOnTouchOutside(false);

            mBtnGotIt = transactionBuyingTipDialog.findViewById(R.id.btn_got_it);
            mIvImage = transactionBuyingTipDialog.findViewById(R.id.iv_image);
            mCbButton = transactionBuyingTipDialog.findViewById(R.id.cb_button);

            mCbButton.setText(getStr(R.string.woyiyuedumaijiabidu));
            mIvImage.setImageResource(R.mipmap.img_mjbd);

            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(30f * density);
            gd.setColor(Color.parseColor("#C1C1C1"));
            mBtnGotIt.setBackground(gd);
            // The button starts grey and disabled, so the notice cannot be dismissed until the
            // checkbox is ticked.
            mBtnGotIt.setEnabled(false);

            mBtnGotIt.setOnClickListener(v -> {
                if (transactionBuyingTipDialog != null && transactionBuyingTipDialog.isShowing()) {
                    transactionBuyingTipDialog.dismiss();
                }
            });

            // Ticking gives a left-to-right blue gradient and enables the button; unticking
            // restores the grey and disables it again.
            mCbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    GradientDrawable background = new GradientDrawable();
                    background.setCornerRadius(30f * density);
                    if (isChecked) {
                        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                        background.setColors(new int[]{Color.parseColor("#22A8FD"), Color.parseColor("#5963FC")});
                    } else {
                        background.setColor(Color.parseColor("#C1C1C1"));
                    }
                    mBtnGotIt.setBackground(background);
                    // The label is set on every toggle, so it changes the first time the box is
                    // touched.
                    mBtnGotIt.setText(getStr(R.string.woyizhixiao));
                    mBtnGotIt.setEnabled(isChecked);
                }
            });
        }


        // Shown again on each call even after the first creation.
        transactionBuyingTipDialog.show();

    }

    /**
     * 支付数据
     */
    private TradePayDataVo.DataVo mPayData;

    public void initPayData() {
        if(mViewModel!=null){
            // If the response is missing or not OK, the list stays empty, pay_type stays -99 and
            // confirming only shows the warning.
            mViewModel.getPayData(new OnBaseCallback<TradePayDataVo>() {
                @Override
                public void onSuccess(TradePayDataVo data) {
                    // Only a full, OK response reaches setPayType, which then always has mPayData
                    // to read.
                    if (data != null && data.isStateOK() && data.data != null) {
                        mPayData = data.data;
                        setPayType();
                    }
                }
            });
        }
    }

    private void setPayType() {

        if (mPayData != null) {
            // good_price must hold a whole number, because Integer.parseInt throws
            // NumberFormatException on values such as 12.5.
            int amount = Integer.parseInt(good_price);

            // The rates must be converted before the rows are built, since several rows read their
            // price from map.
            setCurrencyAmount(amount, mPayData.rate_arr);

            ArrayList<TransactionPayTypeBean> sort = new ArrayList<>();
            ArrayList<Integer> pay_sort = mPayData.pay_sort;
            // Rows follow the server's order in pay_sort. Unknown codes are skipped, and so is
            // PayPal, which has a constant but no case here.
            for (int payType : pay_sort) {
                switch (payType) {
                    case PT_ALIPAY:
                        sort.add(new TransactionPayTypeBean(R.string.zhifubaozhifu,
                                R.mipmap.ic_alipay, PT_ALIPAY, amount,
                                "- " + amount, "CNY", false));
                        break;
                    case PT_WECHAT:
                        sort.add(new TransactionPayTypeBean(R.string.weixinzhifu,
                                R.mipmap.ic_wechat, PT_WECHAT, amount,
                                "- " + amount, "CNY", false));
                        break;
                    case PT_MYCARD:
                        sort.add(new TransactionPayTypeBean(R.string.mycardzhifu,
                                R.mipmap.ic_store_dlg_mycard, PT_MYCARD, amount,
                                "- " + map.get("TWD"), "TWD", false));
                        break;
                    case PT_WECHAT_H5:
                        sort.add(new TransactionPayTypeBean(R.string.weixinzhifu,
                                R.mipmap.ic_wechat, PT_WECHAT_H5, amount,
                                "- " + amount, "CNY", false));
                        break;
                    case PT_GASH:
                        sort.add(new TransactionPayTypeBean(R.string.gash,
                                R.mipmap.ic_store_dlg_gash, PT_GASH, amount,
                                "- " + map.get("TWD"), "TWD", false));
                        break;
                    // UniPin and Razer start in MYR and are built with needChooseCurrency true, so
                    // a click opens the currency sheet.
                    case PT_UNIPIN:
                        sort.add(new TransactionPayTypeBean(R.string.unipin,
                                R.mipmap.ic_store_dlg_unipin, PT_UNIPIN, amount,
                                "- " + map.get("MYR"), "MYR", true));
                        break;
                    case PT_GASH_DX:
                        sort.add(new TransactionPayTypeBean(R.string.gash_dianxinzhifu,
                                R.mipmap.ic_store_dlg_gash, PT_GASH_DX, amount,
                                "- " + map.get("TWD"), "TWD", false));
                        break;
                    // Razer uses the same MYR default and molArr currency list as the other
                    // sheet-based method.
                    case PT_RAZER:
                        sort.add(new TransactionPayTypeBean(R.string.razergold,
                                R.mipmap.ic_store_dlg_mol, PT_RAZER, amount,
                                "- " + map.get("MYR"), "MYR", true));
                        break;
                }
            }
            // addData appends the new rows to what the adapter already holds.
            adapter.addData(sort);
            adapter.notifyDataSetChanged();

            // The list height is fixed at 49 pt per row, so three methods give 147 pt converted to
            // pixels, with 15 dp margins on both sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(49 * sort.size()));
            int margin = SizeUtils.dp2px(_mActivity, 15);
            layoutParams.setMargins(margin, 0, margin, 0);
            vb.rlv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps a currency code to the item price converted into that currency. It is filled by
     * setCurrencyAmount and read when rows are built and when a currency is picked.
     */
    private HashMap<String, Integer> map = new HashMap<>();

    private void setCurrencyAmount(int amount, TradePayDataVo.RateVo payData) {
        // With no rates or a price of 0 or less, nothing is added, and every lookup in map returns
        // null.
        if (payData != null && amount > 0) {
            map.put("MYR", calculate(amount, payData.MYR_CNY));
            map.put("SGD", calculate(amount, payData.SGD_CNY));
            map.put("USD", calculate(amount, payData.USD_CNY));
            map.put("THB", calculate(amount, payData.THB_CNY));
            map.put("TWD", calculate(amount, payData.TWD_CNY));
            map.put("HKD", calculate(amount, payData.HKD_CNY));
            map.put("VND", calculate(amount, payData.VND_CNY));
            map.put("IDR", calculate(amount, payData.IDR_CNY));

            map.put("PHP", calculate(amount, payData.PHP_CNY));
            map.put("BUK", calculate(amount, payData.BUK_CNY));
            map.put("LAK", calculate(amount, payData.LAK_CNY));
            map.put("BRL", calculate(amount, payData.BRL_CNY));
        }
    }

    private int calculate(int amount, double payData) {
        // Converts a CNY amount into another currency by dividing by that currency's rate and
        // rounding up to a whole unit. For example, amount 100 at rate 0.6 gives 166.67, which
        // becomes 167. A missing rate of 0 gives 0. Math.toIntExact throws ArithmeticException if
        // the result exceeds the int range, as happens when the rate is very small.
        if (payData == 0) {
            return 0;
        }
        return Math.toIntExact(Math.round(Math.ceil(amount / payData)));
    }
}
