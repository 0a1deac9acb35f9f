/*
 * Lists games from getTransactionGame in a plain adapter over the games field. A tap remembers the
 * game and opens TransactionChooseXhFragment for a result. When that page returns an account,
 * onFragmentResult copies its bundle, adds the remembered game's id, name, icon and type, and
 * passes the merged bundle up with RESULT_OK before closing, so the sell page gets the game and
 * the account in one result. The xh_id argument is only forwarded to the account page.
 */
package com.sy277.app.core.view.transaction.sell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The games the user may sell an alt account of (trade_user_game). Picking one opens the game's
 * alt accounts; the game and the chosen account go back to the sell page together.
 */
public class TransactionChooseGameFragment extends BaseFragment<TransactionViewModel> {

    /**
     * Request code for the account page; onFragmentResult ignores results that carry any other
     * code.
     */
    private static final int action_choose_xh = 3101;

    private final List<GameInfoVo> games = new ArrayList<>();
    /**
     * Set before the account page opens and read when its result arrives; it stays null until the
     * first tap.
     */
    private GameInfoVo chosenGame;
    /**
     * Defaults to -1 when the argument is missing.
     */
    private int xh_id;

    public static TransactionChooseGameFragment newInstance(String gameid, int xh_id) {
        TransactionChooseGameFragment fragment = new TransactionChooseGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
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
        if (getArguments() != null) {
            xh_id = getArguments().getInt("xh_id", -1);
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.trade_choose_game));
        // The layout is shared with the account page, so its game header and confirm button are
        // hidden here; a tap on a row is the choice.
        findViewById(R.id.iv_game_image).setVisibility(View.GONE);
        findViewById(R.id.tv_game_name).setVisibility(View.GONE);
        findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(new GameAdapter());
        if (mViewModel != null) {
            mViewModel.getTransactionGame(new OnBaseCallback<GameListVo>() {
                @Override
                public void onSuccess(GameListVo vo) {
                    showSuccess();
                    if (vo == null) return;
                    if (!vo.isStateOK()) {
                        ToastT.error(vo.getMsg());
                        return;
                    }
                    // The list is replaced rather than appended, and the whole adapter is redrawn,
                    // because the adapter reads games directly.
                    games.clear();
                    if (vo.getData() != null) games.addAll(vo.getData());
                    if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    private void chooseGame(GameInfoVo game) {
        chosenGame = game;
        startForResult(TransactionChooseXhFragment.newInstance(String.valueOf(game.getGameid()), game.getGamename(),
                game.getGameicon(), xh_id), action_choose_xh);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // All four conditions must hold; a cancelled account page, an empty result or no
        // remembered game leaves this page open.
        if (requestCode == action_choose_xh && resultCode == RESULT_OK && data != null && chosenGame != null) {
            // Copying the bundle keeps xh_name, xh_nickname and xh_id from the account page beside
            // the added game fields; game_type is stored as a string.
            Bundle result = new Bundle(data);
            result.putString("gameid", String.valueOf(chosenGame.getGameid()));
            result.putString("gamename", chosenGame.getGamename());
            result.putString("gameicon", chosenGame.getGameicon());
            result.putString("game_type", String.valueOf(chosenGame.getGame_type()));
            setFragmentResult(RESULT_OK, result);
            pop();
        }
    }

    private class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_choose_game, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameInfoVo game = games.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv_game_image);
            TextView name = holder.itemView.findViewById(R.id.tv_game_name);
            GlideUtils.loadRoundImage(_mActivity, game.getGameicon(), icon);
            name.setText(game.getGamename());
            // The click captures the bound game, so each row chooses the game it shows.
            holder.itemView.setOnClickListener(v -> chooseGame(game));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }
}
