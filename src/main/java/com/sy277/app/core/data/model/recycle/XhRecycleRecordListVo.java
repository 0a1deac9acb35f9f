/*
 * Wraps one page of XhRecycleRecordVo entries with a getter only; data is null when the answer has
 * none.
 */
package com.sy277.app.core.data.model.recycle;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * xh_recycle_record: one page of the user's sub-account recycle records.
 */
public class XhRecycleRecordListVo extends BaseVo {
    private List<XhRecycleRecordVo> data;

    public List<XhRecycleRecordVo> getData() {
        return data;
    }
}
