/*
 * Reuses TryGameItemVo.DataBean for the single task that the detail answer carries, so the list
 * and the detail share one item shape.
 */
package com.sy277.app.core.data.model.tryplay;

import com.sy277.app.core.data.model.BaseVo;

/**
 * trial_info: one trial task with its steps.
 */
public class TryGameInfoVo extends BaseVo {
    private TryGameItemVo.DataBean data;

    public TryGameItemVo.DataBean getData() {
        return data;
    }
}
