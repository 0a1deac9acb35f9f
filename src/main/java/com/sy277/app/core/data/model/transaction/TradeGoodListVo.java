/*
 * Wraps the trade list answer in one TradeData object that holds the list and its recommended
 * entries; callers reach both through getData.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of trade_goods_list_v2: {list, recommend_list}.
 */
public class TradeGoodListVo extends BaseVo {
    private TradeData data;

    public TradeData getData() {
        return data;
    }
}
