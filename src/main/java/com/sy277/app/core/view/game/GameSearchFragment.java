/*
 * Runs a game search screen with four result tabs (games, cards, activities, servers), a
 * hot-search grid, an ad image and a list of recent searches. Typing cancels any queued search and
 * requeues searchRunnable 500 ms later; the runnable resets the current tab's page to 1 and calls
 * that tab's fetch method. The fetch method reads the trimmed field text, builds a parameter map
 * and asks the view model; its callback fills the tab's adapter and switches between the idle
 * layout (history and hot search) and the results container. mType selects the tab, and each tab
 * keeps its own page counter, where -1 means no further pages. Search history lives in
 * SearchGameDbHelper, and the chip row is rebuilt from it after every write.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.inner.SoftKeyBoardListener;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.tool.utilcode.KeyboardUtils;
import com.sy277.app.core.view.game.holder.GameSearchSimpleItemHolder;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app.db.table.search.SearchGameDbHelper;
import com.sy277.app.db.table.search.SearchGameVo;
import com.sy277.app1.core.view.game.holder.GameSearchActiveItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchCardItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchServerItemHolder;
import com.sy277.app1.core.view.game.holder.SearchEmptyHolder;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchActiveVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchCardVo;
import com.sy277.app1.model.search.SearchEmptyVo;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.app1.model.search.SearchServerVo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * One fragment owns all four result lists at once and shows only the one that matches mType, so
 * paging state and adapters survive switching tabs.
 */
public class GameSearchFragment extends BaseFragment<SearchViewModel> {

    private FrameLayout mLlContentLayout;
    private LinearLayout mLlSearchLayout;
    private FrameLayout mFlSearchContainer;
    private AppCompatEditText mEtSearch;
    private ImageView mIvClearSearch;
    private LinearLayout mLlSearchEmpty;
    private LinearLayout mLlHotSearch;
    private RecyclerView mRecyclerView;
    private ImageView mIvAd;
    private LinearLayout mLlSearchHistory;
    private ImageView mIvDeleteSearch;
    private LinearLayout mLlOperationLayout;
    private TextView mTvOperationDeleteAll;
    private TextView mTvOperationComplete;
    private FlexboxLayout mFlexBoxLayout;
    private TextView mBtnSearch;
    private BaseRecyclerAdapter mAdapter;
    private final int targetSearchType = 1;
    /**
     * History chips have two modes: normal chips only run a search, and delete-mode chips also
     * carry a remove icon; createSearchItem reads SEARCH_HISTORY_STATE to decide which to build.
     */
    private final int SEARCH_HISTORY_STATE_NORMAL = 1;
    private final int SEARCH_HISTORY_STATE_DELETE = 2;
    private int SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;
    /**
     * The Handler uses the looper of the thread that constructs the fragment, and is only used to
     * post or cancel searchRunnable.
     */
    private Handler mHandler = new Handler();
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * mEditHint is the keyword searched when the button is pressed on an empty field;
     * mEditHintShow is only the text shown as the field's hint, so the two can differ.
     */
    private String mEditHint = "";
    private String mEditHintShow = "";

    private TextView mTabGame;
    private TextView mTabCard;
    private TextView mTabActive;
    private TextView mTabServer;
    private XRecyclerView xRlvGame;
    private XRecyclerView xRlvCard;
    private XRecyclerView xRlvActive;
    private XRecyclerView xRlvServer;
    private BaseRecyclerAdapter mXGameAdapter;
    private BaseRecyclerAdapter mXCardAdapter;
    private BaseRecyclerAdapter mXActiveAdapter;
    private BaseRecyclerAdapter mXServerAdapter;
    /**
     * 1 = games, 2 = cards, 3 = activities, 4 = servers; the "type" argument sets it and each tab
     * click overwrites it.
     */
    private int mType = 1;
    /**
     * Debounce delay: a search starts only once the text has stayed unchanged for this long.
     */
    private long delayMillis = 500;
    /**
     * mType is read when the runnable runs, not when it is posted, so a tab switch made during the
     * delay searches the new tab. Resetting the page to 1 makes the callback clear the old results
     * instead of appending. A value outside 1 to 4 does nothing.
     */
    Runnable searchRunnable = () -> {
        switch (mType) {
            case 1:
                gamePage = 1;
                getSearchGameList();
                break;
            case 2:
                cardPage = 1;
                getSearchCardList();
                break;
            case 3:
                activePage = 1;
                getSearchActiveList();
                break;
            case 4:
                serverPage = 1;
                getSearchServerList();
                break;
        }
    };

    /**
     * The type is passed through arguments so that it survives fragment recreation; initView reads
     * it back with 1 as the default.
     */
    public static GameSearchFragment newInstance(int type) {
        GameSearchFragment gameSearchFragment = new GameSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        gameSearchFragment.setArguments(bundle);
        return gameSearchFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        // mType must be read before bindViews, because bindViews clicks the tab that matches it.
        super.initView(state);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type", 1);
        }
        initActionBackBarAndTitle("");
        bindViews();
        initData();
    }

    @Override
    public void onStart() {
        // While the screen is shown, tapping a blank area must not hide the keyboard; the hooks
        // below turn that behaviour back on when the screen goes invisible or its view is
        // destroyed.
        super.onStart();
        setClickBlankAreaHideKeyboard(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setClickBlankAreaHideKeyboard(true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setClickBlankAreaHideKeyboard(false);
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        setClickBlankAreaHideKeyboard(true);
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Hides the keyboard before pushing the next fragment, so it does not stay open over the
        // new screen.
        hideSoftInput();
        super.start(toFragment);
    }

    private void bindViews() {
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> pop());

        mEtSearch = (AppCompatEditText) findViewById(R.id.et_search);
        mIvClearSearch = (ImageView) findViewById(R.id.iv_clear_search);
        mBtnSearch = (TextView) findViewById(R.id.btn_search);

        mLlContentLayout = (FrameLayout) findViewById(R.id.ll_content_layout);
        mLlSearchLayout = (LinearLayout) findViewById(R.id.ll_search_layout);
        mLlSearchEmpty = (LinearLayout) findViewById(R.id.ll_search_empty);
        mLlHotSearch = (LinearLayout) findViewById(R.id.ll_hot_search);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mIvAd = (ImageView) findViewById(R.id.iv_ad);
        mLlSearchHistory = (LinearLayout) findViewById(R.id.ll_search_history);
        mIvDeleteSearch = (ImageView) findViewById(R.id.iv_delete_search);
        mLlOperationLayout = (LinearLayout) findViewById(R.id.ll_operation_layout);
        mTvOperationDeleteAll = (TextView) findViewById(R.id.tv_operation_delete_all);
        mTvOperationComplete = (TextView) findViewById(R.id.tv_operation_complete);
        mFlexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);

        mFlSearchContainer = (FrameLayout) findViewById(R.id.fl_search_container);

        xRlvGame = (XRecyclerView) findViewById(R.id.xRlvGame);
        xRlvActive = (XRecyclerView) findViewById(R.id.xRlvActive);
        xRlvCard = (XRecyclerView) findViewById(R.id.xRlvCard);
        xRlvServer = (XRecyclerView) findViewById(R.id.xRlvServer);

        mTabGame = (TextView) findViewById(R.id.tvGame);
        mTabCard = (TextView) findViewById(R.id.tvCard);
        mTabActive = (TextView) findViewById(R.id.tvActive);
        mTabServer = (TextView) findViewById(R.id.tvServer);

        // All four tab listeners follow the same order: set mType first, then update the enabled
        // states, then queue a search for the new tab if the field has text.
        mTabGame.setOnClickListener(v -> {
            mType = 1;
            setTabs();
            changeTabWithSearch();
        });
        mTabCard.setOnClickListener(v -> {
            mType = 2;
            setTabs();
            changeTabWithSearch();
        });
        mTabActive.setOnClickListener(v -> {
            mType = 3;
            setTabs();
            changeTabWithSearch();
        });
        mTabServer.setOnClickListener(v -> {
            mType = 4;
            setTabs();
            changeTabWithSearch();
        });

        // performClick runs the matching listener, which sets the tab states for the initial type.
        // With an empty field, changeTabWithSearch queues nothing, so no request is made here.
        switch (mType) {
            case 1:
                mTabGame.performClick();
                break;
            case 2:
                mTabCard.performClick();
                break;
            case 3:
                mTabActive.performClick();
                break;
            case 4:
                mTabServer.performClick();
                break;
        }

        // The screen starts in the idle layout; only a non-empty result page switches to the
        // results container.
        mLlSearchLayout.setVisibility(View.VISIBLE);
        mFlSearchContainer.setVisibility(View.GONE);


        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels the pending search first, so fast typing produces only one
                // request, for the last text. For example, typing "abc" within 500 ms searches
                // "abc" once, not "a" and "ab".
                mHandler.removeCallbacks(searchRunnable);
                // A blank field (including whitespace only) drops back to the idle layout and
                // hides the "no results" panel, without making a request.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mIvClearSearch.setVisibility(View.GONE);
                    mLlSearchEmpty.setVisibility(View.GONE);
                    setLayoutSearching(false);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(searchRunnable, delayMillis);
                }
            }
        });

        mIvClearSearch.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides the clear button and restores
            // the idle layout; the keyboard is then reopened for new input.
            mEtSearch.getText().clear();
            KeyboardUtils.showSoftInput(_mActivity, mEtSearch);
        });

        initList();
        mBtnSearch.setOnClickListener(v -> {
            // This runs before the field is read, because it may fill an empty field with
            // mEditHint. In that case the hint keyword is what gets saved to history. If both the
            // field and the hint are empty, it shows a warning and returns, and addSearchData then
            // ignores the empty value.
            searchGameContainsEditHint(true);
            String value = mEtSearch.getText().toString().trim();
            addSearchData(value);
        });
        //获取焦点，并且弹出键盘
        mEtSearch.postDelayed(() -> {
            //设置软键盘显示
            KeyboardUtils.showSoftInput(_mActivity, mEtSearch);
        }, 200);

        initSearchHistory();

        // Switches the history chips into delete mode and rebuilds them, so each chip gets a
        // remove icon.
        mIvDeleteSearch.setOnClickListener(v -> {
            mIvDeleteSearch.setVisibility(View.GONE);
            mLlOperationLayout.setVisibility(View.VISIBLE);
            SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_DELETE;
            initSearchData();
        });
        mTvOperationDeleteAll.setOnClickListener(v -> deleteAllSearchData());
        // Leaves delete mode and rebuilds the chips without remove icons.
        mTvOperationComplete.setOnClickListener(v -> {
            mIvDeleteSearch.setVisibility(View.VISIBLE);
            mLlOperationLayout.setVisibility(View.GONE);
            SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;
            initSearchData();
        });
        // Only the game list has this listener: any scroll state change hides the keyboard, so it
        // does not cover the results.
        xRlvGame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
            }
        });

        //监听软键盘的显示与隐藏
        setEditText();
    }

    /**
     * Does nothing on a blank field. Otherwise it queues the search with the same delay; the
     * runnable reads mType when it runs, so it fetches page 1 of the newly chosen tab.
     */
    private void changeTabWithSearch() {
        if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) return;
        mHandler.postDelayed(searchRunnable, delayMillis);
    }

    /**
     * The selected tab is disabled and the others are enabled. For example, mType 3 disables only
     * the activity tab, so clicking it again does nothing.
     */
    private void setTabs() {
        mTabGame.setEnabled(mType != 1);
        mTabCard.setEnabled(mType != 2);
        mTabActive.setEnabled(mType != 3);
        mTabServer.setEnabled(mType != 4);
    }

    /**
     * isShow is true only for the search button, which may fall back to mEditHint. Setting the
     * hint text fires the TextWatcher and queues a delayed search; the removeCallbacks below
     * cancels that queued search, so the search runs once and right away.
     */
    private void searchGameContainsEditHint(boolean isShow) {
        if (isShow) {
            if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                if (TextUtils.isEmpty(mEditHint)) {
                    ToastT.warning(getString(R.string.qingshuruyaosousuodeyouximingchengo));
                    return;
                } else {
                    // The cursor is moved to the end so that further typing appends to the
                    // filled-in hint.
                    mEtSearch.setText(mEditHint);
                    mEtSearch.setSelection(mEditHint.length());
                }
            }
        }
        //开始搜索
        mHandler.removeCallbacks(searchRunnable);
        // post runs the search on the next pass of the message loop, with no debounce, unlike
        // typing.
        mHandler.post(searchRunnable);
    }

    private void setEditText() {
        // Ties the field's focus to the keyboard: when the keyboard shows, the field takes focus
        // and shows its cursor; when it hides, the field loses focusability, so the cursor does
        // not blink in a field the user cannot type into.
        softKeyBoardListener = new SoftKeyBoardListener(_mActivity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                //软键盘显示时让输入框获取焦点
                setEditFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏时让输入框失去焦点
                setEditUnFocus();
            }
        });
        // Because the field may not be focusable after the keyboard hid, a click opens the
        // keyboard explicitly, and the listener above then restores focus.
        mEtSearch.setOnClickListener(v -> {
            //设置软键盘显示
            KeyboardUtils.showSoftInput(_mActivity, mEtSearch);
        });
    }

    private void setEditFocus() {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.setCursorVisible(true);
        mEtSearch.requestFocus();
    }

    private void setEditUnFocus() {
        // Turning off focusability is what removes focus here; setEditFocus has to turn both flags
        // back on before requestFocus can take effect.
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        mEtSearch.setCursorVisible(false);
    }

    private void initSearchHistory() {
        //搜索历史记录
        initSearchData();
    }

    private void initList() {
        // The hot-search grid has two columns. Nested scrolling is off, so it scrolls with its
        // parent instead of on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setNestedScrollingEnabled(false);
        // The hot-search adapter renders only SearchJumpInfoVo items, using the inner
        // SearchItemHolder.
        mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSearchDataVo.SearchJumpInfoVo.class, new GameSearchFragment.SearchItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView.setAdapter(mAdapter);


        LinearLayoutManager layoutManagerGame = new LinearLayoutManager(_mActivity);
        xRlvGame.setLayoutManager(layoutManagerGame);
        // Each tab's adapter maps its item class to a holder and also binds SearchEmptyVo to
        // SearchEmptyHolder. The adapters are tagged with this fragment under R.id.tag_fragment.
        mXGameAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSimpleInfoVo.class, new GameSearchSimpleItemHolder(_mActivity))
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvGame.setAdapter(mXGameAdapter);
        // Pull-to-refresh restarts from page 1. Load-more is ignored once the page is -1, which a
        // callback sets when a later page comes back empty. For example, if page 3 is empty,
        // gamePage becomes -1, further swipes do nothing, and the next refresh or new search
        // resets it to 1.
        xRlvGame.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                gamePage = 1;
                getSearchGameList();
            }

            @Override
            public void onLoadMore() {
                if (gamePage < 0) return;
                gamePage++;
                getSearchGameList();
            }
        });


        LinearLayoutManager layoutManagerCard = new LinearLayoutManager(_mActivity);
        xRlvCard.setLayoutManager(layoutManagerCard);
        mXCardAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchCardVo.class, new GameSearchCardItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvCard.setAdapter(mXCardAdapter);
        // Card tab paging, with the same rules as the game tab, on cardPage.
        xRlvCard.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                cardPage = 1;
                getSearchCardList();
            }

            @Override
            public void onLoadMore() {
                if (cardPage < 0) return;
                cardPage++;
                getSearchCardList();
            }
        });


        LinearLayoutManager layoutManagerActive = new LinearLayoutManager(_mActivity);
        xRlvActive.setLayoutManager(layoutManagerActive);
        mXActiveAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchActiveVo.class, new GameSearchActiveItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvActive.setAdapter(mXActiveAdapter);
        // Activity tab paging, with the same rules, on activePage.
        xRlvActive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                activePage = 1;
                getSearchActiveList();
            }

            @Override
            public void onLoadMore() {
                if (activePage < 0) return;
                activePage++;
                getSearchActiveList();
            }
        });

        LinearLayoutManager layoutManagerServer = new LinearLayoutManager(_mActivity);
        xRlvServer.setLayoutManager(layoutManagerServer);
        mXServerAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchServerVo.class, new GameSearchServerItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvServer.setAdapter(mXServerAdapter);
        // Server tab paging, with the same rules, on serverPage.
        xRlvServer.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                serverPage = 1;
                getSearchServerList();
            }

            @Override
            public void onLoadMore() {
                if (serverPage < 0) return;
                serverPage++;
                getSearchServerList();
            }
        });
    }

    private void setHotSearch(List<GameSearchDataVo.SearchJumpInfoVo> list) {
        // A missing or empty list hides the whole hot-search section; otherwise the old items are
        // replaced, not added to.
        if (list == null || list.isEmpty()) {
            mLlHotSearch.setVisibility(View.GONE);
        } else {
            mLlHotSearch.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.addAllData(list);
        }
    }

    private void setSearchAd(GameSearchDataVo.SearchJumpInfoVo vo) {
        if (vo == null) {
            mIvAd.setVisibility(View.GONE);
        } else {
            mIvAd.setVisibility(View.VISIBLE);
            // Loaded as a Bitmap so that its pixel size is known and the view can be sized to keep
            // the image's aspect ratio.
            Glide.with(_mActivity)
                    .asBitmap()
                    .load(vo.getPic())
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The cast needs the ad view's parent to be a LinearLayout, since
                                // that is where its margins are read from.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvAd.getLayoutParams();
                                int screenWidth = ScreenUtil.getScreenWidth(_mActivity);
                                int screenWidth2 = screenWidth - layoutParams.leftMargin - layoutParams.rightMargin;
                                int bpWidth = resource.getWidth();
                                int bpHeight = resource.getHeight();
                                // Height follows the image ratio across the width left after
                                // margins. For example, a 1080 px screen with 15 px margins on
                                // each side gives 1050 px; a 750x300 bitmap then gets 1050 * 300 /
                                // 750 = 420 px (integer division).
                                int screenHeight = screenWidth2 * bpHeight / bpWidth;
                                layoutParams.width = screenWidth2;
                                layoutParams.height = screenHeight;
                                mIvAd.setLayoutParams(layoutParams);
                                mIvAd.setImageBitmap(resource);
                            }
                        }
                    });
            // The click action uses the same vo that supplied the picture.
            mIvAd.setOnClickListener(v -> {
                appJumpAction(vo);
            });
        }
    }

    private void initData() {
        // One request fills the hint, the hot-search list and the ad. Without a view model none of
        // them appear.
        if (mViewModel == null) {
            return;
        }
        mViewModel.getGameSearchData(new OnBaseCallback<GameSearchDataVo>() {
            @Override
            public void onSuccess(GameSearchDataVo vo) {
                showSuccess();
                if (null != vo) {
                    if (vo.isStateOK()) {
                        if (vo.getData() != null) {
                            mEditHint = vo.getData().getS_best_title();
                            mEditHintShow = vo.getData().getS_best_title_show();
                            // Falls back to a default hint string when no display hint arrives.
                            // mEditHint is still stored separately for the button fallback.
                            mEtSearch.setHint(TextUtils.isEmpty(mEditHintShow) ? getS(R.string.qingshuruyouximingming) : mEditHintShow);
                            setHotSearch(vo.getData().getS_best());
                            setSearchAd(vo.getData().getS_best_pic());
                        }
                    } else {
                        ToastT.error(vo.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Public entry points that record a tapped game in history. A null item is ignored.
     */
    public void searchGameItemClick(GameInfoVo vo) {
        if (vo != null) {
            addSearchData(vo);
        }
    }

    public void searchGameItemClick(SearchGameVo vo) {
        if (vo != null) {
            addSearchData(vo);
        }
    }


    /**
     * Page size sent with every tab's request; a page with fewer items than this marks its list as
     * having no more. For example, 24 items keeps load-more enabled, and 10 items turns it off.
     */
    private int pageCount = 24;
    private int gamePage = 1;

    private void getSearchGameList() {
        String value = mEtSearch.getText().toString().trim();
        // Paging also reads the live field text, so loading more after the text was cleared shows
        // a warning instead of requesting.
        if (TextUtils.isEmpty(value)) {
            ToastT.warning(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }

        // A fresh first page re-enables load-more, which an earlier short or empty page may have
        // switched off.
        if (gamePage == 1) {
            xRlvGame.setNoMore(false);
        }

        // Calls the public overload with the current keyword, page and page size.
        getSearchGameList(value, gamePage, pageCount);
    }


    private int cardPage = 1;

    private void getSearchCardList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastT.warning(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }

        if (cardPage == 1) {
            xRlvCard.setNoMore(false);
        }

        // Card counterpart of getSearchGameList, with the same empty-text and first-page rules.
        getSearchCardList(value, cardPage, pageCount);
    }

    private int activePage = 1;

    private void getSearchActiveList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastT.warning(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }

        if (activePage == 1) {
            xRlvActive.setNoMore(false);
        }

        // Activity counterpart, with the same rules.
        getSearchActiveList(value, activePage, pageCount);
    }

    private int serverPage = 1;

    private void getSearchServerList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastT.warning(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }

        if (serverPage == 1) {
            xRlvServer.setNoMore(false);
        }

        // Server counterpart, with the same rules.
        getSearchServerList(value, serverPage, pageCount);
    }


    public void getSearchGameList(String value, int gamePage, int pageCount) {
        // The keys are fixed strings for the request; only kw, page and search_type change between
        // calls. TreeMap keeps the keys in sorted order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(gamePage));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "game");
        map.put("more", "1");

        if (mViewModel != null) {
            (mViewModel).getSearchGameList(map, new OnBaseCallback<GameListVo>() {
                @Override
                public void onSuccess(GameListVo vo) {
                    // Finishes the refresh or load-more indicator of the active tab's list.
                    // Which one is decided by that tab's page.
                    searchComplete();
                    // Only a non-null response in an OK state changes the lists; any other
                    // response only ends the loading indicator.
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            // Shows only the current tab's list. On an empty first page, the list
                            // is hidden again just below.
                            setRlvVisible();
                            if (vo.getData() != null && !vo.getData().isEmpty()) {
                                // The parameter gamePage is the page this request asked for, not
                                // the field, so a response is judged by the page it requested.
                                if (gamePage == 1) {
                                    mXGameAdapter.clear();
                                    // On a non-empty first page the old results are dropped and
                                    // the screen switches from the idle layout to the results
                                    // container.
                                    searchComplete(true);
                                }

                                List<GameSimpleInfoVo> list = new ArrayList<>();
                                for (GameInfoVo infoVo : vo.getData()) {
                                    // Each game is converted to its simple form and tagged with
                                    // the keyword it matched.
                                    GameSimpleInfoVo simpleVo = infoVo.getGameSimpleVo();
                                    simpleVo.setSearchValue(value);
                                    list.add(simpleVo);
                                }

                                mXGameAdapter.addAllData(list);
                                mXGameAdapter.notifyDataSetChanged();
                                xRlvGame.setNoMore(vo.getData().size() < pageCount);
                            } else {
                                // An empty first page means nothing matched: hide the list, show a
                                // toast, and return to the idle layout with the "no results" panel
                                // visible.
                                if (gamePage == 1) {
                                    xRlvGame.setVisibility(View.GONE);
                                    ToastT.normal(getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    // The parameter shadows the field, so the qualified name is
                                    // needed to set the field to -1 and stop further load-more
                                    // calls.
                                    GameSearchFragment.this.gamePage = -1;
                                    xRlvGame.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as the game search with search_type "card". Items come from vo.data and are tagged
     * with the keyword through setValue.
     */
    public void getSearchCardList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "card");
        map.put("more", "1");

        if (mViewModel != null) {
            (mViewModel).getSearchCardList(map, new OnBaseCallback<SearchCardListVo>() {
                @Override
                public void onSuccess(SearchCardListVo vo) {
                    searchComplete();
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setRlvVisible();
                            if (vo.getData() != null && !vo.getData().isEmpty()) {
                                // Page 1 with results replaces the card list and shows the results
                                // container.
                                if (page == 1) {
                                    mXCardAdapter.clear();
                                    searchComplete(true);
                                }

                                List<SearchCardVo> list = new ArrayList<>();
                                for (SearchCardVo item : vo.data) {
                                    item.setValue(value);
                                    list.add(item);
                                }
                                mXCardAdapter.addAllData(list);
                                mXCardAdapter.notifyDataSetChanged();
                                xRlvCard.setNoMore(vo.getData().size() < pageCount);
                            } else {
                                // Empty first page: no matches. Empty later page: stop paging by
                                // setting cardPage to -1.
                                if (page == 1) {
                                    xRlvCard.setVisibility(View.GONE);
                                    ToastT.normal(getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    GameSearchFragment.this.cardPage = -1;
                                    xRlvCard.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Exactly one list is visible, the one for mType; with a value outside 1 to 4, all four are
     * hidden.
     */
    private void setRlvVisible() {
        xRlvGame.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        xRlvCard.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        xRlvActive.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        xRlvServer.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow as the card search with search_type "activity", writing activePage when paging
     * ends.
     */
    public void getSearchActiveList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "activity");
        map.put("more", "1");

        if (mViewModel != null) {
            (mViewModel).getSearchActiveList(map, new OnBaseCallback<SearchActiveListVo>() {
                @Override
                public void onSuccess(SearchActiveListVo vo) {
                    searchComplete();
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setRlvVisible();
                            if (vo.getData() != null && !vo.getData().isEmpty()) {
                                // A first page replaces the activity list instead of appending to
                                // it.
                                if (page == 1) {
                                    mXActiveAdapter.clear();
                                    searchComplete(true);
                                }

                                List<SearchActiveVo> list = new ArrayList<>();
                                for (SearchActiveVo item : vo.data) {
                                    item.setValue(value);
                                    list.add(item);
                                }
                                mXActiveAdapter.addAllData(list);
                                mXActiveAdapter.notifyDataSetChanged();
                                xRlvActive.setNoMore(vo.getData().size() < pageCount);
                            } else {
                                if (page == 1) {
                                    xRlvActive.setVisibility(View.GONE);
                                    ToastT.normal(getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    GameSearchFragment.this.activePage = -1;
                                    xRlvActive.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow with search_type "server", writing serverPage when paging ends.
     */
    public void getSearchServerList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "server");
        map.put("more", "1");

        if (mViewModel != null) {
            (mViewModel).getSearchServerList(map, new OnBaseCallback<SearchServerListVo>() {
                @Override
                public void onSuccess(SearchServerListVo vo) {
                    searchComplete();
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setRlvVisible();
                            if (vo.getData() != null && !vo.getData().isEmpty()) {
                                // A first page replaces the server list instead of appending to
                                // it.
                                if (page == 1) {
                                    mXServerAdapter.clear();
                                    searchComplete(true);
                                }

                                List<SearchServerVo> list = new ArrayList<>();
                                for (SearchServerVo item : vo.data) {
                                    item.setValue(value);
                                    list.add(item);
                                }
                                mXServerAdapter.addAllData(list);
                                mXServerAdapter.notifyDataSetChanged();
                                xRlvServer.setNoMore(vo.getData().size() < pageCount);
                            } else {
                                if (page == 1) {
                                    xRlvServer.setVisibility(View.GONE);
                                    ToastT.normal(getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    GameSearchFragment.this.serverPage = -1;
                                    xRlvServer.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    private void searchComplete() {
        // The list and page are chosen by mType at callback time, falling back to the game tab. A
        // page of 1 ends a refresh and scrolls to the top. Any other page, including -1, ends a
        // load-more.
        XRecyclerView rlv = mType == 2 ? xRlvCard : mType == 3 ? xRlvActive : mType == 4 ? xRlvServer : xRlvGame;
        int page = mType == 2 ? cardPage : mType == 3 ? activePage : mType == 4 ? serverPage : gamePage;
        if (page == 1) {
            rlv.refreshComplete();
            rlv.scrollToPosition(0);
        } else {
            rlv.loadMoreComplete();
        }
    }

    /**
     * true shows the results container and hides the "no results" panel; false shows the idle
     * layout with that panel visible.
     */
    private void searchComplete(boolean success) {
        setLayoutSearching(success);
        mLlSearchEmpty.setVisibility(success ? View.GONE : View.VISIBLE);
    }


    /**
     * The idle layout and the results container are never visible together: one is always shown
     * and the other hidden.
     */
    private void setLayoutSearching(boolean success) {
        if (success) {
            mLlSearchLayout.setVisibility(View.GONE);
            mFlSearchContainer.setVisibility(View.VISIBLE);
        } else {
            mLlSearchLayout.setVisibility(View.VISIBLE);
            mFlSearchContainer.setVisibility(View.GONE);
        }
    }

    private void initSearchData() {
        // Search type 1 matches the type written by every addSearchData overload. The chips are
        // rebuilt from scratch each time, so removeAllViews must come before the loop to avoid
        // duplicates.
        List<SearchGameVo> searchHistoryListByTopTen = SearchGameDbHelper.getInstance().getSearchHistoryListByTopTen(1);
        mFlexBoxLayout.removeAllViews();
        if (searchHistoryListByTopTen == null || searchHistoryListByTopTen.isEmpty()) {
            mLlSearchHistory.setVisibility(View.GONE);
        } else {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            for (SearchGameVo value : searchHistoryListByTopTen) {
                // Null records and records without a name produce no chip, but still count as
                // history for showing the section.
                if (value == null || TextUtils.isEmpty(value.getGamename())) continue;
                View searchItem = createSearchItem(value);
                mFlexBoxLayout.addView(searchItem);
            }
        }
    }

    private View createSearchItem(SearchGameVo vo) {
        LinearLayout linearLayout = new LinearLayout(_mActivity);
        // Each chip is 32 dp high, where density converts dp to pixels. The horizontal padding
        // shrinks in delete mode to make room for the remove icon.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, (int) (32 * density));
        params.rightMargin = (int) (10 * density);
        params.topMargin = (int) (5 * density);
        params.bottomMargin = (int) (5 * density);

        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_NORMAL) {
            linearLayout.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        } else if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            linearLayout.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        }

        // The corner radius equals the chip height, so the ends are fully rounded, with a 1 dp
        // border.
        GradientDrawable centerGradientDrawable = new GradientDrawable();
        centerGradientDrawable.setCornerRadius(32 * density);
        centerGradientDrawable.setStroke((int) (density * 1), ContextCompat.getColor(_mActivity, R.color.color_efefef));
        linearLayout.setBackground(centerGradientDrawable);

        TextView textView = new TextView(_mActivity);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_232323));
        textView.setTextSize(13f);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textParams);
        String gamename = vo.getGamename();
        // Names longer than six characters are cut to six plus "...". For example, an
        // eight-character name shows its first six characters and "...". The click below still
        // uses the full name.
        String value = (vo != null && vo.getGamename().length() > 6) ? gamename.substring(0, 6) + "..." : gamename;
        textView.setText(value);
        // Puts the full name in the field with the cursor at the end and searches right away.
        // isShow is false, so no hint fallback applies and no new history entry is written.
        textView.setOnClickListener(v -> {
            mEtSearch.setText(vo.getGamename());
            mEtSearch.setSelection(mEtSearch.getText().toString().trim().length());
            searchGameContainsEditHint(false);
        });
        linearLayout.addView(textView);


        // In delete mode the chip gets a remove icon that deletes only this record and rebuilds
        // the row.
        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            ImageView imageView = new ImageView(_mActivity);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setImageResource(R.mipmap.ic_game_search_history_delete);
            imgParams.leftMargin = (int) (6 * density);
            int padding = (int) (0 * density);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(imgParams);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> deleteOneSearchData(vo, 0));
            linearLayout.addView(imageView);
        }

        return linearLayout;
    }

    /**
     * Builds a history record from a tapped game, using gamename_a as the stored name and the
     * current time, then rebuilds the chips so the change shows at once.
     */
    private void addSearchData(GameInfoVo value) {
        SearchGameVo searchGameVo = new SearchGameVo();
        searchGameVo.setGameid(value.getGameid());
        searchGameVo.setGame_type(value.getGame_type());
        searchGameVo.setGamename(value.getGamename_a());
        searchGameVo.setAdd_time(System.currentTimeMillis());
        searchGameVo.setSearch_type(1);

        SearchGameDbHelper.getInstance().addSearchHistory(searchGameVo);
        initSearchData();
    }

    /**
     * Changes the passed record in place: it gets a new timestamp and search type 1 before being
     * written again.
     */
    private void addSearchData(SearchGameVo value) {
        SearchGameVo searchGameVo = value;
        searchGameVo.setAdd_time(System.currentTimeMillis());
        searchGameVo.setSearch_type(1);

        SearchGameDbHelper.getInstance().addSearchHistory(searchGameVo);
        initSearchData();
    }

    /**
     * Free-text searches are stored with game id and game type 0. A blank value writes nothing.
     */
    private void addSearchData(String value) {
        if (TextUtils.isEmpty(value)) return;
        SearchGameVo searchGameVo = new SearchGameVo();
        searchGameVo.setGameid(0);
        searchGameVo.setGame_type(0);
        searchGameVo.setGamename(value);
        searchGameVo.setAdd_time(System.currentTimeMillis());
        searchGameVo.setSearch_type(1);

        SearchGameDbHelper.getInstance().addSearchHistory(searchGameVo);
        initSearchData();
    }

    private void deleteOneSearchData(SearchGameVo value, int pos) {
        // Removes the given record and redraws the chips from the database.
        SearchGameDbHelper.getInstance().deleteSearchHistoryItem(value);
        initSearchData();
    }

    private void deleteAllSearchData() {
        // Clears every history record of search type 1 and then rebuilds, which hides the history
        // section.
        SearchGameDbHelper.getInstance().deleteAllSearchHistory(1);
        initSearchData();
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Also hides the keyboard when another fragment covers this one, not only when navigating
        // through start.
        hideSoftInput();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    /**
     * Renders one hot-search grid cell. As an inner class it uses the fragment's getS and appJump
     * for tag text and click handling.
     */
    private class SearchItemHolder extends BaseItemHolder<GameSearchDataVo.SearchJumpInfoVo, SearchItemHolder.ViewHolder> {

        /**
         * Read once in the constructor and used by ViewHolder to size the rounded border.
         */
        private float density;

        public SearchItemHolder(Context context) {
            super(context);
            density = ScreenUtil.getScreenDensity(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_search_hot;
        }

        @Override
        public ViewHolder createViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, GameSearchDataVo.SearchJumpInfoVo vo) {
            holder.mTvTitle.setText(vo.getTitle());
            holder.mTvGameName.setText(vo.getTitle2());

            // Visibility is set again on every bind because a recycled view may have been hidden
            // by an earlier item with no tag.
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
            // t_type picks the tag: 1 gets an orange gradient, 2 and 3 each get a solid color, and
            // any other value hides the tag.
            if (vo.getT_type() == 1) {
                holder.mTvTag.setText(getS(R.string.re));
                GradientDrawable centerGradientDrawable = new GradientDrawable();
                centerGradientDrawable.setColors(new int[]{
                        ContextCompat.getColor(mContext, R.color.color_ff9900),
                        ContextCompat.getColor(mContext, R.color.color_ff4e00)});
                holder.mTvTag.setBackground(centerGradientDrawable);
            } else if (vo.getT_type() == 2) {
                holder.mTvTag.setText(getS(R.string.xin));
                GradientDrawable centerGradientDrawable = new GradientDrawable();
                centerGradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_3478f6));
                holder.mTvTag.setBackground(centerGradientDrawable);
            } else if (vo.getT_type() == 3) {
                holder.mTvTag.setText(getS(R.string.jian));
                GradientDrawable centerGradientDrawable = new GradientDrawable();
                centerGradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_ff3787));
                holder.mTvTag.setBackground(centerGradientDrawable);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            // The whole cell is clickable and passes the bound item to the fragment's jump
            // handling.
            holder.mLlItem.setOnClickListener(v -> {
                appJump(vo);
            });
        }

        /**
         * Looks up the cell's views once per holder, so binding only sets their text, tag and
         * click listener.
         */
        public class ViewHolder extends AbsHolder {
            private LinearLayout mLlItem;
            private TextView mTvTitle;
            private TextView mTvTag;
            private TextView mTvGameName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mLlItem = (LinearLayout) findViewById(R.id.ll_item);
                mTvTitle = (TextView) findViewById(R.id.tv_title);
                mTvTag = (TextView) findViewById(R.id.tv_tag);
                mTvGameName = (TextView) findViewById(R.id.tv_game_name);

                //设置圆角描边背景
                GradientDrawable centerGradientDrawable = new GradientDrawable();
                centerGradientDrawable.setCornerRadius(5 * density);
                centerGradientDrawable.setStroke((int) (density * 1), ContextCompat.getColor(SearchItemHolder.this.mContext, R.color.cf2));
                mLlItem.setBackground(centerGradientDrawable);
            }
        }
    }

}
