/*
 * Holds one page of audited deals as a list of TradeGoodInfoVo, the same item type the trade lists
 * use.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of audited deals read from the bundled deals/pageN.json assets.
 */
public class TradeAuditGoodListVo extends BaseVo {
    private List<TradeGoodInfoVo> data;

    public List<TradeGoodInfoVo> getData() {
        return data;
    }
}
