/*
 * Shows one traded game account and lets the viewer act on it: buy it, pay for a pending trade,
 * or, as the seller, edit, reprice or delist it. initView reads the good and game ids from the
 * arguments, binds and styles the views, then initData sends two independent requests: one for the
 * good's detail and one for up to three other goods of the same game. The detail response goes
 * through setViewValue, which rebuilds every status-dependent view, because a pull-to-refresh or a
 * returning child screen reuses the same views. Any buy, modify, reprice or delist that succeeds
 * sets isAnyDataChange, and pop then reports RESULT_OK to whoever opened this screen.
 */
package com.sy277.app.core.view.transaction;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.base.TransactionGoodItemActionHelper;
import com.sy277.app.core.view.transaction.buy.TransactionBuyFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TransactionGoodDetailFragment extends BaseFragment<TransactionViewModel> implements View.OnClickListener {

    /**
     * Good id from the arguments; it is sent with the detail request, excluded from the related
     * list and passed to the buy screen.
     */
    private String goodid;
    /**
     * Starts as the argument value and is replaced by the game id from each detail response; the
     * related-list request and the more-goods link read whichever value is current.
     */
    private String gameid;
    /**
     * Filled only from a detail response, so the more-goods link does nothing until the first
     * detail load succeeds.
     */
    private String gamename;
    /**
     * Picture passed in by the caller and forwarded unchanged to the buy screen; the detail
     * response never replaces it.
     */
    private String good_pic;

    /**
     * Request code for the buy screen; onFragmentResult refreshes the page when a result with this
     * code comes back OK.
     */
    private final int action_buy = 29777;
    /**
     * Request code passed to the helper's modify screen, so its OK result also triggers a refresh.
     */
    private final int action_modify_good = 1876;
    private LinearLayout mLlRootview;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Last detail data that was bound; it stays null until a successful response, and the buy
     * button checks it for null before it opens the buy screen.
     */
    private TradeGoodDetailInfoVo.DataBean tradeGoodDetailInfoBean;
    private ImageView mIvGameImage;
    private TextView mTvGameName;
    private TextView mTvGameSize;
    private View mViewMidLine;
    private TextView mTvGameType;
    private TextView mBtnGameDetail;
    private LinearLayout mLlGoodShelves;
    private TextView mTvTradingOrTraded;
    private TextView mTvOnlineTime;
    private TextView mTvGoodUnShelves;
    private TextView mTvXhAccount;
    private TextView mTvServerName;
    private TextView mTvGoodPrice;
    private TextView mTvGoodValue;
    private TextView mTvGoodTag;
    private TextView mTvGoodTitle;
    private TextView mTvGoodDescription;
    private LinearLayout mLlSecondaryPassword;
    private TextView mTvSecondaryPassword;
    private LinearLayout mLlGoodScreenshotList;
    private LinearLayout mLlRelatedGoodList;
    private TextView mTvGameName2;
    private LinearLayout mLlMoreGame;
    private RecyclerView mMoreRecycler;
    private FrameLayout mFlGoodBottomView;
    private FrameLayout mFlBtnBuyGood;
    private Button mBtnBuyGood;
    private FrameLayout mFlGoodStatus;
    private TextView mTvGoodStatus;
    private TextView mTvBtnAction1;
    private TextView mTvBtnAction2;
    private FrameLayout mFlGoodFailReason;
    private TextView mTvGoodFailReason;

    /**
     * Adapter for the related-goods list; it is built in initList and filled by
     * setRelatedGoodList.
     */
    BaseRecyclerAdapter mMoreAdapter;

    /**
     * Packs the three values into the arguments bundle under the keys that initView reads back, so
     * the values are restored with the fragment's arguments.
     */
    public static TransactionGoodDetailFragment newInstance(String goodid, String gameid,String pic) {
        TransactionGoodDetailFragment fragment = new TransactionGoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodid", goodid);
        bundle.putString("gameid",gameid);
        bundle.putString("good_pic",pic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_good_detail;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The fields are filled before the base setup runs and before initData, which sends goodid
        // and gameid in its requests.
        if (getArguments() != null) {
            goodid = getArguments().getString("goodid");
            gameid = getArguments().getString("gameid");
            good_pic=getArguments().getString("good_pic");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.shangpinxiangqing));
        showSuccess();

        // bindViews must run before initData, because the response callbacks write into the views
        // it looks up.
        bindViews();
        initData();
    }

    private void bindViews() {
        // Each lookup depends on R.layout.fragment_transaction_good_detail containing the matching
        // id; a missing id leaves the field null and the first use of it throws.
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mLlRootview = findViewById(R.id.ll_rootview);
        mIvGameImage = findViewById(R.id.iv_game_image);
        mTvGameName = findViewById(R.id.tv_game_name);
        mTvGameSize = findViewById(R.id.tv_game_size);
        mViewMidLine = findViewById(R.id.view_mid_line);
        mTvGameType =  findViewById(R.id.tv_game_type);
        mBtnGameDetail =  findViewById(R.id.btn_game_detail);
        mLlGoodShelves =  findViewById(R.id.ll_good_shelves);
        mTvTradingOrTraded =  findViewById(R.id.tv_trading_or_traded);
        mTvOnlineTime =  findViewById(R.id.tv_online_time);
        mTvGoodUnShelves = findViewById(R.id.tv_good_un_shelves);
        mTvXhAccount = findViewById(R.id.tv_xh_account);
        mTvServerName =  findViewById(R.id.tv_server_name);
        mTvGoodPrice =  findViewById(R.id.tv_good_price);
        mTvGoodValue =  findViewById(R.id.tv_good_value);
        mTvGoodTag = findViewById(R.id.tv_good_tag);
        mTvGoodTitle =  findViewById(R.id.tv_good_title);
        mTvGoodDescription =  findViewById(R.id.tv_good_description);
        mLlSecondaryPassword =  findViewById(R.id.ll_secondary_password);
        mTvSecondaryPassword =  findViewById(R.id.tv_secondary_password);
        mLlGoodScreenshotList =  findViewById(R.id.ll_good_screenshot_list);
        mLlRelatedGoodList =  findViewById(R.id.ll_related_good_list);
        mTvGameName2 =  findViewById(R.id.tv_game_name_2);
        mLlMoreGame =  findViewById(R.id.ll_more_game);
        mMoreRecycler =  findViewById(R.id.more_recycler);
        mFlGoodBottomView =  findViewById(R.id.fl_good_bottom_view);
        mFlBtnBuyGood =  findViewById(R.id.fl_btn_buy_good);
        mBtnBuyGood =  findViewById(R.id.btn_buy_good);
        mFlGoodStatus =  findViewById(R.id.fl_good_status);
        mTvGoodStatus = findViewById(R.id.tv_good_status);
        mTvBtnAction1 = findViewById(R.id.tv_btn_action_1);
        mTvBtnAction2 = findViewById(R.id.tv_btn_action_2);
        mFlGoodFailReason = findViewById(R.id.fl_good_fail_reason);
        mTvGoodFailReason = findViewById(R.id.tv_good_fail_reason);

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.color_main,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The refresh spinner scales in and travels from -20 px to 100 px relative to the top of
        // the layout.
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // Pulling down repeats both requests; the detail callback's onAfter stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this::initData);
        initList();
        setListeners();
        setLayoutViews();
    }

    /**
     * Sets up the related-goods list inside the scrolling page; nested scrolling is turned off so
     * the outer container handles the scroll.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setSmoothScrollbarEnabled(true);
        mMoreRecycler.setLayoutManager(manager);
        mMoreRecycler.setNestedScrollingEnabled(false);

        mMoreAdapter=new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class,new TradeItemHolder(_mActivity))
                .build();

        mMoreRecycler.setAdapter(mMoreAdapter);
        // Tapping a related good opens another detail page for it on top of this one, with that
        // good's own id, game id and picture.
        mMoreAdapter.setOnItemClickListener((view,position,data)->{
            if(data!=null&&data instanceof TradeGoodInfoVo){
                TradeGoodInfoVo vo=(TradeGoodInfoVo) data;
                start(newInstance(vo.getGid(),vo.getGameid(),vo.getGoods_pic()));
            }
        });
    }

    /**
     * The two requests are sent one after the other without waiting, so the related list uses the
     * gameid known at call time: the argument on the first load, the last detail response on later
     * refreshes.
     */
    private void initData() {
        getGoodDetailData();
        getRelatedGoodList();
    }

    /**
     * Gives the game-detail button, the tag and both action buttons rounded white backgrounds with
     * thin borders, sized in dp through density.
     */
    private void setLayoutViews(){
        GradientDrawable bgDrawable=new GradientDrawable();
        // For example, at density 2.0 the radius is 108 px and the stroke is (int)(0.8*2.0) = 1
        // px; at density 1.0 the int cast truncates the stroke to 0 px.
        bgDrawable.setCornerRadius(54f*density);
        bgDrawable.setColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.white));
        bgDrawable.setStroke((int)(0.8f*density), ContextCompat.getColor(_mActivity,R.color.color_cccccc));
        mBtnGameDetail.setBackground(bgDrawable);
        mBtnGameDetail.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_main));

        bgDrawable=new GradientDrawable();
        bgDrawable.setCornerRadius(25f*density);
        bgDrawable.setColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.white));
        bgDrawable.setStroke((int)(0.8f*density), ContextCompat.getColor(_mActivity,R.color.color_007aff));
        mTvGoodTag.setBackground(bgDrawable);
        mTvGoodTag.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_007aff));
        // The tag stays hidden until setViewValue finds a status of 3, 4, 5 or 10.
        mTvGoodTag.setVisibility(View.GONE);

        bgDrawable=new GradientDrawable();
        bgDrawable.setCornerRadius(25f*density);
        bgDrawable.setColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.white));
        bgDrawable.setStroke((int)(0.8f*density), ContextCompat.getColor(_mActivity,R.color.color_cccccc));
        mTvBtnAction1.setBackground(bgDrawable);

        bgDrawable=new GradientDrawable();
        bgDrawable.setCornerRadius(25f*density);
        bgDrawable.setColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.white));
        bgDrawable.setStroke((int)(0.8f*density), ContextCompat.getColor(_mActivity,R.color.color_cccccc));
        mTvBtnAction2.setBackground(bgDrawable);
    }

    private void setListeners() {
        mBtnBuyGood.setOnClickListener(this);
        mLlMoreGame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the buy button and the more-goods row are registered with this listener in
        // setListeners; other buttons get their own lambdas in setViewValue.
        int id = v.getId();
        if (id == R.id.ll_more_game) {
            // Both values come from a detail response or the arguments; the link is ignored until
            // they are non-empty.
            if (!TextUtils.isEmpty(gamename) && !TextUtils.isEmpty(gameid)) {
                start(TransactionMainFragment.newInstance(gamename, gameid));
            }
        } else if (id == R.id.btn_buy_good) {
            // checkLogin gates the whole purchase path; none of the steps below run without it.
            if (checkLogin()) {
                // A user who fails checkDeal is sent to certification with both MMKV flags set to
                // true, and the purchase stops there.
                if (!UserInfoModel.Companion.getInstance().checkDeal()){//判断是否实名认证
                    String content = getS(R.string.string_certification_tip_2);
                    MMKV.defaultMMKV().encode("NEED_FORCE_CERTIFICATE_BY_MOBILE",true);
                    MMKV.defaultMMKV().encode("HAS_FORCE_CERTIFICATE_BY_MOBILE",true);
                    FragmentHolderActivity.startFragmentInActivity(_mActivity, CertificationFragment.newInstance(content));
                    return;
                }
                // When IS_CHINA_INT is true and HAS_FORCE_CERTIFICATE_BY_MOBILE was never set,
                // certification is also required once. Either branch sets that flag to true, so on
                // the next tap with IS_CHINA_INT true this check passes, and purchase continues if
                // checkDeal also passes.
                if (MMKV.defaultMMKV().getBoolean("IS_CHINA_INT",false)&&!MMKV.defaultMMKV().decodeBool("HAS_FORCE_CERTIFICATE_BY_MOBILE",false)){
                    String content = getS(R.string.string_certification_tip_2);
                    MMKV.defaultMMKV().encode("NEED_FORCE_CERTIFICATE_BY_MOBILE",true);
                    MMKV.defaultMMKV().encode("HAS_FORCE_CERTIFICATE_BY_MOBILE",true);
                    FragmentHolderActivity.startFragmentInActivity(_mActivity, CertificationFragment.newInstance(content));
                    return;
                }
                // Taps made before the first detail response do nothing, because the buy screen
                // needs the title, price and game values from the bean.
                if (tradeGoodDetailInfoBean != null) {
                    startForResult(
                            TransactionBuyFragment.newInstance(goodid,good_pic
                                    , tradeGoodDetailInfoBean.getGoods_title()
                                    , tradeGoodDetailInfoBean.getGamename_a()
                                    , tradeGoodDetailInfoBean.getGoods_price()
                                    , tradeGoodDetailInfoBean.getGameid()
                                    , tradeGoodDetailInfoBean.getGame_type()),
                            action_buy
                    );
                }
            }
        }
    }

    private boolean isAnyDataChange=false;
    @Override
    public void pop() {
        if(isAnyDataChange){
            if(getPreFragment()==null){
                _mActivity.setResult(Activity.RESULT_OK);
            }else{
                setFragmentResult(Activity.RESULT_OK,null);
            }
        }
        super.pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK) {
            if (requestCode == action_modify_good || requestCode == action_buy) {
                initData();
                isAnyDataChange=true;
            }
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }


    /**
     * Sends an empty string as the second argument to getTradeGoodDetail. A null response is
     * ignored, a response that is not OK shows its message in a toast, and only an OK response
     * reaches setViewValue.
     */
    private void getGoodDetailData() {
        if (mViewModel != null) {
            mViewModel.getTradeGoodDetail(goodid, "", new OnBaseCallback<TradeGoodDetailInfoVo>() {
                @Override
                public void onAfter() {
                    // onAfter stops the spinner here, so it also ends after a toast or a null
                    // response, not only after a successful bind.
                    super.onAfter();
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(TradeGoodDetailInfoVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setViewValue(vo.getData());
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the whole page from one detail bean. Every visibility, text and listener that
     * depends on status is reset before the branches, so stale state from an earlier bind does not
     * leak into a refresh. A null bean changes no view, but the bottom padding is still
     * recomputed.
     */
    private void setViewValue(TradeGoodDetailInfoVo.DataBean bean) {
        if (bean != null) {
            // A new helper is made on each bind, and the action-button lambdas below capture this
            // instance.
            TransactionGoodItemActionHelper mActionHelper=new TransactionGoodItemActionHelper(this);
            tradeGoodDetailInfoBean = bean;
            gamename = bean.getGamename_a();
            // Overwrites the argument values, so the more-goods link and the next related-list
            // request use the server's game id and name.
            gameid = bean.getGameid();
            GlideUtils.loadRoundImage(_mActivity, bean.getGameicon(), mIvGameImage,R.mipmap.ic_placeholder);
            mTvGameName.setText(bean.getGamename_a());
            mTvGameName2.setText(bean.getGamename_a());

            GradientDrawable bgDrawable=new GradientDrawable();

            // A package size of 0 is shown as the H5 label in a bordered pill with the mid
            // separator hidden; any other size is shown as size plus M, e.g. 350 gives "350M",
            // with no padding.
            if (bean.getPackage_size() == 0) {
                mViewMidLine.setVisibility(View.GONE);
                bgDrawable.setCornerRadius(12f*density);
                bgDrawable.setStroke((int)(0.8f*density), ContextCompat.getColor(_mActivity,R.color.color_cccccc));
                mTvGameSize.setPadding((int) (6f * density), (int) (1f * density),
                        (int) (6f * density), (int) (1f * density));
                mTvGameSize.setBackground(bgDrawable);
                mTvGameSize.setText(getS(R.string.h5youxi));
            } else {
                mViewMidLine.setVisibility(View.VISIBLE);
                mTvGameSize.setText(bean.getPackage_size() + "M");
                mTvGameSize.setPadding(0, 0, 0, 0);
                // The drawable here has no stroke, radius or colour set, so it draws nothing; it
                // replaces the pill background left by an earlier bind.
                mTvGameSize.setBackground(bgDrawable);
            }

            mTvGameType.setText(bean.getGenre_list());
            mBtnGameDetail.setOnClickListener(v -> {
                // Taps on a closed game do nothing; client type 2 only shows the iOS toast.
                if (bean.getGame_is_close() != 1) {
                    if(bean.getClient_type() == 2){
                        ToastT.warning(getS(R.string.qingshiyongiosshebexiazai));
                    } else {
                        // Both ids arrive as strings; if either is not a valid integer the
                        // exception is printed and no detail page opens.
                        try {
                            goGameDetail(Integer.parseInt(bean.getGameid()),
                                    Integer.parseInt(bean.getGame_type()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            if (bean.getGame_is_close() == 1) {
                mBtnGameDetail.setText(getS(R.string.yixiajia));
                mBtnGameDetail.setVisibility(View.GONE);
            } else {
                mBtnGameDetail.setText(getS(R.string.xiazai));
                mBtnGameDetail.setVisibility(View.VISIBLE);
            }

            mTvTradingOrTraded.setText(getS(R.string.shangjiamao));

            // The server time is in seconds. It is cast to long before multiplying by 1000, so a
            // value such as 1,700,000,000 gives the right milliseconds instead of overflowing int.
            mTvOnlineTime.setText(CommonUtils.formatTimeStamp(((long) bean.getVerify_time()) * 1000, "MM-dd HH:mm"));

            mTvXhAccount.setText(bean.getXh_showname());

            mTvServerName.setText(bean.getServer_info());

            mTvGoodPrice.setText(String.valueOf(bean.getGoods_price()));

            StringBuilder goodsValue=new StringBuilder();
            // IS_STORE_APP defaults to true when unset. In that mode the game-detail button is
            // hidden again, after the closed-game check above has set it.
            if(MMKV.defaultMMKV().decodeBool("IS_STORE_APP",true)){
                mBtnGameDetail.setVisibility(View.GONE);
                // The recharge figure is read from MMKV under "MMKVKEYS" plus the good id, and -1
                // means no value has been stored yet.
                int goodPrice = MMKV.defaultMMKV().decodeInt("MMKVKEYS" + bean.getGid(),-1);
                if(goodPrice<0){
                    // The first time, the price is cut to an int and multiplied by a random factor
                    // in [1, 4). For example, a price of "50.00" gives a stored value between 50
                    // and 199, so later visits show the same number. A price string that is not
                    // numeric makes parseDouble throw.
                    int goodPay=(int) Double.parseDouble(bean.getGoods_price());
                    goodPrice= (int) (goodPay*(1+Math.random()*3));
                    MMKV.defaultMMKV().encode("MMKVKEYS" + bean.getGid(),goodPrice);
                }

                goodsValue .append(getS(R.string.cixiaohaoyichuangjian)) // 此小号已创建
                        .append(String.valueOf(bean.getCdays())) // 天，
                        .append(getS(R.string.tianleijichongzhi))// 累计充值
                        .append(goodPrice)
                        .append(getS(R.string.yuan));// 元
            } else {
                // In this mode the recharge total comes straight from the server's xh_pay_total
                // field.
                goodsValue .append(getS(R.string.cixiaohaoyichuangjian)) // 此小号已创建
                        .append(String.valueOf(bean.getCdays())) // 天，
                        .append(getS(R.string.tianleijichongzhi))// 累计充值
                        .append(bean.getXh_pay_total())
                        .append(getS(R.string.yuan));// 元
            }

            mTvGoodValue.setText(goodsValue.toString());
            mTvGoodValue.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_007aff));
            // The info icon opens a dialog made of two strings joined together, where only the
            // second string is coloured grey.
            findViewById(R.id.iv_1).setOnClickListener((v) -> {
                StringBuilder sBuilder=new StringBuilder();
                sBuilder.append(getS(R.string.shijichongzhiweigaiyouxixiaohaosuoyouqufuchongzhidezongchongzhi));
                // start and end are the character offsets of the second string, so the span covers
                // exactly that part; for example, a first string of 30 characters and a second of
                // 6 give the range [30, 36).
                int start=sBuilder.toString().length();
                sBuilder.append(getS(R.string.jingongcankao));
                int end=sBuilder.toString().length();
                SpannableString ss = new SpannableString(sBuilder.toString());
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.color_666666));
                ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                AlertDialog alertDialog=new AlertDialog.Builder(_mActivity)
                        .setTitle(getS(R.string.wenxintishi))
                        .setMessage(ss)
                        .setPositiveButton(getS(R.string.wozhidaole), (dialog, which) -> dialog.dismiss())
                        .show();
                CommonUtils.setAlertDialogTextSize(alertDialog,16,14);
            });

            // Statuses 3, 4 and 5 show the reviewed tag, and 10 replaces it with the sold tag.
            // Other statuses leave the tag's visibility as it already was.
            StringBuilder tag = new StringBuilder();
            if (bean.getGoods_status() == 3 || bean.getGoods_status() == 4
                    || bean.getGoods_status() == 5||bean.getGoods_status()==10) {
                tag.append(getS(R.string.xinxiyishenhe)); //"信息已审核:";
                if (bean.getGoods_status() == 10) {
                    tag = new StringBuilder(getS(R.string.yichushou)); // 已出售
                }
                mTvGoodTag.setText(tag.toString());
                mTvGoodTag.setVisibility(View.VISIBLE);
            }

            mTvGoodTitle.setText("[" + bean.getGoods_title() + "]");

            if (TextUtils.isEmpty(bean.getGoods_description())) {
                mTvGoodDescription.setVisibility(View.GONE);
            } else {
                mTvGoodDescription.setVisibility(View.VISIBLE);
                mTvGoodDescription.setText(bean.getGoods_description());
            }

            // Old screenshot views are removed first, so a refresh does not add the pictures a
            // second time.
            mLlGoodScreenshotList.removeAllViews();
            List<TradeGoodDetailInfoVo.PicListBean> list = bean.getPic_list();
            if (list != null && list.size() != 0) {
                mLlGoodScreenshotList.setVisibility(View.VISIBLE);
                // The full image list is built before any click handler exists, so each picture
                // opens the viewer on the whole list at its own index.
                List<Image> imageList=new ArrayList<>();
                for(TradeGoodDetailInfoVo.PicListBean imageBean:list){
                    Image image=new Image();
                    image.setType(1);
                    image.setPath(imageBean.getPic_path());
                    imageList.add(image);
                }
                for (int i = 0; i < list.size(); i++) {
                    final TradeGoodDetailInfoVo.PicListBean picBean = list.get(i);
                    ImageView goodImageView = createGoodPicView(picBean);
                    mLlGoodScreenshotList.addView(goodImageView);
                    // A final copy of the loop index is needed because the lambda cannot capture
                    // the changing i.
                    final int index=i;
                    goodImageView.setOnClickListener(v -> showPicListDetail(imageList,index));
                }
            } else {
                mLlGoodScreenshotList.setVisibility(View.GONE);
            }

            // Resets every status-dependent view to its default before the branches below. Each
            // branch then only turns on what it needs.
            mTvBtnAction1.setVisibility(View.GONE);
            mTvBtnAction2.setVisibility(View.GONE);
            mFlGoodFailReason.setVisibility(View.GONE);
            mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.color_333333));
            mLlGoodShelves.setVisibility(View.VISIBLE);
            mTvGoodUnShelves.setVisibility(View.GONE);

            // The placeholder text is shown while the password is hidden; the seller and purchased
            // branches replace it with the real password when the server sends a non-empty one.
            if (bean.getHas_xh_passwd() == 1) {
                mLlSecondaryPassword.setVisibility(View.VISIBLE);
                mTvSecondaryPassword.setText(getS(R.string.goumaihouchakan));
            }else{
                mLlSecondaryPassword.setVisibility(View.GONE);
            }

            // Clears any earlier listener, so the status text is clickable only when the -1 branch
            // below sets one again.
            mTvGoodStatus.setOnClickListener(null);

            String theStatus = getS(R.string.yixiajia); //已下架
            // Seller view: the buy bar is hidden and the status bar shows a status text plus up to
            // two actions chosen by goods_status.
            if (bean.getIs_seller() == 1) {
                mFlBtnBuyGood.setVisibility(View.GONE);
                mFlGoodStatus.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getXh_passwd())) {
                    mTvSecondaryPassword.setText(bean.getXh_passwd());
                }
                switch (bean.getGoods_status()) {
                    // Status 1, pending: modify and delist are both offered, and the shelf-time
                    // row is swapped for the unshelved label. When the game is closed the status
                    // shows the no-trading text in red and only delist remains.
                    case 1:
                        theStatus = getS(R.string.daishenhe);//待审核
                        mTvBtnAction1.setVisibility(View.VISIBLE);
                        mTvBtnAction1.setText(getS(R.string.xiugai));
                        mTvBtnAction1.setOnClickListener(v -> {
                            modifyGoodItem(mActionHelper,bean.getGid());
                        });

                        mTvBtnAction2.setVisibility(View.VISIBLE);
                        mTvBtnAction2.setText(getS(R.string.xiajia));
                        mTvBtnAction2.setOnClickListener(v -> {
                            stopSelling(mActionHelper,bean.getGid());
                        });

                        if (bean.getGame_is_close() == 1) {
                            theStatus = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);  //该游戏暂不支持账号交易
                            mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff0000));
                            mTvBtnAction1.setVisibility(View.GONE);
                        }

                        mLlGoodShelves.setVisibility(View.GONE);
                        mTvGoodUnShelves.setVisibility(View.VISIBLE);
                        break;
                    // Status 2, under review: no action by default. When the game is closed,
                    // delist is offered on a button restyled with a main-colour border.
                    case 2:
                        theStatus = getS(R.string.shenhezhong);//审核中
                        mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.color_999999));
                        mLlGoodShelves.setVisibility(View.GONE);
                        mTvGoodUnShelves.setVisibility(View.VISIBLE);

                        if (bean.getGame_is_close() == 1) {
                            theStatus = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);  //该游戏暂不支持账号交易
                            mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff0000));
                            mTvBtnAction1.setVisibility(View.VISIBLE);
                            mTvBtnAction1.setText(getS(R.string.xiajia));
                            mTvBtnAction1.setOnClickListener(v -> {
                                stopSelling(mActionHelper,bean.getGid());
                            });
                            GradientDrawable btnBg=new GradientDrawable();
                            btnBg.setCornerRadius(32f*density);
                            btnBg.setStroke((int)(0.5f*density),ContextCompat.getColor(_mActivity,R.color.color_main));
                            mTvBtnAction1.setBackground(btnBg);
                            mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_main));
                        }
                        break;
                    // Status -1, rejected: the status text is underlined and red, tapping it shows
                    // the trading rules, and modify is offered. The fail reason text is filled but
                    // its row stays hidden.
                    case -1:
                        theStatus = getS(R.string.shenheweitongguo);//审核未通过
                        mTvGoodStatus.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        mFlGoodFailReason.setVisibility(View.GONE);
                        mTvGoodFailReason.setText(bean.getFail_reason());
                        mTvGoodStatus.setOnClickListener(v -> showTransactionRule());
                        mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff4949));
                        mTvBtnAction1.setVisibility(View.VISIBLE);
                        mTvBtnAction1.setText(getS(R.string.xiugai));
                        mTvBtnAction1.setOnClickListener(v -> {
                            modifyGoodItem(mActionHelper,bean.getGid());
                        });
                        break;
                    // Status -2, delisted: grey status text and a modify action.
                    case -2:
                        theStatus = getS(R.string.yixiajia);
                        mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,lib.mvvm.R.color.color_999999));
                        mTvBtnAction1.setVisibility(View.VISIBLE);
                        mTvBtnAction1.setText(getS(R.string.xiugai));
                        mTvBtnAction1.setOnClickListener(v -> {
                            modifyGoodItem(mActionHelper,bean.getGid());
                        });
                        break;
                    // Status 3, on sale: reprice, plus delist through the confirming variant. A
                    // closed game hides reprice and shows the no-trading text in red.
                    case 3:
                        theStatus = getS(R.string.chushouzhong);//出售中
                        mTvBtnAction1.setVisibility(View.VISIBLE);
                        mTvBtnAction1.setText(getS(R.string.gaijia));
                        mTvBtnAction1.setOnClickListener(v -> {
                            changeGoodPrice(mActionHelper,bean.getGid(),bean.getGoods_price());
                        });

                        mTvBtnAction2.setVisibility(View.VISIBLE);
                        mTvBtnAction2.setText(getS(R.string.xiajia));
                        mTvBtnAction2.setOnClickListener(v -> {
                            stopSellingWithTips(mActionHelper,bean.getGid());
                        });

                        if (bean.getGame_is_close() == 1) {
                            theStatus = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);  //该游戏暂不支持账号交易
                            mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff0000));
                            mTvBtnAction1.setVisibility(View.GONE);
                        }
                        break;
                    // Status 4, in trade: blue status text. When the game is closed, delist is
                    // offered on a restyled button, the same as in status 2.
                    case 4:
                        theStatus = getS(R.string.jiaoyizhong);//交易中
                        mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_007aff));
                        if (bean.getGame_is_close() == 1) {
                            theStatus = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);  //该游戏暂不支持账号交易
                            mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff0000));
                            mTvBtnAction1.setVisibility(View.VISIBLE);
                            mTvBtnAction1.setText(getS(R.string.xiajia));
                            mTvBtnAction1.setOnClickListener(v -> {
                                stopSelling(mActionHelper,bean.getGid());
                            });
                            GradientDrawable btnBg=new GradientDrawable();
                            btnBg.setCornerRadius(32f*density);
                            btnBg.setStroke((int)(0.5f*density),ContextCompat.getColor(_mActivity,R.color.color_main));
                            mTvBtnAction1.setBackground(btnBg);
                            mTvBtnAction1.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_main));
                        }
                        break;
                    // Status 10, sold: the time row switches from listing time to trade time, with
                    // its label changed to match.
                    case 10:
                        theStatus = getS(R.string.yichushou);//已出售
                        mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_ff4949));
                        mTvTradingOrTraded.setText(getS(R.string.chengjiaomao));
                        mTvOnlineTime.setText(CommonUtils.formatTimeStamp(((long) bean.getTrade_time()) * 1000, "MM-dd HH:mm"));
                        break;
                    default:
                        // Unknown statuses show an empty status text.
                        theStatus = "";
                        break;
                }
                mTvGoodStatus.setText(theStatus);
            } else {
                // Buyer view: status 5 means this user has bought the good. The status bar
                // replaces the buy bar, the password is revealed when present, and the time row
                // shows the trade time.
                if (bean.getGoods_status() == 5) {
                    theStatus = getS(R.string.yigoumai); //已购买
                    mFlBtnBuyGood.setVisibility(View.GONE);
                    mFlGoodStatus.setVisibility(View.VISIBLE);
                    mTvGoodStatus.setText(theStatus);
                    if (!TextUtils.isEmpty(bean.getXh_passwd())) {
                        mTvSecondaryPassword.setText(bean.getXh_passwd());
                    }

                    // The how-to-use action is wired, but it stays hidden because its visibility
                    // is set to GONE.
                    mTvBtnAction1.setVisibility(View.GONE);
                    mTvBtnAction1.setText(getS(R.string.ruheshiyong));
                    mTvBtnAction1.setOnClickListener(v -> {
                        howToUseGoods(mActionHelper);
                    });

                    mTvTradingOrTraded.setText(getS(R.string.chengjiaomao));
                    mTvOnlineTime.setText(CommonUtils.formatTimeStamp(((long) bean.getTrade_time()) * 1000, "MM-dd HH:mm"));

                } else if (bean.getGoods_status() == 4) {
                    theStatus = getS(R.string.jiaoyizhong);//交易中
                    mFlBtnBuyGood.setVisibility(View.GONE);
                    mFlGoodStatus.setVisibility(View.VISIBLE);
                    mTvGoodStatus.setText(theStatus);
                    mTvGoodStatus.setTextColor(ContextCompat.getColor(_mActivity,R.color.color_007aff));

                    mTvBtnAction1.setVisibility(View.VISIBLE);
                    mTvBtnAction1.setText(getS(R.string.lijifukuan));
                    mTvBtnAction1.setOnClickListener(v -> {
                        startForResult(
                                TransactionBuyFragment.newInstance(bean.getGid()
                                        ,good_pic,
                                        bean.getGoods_title(),
                                        bean.getGamename_a(),
                                        bean.getGoods_price(),
                                        bean.getGameid()
                                        , bean.getGame_type()
                                        , 1),
                                action_buy);
                    });

                } else {
                    // Any other status shows the buy bar. Sold goods (10) get a disabled grey
                    // button and the trade time; every other status gets an enabled buy button.
                    mFlGoodStatus.setVisibility(View.GONE);
                    mFlBtnBuyGood.setVisibility(View.VISIBLE);
                    if (bean.getGoods_status() == 10) {
                        mBtnBuyGood.setEnabled(false);

                        bgDrawable=new GradientDrawable();
                        bgDrawable.setCornerRadius(45f*density);
                        bgDrawable.setColor(ContextCompat.getColor(_mActivity,R.color.color_cccccc));
                        mBtnBuyGood.setBackground(bgDrawable);
                        mBtnBuyGood.setText(getS(R.string.jueseyishouchu));//角色已售出
                        mTvTradingOrTraded.setText(getS(R.string.chengjiaomao));
                        mTvOnlineTime.setText(CommonUtils.formatTimeStamp(((long) bean.getTrade_time()) * 1000, "MM-dd HH:mm"));
                    } else {
                        mBtnBuyGood.setEnabled(true);
                        mBtnBuyGood.setBackgroundResource(R.drawable.shape_yellow_big_radius);
                        mBtnBuyGood.setText(getS(R.string.lijigoumai));
                    }
                }
            }
        }

        // Runs after every bind, so the padding follows whichever bottom bar is now visible.
        setBottomViewPadding();
    }

    private void howToUseGoods(TransactionGoodItemActionHelper helper){
        helper.howToUseGoods();
    }

    /**
     * Reprices through the helper. Its completion callback reloads both requests and marks the
     * page changed, so pop reports RESULT_OK.
     */
    private void changeGoodPrice(TransactionGoodItemActionHelper helper,String gid,String price){
        helper.changeGoodPrice(gameid, gid, price, ()->{
            initData();
            isAnyDataChange=true;
        });
    }

    /**
     * Plain delist used for pending goods and closed games; on completion the page reloads and is
     * marked changed.
     */
    private void stopSelling(TransactionGoodItemActionHelper helper,String gid){
        helper.stopSelling(gid,()->{
            initData();
            isAnyDataChange=true;
        });
    }

    /**
     * Delist for on-sale goods through the helper's variant that shows tips first; completion
     * reloads the page and marks it changed.
     */
    private void stopSellingWithTips(TransactionGoodItemActionHelper helper,String gid){
        helper.stopSellingWithTips(gid,()->{
            initData();
            isAnyDataChange=true;
        });
    }

    /**
     * Opens the helper's modify flow with action_modify_good, so the result comes back through
     * onFragmentResult instead of a callback.
     */
    private void modifyGoodItem(TransactionGoodItemActionHelper helper,String gid){
        helper.modifyGoodItem(gid,action_modify_good);
    }

    /**
     * Reserves 80 dp below the content when only the buy bar is visible and 60 dp when only the
     * status bar is visible; any other combination keeps the current padding.
     */
    private void setBottomViewPadding(){
        if(mFlBtnBuyGood.getVisibility()==View.VISIBLE&&mFlGoodStatus.getVisibility()==View.GONE){
            mLlRootview.setPadding(0,0,0,(int)(80*density));
        }else if (mFlBtnBuyGood.getVisibility()==View.GONE&&mFlGoodStatus.getVisibility()==View.VISIBLE){
            mLlRootview.setPadding(0,0,0,(int)(60*density));
        }

    }

    private ImageView createGoodPicView(TradeGoodDetailInfoVo.PicListBean pic) {
        // The height keeps the picture's height-to-width ratio against a 328 dp width; for
        // example, a 2:1 picture at density 2.0 gets 2 * 328 * 2 = 1312 px.
        int h = (int) ((pic.getPic_height() / pic.getPic_width()) * 328f * density);
        ImageView imageView = new ImageView(_mActivity);

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,h);
        imageView.setLayoutParams(layoutParams);
        // The margin is set on the same params object already attached to the view, so the 24 dp
        // top gap is applied when the view is laid out.
        layoutParams.setMargins(0,(int)(24f*density),0,0);

        GlideUtils.loadNormalImage(_mActivity,pic.getPic_path(),imageView,R.mipmap.img_placeholder_v_2);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    /**
     * Asks for the first page of three normal-scene goods of this game, with the current good
     * excluded through rm_gid.
     */
    private void getRelatedGoodList(){
        TreeMap<String,String> map=new TreeMap<>();
        map.clear();
        map.put("scene","normal");
        map.put("gameid",gameid);
        map.put("rm_gid",goodid);
        map.put("page",String.valueOf(1));
        map.put("pagecount",String.valueOf(3));
        if(mViewModel!=null){
            mViewModel.getTradeGoodList(map, new OnBaseCallback<TradeGoodListVo>() {
                @Override
                public void onSuccess(TradeGoodListVo vo) {
                    if(vo!=null&&vo.isStateOK()){
                        setRelatedGoodList(vo.getData().getList());
                    }
                }
            });
        }
    }

    /**
     * An empty or null list hides the section but keeps the adapter's old rows. A non-empty list
     * replaces the rows, so a refresh does not append duplicates.
     */
    private void setRelatedGoodList(List<TradeGoodInfoVo> list){
        if(list==null||list.isEmpty()){
            mLlRelatedGoodList.setVisibility(View.GONE);
        }else{
            mLlRelatedGoodList.setVisibility(View.VISIBLE);
            mMoreAdapter.clear();
            mMoreAdapter.addAllData(list);
            mMoreAdapter.notifyDataSetChanged();
        }
    }


}
