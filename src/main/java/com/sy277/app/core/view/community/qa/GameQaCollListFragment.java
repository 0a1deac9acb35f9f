/*
 * Shows a game's questions through GameViewModel.getGameQaList, keyed by the gameid argument. A
 * header above the list shows the game and the question count from each response, and a bottom bar
 * opens a dialog whose text is sent with addGameQuestion. Paging uses a shared page counter moved
 * by onRefresh, onLoadMore and a successful question. Each response clears the list on page 1 and
 * appends rows; an empty page ends paging and, on page 1, adds a placeholder.
 */
package com.sy277.app.core.view.community.qa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.qa.QuestionInfoVo;
import com.sy277.app.core.data.model.community.qa.QuestionListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.community.qa.holder.GameQuestionItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.LayoutCollapsingGameQaFloatBinding;
import com.sy277.app.databinding.LayoutDialogEditCommentBinding;
import com.sy277.app.databinding.LayoutGameQaListHeaderBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * The questions and answers of one game (qa_list), newest first, under the game; "我要提问" asks a
 * new one (qa_add).
 */
public class GameQaCollListFragment extends BaseListFragment<GameViewModel> {

    /**
     * The game id goes into the arguments and is read back by gameid() for both loading and
     * asking.
     */
    public static GameQaCollListFragment newInstance(int gameid) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-based page of the next list request.
     */
    private int page = 1;
    /**
     * Bound in initView and refilled from every list response.
     */
    private LayoutGameQaListHeaderBinding header;
    /**
     * Built on first use and kept, so the typed text and the listener survive between openings.
     */
    private CustomDialog askDialog;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(QuestionInfoVo.class, new GameQuestionItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    private int gameid() {
        // Without arguments, every request uses game id 0.
        return getArguments() == null ? 0 : getArguments().getInt("gameid");
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(R.string.wanjiawendaqu);
        // The header is added to the list so it scrolls with the questions.
        header = LayoutGameQaListHeaderBinding.inflate(getLayoutInflater());
        addHeaderView(header.getRoot());
        // The bottom bar is inflated straight into the list's bottom container (attached at once),
        // so it stays outside the scrolling list.
        LayoutCollapsingGameQaFloatBinding bottom = LayoutCollapsingGameQaFloatBinding.inflate(getLayoutInflater(), flb.flListBottom, true);
        bottom.tvAskQuestions.setOnClickListener(v -> {
            // The dialog opens only when checkLogin returns true.
            if (checkLogin()) showAskDialog();
        });
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    private void showAskDialog() {
        if (askDialog == null) {
            LayoutDialogEditCommentBinding vb = LayoutDialogEditCommentBinding.inflate(getLayoutInflater());
            vb.etComment.setHint(getS(R.string.qingshuruyouxiwenti));
            vb.tvCommentRelease.setText(getS(R.string.up_ask_send));
            askDialog = new CustomDialog(_mActivity, vb.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            vb.tvCommentRelease.setOnClickListener(v -> {
                String content = vb.etComment.getText().toString().trim();
                // Blank text is refused with a warning, and no request is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastT.warning(getS(R.string.qingshuruyouxiwenti));
                    return;
                }
                ask(content, vb);
            });
        }
        askDialog.show();
    }

    private void ask(String content, LayoutDialogEditCommentBinding vb) {
        if (mViewModel == null) return;
        mViewModel.addGameQuestion(gameid(), content, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastT.success(vo.getMsg());
                    // After an OK answer the field is cleared for the next question and the list
                    // reloads from page 1 so the new question can appear. A failed state keeps the
                    // dialog open and shows the server message.
                    vb.etComment.getText().clear();
                    askDialog.dismiss();
                    page = 1;
                    // Load-more may have been turned off by an earlier empty page, so it is turned
                    // back on before reloading.
                    setLoadingMoreEnabled(true);
                    getNetWorkData();
                } else {
                    ToastT.error(vo.getMsg());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Turned back on here for the same reason: an empty page earlier may have switched it off.
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getGameQaList(gameid(), page, new OnBaseCallback<QuestionListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after each request, clearing the loading layer and ending both spinners.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(QuestionListVo vo) {
                // A null, failed or data-less response leaves both the header and the list
                // unchanged.
                if (vo == null || !vo.isStateOK() || vo.getData() == null) return;
                GameInfoVo game = vo.getData().getGameinfo();
                if (game != null) {
                    GlideUtils.loadRoundImage(_mActivity, game.getGameicon(), header.ivGameIcon, R.mipmap.ic_placeholder);
                    header.tvGameName.setText(game.getGamename_a());
                    // The play count is shortened by CommonUtils.formatNumber and placed between
                    // two string resources.
                    header.tvUserCountPlayedGame.setText(getS(R.string.you3) + CommonUtils.formatNumber(game.getPlay_count()) + getS(R.string.renwanguogaiyouxi));
                }
                // The question count is set from every response, including later pages.
                header.tvQuestionsCount.setText(getString(R.string.up_question_count, vo.getData().getQuestion_count()));
                if (page == 1) clearData();
                if (vo.getData().getList() != null && !vo.getData().getList().isEmpty()) {
                    addAllData(vo.getData().getList());
                } else {
                    // A first page with no questions shows one placeholder row; a later empty
                    // page, for example page 4, ends paging and keeps the earlier rows.
                    if (page == 1) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    setListNoMore(true);
                    setLoadingMoreEnabled(false);
                }
                notifyData();
            }
        });
    }
}
