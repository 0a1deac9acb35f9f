/*
 * Wraps the user's trade records as a flat TradeGoodInfoVo list with no paging fields; data is
 * null when the key is absent.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of trade_goods_list (the user's trade records): a plain list.
 */
public class TradeGoodInfoListVo extends BaseVo {
    private List<TradeGoodInfoVo> data;

    public List<TradeGoodInfoVo> getData() {
        return data;
    }
}
