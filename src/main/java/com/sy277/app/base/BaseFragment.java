/*
 * Builds each screen's view as a vertical stack: a status-bar spacer, a hidden title bar and the
 * subclass layout. As page-state events arrive, a loading, error or empty view is swapped in
 * beside the content view. onViewCreated creates the view model, shows loading, then calls
 * initView and dataObserver; lazyLoad runs on first visibility. The fragment also offers login
 * checks, holder-activity navigation, rule dialogs, a Wi-Fi prompt and avatar picking into one
 * file. EventBus registration lasts from onCreate to onDestroy.
 */
package com.sy277.app.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorvinix.base.AbsViewModel;
import com.lorvinix.event.LiveBus;
import com.lorvinix.stateview.EmptyDataState;
import com.lorvinix.stateview.ErrorState;
import com.lorvinix.stateview.LoadingState;
import com.lorvinix.util.TUtil;
import com.sy277.app.R;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's classic screens. The layout (getLayoutResId) sits below an optional status-bar
 * spacer and a title bar made on demand by initActionBackBarAndTitle. The view named by
 * getContentResId shows the page state: loading at first, then success, error (tap to retry,
 * onStateRefresh) or empty. The view model named by the type argument is created before initView.
 * While alive the screen is on EventBus: page-state events (80000) addressed to its
 * getStateEventKey + getStateEventTag, and login changes (20000, onUserReLogin).
 */
public abstract class BaseFragment<T extends AbsViewModel> extends SupportFragment {

    protected T mViewModel;
    /** Screen density (px per dp), for sizes the screens compute in code. */
    protected float density = com.blankj.utilcode.util.ScreenUtils.getScreenDensity();
    private View mRootView;
    private LinearLayout mWrapper;
    private View mStatusBar;
    private LinearLayout mTitleBar;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private View mTitleLine;
    /**
     * The state view currently inserted beside the content; null while the content itself is
     * visible.
     */
    private View mStateView;
    /**
     * Cleared on first visibility, so lazyLoad runs once per fragment instance.
     */
    private boolean isFirstVisible = true;
    /**
     * When true, a touch-down on the wrapper that no child takes hides the soft keyboard.
     */
    private boolean clickBlankAreaHideKeyboard = false;

    public abstract int getLayoutResId();

    public abstract int getContentResId();

    public abstract Object getStateEventKey();

    /**
     * Appended to the key when matching page-state events, so screens sharing a key can be told
     * apart; the default empty tag matches on the key alone.
     */
    public String getStateEventTag() {
        return "";
    }

    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so events keep arriving across view
        // recreation until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mWrapper = new LinearLayout(inflater.getContext());
        mWrapper.setOrientation(LinearLayout.VERTICAL);
        mStatusBar = new View(inflater.getContext());
        // The spacer height is the system status-bar height, or 0 where that dimen is missing. The
        // spacer shows only when isAddStatusBarLayout or initActionBackBarAndTitle(title, true)
        // asks for it.
        mWrapper.addView(mStatusBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight()));
        mStatusBar.setVisibility(isAddStatusBarLayout() ? View.VISIBLE : View.GONE);
        mTitleBar = createTitleBar(inflater);
        // The title bar is built for every screen but stays hidden until initActionBackBarAndTitle
        // shows it.
        mTitleBar.setVisibility(View.GONE);
        mWrapper.addView(mTitleBar);
        mRootView = inflater.inflate(getLayoutResId(), mWrapper, false);
        // Height 0 with weight 1 lets the page layout take all the space left below whichever of
        // the spacer and title bar are visible.
        mWrapper.addView(mRootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mWrapper.setOnTouchListener((v, event) -> {
            if (clickBlankAreaHideKeyboard && event.getAction() == MotionEvent.ACTION_DOWN) {
                hideSoftInput();
            }
            // Returning false leaves the event unconsumed, so hiding the keyboard never swallows a
            // touch.
            return false;
        });
        return mWrapper;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model exists and loading is already showing when initView runs. Subclasses can
        // therefore use mViewModel there and replace the loading state once data is ready.
        mViewModel = createViewModel();
        showLoading();
        initView(savedInstanceState);
        dataObserver();
    }

    private T createViewModel() {
        Class<T> c = TUtil.getInstance(this, 0);
        if (c == null) return null;
        try {
            return new ViewModelProvider(this, new BaseViewModelFactory(_mActivity.getApplication())).get(c);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void initView(Bundle state) {
    }

    protected void dataObserver() {
    }

    public T getViewModel() {
        return mViewModel;
    }

    /** The root of this screen's own layout (getLayoutResId). */
    public View getRootView() {
        return mRootView;
    }

    /**
     * Searches only the page layout, so views inside the title bar are never found here; returns
     * null before onCreateView.
     */
    public <V extends View> V findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    protected <E> MutableLiveData<E> registerObserver(Object eventKey, Class<E> tClass) {
        return registerObserver(eventKey, null, tClass);
    }

    protected <E> MutableLiveData<E> registerObserver(Object eventKey, String tag, Class<E> tClass) {
        return LiveBus.getDefault().subscribe(eventKey, tag, tClass);
    }

    public String getS(int resId) {
        return getResources().getString(resId);
    }

    public String getStr(int resId) {
        return getS(resId);
    }

    // ---- page states ----

    private View getContentView() {
        if (mRootView == null) return null;
        int id = getContentResId();
        // A content id of 0 turns page states off, and every show call then does nothing.
        if (id == 0) return null;
        // The content view may be the layout root itself or any view inside it.
        return mRootView.getId() == id ? mRootView : mRootView.findViewById(id);
    }

    private void showState(View state) {
        View content = getContentView();
        if (content == null) return;
        // At most one state view is inserted at a time; the old one is removed first, on success
        // as well.
        if (mStateView != null && mStateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mStateView.getParent()).removeView(mStateView);
        }
        mStateView = null;
        if (state == null) {
            content.setVisibility(View.VISIBLE);
            return;
        }
        ViewGroup parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
        // Without a parent there is nowhere to insert the state view, so the content is left
        // visible.
        if (parent == null) return;
        content.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // LinearLayout params are copied so the state view takes the content's exact place, e.g.
        // height 0 and weight 1 in a weighted column. In any other parent the state view fills the
        // parent.
        ViewGroup.LayoutParams slp = lp instanceof LinearLayout.LayoutParams
                ? new LinearLayout.LayoutParams((LinearLayout.LayoutParams) lp)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inserted right after the hidden content, so it occupies the same slot in the parent.
        parent.addView(state, parent.indexOfChild(content) + 1, slp);
        mStateView = state;
    }

    public void showSuccess() {
        showState(null);
    }

    public void showLoading() {
        // Without a context the fragment is detached, and the state change is skipped.
        if (getContext() != null) showState(new LoadingState().createView(getContext()));
    }

    public void showError() {
        // A tap on the error view calls onStateRefresh, which subclasses override to load again.
        if (getContext() != null) showState(new ErrorState().createView(getContext(), v -> onStateRefresh()));
    }

    public void showEmpty() {
        if (getContext() != null) showState(new EmptyDataState().createView(getContext()));
    }

    /** The error state was tapped: show loading; subclasses load again. */
    protected void onStateRefresh() {
        showLoading();
    }

    public void loading() {
        loading("");
    }

    public void loading(String msg) {
        // Only a BaseActivity host has the loading dialog; in any other host these calls do
        // nothing.
        if (_mActivity instanceof BaseActivity) {
            ((BaseActivity) _mActivity).loading(msg);
        }
    }

    public void loading(int msgRes) {
        loading(getS(msgRes));
    }

    public void loadingComplete() {
        if (_mActivity instanceof BaseActivity) {
            ((BaseActivity) _mActivity).loadingComplete();
        }
    }

    // ---- title and status bar ----

    private int dp(float v) {
        // Converts dp to px with the current display metrics, truncated; e.g. 48 dp at density 3
        // gives 144 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, which is treated as no spacer height.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private LinearLayout createTitleBar(LayoutInflater inflater) {
        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        FrameLayout row = new FrameLayout(inflater.getContext());
        View back = inflater.inflate(R.layout.layout_back_iv_back, row, false); // the arrow and 返回 under one clear touch area
        mIvBack = back.findViewById(R.id.iv_back);
        mIvBack.setId(View.NO_ID); // the page's own iv_back stays the one findViewById finds
        mIvBack.setOnClickListener(v -> pop());
        // The back area is 80 by 48 dp at the start of the 48 dp row, centred vertically.
        row.addView(back, new FrameLayout.LayoutParams(dp(80), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        mTvTitle = new TextView(inflater.getContext());
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setSingleLine(true);
        // The title is centred over the whole row rather than the space beside the back area, so
        // it stays in the middle of the screen.
        row.addView(mTvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        mTitleLine = new View(inflater.getContext());
        mTitleLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A 1 px divider under the row, which setTitleBottomLine shows or hides.
        bar.addView(mTitleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.setBackgroundColor(Color.WHITE);
        return bar;
    }

    /** Shows the title bar with a back button (closes this screen) and the title. */
    public void initActionBackBarAndTitle(String title) {
        if (mTitleBar == null) return;
        mTitleBar.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        View right = getTitleRightView();
        // The right view is added only while it has no parent, so repeated calls never add it
        // twice. It goes at the end of the title row.
        if (right != null && right.getParent() == null) {
            ((FrameLayout) mTvTitle.getParent()).addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    /** Runs action at once on Wi-Fi; on a mobile network it runs only after the user confirms in the Wi-Fi tips dialog. */
    public void checkWiFiType(Runnable action) {
        // With Wi-Fi there is nothing to confirm. Without a host activity no dialog can be shown,
        // so the action runs at once.
        if (com.blankj.utilcode.util.NetworkUtils.isWifiConnected() || _mActivity == null) {
            action.run();
            return;
        }
        com.sy277.app.databinding.LayoutDialogDownloadWifiTipsBinding tips =
                com.sy277.app.databinding.LayoutDialogDownloadWifiTipsBinding.inflate(getLayoutInflater());
        com.sy277.app.core.ui.dialog.CustomDialog dialog = new com.sy277.app.core.ui.dialog.CustomDialog(_mActivity, tips.getRoot(),
                getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Cancelling only closes the dialog, and the action never runs.
        tips.tvCancel.setOnClickListener(v -> dialog.dismiss());
        tips.tvContinue.setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
        dialog.show();
    }

    /** A view shown at the right end of the title bar (e.g. a link); none by default. */
    public View getTitleRightView() {
        return null;
    }

    public void hideTitle() {
        if (mTitleBar != null) mTitleBar.setVisibility(View.GONE);
    }

    /** Hides the title bar while the list scrolls down; showToolbar brings back a title that was set. */
    public void hideToolbar() {
        hideTitle();
    }

    public void showToolbar() {
        if (mTitleBar != null && mTvTitle.getText().length() > 0) mTitleBar.setVisibility(View.VISIBLE);
    }

    public void initActionBackBarAndTitle(int titleRes) {
        initActionBackBarAndTitle(getS(titleRes));
    }

    /** As initActionBackBarAndTitle(title), with the status-bar spacer above the title when addStatusBar. */
    public void initActionBackBarAndTitle(String title, boolean addStatusBar) {
        initActionBackBarAndTitle(title);
        if (addStatusBar && mStatusBar != null) {
            mStatusBar.setVisibility(View.VISIBLE);
            mStatusBar.setBackgroundColor(Color.WHITE);
        }
    }

    public void initActionBackBarAndTitle(int titleRes, boolean addStatusBar) {
        initActionBackBarAndTitle(getS(titleRes), addStatusBar);
    }

    public void setTitle(String title) {
        if (mTvTitle != null) mTvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        if (mTvTitle != null) mTvTitle.setTextColor(color);
    }

    public void setTitleBold() {
        if (mTvTitle != null) mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setActionBackBar(int resId) {
        if (mIvBack != null) mIvBack.setImageResource(resId);
    }

    public void setTitleBottomLine(int visibility) {
        if (mTitleLine != null) mTitleLine.setVisibility(visibility);
    }

    /** Colours the status-bar spacer (and the title bar behind the title). */
    public void setStatusBar(int color) {
        if (mStatusBar != null) mStatusBar.setBackgroundColor(color);
        // The title bar takes the same colour, so the spacer and the title read as one band.
        if (mTitleBar != null) mTitleBar.setBackgroundColor(color);
    }

    /** Sets the window's status bar colour; darkIcons for a light background. */
    public void setImmersiveStatusBar(boolean darkIcons, int color) {
        if (_mActivity == null) return;
        Window window = _mActivity.getWindow();
        window.setStatusBarColor(color);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }

    public void setClickBlankAreaHideKeyboard(boolean hide) {
        clickBlankAreaHideKeyboard = hide;
    }

    // ---- navigation ----

    /** True when a user is logged in; otherwise opens the login screen and returns false. */
    public boolean checkLogin() {
        if (UserInfoModel.Companion.getInstance().isLogined()) return true;
        if (_mActivity != null) startActivity(new Intent(_mActivity, LoginActivity.class));
        return false;
    }

    /** True when the user has passed real-name certification; otherwise opens the certification screen. */
    public boolean checkUserHasRealName() {
        if (UserInfoModel.Companion.getInstance().hasRealNameCertificate()) return true;
        // The certification screen opens in its own holder activity, with a tip text passed in.
        startFragment(com.sy277.app.core.view.user.CertificationFragment.newInstance(getS(R.string.string_certification_tip_2)));
        return false;
    }

    /** Opens the screen in a new FragmentHolderActivity. */
    public void startFragment(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment);
    }

    public void goGameDetail(int gameid, int game_type) {
        startFragment(NewGameDetailInfoFragment.Companion.newInstance(gameid, game_type));
    }

    public void appJump(AppBaseJumpInfoBean jumpInfo) {
        if (_mActivity == null || jumpInfo == null) return;
        // Both the host activity and this fragment are handed to AppJumpAction; a missing host or
        // bean is ignored.
        new AppJumpAction(_mActivity, this).jumpAction(jumpInfo);
    }

    public void appJumpAction(AppBaseJumpInfoBean jumpInfo) {
        appJump(jumpInfo);
    }

    protected void onShareSuccess() {
    }

    // ---- rule dialogs and picture preview ----

    private void showRuleDialog(int titleRes, int messageRes) {
        if (_mActivity == null) return;
        // A null positive listener leaves the button to simply close the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(_mActivity).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(R.string.queding, null).show();
    }

    /** Explains the trading states (under review, on sale, sold, ...). */
    public void showTransactionRule() {
        showRuleDialog(R.string.javafix_transaction_rule_title, R.string.javafix_transaction_rule);
    }

    /** Explains how the community level grows. */
    public void showUserLevelRule() {
        showRuleDialog(R.string.javafix_user_level_rule_title, R.string.javafix_user_level_rule);
    }

    /** The comment rules, in layout_dialog_comment_rule. */
    public void showCommentRuleDialog() {
        if (_mActivity == null) return;
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_comment_rule, null);
        com.sy277.app.core.ui.dialog.CustomDialog dialog = new com.sy277.app.core.ui.dialog.CustomDialog(_mActivity, view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Full-screen preview of the pictures, starting at position. */
    public void showPicListDetail(java.util.List<com.donkingliang.imageselector.entry.Image> images, int position) {
        if (images == null) return;
        // The images are copied into a new ArrayList before being handed to the preview screen.
        com.donkingliang.imageselector.PreviewActivity.openActivity(_mActivity, new java.util.ArrayList<>(images), true, position, true);
    }

    // ---- avatar picking: the picture ends up in the file set by setFileAvatar, reported as request 2000 ----

    private static final int REQUEST_AVATAR = 2000, REQUEST_ALBUM = 2001, REQUEST_CAMERA = 2002;
    /**
     * Target of both pickers. While it is null, camera does nothing and every picker result is
     * ignored.
     */
    private java.io.File fileAvatar;

    public void setFileAvatar(java.io.File file) {
        fileAvatar = file;
    }

    /** Picks a picture from the gallery; it is copied into the avatar file. */
    public void album() {
        // The gallery opens even without an avatar file, but onActivityResult then drops the
        // result.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    /** Takes a picture with the camera straight into the avatar file. */
    public void camera() {
        if (fileAvatar == null || _mActivity == null) return;
        java.io.File dir = fileAvatar.getParentFile();
        // Missing folders are created first, because the camera app writes straight into the file.
        if (dir != null && !dir.exists()) dir.mkdirs();
        // The file is shared through a FileProvider whose authority is the package name plus
        // ".fileProvider". The read and write grants on the intent let the camera app use it.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".fileProvider", fileAvatar);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results without a target file, end here with no avatar result
        // reported.
        if (resultCode != android.app.Activity.RESULT_OK || fileAvatar == null) return;
        if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            try (java.io.InputStream in = _mActivity.getContentResolver().openInputStream(data.getData());
                 java.io.OutputStream out = new java.io.FileOutputStream(fileAvatar)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns no more bytes.
                for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy reports nothing under request 2000.
                return;
            }
            // Re-enters with request 2000, so an overriding subclass sees one code for both
            // sources. Here 2000 matches neither branch, so the nested call ends at once.
            onActivityResult(REQUEST_AVATAR, resultCode, data);
        } else if (requestCode == REQUEST_CAMERA) {
            // A camera app given an output uri may return no intent, so an empty one is passed on
            // instead.
            onActivityResult(REQUEST_AVATAR, resultCode, data != null ? data : new Intent());
        }
    }

    // ---- visibility ----

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isFirstVisible) {
            isFirstVisible = false;
            // lazyLoad always runs before the first onVisible.
            lazyLoad();
        }
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInVisible();
    }

    /** First time the screen becomes visible. */
    protected void lazyLoad() {
    }

    protected void onVisible() {
    }

    protected void onInVisible() {
    }

    /** The logged-in user changed (login or logout). */
    protected void onUserReLogin() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        if (eventCenter == null) return;
        if (eventCenter.getEventCode() == 20000) {
            // Login changes reach every live screen, whatever its key.
            onUserReLogin();
            return;
        }
        if (eventCenter.getEventCode() == 80000) {
            Object key = getStateEventKey();
            if (key == null) return;
            // Key and tag are joined as strings, e.g. key 12 and tag "_new" match only an event
            // tagged "12_new"; a null tag counts as empty.
            String tag = String.valueOf(key) + (getStateEventTag() == null ? "" : getStateEventTag());
            if (!TextUtils.equals(tag, eventCenter.getTag())) return;
            String state = String.valueOf(eventCenter.getData());
            // "4" shows the content, "3" loading and "5" empty; any other value, null included as
            // "null", shows the error state.
            switch (state) {
                case "4":
                    showSuccess();
                    break;
                case "3":
                    showLoading();
                    break;
                case "5":
                    showEmpty();
                    break;
                default:
                    showError();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
