/*
 * Ends a purchase with a success screen: initView reads the game id and type that newInstance
 * stored, reports RESULT_OK to the opening page at once, and wires one button to the game detail
 * page and one to go back. Nothing is loaded, so showSuccess is called directly.
 */
package com.sy277.app.core.view.transaction.buy;

import android.app.Activity;
import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

/**
 * Shown after a goods is paid: the bought account is in the buyer's account; he can download the
 * game or go back.
 */
public class TransactionSuccessFragment extends BaseFragment<TransactionViewModel> {

    private String gameid;
    private String game_type;

    /**
     * Both values travel as strings and are parsed to int only when the download button is tapped.
     */
    public static TransactionSuccessFragment newInstance(String gameid, String game_type) {
        TransactionSuccessFragment fragment = new TransactionSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("game_type", game_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_success;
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
            gameid = getArguments().getString("gameid");
            game_type = getArguments().getString("game_type");
        }
        super.initView(state);
        // The buy page that opened this one for a result closes when this page closes.
        setFragmentResult(Activity.RESULT_OK, null);
        initActionBackBarAndTitle(getS(R.string.trade_success_title));
        showSuccess();
        findViewById(R.id.btn_download_game).setOnClickListener(v -> {
            try {
                // If either string is null or not a whole number, parseInt throws, the trace is
                // printed and the tap does nothing else.
                goGameDetail(Integer.parseInt(gameid), Integer.parseInt(game_type));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        findViewById(R.id.tv_return).setOnClickListener(v -> pop());
    }
}
