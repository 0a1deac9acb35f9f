/*
 * Callback that receives the task's data bean when the hint dialog's action is confirmed.
 */
package com.sy277.app.core.view.community.task.dialog;

import com.sy277.app.core.data.model.community.task.TaskItemVo;

/**
 * Confirm action of the task hint dialog (TaskDialogHelper).
 */
public interface OnTaskClickListener {
    void onClick(TaskItemVo.DataBean taskInfoBean);
}
