/*
 * A recharge screen where the user picks a preset coin amount or types one, chooses Alipay or
 * WeChat, and starts a top-up. initView calls bindView, which builds the views, the preset grid
 * and the payment-method radio group, and then asks the view model to refresh the user. The fields
 * amount and paytype carry the user's choices between the listeners and onClick. onClick checks
 * the amount and calls the view model, and a good reply goes to doPay, which starts the chosen
 * payment and records the order. Alipay reports through its callback, while WeChat results arrive
 * later as EventBus events in onEvent.
 */
package com.sy277.app.core.view.user;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.CoinChooseAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.OnPayConfig;
import com.sy277.app.config.WxControlConfig;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.AbsAliPayCallback;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.pay.alipay.AliPayInstance;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.ui.eventbus.WxPayCallBack;
import com.sy277.app.core.vm.user.TopUpViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.receiver.WxPayReceiver;
import com.sy277.app.utils.pay.WeChatPayInstance;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class TopUpFragment extends BaseFragment<TopUpViewModel> implements View.OnClickListener {
    private TextView mTvAccount;
    private TextView mTvPtbCount;
    private RecyclerView mRecyclerViewCoin;
    private LinearLayout mLlEtAmount;
    private EditText mEtPtbCount;
    private RadioButton mTabWechatRecharge;
    private RadioButton mTabAlipayRecharge;
    private Button mBtnRecharge;
    private RadioGroup mRgRecharge;
    private View mViewSpace;
    //充值参数
    private int paytype;//3:支付宝支付  5：微信扫码支付
    private final static int TOP_UP_TYPE_ALIPAY = 3;//支付宝支付
    private final static int TOP_UP_TYPE_WECHAT = 5;//微信扫码支付

    /**
     * Holds the amount of the selected preset, or empty when none is selected. onClick replaces it
     * with any typed value.
     */
    private String amount;//充值点币数量

    private CoinChooseAdapter coinsAdapter;

    public TopUpFragment() {
    }

    /**
     * The arguments bundle is empty, so the fragment needs no extra setup.
     */
    public static TopUpFragment newInstance() {
        TopUpFragment fragment = new TopUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_top_up;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.daibichongzhi));
        bindView();
        refreshUser();
    }

    private void initViews() {
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mTvPtbCount = (TextView) findViewById(R.id.tv_ptb_count);
        mRecyclerViewCoin = (RecyclerView) findViewById(R.id.recyclerView_coin);
        mLlEtAmount = (LinearLayout) findViewById(R.id.ll_et_amount);
        mEtPtbCount = (EditText) findViewById(R.id.et_ptb_count);
        mRgRecharge = (RadioGroup) findViewById(R.id.rg_recharge);
        mTabWechatRecharge = (RadioButton) findViewById(R.id.tab_wechat_recharge);
        mTabAlipayRecharge = (RadioButton) findViewById(R.id.tab_alipay_recharge);
        mBtnRecharge = (Button) findViewById(R.id.btn_recharge);
        mViewSpace = findViewById(R.id.view_space);

        setUserGold();

        // Focusing the input clears the preset selection and amount, so the typed text is the only
        // source. The border is recoloured on both gaining and losing focus.
        mEtPtbCount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (coinsAdapter != null) {
                    amount = "";
                    coinsAdapter.releaseSelected();
                }
            }
            setPtbEditBackground(hasFocus);
        });
        // Draws the unfocused border once before the user touches the field.
        setPtbEditBackground(false);
        mEtPtbCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field also empties amount, so a cleared input with no preset makes
                // onClick show the "enter an amount" warning.
                String tmpVal = mEtPtbCount.getText().toString().trim();
                if (TextUtils.isEmpty(tmpVal)) {
                    amount = "";
                }
            }
        });

        mBtnRecharge.setOnClickListener(this);
    }

    /**
     * Shows the cached username and balance. It does nothing when no user info is cached, for
     * example before login.
     */
    public void setUserGold() {
        UserInfoVo.DataBean userData = UserInfoModel.Companion.getInstance().getUserInfo();
        if (userData == null) return;
        mTvAccount.setText(userData.getUsername());
        mTvPtbCount.setText(String.valueOf(userData.getPingtaibi()));
    }

    /**
     * Builds a white background with 5 dp rounded corners and a 1 dp stroke, coloured with the
     * main colour when focused and light grey otherwise. The null check covers calls made before
     * initViews has found the layout.
     */
    private void setPtbEditBackground(boolean hasFocus) {
        if (mLlEtAmount != null) {
            GradientDrawable gdBg = new GradientDrawable();
            gdBg.setCornerRadius(5 * density);
            gdBg.setColor(ContextCompat.getColor(_mActivity, lib.mvvm.R.color.white));
            if (hasFocus) {
                int colorBig = ContextCompat.getColor(_mActivity, R.color.color_main);//大框颜色
                gdBg.setStroke((int) (1 * density), colorBig);
            } else {
                int colorBig = ContextCompat.getColor(_mActivity, R.color.color_eeeeee);//大框颜色
                gdBg.setStroke((int) (1 * density), colorBig);
            }
            mLlEtAmount.setBackground(gdBg);
        }
    }

    private void bindView() {
        initViews();

        initList();

        mRgRecharge.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_wechat_recharge) {
                paytype = TOP_UP_TYPE_WECHAT;
            } else if (checkedId == R.id.tab_alipay_recharge) {
                paytype = TOP_UP_TYPE_ALIPAY;
            }
        });

        if (WxControlConfig.isWxControl()) {
            mTabWechatRecharge.setVisibility(View.VISIBLE);
            mViewSpace.setVisibility(View.VISIBLE);
        } else {
            mTabWechatRecharge.setVisibility(View.GONE);
            mViewSpace.setVisibility(View.GONE);
        }


        // Registered after the listener above, so this check sets paytype to Alipay as the
        // default. Alipay is also the only choice when the WeChat tab is hidden.
        mRgRecharge.check(R.id.tab_alipay_recharge);
    }

    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 3);
        mRecyclerViewCoin.setLayoutManager(gridLayoutManager);
        // Each entry's amount is the text before the first "@", as taken in the click handler
        // below.
        String[] mValues = getActivity().getResources().getStringArray(R.array.coin_list);

        coinsAdapter = new CoinChooseAdapter(getActivity(), Arrays.asList(mValues));
        mRecyclerViewCoin.setAdapter(coinsAdapter);
        coinsAdapter.setOnItemClickListener((holder, position, data) -> {
            // The input is cleared before amount is assigned, because clearing it fires
            // afterTextChanged, which empties amount. The reverse order would wipe the preset just
            // chosen.
            mEtPtbCount.getText().clear();
            mEtPtbCount.clearFocus();
            amount = mValues[position].split("@")[0];
        });
        // Preselects grid index 3, but amount is set directly to "100" rather than read from the
        // array.
        coinsAdapter.selectPosition(3);
        amount = "100";
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recharge) {
            String ptbCount = mEtPtbCount.getText().toString().trim();
            // Example: no preset and empty text gives the warning. Text "25" overrides any preset
            // and becomes amount.
            if (TextUtils.isEmpty(amount) && TextUtils.isEmpty(ptbCount)) {
                ToastT.warning(getS(R.string.qingshuruchongzhidaibishuliang));
                return;
            }
            if (!TextUtils.isEmpty(ptbCount)) {
                amount = ptbCount;
            }
            try {
                // Example: "5" fails the minimum-of-10 check and "0" fails the positive check.
                // Non-numeric text throws NumberFormatException, which is only logged, so no
                // message appears.
                float fAmount = Float.parseFloat(amount);
                if (fAmount <= 0) {
                    ToastT.warning(getS(R.string.qingshuruzhengquededaibishuliang));
                    return;
                }
                if (fAmount < 10) {
                    ToastT.warning(getS(R.string.daibishuliang10geqichong));
                    return;
                }
                // Recharge goes ahead only when the base check for a real-name user returns true.
                // The float is sent as text, so 100 becomes "100.0".
                if (checkUserHasRealName())
                    doRecharge(String.valueOf(paytype), fAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing happens if the view model is missing. The loading indicator brackets the request, a
     * bad state shows the server message, and an OK reply with data goes on to doPay.
     */
    private void doRecharge(String _payType, float _amount) {
        if (mViewModel != null) {
            mViewModel.doRecharge(_payType, String.valueOf(_amount), new OnBaseCallback<PayInfoVo>() {

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(PayInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                doPay(data.getData(), _amount);
                            }
                        } else {
                            ToastT.error(data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * payName stays null if paytype matches neither constant.
     */
    private void doPay(PayInfoVo.DataBean data, float _amount) {
        String payName = null;
        if (paytype == TOP_UP_TYPE_ALIPAY) {
            payName = "alipay";
            //支付宝支付
            AbsAliPayCallback callback = new AbsAliPayCallback() {

                @Override
                public void onAliPaySuccess() {
                    ToastT.success(getS(R.string.zhifuchenggong));
                    onTopUpSuccess();
                }

                // A cancelled Alipay payment also clears the input and refreshes the user.
                @Override
                public void onCancel() {
                    ToastT.normal(getS(R.string.zhifuquxiao));
                    onTopUpSuccess();
                }

                @Override
                public void onFailure(String error) {
                    ToastT.normal(getS(R.string.zhifushibai));
                }
            };
            // An Alipay version other than v1 or v2 launches nothing, but the order is still
            // recorded below.
            if ("v1".equalsIgnoreCase(data.getVersion())) {
                AliPayInstance.getInstance().pay(_mActivity, data.getPay_str(), callback);
            } else if ("v2".equalsIgnoreCase(data.getVersion())) {
                AliPayInstance.getInstance().payV2(_mActivity, data.getPay_str(), callback);
            }
        } else if (paytype == TOP_UP_TYPE_WECHAT) {
            payName = "wechat";
            //微信扫码支付
            WeChatPayInstance.getInstance()
                    .startPay(_mActivity, data);
        }
        try {
            // The amount is truncated to an int here, so 25.7 is stored as 25.
            OnPayConfig.setPayConfig(data.getOut_trade_no(), (int) _amount, payName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handled on the main thread. For the WeChat code, the event data is cast to WxPayCallBack,
     * and return codes other than SUCCESS, FAIL or CANCEL are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventCenter center) {
        super.onEvent(center);
        if (center.getEventCode() == WxPayReceiver.WXPAY_EVENT_CODE) {
            WxPayCallBack callBack = (WxPayCallBack) center.getData();
            if ("SUCCESS".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.success(getS(R.string.zhifuchenggong));
                onTopUpSuccess();
            } else if ("FAIL".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.normal(getS(R.string.zhifushibai));
            } else if ("CANCEL".equalsIgnoreCase(callBack.getReturn_code())) {
                ToastT.normal(getS(R.string.zhifuquxiao));
            }

        }
    }

    /**
     * After logging in again, the displayed name and balance are reloaded from the cached user
     * model.
     */
    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        setUserGold();
    }

    /**
     * Clears the typed amount and fetches fresh user data. The null check covers calls made before
     * the views are bound.
     */
    private void onTopUpSuccess() {
        if (mEtPtbCount != null) {
            mEtPtbCount.getText().clear();
            mEtPtbCount.clearFocus();
        }
        refreshUser();
    }

    private void refreshUser() {
        //刷新用户信息
        if (mViewModel != null) {
            mViewModel.refreshUserData();
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
