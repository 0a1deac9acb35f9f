/*
 * Shows a customer-service screen with contact channels and a staff grid that can be rated.
 * initView binds the views, then getNetWorkData sends three independent requests that fill the
 * contact rows, the VIP section and the staff list. The contact info response is kept in
 * kefuInfoBean, which the QQ and phone dialogs read later. Tapping a staff item stores its kid in
 * selectedKid and opens the rating dialog, which calls evaluateKefu. A successful rating reloads
 * the staff list.
 */
package com.sy277.app.core.view.kefu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.tool.utilcode.PhoneUtils;
import com.sy277.app.core.tool.utilcode.ScreenUtils;
import com.sy277.app.core.tool.utilcode.SizeUtils;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.kefu.adapter.KefuPersonAdapter;
import com.sy277.app.core.vm.kefu.KefuViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;

public class KefuCenterFragment extends BaseFragment<KefuViewModel> {
    private LinearLayout mLlTop;
    private LinearLayout mLlKefu;
    private LinearLayout mLlKefuItem1;
    private Button mBtnKefuText1;
    private LinearLayout mLlKefuItem2;
    private Button mBtnKefuText2;
    private LinearLayout mLlKefuItem3;
    private Button mBtnKefuText3;
    private LinearLayout mLlKefuItem4;
    private Button mBtnKefuText4;
    private LinearLayout mLlGradeKefu;
    /**
     * Gates rating: while this view is VISIBLE, a tap on a staff item only toasts this view's text
     * and no dialog opens.
     */
    private TextView mTvNeedBindPhone;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlKefuVip;
    private Button mBtnKefuVip;
    private TextView mTvKefuText1;
    private TextView mTvKefuText2;
    private TextView mTvKefuText3;
    private TextView mTvKefuText4;
    private TextView mTvKefuTips;
    private TextView mBtnWechatOfficialAccounts;
    /**
     * Starts empty in initList; getGraderKefuList replaces its contents on each successful
     * response.
     */
    KefuPersonAdapter mAdapter;
    /**
     * Set on each staff tap and read later by both rating dialogs, so it always holds the kid of
     * the last tapped item.
     */
    private String selectedKid;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kefu_center;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        setStatusBar(0);
        initActionBackBarAndTitle(getS(R.string.rengongkefu));
        // The title text and the back icon are both white, matching the header styling set just
        // above.
        setTitleColor(ContextCompat.getColor(_mActivity, lib.mvvm.R.color.white));
        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        setTitleBottomLine(View.GONE);
        bindViews();
    }

    private void bindViews() {
        mLlTop = findViewById(R.id.ll_top);
        mLlKefu = findViewById(R.id.ll_kefu);
        mLlKefuItem1 = findViewById(R.id.ll_kefu_item_1);
        mTvKefuText1 = findViewById(R.id.tv_kefu_text_1);
        mBtnKefuText1 = findViewById(R.id.btn_kefu_text_1);
        mLlKefuItem2 = findViewById(R.id.ll_kefu_item_2);
        mTvKefuText2 = findViewById(R.id.tv_kefu_text_2);
        mBtnKefuText2 = findViewById(R.id.btn_kefu_text_2);
        mLlKefuItem3 = findViewById(R.id.ll_kefu_item_3);
        mTvKefuText3 = findViewById(R.id.tv_kefu_text_3);
        mBtnKefuText3 = findViewById(R.id.btn_kefu_text_3);
        mLlKefuItem4 = findViewById(R.id.ll_kefu_item_4);
        mTvKefuText4 = findViewById(R.id.tv_kefu_text_4);
        mBtnKefuText4 = findViewById(R.id.btn_kefu_text_4);
        mLlGradeKefu = findViewById(R.id.ll_grade_kefu);
        mTvNeedBindPhone = findViewById(R.id.tv_need_bind_phone);
        mRecyclerView = findViewById(R.id.recyclerView);
        mLlKefuVip = findViewById(R.id.ll_kefu_vip);
        mBtnKefuVip = findViewById(R.id.btn_kefu_vip);
        mTvKefuTips = findViewById(R.id.tv_kefu_tips);
        // The tip string resource is parsed as HTML, so any markup in it renders as styled text
        // instead of literal tags.
        mTvKefuTips.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_kefu_tips)));
        mBtnWechatOfficialAccounts = findViewById(R.id.btn_wechat_official_accounts);
        // If the copy fails, nothing else happens. If it succeeds, the app launch is delayed by
        // 4000 ms, probably so the success toast can be read first.
        mBtnWechatOfficialAccounts.setOnClickListener(v -> {
            boolean rs = CommonUtils.copyString(_mActivity, getS(R.string.youxizhushou277));
            if (rs) {
                ToastT.success(getS(R.string.kefuweixin1));
                //防止点击多次，启动多个
                mBtnWechatOfficialAccounts.setEnabled(false);
                // Re-enabling and the launch attempt run together after the delay. If openApp
                // reports failure, the user gets a warning, but the copied text stays on the
                // clipboard.
                mBtnWechatOfficialAccounts.postDelayed(() -> {
                    mBtnWechatOfficialAccounts.setEnabled(true);
                    boolean success = CommonUtils.openApp(_mActivity, "com.tencent.mm");
                    if (!success) {
                        ToastT.warning(getS(R.string.niweianzhuangweixin));
                    }
                }, 4000);
            }
        });
        // The adapter must exist before getNetWorkData runs, because the list callback calls
        // mAdapter.clear and addAllData on it.
        initList();
        getNetWorkData();
    }

    private void initList() {
        // Three columns, so for example seven staff entries lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list; rows appear only once getGraderKefuList succeeds.
        ArrayList<KefuPersionListVo.DataBean> list = new ArrayList<>();
        mAdapter = new KefuPersonAdapter(_mActivity, list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((holder, position, data) -> {
            if (mTvNeedBindPhone.getVisibility() == View.VISIBLE) {
                CharSequence message = mTvNeedBindPhone.getText();
                ToastT.warning(message);
            } else if (data != null) {
                // Items of any other type are ignored, so no kid is stored and no dialog opens.
                if (data instanceof KefuPersionListVo.DataBean) {
                    KefuPersionListVo.DataBean dataBean = (KefuPersionListVo.DataBean) data;
                    //因为有个选中状态，所以这里每次点击都刷新下列表
                    mAdapter.notifyDataSetChanged();
                    // The kid must be stored before the dialog opens, because the dialog's buttons
                    // pass selectedKid to evaluateKefu.
                    selectedKid = dataBean.getKid();
                    showGradeKefuDialog();
                }
            }
        });
    }

    /**
     * Fills the four contact rows from the info response and wires their buttons. Until this runs,
     * kefuInfoBean stays null and those buttons get no listener here.
     */
    private void setViewValue(KefuInfoDataVo.DataBean data) {
        // A null payload leaves the views and kefuInfoBean exactly as they were.
        if (data == null) {
            return;
        }
        // Cached for showKefuQQDialog and showKefuPhoneDialog, which read it when their buttons
        // are tapped.
        kefuInfoBean = data;
        if (data.getJy_kf() != null) {
            String qq = data.getJy_kf().getQq_num();
            // A null number becomes empty so the span indices below stay valid. The text is then
            // just the suffix, styled from index 0.
            if (qq == null) {
                qq = "";
            }
            String end = getS(R.string.qiyehaokuo);
            SpannableString spannableString = new SpannableString(qq + end);
            // The suffix is styled, not the number. For example, with qq "12345" and a 4-character
            // suffix, both spans cover indices 5 to 9.
            int endStartIndex = qq.length();
            int endEndIndex = endStartIndex + end.length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_818181)), endStartIndex, endEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with an int takes pixels, so the 10 is multiplied by density to
            // give a density-scaled size.
            spannableString.setSpan(new AbsoluteSizeSpan((int) (10 * density)), endStartIndex, endEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvKefuText1.setText(spannableString);
            // The group row is shown only when there is a group number. The same applies to the
            // phone row below, which depends on a non-empty kefu phone.
            if (!TextUtils.isEmpty(data.getJy_kf().getQq_qun())) {
                mLlKefuItem2.setVisibility(View.VISIBLE);
                mTvKefuText2.setText(data.getJy_kf().getQq_qun());
            } else {
                mLlKefuItem2.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(data.getKefu_phone())) {
            mLlKefuItem3.setVisibility(View.VISIBLE);
            mTvKefuText3.setText(data.getKefu_phone());
        } else {
            mLlKefuItem3.setVisibility(View.GONE);
        }
        mTvKefuText4.setText(data.getTs_email());
        // Each listener captures this response's data, so a later response rebinds the buttons
        // with fresh values.
        mBtnKefuText1.setOnClickListener(v -> showKefuQQDialog());
        mBtnKefuText2.setOnClickListener(v -> {
            joinQQGroup(data.getJy_kf().getQq_qun_key());
        });
        mBtnKefuText3.setOnClickListener(v -> {
            showKefuPhoneDialog();
        });
        mBtnKefuText4.setOnClickListener(v -> {
            // Copies the email address, and confirms with a toast only when copyString reports
            // success.
            boolean rs = CommonUtils.copyString(_mActivity, data.getTs_email());
            if (rs) {
                ToastT.success(getS(R.string.fuzhichenggong));
            }
        });
    }

    /**
     * 打开QQ聊天
     */
    private void session(String qq) {
        try {
            // The QQ number is appended as the uin query parameter of the chat URI.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // With CLEAR_TOP, a matching activity already on the task stack is brought forward and
            // the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            // If no app handles the scheme, startActivity throws. The catch turns that into a
            // warning toast instead of a crash.
            e.printStackTrace();
            ToastT.warning(getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }

    /**
     * 加入QQ群
     *
     * @param key QQ群key
     */
    private void joinQQGroup(String key) {
        Intent intent = new Intent();
        // The group key is appended after the already URL-encoded inner address, ending up as its
        // k parameter.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastT.warning(getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }

    /**
     * Opens the given string as a URI with ACTION_VIEW, so the system picks an app that can handle
     * it.
     */
    private void toBrowser(String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    /**
     * Called from bindViews once the views and the adapter exist.
     */
    public void getNetWorkData() {
        // The requests are independent and may complete in either order; each one updates only
        // its own views.
        getKefuInfoData();
        getVipKefuInfoData();
        getGraderKefuList();
    }

    /**
     * 获取人工客服信息
     */
    private void getKefuInfoData() {
        // Without a view model the request is skipped and the contact rows keep their layout
        // defaults.
        if (mViewModel != null) {
            mViewModel.getKefuInfo(new OnBaseCallback<KefuInfoDataVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    // Runs whether the request succeeds or fails. It is the only one of the three
                    // requests here that calls showSuccess, so this response alone ends the page's
                    // loading state.
                    showSuccess();
                }

                @Override
                public void onSuccess(KefuInfoDataVo vo) {
                    // Responses that are null or not OK are ignored silently, with no toast.
                    if (vo != null && vo.isStateOK()) {
                        if (vo.getData() != null) {
                            setViewValue(vo.getData());
                        }
                    }
                }
            });
        }
    }

    /**
     * VIP专属客服信息
     */
    private void getVipKefuInfoData() {
        if (mViewModel != null) {
            mViewModel.getVipKefuInfo(new OnBaseCallback<VipKefuInfoDataVo>() {
                @Override
                public void onSuccess(VipKefuInfoDataVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        if (vo.getData() != null) {
                            final VipKefuInfoDataVo.DataBean data = vo.getData();
                            // The server flag controls both the visibility of the VIP section and
                            // whether its button has a listener.
                            if (data.isShowVipKefu()) {
                                mLlKefuVip.setVisibility(View.VISIBLE);
                                mBtnKefuVip.setOnClickListener(v -> {
                                    // Only level 2 copies the VIP QQ. For any other level, tapping
                                    // the button does nothing.
                                    if (data.getLevel() == 2) {
                                        boolean rs = CommonUtils.copyString(_mActivity, data.getVip_qq());
                                        if (rs) {
                                            ToastT.success(getS(R.string.yifuzhivipkefuqqqingtianjiahaoyoulianxi));
                                        }
                                    }
                                });
                            } else {
                                mLlKefuVip.setVisibility(View.GONE);
                                // Clearing the listener stops an earlier response's listener from
                                // firing while the section is hidden.
                                mBtnKefuVip.setOnClickListener(null);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取评价客服列表
     */
    private void getGraderKefuList() {
        // Logged-out users never request the list, so the grid stays empty and rating cannot
        // start.
        if (mViewModel != null && UserInfoModel.Companion.getInstance().isLogined()) {
            mViewModel.getKefuList(new OnBaseCallback<KefuPersionListVo>() {
                @Override
                public void onSuccess(KefuPersionListVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            // Clear, then add, then notify: this replaces the whole list. So the
                            // reload after a rating shows the new data, not a duplicate.
                            mAdapter.clear();
                            if (vo.getData() != null) {
                                mAdapter.addAllData(vo.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-OK state surfaces the server message, unlike the other two
                            // requests, which stay silent.
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * The type is 1 for satisfied (with empty content) or -1 for not satisfied (with the user's
     * reason). The kid comes from selectedKid.
     */
    private void evaluateKefu(String kid, final int type, final String content) {
        if (mViewModel != null) {
            mViewModel.evaluateKefu(kid, type, content, new OnBaseCallback<EvaluationVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    // loading and loadingComplete are paired through onBefore and onAfter, so the
                    // indicator clears whatever the outcome.
                    loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(EvaluationVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            // The response's type picks the thank-you toast. Any value other than
                            // 1 or -1 shows no toast but still reloads the list.
                            if (vo.getType() == 1) {
                                ToastT.normal(getS(R.string.ganxieninduiwomengongzuodekending));
                            } else if (vo.getType() == -1) {
                                ToastT.normal(getS(R.string.womenjiangnulizuodegenghao));
                            }
                            // Reloads the staff grid after a successful rating so it reflects the
                            // server's updated data.
                            getGraderKefuList();
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 人工客服评价弹框
     */
    private void showGradeKefuDialog() {
        // Each call inflates a new view and dialog: a full-width sheet anchored to the bottom.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_grade_kefu, null);
        CustomDialog customDialog = new CustomDialog(_mActivity, view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LinearLayout satisfactionLayout = customDialog.findViewById(R.id.ll_grade_satisfaction);
        LinearLayout notSatisfactionLayout = customDialog.findViewById(R.id.ll_grade_not_satisfaction);
        //背景
        GradientDrawable gd1 = new GradientDrawable();
        // Corner radius is 20 scaled by density, so it keeps the same physical size on every
        // screen density.
        gd1.setCornerRadius(20 * density);
        gd1.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        satisfactionLayout.setBackground(gd1);
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(20 * density);
        gd2.setColor(ContextCompat.getColor(_mActivity, R.color.color_b19aff));
        notSatisfactionLayout.setBackground(gd2);

        // Clears the adapter's selection whenever the sheet closes, whether after rating, after a
        // back press or after a tap outside.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAdapter != null) {
                    mAdapter.releaseSelected();
                }

            }
        });
        //满意
        satisfactionLayout.setOnClickListener((v) -> {
            // Sends the rating first, then dismisses. Dismissing fires the listener above, which
            // releases the selected item.
            evaluateKefu(selectedKid, 1, "");
            customDialog.dismiss();
        });
        //不满意
        notSatisfactionLayout.setOnClickListener((v) -> {
            // The reason dialog opens on top of this sheet, and this sheet stays open underneath.
            showFillNotSatisfactionReasonDialog();
        });

        customDialog.show();
    }

    //不满意填写原因弹框
    private void showFillNotSatisfactionReasonDialog() {
        // Reuses the ask-question layout, so the title, button text and hint are overwritten
        // below.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_edit_ask_question, null);
        CustomDialog customDialog = new CustomDialog(_mActivity, view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        TextView title = customDialog.findViewById(R.id.tv_title);
        TextView confirm = customDialog.findViewById(R.id.tv_btn_confirm);
        EditText mEtAnswerCommit = customDialog.findViewById(R.id.et_answer_commit);

        title.setText(getS(R.string.manyidudiaochawenzhuan));
        confirm.setText(getS(R.string.queren));
        mEtAnswerCommit.setHint(getS(R.string.qingmiaoshuninsuobumanyidedifangwomenjiangrenzhentingqunindeyijianbingjishigaizheng));

        //背景
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(20 * density);
        gd.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        confirm.setBackground(gd);


        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the typed reason and hides the keyboard on any dismissal, including
                // cancel without submitting.
                mEtAnswerCommit.getText().clear();
                hideSoftInput();
            }
        });

        confirm.setOnClickListener(v -> {
            // The trimmed text must be non-empty and at most 100 characters. For example, 100
            // characters are sent, while 101 get a warning and the dialog stays open.
            String content = mEtAnswerCommit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastT.warning(getS(R.string.qingshuruneirong));
                return;
            }
            if (content.length() > 100) {
                ToastT.warning(getS(R.string.ziyineio100));
                return;
            }
            // The type -1 marks not satisfied; the dialog closes only after the request is
            // started.
            evaluateKefu(selectedKid, -1, content);
            customDialog.dismiss();
        });

        // The keyboard is requested for the field before the dialog is shown.
        showSoftInput(mEtAnswerCommit);
        customDialog.show();
    }

    private void showKefuQQDialog() {
        View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_kefu_qq, null);
        // Width is the screen width minus 24 dp, which leaves a 12 dp gap on each side of the
        // centered dialog.
        CustomDialog customDialog = new CustomDialog(_mActivity, dialogView,
                ScreenUtils.getScreenWidth(_mActivity) - SizeUtils.dp2px(_mActivity, 24),
                RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView tvContact = customDialog.findViewById(R.id.tv_contact);
        tvCancel.setOnClickListener(v -> {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        });
        tvContact.setOnClickListener(v -> {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            // If the info request has not succeeded yet, Contact only closes the dialog.
            if (kefuInfoBean != null && kefuInfoBean.getJy_kf() != null) {
                // When is_yinxiao is 1, the server URL opens in a browser. Otherwise the QQ number
                // is copied and the user is told to search for it.
                if (kefuInfoBean.getJy_kf().getIs_yinxiao() == 1) {
                    toBrowser(kefuInfoBean.getJy_kf().getYinxiao_url());
                } else {
                    final boolean success = CommonUtils.copyString(_mActivity, kefuInfoBean.getJy_kf().getQq_num());
                    if (success) {
                        ToastT.success(getS(R.string.qingzaiqqzhongsousuobinglianxiwomeno));
                    }
                }
            }
        });
        customDialog.show();
    }

    /**
     * Null until the first non-null info payload reaches setViewValue. The later assignment
     * overwrites it.
     */
    KefuInfoDataVo.DataBean kefuInfoBean;

    private void showKefuPhoneDialog() {
        View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_kefu_phone, null);
        CustomDialog customDialog = new CustomDialog(_mActivity, dialogView,
                ScreenUtils.getScreenWidth(_mActivity) - SizeUtils.dp2px(_mActivity, 24),
                RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView tvSubmit = customDialog.findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(v -> {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(v -> {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            // With no info loaded, the submit button only closes the dialog.
            if (kefuInfoBean != null) {
                // The device must both have telephony enabled and be a phone; otherwise a warning
                // is shown and no dial is attempted.
                if (PhoneUtils.isTelephonyEnabled(_mActivity) && PhoneUtils.isPhone(_mActivity)) {
                    try {
                        // A failure inside dial is caught and shown with the same warning as an
                        // unsupported device.
                        PhoneUtils.dial(_mActivity, kefuInfoBean.getKefu_phone());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastT.warning(getS(R.string.dangqianshebeibuzhichitonghua));
                    }
                } else {
                    ToastT.warning(getS(R.string.dangqianshebeibuzhichitonghua));
                }
            }
        });
        customDialog.show();
    }

    @Override
    public Object getStateEventKey() {
        // Returns no key, so this fragment supplies none to the base class's state-event handling.
        return null;
    }
}
