/*
 * Runs a form for putting a game sub-account up for sale or editing an existing listing; an empty
 * "gid" argument means add mode and a non-empty one means edit mode. Choices made in child
 * fragments come back through onFragmentResult, and pictures come back from the image selector
 * through onActivityResult into ThumbnailAdapter. On submit, onClick validates the form; add mode
 * first goes through a confirm dialog whose button re-enters onClick. confirmAddGood then collects
 * parameters and local files, compressAction compresses the images, and addTradeGood sends
 * everything through the view model. The target* fields, xh_id, xh_client and d_picids hold the
 * form state shared by these steps.
 */
package com.sy277.app.core.view.transaction.sell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.tool.utilcode.ConstUtils;
import com.sy277.app.core.tool.utilcode.FileUtils;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.BlankTxtFragment;
import com.sy277.app.core.view.user.BindPhoneFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

/**
 * The gid field decides the mode: every branch that differs between adding and editing tests
 * TextUtils.isEmpty(gid), directly or through isEditTradeGood.
 */
public class TransactionSellFragment extends BaseFragment<TransactionViewModel> implements
        View.OnClickListener {


    /**
     * 选择游戏
     */
    private final static int action_choose_game = 30577;

    /**
     * 填写商品标题
     */
    private final static int action_write_title = 30578;

    /***
     * 填写商品描述
     */
    private final static int action_write_description = 30579;

    /***
     * 选择小号
     */
    private final static int action_choose_game_xh = 30580;

    /**
     * 填写密码
     */
    private final static int action_write_secondary_password = 30581;

    /**
     * Request code for the image selector activity, matched in onActivityResult; the action_*
     * codes above are fragment request codes handled in onFragmentResult instead.
     */
    public static final int REQUEST_CODE = 0x11;
    /**
     * Pic ids of server-side pictures the user removed with the delete icon; stays null until the
     * first such removal and is sent as "d_pids" in addTradeGood.
     */
    private List<String> d_picids;


    public static TransactionSellFragment newInstance() {
        // Passes an empty gid, which initView's isEmpty check treats as add mode.
        return newInstance("");
    }

    public static TransactionSellFragment newInstance(String gid) {
        // The gid is carried in the arguments Bundle and read back in initView.
        TransactionSellFragment fragment = new TransactionSellFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private LinearLayout mLlAddGame;
    private LinearLayout mLlWriteTitle;
    private LinearLayout mLlWriteSecondaryPassword;
    private LinearLayout mLlWriteDescription;
    private TextView mTvTransactionGamename;
    private ImageView mIvArrowGame;
    private TextView mTvTransactionTitle;
    private EditText mEtTransactionGameServer;
    private EditText mEtTransactionPrice;
    private TextView mTvTransactionSecondaryPassword;
    private TextView mTvTransactionDescription;
    private RecyclerView mRecyclerViewThumbnail;
    private Button mBtnConfirmSell;
    private LinearLayout mLlContentLayout;

    private ThumbnailAdapter mThumbnailAdapter;
    /**
     * Upper limit on pictures; the adapter list holds up to this many pictures plus at most one
     * trailing add cell.
     */
    private int maxPicCount = 9;
    private TextView mTvFee;
    private TextView mTvTransactionGotGold;
    private CustomDialog transactionConfirmDialog;
    private CustomDialog transactionTipDialog;
    private CheckBox mCbAgreement;
    private EditText mEtPassword;
    private TextView mTvTransactionPrice;
    private TextView mTvWarning;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private String targetGameid;
    private String targetGamename;
    private String targetXh_name;
    /**
     * -1 means no sub-account chosen yet; the value is passed to both chooser fragments and
     * replaced by their results.
     */
    private int xh_id = -1;
    private String targetGame_type;//当前游戏的游戏类型 1安卓游戏 3网页游戏
    private String gid;//交易等级id
    /**
     * Set to "3" when the game type is "3" and to "1" otherwise; validateParameter refuses to
     * submit while it is empty.
     */
    private String xh_client;//小号的客户端

    private TextView mTvTransactionXhName;
    private ImageView mIvArrowXhName;
    private LinearLayout mLlAddXhName;
    private Button mBtnGotIt;
    private CheckBox mCbButton;
    private ImageView mIvImage;

    private String targetGameicon;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_sell;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        //不需要接收刷新事件
        return null;
    }


    @Override
    public void initView(Bundle state) {
        // gid is read before the views are bound so the mode check below already sees it.
        if (getArguments() != null) {
            gid = getArguments().getString("gid");
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.woyaomai4hao));

        bindViews();

        // Add mode shows the content at once and opens the tip dialog, which must be acknowledged;
        // edit mode leaves the page state to the detail request's callbacks.
        if (TextUtils.isEmpty(gid)) {
            showSuccess();
            showTransactionTipDialog();
        } else {
            getTradeGoodInfo();
        }
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retry after an error re-runs the detail request; in add mode getTradeGoodInfo does
        // nothing.
        getTradeGoodInfo();
    }

    private void bindViews() {

        mLlContentLayout = findViewById(R.id.ll_content_layout);

        //游戏
        mLlAddGame = findViewById(R.id.ll_add_game);
        mTvTransactionGamename = findViewById(R.id.tv_transaction_gamename);
        mIvArrowGame = findViewById(R.id.iv_arrow_game);

        //选择小号
        mLlAddXhName = findViewById(R.id.ll_add_xh_name);
        mTvTransactionXhName = findViewById(R.id.tv_transaction_xh_name);
        mIvArrowXhName = findViewById(R.id.iv_arrow_xh_name);

        //游戏区服
        mEtTransactionGameServer = findViewById(R.id.et_transaction_game_server);

        //出售价格
        mEtTransactionPrice = findViewById(R.id.et_transaction_price);

        //出售可得
        mTvTransactionGotGold = findViewById(R.id.tv_transaction_got_gold);

        //填写标题
        mLlWriteTitle = findViewById(R.id.ll_write_title);
        mTvTransactionTitle = findViewById(R.id.tv_transaction_title);
        //填写描述
        mLlWriteDescription = findViewById(R.id.ll_write_description);
        mTvTransactionDescription = findViewById(R.id.tv_transaction_description);
        //二级密码
        mLlWriteSecondaryPassword = findViewById(R.id.ll_write_secondary_password);
        mTvTransactionSecondaryPassword = findViewById(R.id.tv_transaction_secondary_password);

        //缩略图
        mRecyclerViewThumbnail = findViewById(R.id.recyclerView_thumbnail);

        //确认出售
        mBtnConfirmSell = findViewById(R.id.btn_confirm_sell);

        mTvFee = findViewById(R.id.tvFee);

        // Fee rate is 5% by default and 3% when the user's vip_level is above zero; with no user
        // info the 5% rate and text are kept.
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        float hundredsRatio = .05f;
        if (userInfo != null) {
            int vip_level = userInfo.getVip_level();
            if (vip_level > 0) {
                hundredsRatio = .03f;
                mTvFee.setText(getS(R.string.chushoukedeshouxufw3baifenzhizuiyiwuyuan));
            } else {
                mTvFee.setText(getS(R.string.chushoukedeshouxufw5baifenzhizuiyiwuyuan));
            }
        } else {
            mTvFee.setText(getS(R.string.chushoukedeshouxufw5baifenzhizuiyiwuyuan));
        }
        {
            // Arrows are shown by default; getTradeGoodInfo hides them in edit mode because game
            // and sub-account cannot be changed there.
            mIvArrowGame.setVisibility(View.VISIBLE);
            mIvArrowXhName.setVisibility(View.VISIBLE);
        }
        // Copied into a local so the anonymous watcher below can capture it.
        float finalRate = hundredsRatio;
        mEtTransactionPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Net proceeds are price minus a commission of at least 5: price 200 at 5% gives
                // fee 10, so 190; price 60 gives fee 3, raised to 5, so 55; price 3 gives 3 - 5 =
                // -2, clamped to 0; a VIP price of 100 gives fee 3, raised to 5, so 95.
                String price = mEtTransactionPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    // An empty price field resets the display instead of parsing.
                    mTvTransactionGotGold.setText(getS(R.string.lingyuan));
                } else {
                    int priceInt = Integer.parseInt(price);
                    float tmpFee = finalRate * priceInt;
                    float commission = tmpFee <5f? 5f:tmpFee;
                    float commissionPrice = priceInt - commission;
                    if (commissionPrice < 0f) commissionPrice = 0f;
                    String commisionPriceString = String.valueOf(CommonUtils.saveFloatPoint(commissionPrice, 2, 1)) + getS(R.string.yuan);
                    mTvTransactionGotGold.setText(commisionPriceString);
                }
            }
        });

        initList();

        setListeners();
    }

    private void initList() {
        // Three-column grid of picture thumbnails with nested scrolling turned off.
        GridLayoutManager glm = new GridLayoutManager(_mActivity, 3);
        glm.setSmoothScrollbarEnabled(true);
        mRecyclerViewThumbnail.setLayoutManager(glm);
        mRecyclerViewThumbnail.setNestedScrollingEnabled(false);

        // The list starts with only the type-1 add cell; pictures are always inserted ahead of it
        // so it stays last.
        List<ThumbnailBean> thumbnailBeanList = new ArrayList<>();
        ThumbnailBean addThumbnailItem = new ThumbnailBean();
        addThumbnailItem.setType(1);
        thumbnailBeanList.add(addThumbnailItem);

        mThumbnailAdapter = new ThumbnailAdapter(_mActivity, thumbnailBeanList, maxPicCount);
        mRecyclerViewThumbnail.setAdapter(mThumbnailAdapter);

    }

    private void setListeners() {
        mLlAddGame.setOnClickListener(this);
        mLlWriteTitle.setOnClickListener(this);
        mLlWriteDescription.setOnClickListener(this);
        mLlWriteSecondaryPassword.setOnClickListener(this);
        mBtnConfirmSell.setOnClickListener(this);
        mLlAddXhName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the confirm-dialog button is also routed here because
        // showTransactionConfirmDialog registers this fragment as its listener.
        int i = v.getId();
        if (i == R.id.ll_add_game) {
            // In edit mode the game is fixed, so only a warning is shown.
            if (isEditTradeGood()) {//修改商品
                ToastT.warning(getS(R.string.youximingwufaxiugai));
            } else {
                startForResult(TransactionChooseGameFragment.newInstance(targetGameid, xh_id), action_choose_game);
            }
        } else if (i == R.id.ll_add_xh_name) {
            if (isEditTradeGood()) {//修改商品
                ToastT.warning(getS(R.string.xiaohaowufaxiugai));
            } else {
                // With no game chosen yet, the game chooser opens instead; its result carries the
                // sub-account fields as well.
                if (TextUtils.isEmpty(targetGameid)) {
                    startForResult(TransactionChooseGameFragment.newInstance(targetGameid, xh_id), action_choose_game);
                } else {
                    startForResult(TransactionChooseXhFragment.newInstance(targetGameid, targetGamename, targetGameicon, xh_id), action_choose_game_xh);
                }
            }
        } else if (i == R.id.ll_write_title) {
            String currContent = mTvTransactionTitle.getText().toString().trim();
            if (currContent == null) currContent = "";

            // The current text is passed so the editor opens pre-filled; the edited text comes
            // back under "data" in onFragmentResult.
            BlankTxtFragment txtFragment = BlankTxtFragment.newInstance(getS(R.string.biaoti), getS(R.string.shuoshuozhanghaoliangdian), currContent, 6, 20);
            startForResult(txtFragment, action_write_title);

        } else if (i == R.id.ll_write_description) {
            String currContent = mTvTransactionDescription.getText().toString().trim();
            if (currContent == null) currContent = "";

            BlankTxtFragment txtFragment = BlankTxtFragment.newInstance(getS(R.string.shangpinmiaoshu), getS(R.string.keyianzhaojuesedengjizhuangeidaojudeng), currContent, 10, 100, true);
            startForResult(txtFragment, action_write_description);
        } else if (i == R.id.ll_write_secondary_password) {
            String currContent = mTvTransactionSecondaryPassword.getText().toString().trim();
            if (currContent == null) currContent = "";

            BlankTxtFragment txtFragment = BlankTxtFragment.newInstance(getS(R.string.erjimima), getS(R.string.ruoyouerjimimabixutianxietianxieguifan), currContent, 5, 50, true);
            startForResult(txtFragment, action_write_secondary_password);

        } else if (i == R.id.btn_confirm_sell) {
            try {
                UserInfoModel userInfoModel = UserInfoModel.Companion.getInstance();
                // Users without a bound mobile are sent to BindPhoneFragment and nothing else
                // happens.
                if (!userInfoModel.isBindMobile()) {
                    start(BindPhoneFragment.newInstance(false, ""));
                    return;
                }
                boolean valid = validateParameter();
                if (valid) {
                    // Add mode needs the confirm dialog with agreement checkbox and password; edit
                    // mode submits directly.
                    if (TextUtils.isEmpty(gid)) {//添加商品
                        showTransactionConfirmDialog();
                    } else {//修改商品
                        confirmAddGood();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.btn_confirm) {
            // Dialog confirm button: the form is validated again before submitting, and
            // confirmAddGood reads the password from the dialog.
            boolean valid = validateParameter();
            if (valid) {
                confirmAddGood();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results are ignored unless the child finished with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The game chooser returns the game and sub-account together, so both labels,
                // xh_id and targetXh_name are replaced; xh_client is derived from game_type the
                // same way as in setTransactionGoodInfo.
                case action_choose_game: {
                    if (data != null) {
                        targetGameid = data.getString("gameid");
                        targetGamename = data.getString("gamename");
                        targetGameicon = data.getString("gameicon");
                        targetXh_name = data.getString("xh_name");
                        String xh_nickname = data.getString("xh_nickname");
                        xh_id = data.getInt("xh_id", -1);

                        targetGame_type = data.getString("game_type");
                        mTvTransactionGamename.setText(targetGamename);
                        mTvTransactionXhName.setText(xh_nickname);

                        if ("3".equals(targetGame_type)) {
                            xh_client = "3";
                        } else {
                            xh_client = "1";
                        }
                    }
                    break;
                }
                // The sub-account chooser only updates the sub-account fields and leaves the game
                // untouched.
                case action_choose_game_xh: {

                    targetXh_name = data.getString("xh_name");
                    String xh_nickname = data.getString("xh_nickname");
                    mTvTransactionXhName.setText(xh_nickname);
                    xh_id = data.getInt("xh_id", -1);
                    break;
                }
                // The three text editors all return their content under the key "data".
                case action_write_title: {
                    if (data != null) {
                        String content = data.getString("data");
                        mTvTransactionTitle.setText(content);
                    }
                    break;
                }
                case action_write_description: {
                    if (data != null) {
                        String content = data.getString("data");
                        mTvTransactionDescription.setText(content);
                    }
                    break;
                }
                case action_write_secondary_password: {
                    if (data != null) {
                        String content = data.getString("data");
                        mTvTransactionSecondaryPassword.setText(content);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each returned path becomes a local picture (type 0, imageType 0). Example: 5 pictures
        // plus the add cell make 6 items; picking 4 more makes 10, which reaches maxPicCount + 1,
        // so refreshThumbnails drops the trailing add cell and leaves 9 pictures.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            List<ThumbnailBean> thumbnailBeans = new ArrayList<>();
            for (String item : paths) {
                ThumbnailBean thumbnailBean = new ThumbnailBean();
                thumbnailBean.setType(0);
                thumbnailBean.setImageType(0);
                thumbnailBean.setLocalUrl(item);
                thumbnailBeans.add(thumbnailBean);
            }
            if (mThumbnailAdapter != null) {
                // Inserted at the front so the add cell remains the last item.
                mThumbnailAdapter.addAllFirst(thumbnailBeans);
                mThumbnailAdapter.notifyDataSetChanged();
                mThumbnailAdapter.refreshThumbnails();
            }
        }
    }

    /**
     * Holds picture entries (type 0) and at most one add cell (type 1) kept at the end; imageType
     * 0 entries use a local path and imageType 1 entries use a server URL with a pic id.
     */
    class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder> {
        private Activity mActivity;
        private List<ThumbnailBean> thumbnailBeanList;
        private int maxCount;

        public ThumbnailAdapter(Activity activity, List<ThumbnailBean> list, int maxCount) {
            this.thumbnailBeanList = list;
            this.mActivity = activity;
            this.maxCount = maxCount;
        }

        public void addAllFirst(List<ThumbnailBean> list) {
            // Inserts at index 0, ahead of the existing items, so the trailing add cell stays
            // last.
            this.thumbnailBeanList.addAll(0, list);
        }

        public void add(ThumbnailBean thumbnailBean) {
            this.thumbnailBeanList.add(thumbnailBean);
        }

        /**
         * Linear scan for a type-1 entry; refreshThumbnails uses it to avoid appending a second
         * add cell.
         */
        public boolean isContainsAdd() {
            boolean isContainsAdd = false;
            for (ThumbnailBean bean : thumbnailBeanList) {
                if (bean.getType() == 1) {
                    isContainsAdd = true;
                    break;
                }
            }
            return isContainsAdd;
        }

        public void deleteItem(int position) {
            // Only removes from the list; callers notify the RecyclerView.
            thumbnailBeanList.remove(position);
        }

        @NonNull
        @Override
        public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent; ThumbnailHolder then sets explicit layout params on the
            // thumbnail.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_pic_thumbnail, null);
            return new ThumbnailHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
            ThumbnailBean thumbnailBean = thumbnailBeanList.get(position);
            setData(holder, thumbnailBean, position);
        }

        @Override
        public int getItemCount() {
            return thumbnailBeanList == null ? 0 : thumbnailBeanList.size();
        }

        public void setData(ThumbnailHolder holder, ThumbnailBean thumbnailBean, int position) {
            int itemType = thumbnailBean.getType();
            // The add cell shows the add-picture icon with no delete button; pictures load from a
            // local path or a URL depending on imageType.
            if (itemType == 1) {
                holder.mIvDelete.setVisibility(View.GONE);
                holder.mIvThumbnail.setImageResource(R.mipmap.ic_comment_add_pic);
            } else {
                int imageType = thumbnailBean.getImageType();
                if (imageType == 0) {
                    GlideUtils.loadLocalImage(_mActivity, thumbnailBean.getLocalUrl(), holder.mIvThumbnail);
                } else {
                    GlideUtils.loadNormalImage(_mActivity, thumbnailBean.getHttpUrl(), holder.mIvThumbnail);
                }
                holder.mIvDelete.setVisibility(View.VISIBLE);
            }
            holder.mIvThumbnail.setOnClickListener(v -> {
                int type = thumbnailBean.getType();
                if (type == 1) {
                    // Pictures already present are the item count minus the add cell. Example: 3
                    // pictures plus the add cell give 4 items, so count is 3 and the selector
                    // allows 9 - 3 = 6 more.
                    int count = getItemCount() - 1;
                    if (count < maxCount) {
                        int maxSelectNum = maxCount - (getItemCount() - 1);
                        ImageSelectorUtils.openPhoto(mActivity, REQUEST_CODE, false, maxSelectNum);
                    } else {
                        // Reached when the limit is already full.
                        ToastT.warning(getStr(R.string.qinzuiduozhinengxuanqu) + this.maxCount + getStr(R.string.zhangtupiano));
                    }
                } else {
                    //预览
                    ArrayList<Image> images = new ArrayList<>();
                    List<ThumbnailBean> thumbnailBeanList = getDatas();
                    for (ThumbnailBean thumbnailBean1 : thumbnailBeanList) {
                        if (thumbnailBean1.getType() == 1) continue;
                        Image image = new Image();
                        int imageType = thumbnailBean1.getImageType();
                        if (imageType == 0) {
                            image.setType(imageType);
                            image.setPath(thumbnailBean1.getLocalUrl());
                        } else if (imageType == 1) {
                            image.setType(imageType);
                            image.setPath(thumbnailBean1.getHttpUrl());
                        }
                        images.add(image);
                    }

                    PreviewActivity.openActivity(mActivity, images, true, position, true);
                }
            });
            // The listener captures this bind's position; deleteThumbnailItem calls
            // notifyDataSetChanged, so every row is rebound with fresh positions before the next
            // tap.
            holder.mIvDelete.setOnClickListener(v -> {
                ThumbnailBean thumbnailBean1 = thumbnailBean;
                if (thumbnailBean1 == null) return;
                deleteThumbnailItem(position);
                // Removing a picture from a full set of 9 brings back the add cell, because
                // refreshThumbnails appends it when none is present.
                refreshThumbnails();

                // Only server pictures are recorded for deletion; removed local pictures are
                // simply never uploaded.
                if (thumbnailBean1.getImageType() == 1) {
                    if (d_picids == null) {
                        d_picids = new ArrayList<>();
                    }
                    d_picids.add(thumbnailBean1.getPic_id());
                }
            });
        }

        public void refreshThumbnails() {
            // An item count of 10 or more means 9 pictures plus the add cell, so the last item,
            // the add cell, is removed; below that, an add cell is appended if missing. The limit
            // read here is the fragment's maxPicCount, not the adapter's maxCount.
            if (getItemCount() >= maxPicCount + 1) {
                deleteThumbnailItem(getItemCount() - 1);
            } else {
                if (!isContainsAdd()) {
                    ThumbnailBean addItem = new ThumbnailBean();
                    addItem.setType(1);
                    add(addItem);
                    notifyDataSetChanged();
                }
            }
        }

        private void deleteThumbnailItem(int position) {
            deleteItem(position);
            // A full rebind is used so the position captured in each row's listeners is refreshed.
            notifyDataSetChanged();
        }

        /**
         * Returns the live list itself, so confirmAddGood and the preview see the current items
         * including the add cell.
         */
        public List<ThumbnailBean> getDatas() {
            return thumbnailBeanList;
        }
    }

    class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ImageView mIvThumbnail;
        public ImageView mIvDelete;

        public ThumbnailHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
            // Each thumbnail is a 96 x 96 square with margins of 10 on every side, all scaled by
            // density.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (96 * density), (int) (96 * density));
            int leftMargin = (int) (10 * density);
            lp.setMargins(leftMargin, leftMargin, leftMargin, leftMargin);
            mIvThumbnail.setLayoutParams(lp);
        }
    }

    /**
     * ====================================增加商品========================================
     */

    /**
     * 验证参数
     */
    private boolean validateParameter() {
        // Checks run in order and the first failure shows a toast and returns false; several
        // messages reuse the hint of the field concerned.
        if (TextUtils.isEmpty(targetGameid)) {
            ToastT.warning(mTvTransactionGamename.getHint());
            return false;
        }

        if (TextUtils.isEmpty(targetXh_name)) {
            ToastT.warning(mTvTransactionXhName.getHint());
            return false;
        }

        String server_info = mEtTransactionGameServer.getText().toString().trim();
        if (TextUtils.isEmpty(server_info)) {
            ToastT.warning(mEtTransactionGameServer.getHint());
            return false;
        }
        // A server info of exactly "0" is refused even though it is not empty.
        if ("0".equals(server_info)) {
            ToastT.warning(_mActivity, R.string.qingshuruzhengquedequfuxinxi);
            return false;
        }
        String priceString = mEtTransactionPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceString)) {
            ToastT.warning(mEtTransactionPrice.getHint());
            return false;
        }
        int priceint = Integer.parseInt(priceString);
        // Prices below 6 are refused.
        if (priceint < 6) {
            ToastT.warning(_mActivity, R.string.chushoujiabudiyu6yuan);
            return false;
        }
        if (TextUtils.isEmpty(xh_client)) {
            ToastT.warning(_mActivity, R.string.qingxuanzekehuduan);
            return false;
        }
        String goodsTitle = mTvTransactionTitle.getText().toString().trim();
        if (TextUtils.isEmpty(goodsTitle)) {
            ToastT.warning(_mActivity, R.string.qingshezhibiaoti);
            return false;
        }
        // The description is read but not required.
        String goodsDesp = mTvTransactionDescription.getText().toString().trim();

        // The count includes the add cell, so with the add cell present at least 3 pictures are
        // needed; 3 pictures plus the add cell give 4 and pass.
        if (mThumbnailAdapter != null && mThumbnailAdapter.getItemCount() < 4) {
            ToastT.warning(_mActivity, R.string.youxijietubushaoyusanzhang);
            return false;
        }

        return true;
    }

    /**
     * 确认发售
     */
    private void confirmAddGood() {
        // mEtPassword exists only after the confirm dialog has been built; in add mode an empty
        // password stops the submit, while in edit mode an empty or missing password means no
        // "code" parameter is sent.
        String password = "";
        try {
            if (mEtPassword != null) {
                password = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password) && TextUtils.isEmpty(gid)) {
                    ToastT.warning(_mActivity, R.string.qingshurudenglumima);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String server_info = mEtTransactionGameServer.getText().toString().trim();//游戏的区服信息
        String goods_price = mEtTransactionPrice.getText().toString().trim();//商品的价格
        String goods_title = mTvTransactionTitle.getText().toString().trim();//商品的标题
        String goods_description = mTvTransactionDescription.getText().toString().trim();//商品的描述

        // Collects the request parameters in a TreeMap, which keeps its keys in sorted order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("gameid", targetGameid);
        treeMap.put("xh_username", targetXh_name);
        treeMap.put("server_info", server_info);
        treeMap.put("gameid", targetGameid);
        treeMap.put("xh_client", xh_client);
        treeMap.put("goods_price", goods_price);
        treeMap.put("goods_title", goods_title);
        // Optional values are added only when non-empty, so blank fields are left out of the
        // request rather than sent as empty strings.
        if (!TextUtils.isEmpty(goods_description)) {
            treeMap.put("goods_description", goods_description);
        }
        if (!TextUtils.isEmpty(password)) {
            treeMap.put("code", password);
        }
        String secondaryPassword = mTvTransactionSecondaryPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(secondaryPassword)) {
            treeMap.put("xh_passwd", secondaryPassword);
        }

        // Only new local pictures are collected: the add cell and server pictures (imageType 1)
        // are skipped, and server pictures stay unless their ids are in d_picids.
        List<File> fileList = new ArrayList<>();
        if (mThumbnailAdapter != null) {
            List<ThumbnailBean> mDatas = mThumbnailAdapter.getDatas();
            for (int i = 0; i < mDatas.size(); i++) {
                ThumbnailBean thumbnailBean = mDatas.get(i);

                if (thumbnailBean.getType() == 1) continue;
                if (thumbnailBean.getImageType() == 1) continue;

                File mFile = new File(thumbnailBean.getLocalUrl());
                // File size in MB is cut to an int; a picture above 8 aborts the whole submit,
                // with i + 1 naming its position in the adapter list.
                int fileSize = (int) FileUtils.getFileSize(mFile, ConstUtils.MemoryUnit.MB);
                if (fileSize > 8) {
                    ToastT.warning(getStr(R.string.di) + (i + 1) + getStr(R.string.zhangtupiandaxiaochaoguole3mb));
                    return;
                }
                fileList.add(mFile);
            }

            // Called even when no local pictures were found; compressAction then submits without
            // compression.
            compressAction(treeMap, fileList);
        }
    }


    private void compressAction(TreeMap<String, String> map, final List<File> fileList) {
        // An empty list skips compression and goes straight to addTradeGood.
        if (fileList == null) return;
        if (fileList.isEmpty()) {
            addTradeGood(map, fileList);
        } else {
            // The loading state opened here is closed on compression failure; on success the
            // upload callbacks in addTradeGood take over the loading state.
            loading(R.string.tupanyasuozhong);
            //压缩处理
            Luban.compress(_mActivity, fileList)
                    .putGear(Luban.THIRD_GEAR) //设定压缩档次
                    .setMaxSize(200)                //限制最大尺寸
                    .launch(new OnMultiCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(List<File> compressFileList) {
                            // Compressed files replace the originals in the upload.
                            addTradeGood(map, compressFileList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On compression failure the "compressing" loading state started above
                            // is closed and a message shown.
                            e.printStackTrace();
                            loadingComplete();
                            ToastT.warning(_mActivity, R.string.tupianyasuoshibaiqinglianxikefu);
                        }
                    });
        }
    }


    private void addTradeGood(TreeMap<String, String> map, List<File> fileList) {
        if (map == null) map = new TreeMap<>();
        // Defaults to the add API, overwritten with the edit API and gid when editing.
        map.put("api", "trade_goods_add");//添加 trade_goods_edit
        if (!TextUtils.isEmpty(gid)) { //修改添加gid
            map.put("gid", gid);
            map.put("api", "trade_goods_edit");
        }

        // Ids are joined with "_" and the trailing one dropped: ids 12 and 15 build "12_15_",
        // which becomes "12_15".
        if (d_picids != null && d_picids.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < d_picids.size(); i++) {
                stringBuilder.append(d_picids.get(i)).append("_");
            }
            String d_pics = stringBuilder.toString();
            d_pics = d_pics.substring(0, d_pics.length() - 1);
            map.put("d_pids", d_pics);//要删除的图片id 使用下划线分隔开
        }

        TreeMap<String, File> fileTreeMap = new TreeMap<>();
        // Files are keyed upload_pic1 to upload_picN in list order; with at most nine pictures the
        // TreeMap's string order matches that numeric order.
        for (int i = 0; i < fileList.size(); i++) {
            fileTreeMap.put("upload_pic" + (i + 1), fileList.get(i));
        }
        if (mViewModel != null) {
            mViewModel.transactionSell(map, fileTreeMap, new OnBaseCallback<BaseVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(R.string.shangchuanzhongdian);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(BaseVo data) {
                    // On success the confirm dialog is closed, RESULT_OK is handed to the opener
                    // and this page is popped; otherwise the server message is shown and the form
                    // stays.
                    if (data.isStateOK()) {
                        ToastT.success(_mActivity, R.string.tijiaochenggongjiangyu12gongzuorineiwanchengshenhe);
                        if (transactionConfirmDialog != null && transactionConfirmDialog.isShowing()) {
                            transactionConfirmDialog.dismiss();
                        }
                        setFragmentResult(RESULT_OK, null);
                        pop();
                    } else {
                        ToastT.error(data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 显示确认转账交易对话框
     */
    private void showTransactionConfirmDialog() {
        // Built once and reused; its views are bound to fields on the first call only, and the
        // confirm button starts disabled and grey until the agreement box is checked.
        if (transactionConfirmDialog == null) {
            transactionConfirmDialog = new CustomDialog(
                    _mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_confim_transaction, null
                    , false),
                    RecyclerView.LayoutParams.MATCH_PARENT
                    , RecyclerView.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mCbAgreement = transactionConfirmDialog.findViewById(R.id.cb_agreement);
            mEtPassword = transactionConfirmDialog.findViewById(R.id.et_password);
            mTvTransactionPrice = transactionConfirmDialog.findViewById(R.id.tv_transaction_price);

            mTvWarning = transactionConfirmDialog.findViewById(R.id.tvWarning);

            mTvWarning.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_transfer_confirm_tip_notice)));

            mBtnCancel = transactionConfirmDialog.findViewById(R.id.btn_cancel);
            mBtnConfirm = transactionConfirmDialog.findViewById(R.id.btn_confirm);
            TextView mTvTips4 = transactionConfirmDialog.findViewById(R.id.tv_tips_4);

            mTvTips4.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_transfer_confirm_tip_4)));

            GradientDrawable gdPrimaryBtn4 = new GradientDrawable();
            gdPrimaryBtn4.setCornerRadius(30 * density);
            gdPrimaryBtn4.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            mBtnCancel.setBackground(gdPrimaryBtn4);

            GradientDrawable gdPrimaryBtn5 = new GradientDrawable();
            gdPrimaryBtn5.setCornerRadius(30 * density);
            gdPrimaryBtn5.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            mBtnConfirm.setBackground(gdPrimaryBtn5);
            mBtnConfirm.setEnabled(false);

            mCbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the agreement turns the confirm button to the main color and
                    // enables it; unchecking greys and disables it again.
                    GradientDrawable gdPrimaryBtn5 = new GradientDrawable();
                    gdPrimaryBtn5.setCornerRadius(30 * density);
                    if (isChecked) {
                        gdPrimaryBtn5.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
                    } else {
                        gdPrimaryBtn5.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
                    }
                    mBtnConfirm.setBackground(gdPrimaryBtn5);
                    mBtnConfirm.setEnabled(isChecked);
                }
            });
            mBtnCancel.setOnClickListener(v -> {
                if (transactionConfirmDialog != null && transactionConfirmDialog.isShowing()) {
                    transactionConfirmDialog.dismiss();
                }
            });
            // Confirm clicks land in onClick's btn_confirm branch.
            mBtnConfirm.setOnClickListener(this);
        }

        // Refreshed on every show so the dialog reflects the current price field.
        String bcchushoukede = getStr(R.string.bencichushoukede) + mTvTransactionGotGold.getText().toString();
        mTvTransactionPrice.setText(bcchushoukede);
        transactionConfirmDialog.show();

    }


    /**
     * 交易通知
     */
    private void showTransactionTipDialog() {
        // Built once and non-cancellable, so it can only be closed by the button, which stays
        // disabled until the checkbox is ticked.
        if (transactionTipDialog == null) {
            transactionTipDialog = new CustomDialog(
                    _mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_transaction_count_down_tips, null
                    , false),
                    RecyclerView.LayoutParams.MATCH_PARENT
                    , RecyclerView.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            transactionTipDialog.setCancelable(false);
            transactionTipDialog.setCanceledOnTouchOutside(false);
            mBtnGotIt = transactionTipDialog.findViewById(R.id.btn_got_it);
            mIvImage = transactionTipDialog.findViewById(R.id.iv_image);
            mCbButton = transactionTipDialog.findViewById(R.id.cb_button);
            mCbButton.setText(getS(R.string.woyiyuedujiaoyixize));
            mIvImage.setImageResource(R.mipmap.img_jyxze);


            GradientDrawable gdPrimaryBtn4 = new GradientDrawable();
            gdPrimaryBtn4.setCornerRadius(30 * density);
            gdPrimaryBtn4.setColor(Color.parseColor("#C1C1C1"));
            mBtnGotIt.setBackground(gdPrimaryBtn4);
            mBtnGotIt.setEnabled(false);

            mBtnGotIt.setOnClickListener(v -> {
                if (transactionTipDialog != null && transactionTipDialog.isShowing()) {
                    transactionTipDialog.dismiss();
                }

            });

            mCbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked gives a left-to-right gradient and enables the button; unchecked
                    // goes back to flat grey and disables it.
                    GradientDrawable gdPrimaryBtn4 = new GradientDrawable();
                    gdPrimaryBtn4.setCornerRadius(30 * density);
                    if (isChecked) {
                        gdPrimaryBtn4.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                        gdPrimaryBtn4.setColors(new int[]{Color.parseColor("#22A8FD"), Color.parseColor("#5963FC")});
                    } else {
                        gdPrimaryBtn4.setColor(Color.parseColor("#C1C1C1"));
                    }
                    mBtnGotIt.setBackground(gdPrimaryBtn4);
                    mBtnGotIt.setText(getS(R.string.woyizhixiao));
                    mBtnGotIt.setEnabled(isChecked);
                }
            });


        }
        transactionTipDialog.show();
    }

    /**
     * 判断是否为修改商品
     */
    private boolean isEditTradeGood() {
        // Edit mode is defined only by a non-empty gid.
        return !TextUtils.isEmpty(gid);
    }

    /**
     * 获取商品的详细信息
     */
    private void getTradeGoodInfo() {
        // Only runs in edit mode, and only when user info and the view model exist; otherwise no
        // request is made and the page state is not changed.
        if (isEditTradeGood()) {
            mIvArrowGame.setVisibility(View.GONE);
            mIvArrowXhName.setVisibility(View.GONE);
            UserInfoVo.DataBean dataBean = UserInfoModel.Companion.getInstance().getUserInfo();
            if (dataBean != null) {
                if (mViewModel != null) {
                    // The gid and "modify" are sent with the request; on success the returned
                    // listing fills the form, and on failure the error state allows a retry
                    // through onStateRefresh.
                    mViewModel.getTradeGoodDetail(this.gid, "modify", new OnBaseCallback<TradeGoodDetailInfoVo>() {

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            showSuccess();
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            showError();
                        }

                        @Override
                        public void onSuccess(TradeGoodDetailInfoVo data) {
                            showSuccess();
                            if (data != null) {
                                if (data.isStateOK()) {
                                    setTransactionGoodInfo(data.getData());
                                } else {
                                    ToastT.error(data.getMsg());
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Copies a listing into the form and the target fields so that validateParameter and
     * confirmAddGood work as for a new listing.
     */
    private void setTransactionGoodInfo(TradeGoodDetailInfoVo.DataBean data) {
        if (data != null) {
            this.targetGameid = data.getGameid();//设置游戏id
            this.targetXh_name = data.getXh_username();//设置小号的账号
            this.targetGame_type = data.getGame_type();//游戏类型
            this.mTvTransactionGamename.setText(data.getGamename_a());//设置游戏名
            this.mTvTransactionXhName.setText(data.getXh_showname());//设置小号的名称

            mEtTransactionGameServer.setText(data.getServer_info());
            // Moves the cursor to the end of the filled text.
            mEtTransactionGameServer.setSelection(mEtTransactionGameServer.getText().toString().length());

            // Setting the price fires the TextWatcher, so the net proceeds line is recomputed from
            // the loaded price.
            mEtTransactionPrice.setText(data.getGoods_price());
            mEtTransactionPrice.setSelection(mEtTransactionPrice.getText().toString().length());


            if ("3".equals(targetGame_type)) {//网页
                xh_client = "3";
            } else {
                xh_client = "1";
            }


            mTvTransactionTitle.setText(data.getGoods_title());//设置商品的标题
            mTvTransactionDescription.setText(data.getGoods_description());//商品的描述
            mTvTransactionSecondaryPassword.setText(data.getXh_passwd());//小号的二级密码


            // Server pictures are marked imageType 1 and keep their pid, so a later delete can
            // record the id in d_picids.
            List<TradeGoodDetailInfoVo.PicListBean> pic_list = data.getPic_list();
            List<ThumbnailBean> thumbnailBeanList = new ArrayList<>();
            if (pic_list != null) {
                for (TradeGoodDetailInfoVo.PicListBean picListBean : pic_list) {
                    ThumbnailBean item = new ThumbnailBean();
                    item.setType(0);
                    item.setImageType(1);
                    item.setHttpUrl(picListBean.getPic_path());
                    item.setPic_id(picListBean.getPid());
                    thumbnailBeanList.add(item);
                }
            }
            // Pictures are placed before the add cell and then trimmed by refreshThumbnails: 9
            // server pictures plus the add cell make 10 items, so the add cell is dropped.
            if (pic_list != null) {
                if (mThumbnailAdapter != null) {
                    mThumbnailAdapter.addAllFirst(thumbnailBeanList);
                    mThumbnailAdapter.notifyDataSetChanged();
                    mThumbnailAdapter.refreshThumbnails();
                }
            }
        }
    }
}
