/*
 * Shows one community user's profile page: avatar, name, level, member badge, counts of comments,
 * answers and praises, and a strip of recent games. initView reads the uid from the arguments and
 * decides whether the page belongs to the logged-in user. It then binds the views and asks the
 * view model for data, and the callback fills the views through setViewValue. Pull-to-refresh
 * repeats the same request. For the logged-in user, taps on counts and games open detail pages;
 * for anyone else they show a toast with the count. Both onResume and onFragmentResult close the
 * page when the account screen's logout flag is set, and clear that flag first.
 */
package com.sy277.app.core.view.community.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.community.comment.UserCommentCenterFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.widget.imageview.ClipRoundImageView;
import com.sy277.v27.JPAccountActivity;

import java.util.List;

public class CommunityUserFragment extends BaseFragment<CommunityViewModel> implements View.OnClickListener {

    /**
     * The uid is stored under the "uid" key, which initView reads back.
     */
    public static CommunityUserFragment newInstance(int uid) {
        CommunityUserFragment fragment = new CommunityUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int uid;
    /**
     * Set once in initView; it picks between opening detail pages and showing toasts.
     */
    private boolean isLoginedUser = false;
    /**
     * Null until the first successful load, and passed to the comment and Q&A pages.
     */
    private String user_nickname;

    private LinearLayout mLlContentLayout;
    private ClipRoundImageView mIvUserPortrait;
    private TextView mTvUserName;
    private LinearLayout mLlGameFootprint;
    private TextView mTvCommentCount;
    private TextView mTvQaCount;
    private TextView mTvLikeCount;
    private LinearLayout mLlCommunityComment;
    private LinearLayout mLlCommunityQa;
    private LinearLayout mLlCommunityLike;
    private FrameLayout mFlUserLevel;
    private ImageView mIvUserLevel;
    private TextView mTvUserLevel;
    private ImageView mIvUserLevelRule;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ImageView mIvCommunityUser;
    private ImageView mIvPlus;//是否是游戏会员标志
    /**
     * Request code checked in onFragmentResult together with result code 34952.
     */
    public static final int ACTION_USER_INFO = 34951;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_community_user;
    }


    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        // uid is resolved before super.initView and bindViews, because bindViews uses it for the
        // login check.
        if (getArguments() != null) {
            uid = getArguments().getInt("uid");
            isLoginedUser = UserInfoModel.Companion.getInstance().checkLoginUser(uid);
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.zhuye));
        bindViews();
        initData();
    }

    private void bindViews() {
        mLlContentLayout = findViewById(R.id.ll_content_layout);
        mIvUserPortrait = findViewById(R.id.iv_user_portrait);
        mTvUserName = findViewById(R.id.tv_user_name);
        mLlGameFootprint = findViewById(R.id.ll_game_footprint);//游戏足迹
        mTvCommentCount = findViewById(R.id.tv_comment_count);
        mTvQaCount = findViewById(R.id.tv_qa_count);
        mTvLikeCount = findViewById(R.id.tv_like_count);
        mLlCommunityComment = findViewById(R.id.ll_community_comment);
        mLlCommunityQa = findViewById(R.id.ll_community_qa);
        mLlCommunityLike = findViewById(R.id.ll_community_like);
        mFlUserLevel = findViewById(R.id.fl_user_level);
        mIvUserLevel = findViewById(R.id.iv_user_level);
        mTvUserLevel = findViewById(R.id.tv_user_level);
        mIvUserLevelRule = findViewById(R.id.iv_user_level_rule);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        mIvCommunityUser = findViewById(R.id.iv_community_user);
        mIvPlus = findViewById(R.id.ivPlus);


        // The account entry icon appears only when the page's uid is the logged-in user.
        if (UserInfoModel.Companion.getInstance().checkLoginUser(uid)) {
            mIvCommunityUser.setVisibility(View.VISIBLE);
        } else {
            mIvCommunityUser.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A refresh reruns the same request; onAfter turns the spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(this::initData);
        mIvCommunityUser.setOnClickListener(this);
        // Integer.parseInt throws if the update id is not numeric. An id of "3" hides the
        // level-rule icon, while "2" keeps it and makes it clickable.
        if (Integer.parseInt(AppBuildConfig.INSTANCE.getAPP_UPDATE_ID()) > 2) {
            mIvUserLevelRule.setVisibility(View.GONE);
        } else {
            mIvUserLevelRule.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_community_user) {
            // checkLogin gates the account screen, so nothing opens when it returns false.
            if (checkLogin())
                startActivity(new Intent(_mActivity, JPAccountActivity.class));
        } else if (viewId == R.id.iv_user_level_rule) {
            showUserLevelRule();
        } else if (viewId == R.id.ll_community_comment) {
            if (isLoginedUser) {
                start(UserCommentCenterFragment.newInstance(uid, user_nickname));
            } else {
                // The tag is an Integer here, because setViewValue sets these tags in the same
                // branch that attaches the click listeners.
                int count = (int) v.getTag();
                if (count > 0) {
                    ToastT.normal(getS(R.string.tatayou) + count + getS(R.string.gedianpingo));
                } else {
                    ToastT.normal(getS(R.string.zanweidianping));
                }
            }
        } else if (viewId == R.id.ll_community_qa) {
            if (isLoginedUser) {
                start(UserQaCollapsingCenterFragment.newInstance(uid, user_nickname));
            } else {
                int count = (int) v.getTag();
                if (count > 0) {
                    ToastT.normal(getS(R.string.tatayou) + count + getS(R.string.gehuidao));
                } else {
                    ToastT.normal(getS(R.string.zanweiwenda));
                }
            }
        } else if (viewId == R.id.ll_community_like) {
            // Praise taps show a toast whoever owns the page; there is no detail page for them.
            int count = (int) v.getTag();
            if (count > 0) {
                ToastT.normal(getS(R.string.beizan) + count + getS(R.string.cizhenbang));
            } else {
                ToastT.normal(getS(R.string.zanweishoudaozano));
            }
        }
    }

    @Override
    public void onFragmentResult(final int requestCode, final int resultCode, final Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // && binds tighter than ||, so a set logout flag pops the page whatever the codes are.
        // Otherwise both codes must match.
        if (JPAccountActivity.Companion.isLogOut() || requestCode == ACTION_USER_INFO && resultCode == 34952) {
            JPAccountActivity.Companion.setLogOut(false);
            pop();
        }
    }

    private void setViewValue(CommunityUserVo.DataBean vo) {
        // A null payload leaves every view as it was.
        if (vo == null) return;
        CommunityInfoVo data = vo.getCommunity_info();
        if (data != null) {
            GlideUtils.loadCircleImage(_mActivity, data.getUser_icon(), mIvUserPortrait, R.mipmap.ic_user_login, 3, lib.mvvm.R.color.white);
            user_nickname = data.getUser_nickname();
            mTvUserName.setText(data.getUser_nickname());

            UserInfoModel.Companion.setUserLevel(data.getUser_level(), mIvUserLevel, mTvUserLevel);
            // Any vip level above 0 changes the name colour and shows the plus badge; 0 or less
            // restores the normal colour and hides it.
            if (data.getVip_level() > 0) {
                mTvUserName.setTextColor(Color.parseColor("#DAA73E"));
                mIvPlus.setVisibility(View.VISIBLE);
            } else {
                mTvUserName.setTextColor(Color.parseColor("#292929"));
                mIvPlus.setVisibility(View.GONE);
            }
        }
        // The footprint strip is rebuilt even when community_info is missing.
        setGameFootPrint(vo.getGame_track_list(), vo.getGame_track_count());
        CommunityUserVo.CommunityStatBean stat = vo.getCommunity_stat();
        // With no stats, the counts show 0 but no click listeners or tags are attached. On a first
        // load those rows then do nothing when tapped.
        if (stat != null) {
            mTvCommentCount.setText(String.valueOf(stat.getComment_verify_count()));
            mTvQaCount.setText(String.valueOf(stat.getAnswer_verify_count()));
            mTvLikeCount.setText(String.valueOf(stat.getBe_praised_count()));
            mLlCommunityComment.setTag(stat.getComment_verify_count());
            mLlCommunityQa.setTag(stat.getAnswer_verify_count());
            mLlCommunityLike.setTag(stat.getBe_praised_count());
            mLlCommunityComment.setOnClickListener(this);
            mLlCommunityQa.setOnClickListener(this);
            mLlCommunityLike.setOnClickListener(this);
        } else {
            mTvCommentCount.setText(String.valueOf(0));
            mTvQaCount.setText(String.valueOf(0));
            mTvLikeCount.setText(String.valueOf(0));
        }
    }

    /**
     * Read by the toasts in the footprint tiles. It is updated only when the track list is
     * non-null, so it can keep an older count.
     */
    int gameFootPrintCount;
    private void setGameFootPrint(List<CommunityUserVo.GameTrackListBean> gameTrack, int trackCount) {
        // Clearing first keeps a refresh from stacking a second strip onto the old one.
        mLlGameFootprint.removeAllViews();
        if (gameTrack != null) {
            this.gameFootPrintCount = trackCount;
            // At most three icons are shown. With five games the strip shows three icons plus a
            // summary tile for the full trackCount.
            for (int i = 0; (i < gameTrack.size() && i < 3); i++) {
                final CommunityUserVo.GameTrackListBean gameTrackBean = gameTrack.get(i);
                View gameFootView = createGameView(gameTrackBean);
                mLlGameFootprint.addView(gameFootView);
            }
        }
        // The summary tile is always appended, even when the list is null.
        View otherView = createOtherView(trackCount);
        mLlGameFootprint.addView(otherView);
    }

    //创建一个游戏view
    private View createGameView(CommunityUserVo.GameTrackListBean gameTrackBean) {
        ImageView iconView = new ImageView(_mActivity);
        // Each tile is 70 times density px square with an 18 times density px right margin, so
        // density 2 gives 140 px tiles with a 36 px gap.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (70 * density), (int) (70 * density));
        layoutParams.rightMargin = (int) (18 * density);
        GlideUtils.loadRoundImage(_mActivity, gameTrackBean.getGameicon(), iconView);
        iconView.setLayoutParams(layoutParams);
        iconView.setOnClickListener(v -> {
            if (isLoginedUser) {
                // Only the page owner opens the game detail, using the game's id and type.
                goGameDetail(gameTrackBean.getGameid(), gameTrackBean.getGame_type());
            } else {
                ToastT.normal(getS(R.string.tatagongyou) + gameFootPrintCount + getS(R.string.geyouxizujio));
            }
        });
        return iconView;
    }

    //创建一个其他view
    private View createOtherView(int trackCount) {
        TextView textView = new TextView(_mActivity);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (70 * density), (int) (70 * density));
        layoutParams.rightMargin = (int) (18 * density);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(13f);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_818181));
        // A count of 0 shows the zanwu text; otherwise the count sits between the gong and kuan
        // strings.
        if (trackCount == 0) {
            textView.setText(getS(R.string.zanwu));
        } else {
            textView.setText(getS(R.string.gong) + trackCount + getS(R.string.kuan));
        }
        textView.setGravity(Gravity.CENTER);
        final GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(5 * density);
        gd.setColor(ContextCompat.getColor(_mActivity, R.color.color_eeeeee));
        textView.setBackground(gd);
        textView.setOnClickListener(v -> {
            // A positive count opens the full footprint list for the owner, or shows a toast for
            // other viewers. A count of 0 shows a warning instead.
            if (trackCount > 0) {
                if (isLoginedUser) {
                    start(GameFootPrintFragment.newInstance(uid));
                } else {
                    ToastT.normal(getS(R.string.tatagongyou) + gameFootPrintCount + getS(R.string.geyouxizujio));
                }
            } else {
                ToastT.warning(getS(R.string.zanwuzuji));
            }
        });
        return textView;
    }


    private void initData() {
        getCommunityUserData();
    }

    private void getCommunityUserData() {
        // No request is made while the view model is absent.
        if (mViewModel != null) {
            mViewModel.getCommunityUserData(uid, new OnBaseCallback<CommunityUserVo>() {
                @Override
                public void onAfter() {
                    // onAfter clears the loading state and stops any running refresh spinner.
                    super.onAfter();
                    showSuccess();
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(CommunityUserVo vo) {
                    if (vo != null) {
                        // A non-OK state shows the server message and leaves the views unchanged.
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

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from the account screen after logging out: the flag is cleared and this
        // page is popped.
        if (JPAccountActivity.Companion.isLogOut()) {
            JPAccountActivity.Companion.setLogOut(false);
            pop();
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
