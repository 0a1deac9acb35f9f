/*
 * Shows one game's alt accounts from getTransactionGameXh as a single-choice list. The chosen
 * index is shared by the adapter, which highlights that row and changes it on tap, and by confirm,
 * which turns the chosen row into a result bundle and closes the page. When the list arrives, the
 * row whose id equals the xh_id argument is chosen ahead of time, so a page reopened with an
 * earlier choice shows it selected.
 */
package com.sy277.app.core.view.transaction.sell;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.transaction.GameXhInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's alt accounts in one game (trade_user_xhlist); the chosen one goes back as xh_name,
 * xh_nickname and xh_id.
 */
public class TransactionChooseXhFragment extends BaseFragment<TransactionViewModel> {

    private final List<GameXhInfoVo.DataBean> xhList = new ArrayList<>();
    private String gameid;
    /**
     * Index into xhList, with -1 meaning nothing is chosen; confirm refuses any value outside the
     * list.
     */
    private int chosen = -1;
    private RecyclerView mRecyclerView;

    public static TransactionChooseXhFragment newInstance(String gameid, String gamename, String gameicon, int xh_id) {
        TransactionChooseXhFragment fragment = new TransactionChooseXhFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        bundle.putString("gameicon", gameicon);
        bundle.putInt("xh_id", xh_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_choose_xh;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.trade_choose_xh));
        // Stays -1 when arguments are missing; lastXhId keeps it in a final copy so the callback
        // can read it.
        int xh_id = -1;
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            xh_id = getArguments().getInt("xh_id", -1);
            ((TextView) findViewById(R.id.tv_game_name)).setText(getArguments().getString("gamename"));
            GlideUtils.loadRoundImage(_mActivity, getArguments().getString("gameicon"), findViewById(R.id.iv_game_image));
        }
        final int lastXhId = xh_id;
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(new XhAdapter());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
        if (mViewModel != null) {
            mViewModel.getTransactionGameXh(gameid, new OnBaseCallback<GameXhInfoVo>() {
                @Override
                public void onSuccess(GameXhInfoVo vo) {
                    showSuccess();
                    if (vo == null) return;
                    if (!vo.isStateOK()) {
                        ToastT.error(vo.getMsg());
                        return;
                    }
                    xhList.clear();
                    if (vo.getData() != null) xhList.addAll(vo.getData());
                    // The loop does not stop at a match, so if ids repeat, the last matching row
                    // wins; with no match, chosen keeps its previous value.
                    for (int i = 0; i < xhList.size(); i++) {
                        if (xhList.get(i).getId() == lastXhId) chosen = i;
                    }
                    // The adapter was set before the request was made, so getAdapter here returns
                    // it.
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    private void confirm() {
        // Guards both an untouched list (-1) and an index left over from a list that has since
        // shrunk.
        if (chosen < 0 || chosen >= xhList.size()) {
            ToastT.warning(getS(R.string.trade_choose_xh));
            return;
        }
        GameXhInfoVo.DataBean xh = xhList.get(chosen);
        Bundle bundle = new Bundle();
        bundle.putString("xh_name", xh.getXh_username());
        // An empty display name falls back to the username, the same rule the row text uses, so
        // the nickname returned matches what was shown.
        bundle.putString("xh_nickname", TextUtils.isEmpty(xh.getXh_showname()) ? xh.getXh_username() : xh.getXh_showname());
        bundle.putInt("xh_id", xh.getId());
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    private class XhAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_choose_game, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameXhInfoVo.DataBean xh = xhList.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv_game_image);
            TextView name = holder.itemView.findViewById(R.id.tv_game_name);
            // Rows reuse the game row layout with its icon hidden, so only the name shows.
            icon.setVisibility(View.GONE);
            name.setText(TextUtils.isEmpty(xh.getXh_showname()) ? xh.getXh_username() : xh.getXh_showname());
            holder.itemView.setBackgroundColor(position == chosen
                    ? ContextCompat.getColor(_mActivity, R.color.color_main) : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                // The position is read from the holder at click time rather than from the bound
                // value; redrawing every row clears the old highlight and paints the new one with
                // color_main.
                chosen = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return xhList.size();
        }
    }
}
