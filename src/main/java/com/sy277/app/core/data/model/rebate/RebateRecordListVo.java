/*
 * Wraps one page of RebateRecordVo entries with a getter only; data is null when the answer has
 * none.
 */
package com.sy277.app.core.data.model.rebate;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * rebate_record: one page of the user's rebate applications, newest first.
 */
public class RebateRecordListVo extends BaseVo {
    private List<RebateRecordVo> data;

    public List<RebateRecordVo> getData() {
        return data;
    }
}
