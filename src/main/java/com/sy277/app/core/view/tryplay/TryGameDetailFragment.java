/*
 * Loads one trial task by the trial_id argument and lays it out in three places. A header view
 * added to the list holds the game and task facts, a bottom bar inflated into flb.flListBottom
 * holds the total integral and the download button, and the list gets one TryGameRewardItemHolder
 * row per reward step. The whole page comes from a single request, so load-more is off and
 * pull-to-refresh repeats the same request, replacing the header text and the rows.
 */
package com.sy277.app.core.view.tryplay;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.tryplay.TryGameInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.tryplay.holder.TryGameRewardItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.LayoutCollapsingTryGameDetailBinding;
import com.sy277.app.databinding.LayoutTryGameDetailBottomBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;

/**
 * One trial task (trial_id, trial_info), opened by the "trial" jump or the trial list: the game and
 * the task, its steps with their integral, and "去试玩" to the game.
 */
public class TryGameDetailFragment extends BaseListFragment<GameViewModel> {

    public static TryGameDetailFragment newInstance(int trial_id) {
        TryGameDetailFragment fragment = new TryGameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("trial_id", trial_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both bindings are created in initView before the first request and are rewritten by every
     * successful reply.
     */
    private LayoutCollapsingTryGameDetailBinding header;
    private LayoutTryGameDetailBottomBinding bottom;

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
                .bind(TryGameItemVo.RewardBean.class, new TryGameRewardItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.shiwanyouxi));
        header = LayoutCollapsingTryGameDetailBinding.inflate(getLayoutInflater());
        addHeaderView(header.getRoot());
        // Passing true attaches the bottom bar to the list's bottom container right away.
        bottom = LayoutTryGameDetailBottomBinding.inflate(getLayoutInflater(), flb.flListBottom, true);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(false);
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        // Without arguments the request goes out with id 0.
        int tid = getArguments() == null ? 0 : getArguments().getInt("trial_id");
        mViewModel.getTryGameInfo(tid, new OnBaseCallback<TryGameInfoVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(TryGameInfoVo vo) {
                if (vo == null) return;
                TryGameItemVo.DataBean task = vo.getData();
                // A failed state and a missing task are treated alike: the message is shown and
                // the page keeps what it had.
                if (!vo.isStateOK() || task == null) {
                    ToastT.error(vo.getMsg());
                    return;
                }
                GlideUtils.loadRoundImage(_mActivity, task.getGameicon(), header.ivTryGameIcon, R.mipmap.ic_placeholder);
                header.tvTryGameName.setText(task.getGamename());
                header.tvTryGameInfo.setText(task.getTitle());
                // endtime is multiplied by 1000 before it is formatted as a day, so a value of 100
                // is passed as 100000.
                header.tvTryGameIntegral.setText(getString(R.string.up_trial_ends, CommonUtils.formatTimeStamp(task.getEndtime() * 1000, "yyyy-MM-dd")));
                String total = getString(R.string.up_trial_integral, task.getIntegral());
                header.tvTryGameTotalIntegral.setText(total);
                // The same total text is shown in the header and in the bottom bar.
                bottom.tvTryGameAward.setText(total);
                // The button calls goGameDetail with the task's game id and a fixed type of 1.
                bottom.flDownload.setOnClickListener(v -> goGameDetail(task.getGameid(), 1));
                // Clearing before adding makes a refresh replace the steps rather than append
                // them.
                clearData();
                if (task.getReward_list() != null) {
                    // Steps are numbered from 1 in list order, so three rewards get steps 1, 2 and
                    // 3; the numbers are written into the reward objects themselves.
                    for (int i = 0; i < task.getReward_list().size(); i++) task.getReward_list().get(i).step = i + 1;
                    addAllData(task.getReward_list());
                }
                notifyData();
            }
        });
    }
}
