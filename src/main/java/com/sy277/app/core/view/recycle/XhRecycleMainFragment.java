/*
 * Account recycling screen. It loads the user's games, then sends one sub-account request per game
 * at once; each response that has accounts appends a GameXh row straight away, so rows appear in
 * the order responses arrive, not in game order. pending counts the answers still due and any
 * records whether a game had accounts; when the last answer arrives and none had any, the empty
 * placeholder is added. Recycling an account reloads everything on success, and the title's right
 * view opens XhRecycleRecordListFragment.
 */
package com.sy277.app.core.view.recycle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.transaction.GameXhInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.databinding.ItemGameXhRecycleListBinding;
import com.sy277.app.glide.GlideUtils;

import java.util.List;

/**
 * "小号回收": the user's games (trade_user_game), each with its sub-accounts (trade_user_xhlist);
 * 回收 recycles one (xh_recycle); the title's 回收记录 opens the records.
 */
public class XhRecycleMainFragment extends BaseListFragment<TransactionViewModel> {

    /** One game with its sub-accounts. */
    public static class GameXh {
        /**
         * The game whose icon and name head the row.
         */
        final GameInfoVo game;
        /**
         * This holds the game's accounts and is non-empty for every GameXh built here.
         */
        final List<GameXhInfoVo.DataBean> xh;

        GameXh(GameInfoVo game, List<GameXhInfoVo.DataBean> xh) {
            this.game = game;
            this.xh = xh;
        }
    }

    /**
     * The number of per-game requests in the current load that have not answered yet.
     */
    private int pending;
    /**
     * Whether any game in the current load returned at least one account.
     */
    private boolean any;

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
                .bind(GameXh.class, new GameXhHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public View getTitleRightView() {
        TextView tv = new TextView(_mActivity);
        tv.setText(R.string.huishoujilu);
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        tv.setPadding(24, 16, 24, 16);
        tv.setTextColor(getResources().getColor(R.color.main));
        tv.setOnClickListener(v -> start(new XhRecycleRecordListFragment()));
        return tv;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.xiaohaohuishou));
        setPullRefreshEnabled(true);
        // All games arrive in one response, so there is nothing to page.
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
        mViewModel.getTransactionGame(new OnBaseCallback<GameListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(GameListVo vo) {
                // Old rows, including any earlier placeholder, are dropped before the new round of
                // requests starts.
                clearData();
                any = false;
                // A null or non-OK response is treated like a user with no games.
                List<GameInfoVo> games = vo == null || !vo.isStateOK() ? null : vo.getData();
                // The count is set before any request goes out. With 3 games it starts at 3, each
                // answer takes 1 off, and the third answer decides about the placeholder.
                pending = games == null ? 0 : games.size();
                // With no games the placeholder shows at once and no per-game request is made.
                if (pending == 0) showNoAccounts();
                else for (GameInfoVo game : games) getXh(game);
            }
        });
    }

    private void getXh(GameInfoVo game) {
        // The game id is sent as its decimal string form.
        mViewModel.getTransactionGameXh(String.valueOf(game.getGameid()), new OnBaseCallback<GameXhInfoVo>() {
            @Override
            public void onSuccess(GameXhInfoVo vo) {
                // A game with no accounts, or a failed answer, adds no row but still counts down
                // below.
                if (vo != null && vo.isStateOK() && vo.getData() != null && !vo.getData().isEmpty()) {
                    any = true;
                    addData(new GameXh(game, vo.getData()));
                    // notifyData is called for each row, so rows show as their answers arrive.
                    notifyData();
                }
                // With 3 games where only the second has accounts, pending goes 3, 2, 1, 0. any is
                // true by the end, so no placeholder is added.
                if (--pending == 0 && !any) showNoAccounts();
            }
        });
    }

    private void showNoAccounts() {
        addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        notifyData();
    }

    /**
     * This method is package-private so that GameXhHolder's click handler can call it.
     */
    void recycle(GameXhInfoVo.DataBean xh) {
        mViewModel.xhRecycle(xh.getGameid(), xh.getXh_username(), new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                // A null response does nothing, with no toast.
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastT.success(vo.getMsg());
                    // After a success the whole list is reloaded, so the row reflects whatever the
                    // server now returns for that game.
                    getNetWorkData();
                } else {
                    ToastT.error(vo.getMsg());
                }
            }
        });
    }

    /**
     * This is an inner class so that it can call recycle and the fragment's getS.
     */
    class GameXhHolder extends AbsItemHolder<GameXh, GameXhHolder.ViewHolder> {

        GameXhHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_xh_recycle;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, GameXh item) {
            GlideUtils.loadRoundImage(mContext, item.game.getGameicon(), holder.icon);
            holder.name.setText(item.game.getGamename());
            // Rows are recycled, so the previous game's account lines are removed before new ones
            // are added.
            holder.accounts.removeAllViews();
            for (GameXhInfoVo.DataBean xh : item.xh) {
                // Passing the parent with attach set to false applies the XML layout params; the
                // line is then added by hand.
                ItemGameXhRecycleListBinding row = ItemGameXhRecycleListBinding.inflate(LayoutInflater.from(mContext), holder.accounts, false);
                // The label is the localized prefix followed directly by the account's show name.
                row.tvXhAccount.setText(getS(R.string.xiaohaomao) + xh.getXh_showname());
                // Tapping the price view sends the recycle request for this account at once.
                row.tvXhRecyclePrice.setOnClickListener(v -> recycle(xh));
                holder.accounts.addView(row.getRoot());
            }
        }

        class ViewHolder extends AbsHolder {
            final ImageView icon;
            final TextView name;
            final LinearLayout accounts;

            ViewHolder(View view) {
                super(view);
                // The views are looked up once per inflated view and kept in final fields.
                icon = (ImageView) findViewById(R.id.iv_game_icon);
                name = (TextView) findViewById(R.id.tv_game_name);
                accounts = (LinearLayout) findViewById(R.id.ll_list_xh_account);
            }
        }
    }
}
