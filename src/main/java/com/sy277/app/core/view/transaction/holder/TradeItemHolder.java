/*
 * Keeps all of NewTradeItemHolder's binding and only swaps the row layout for
 * item_transaction_list.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;

import com.sy277.app.R;

/**
 * A related goods row on the goods detail page: the market row in the compact item layout.
 */
public class TradeItemHolder extends NewTradeItemHolder {

    public TradeItemHolder(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_list;
    }
}
