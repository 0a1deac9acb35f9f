/*
 * Builds and shows a task prompt dialog whose bottom button starts grey and only closes it during
 * a ten-second countdown, then turns into a main-coloured confirm button that also reports the
 * task to the listener. The picture depends on the task id, and the text and data come from the
 * caller. The dialog and button are captured by the countdown callbacks and swapped in place when
 * the countdown finishes. Dismissing the dialog by any route cancels the countdown, so an early
 * close never installs the confirm action.
 */
package com.sy277.app.core.view.community.task.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.widget.CountDownTimerCopyFromAPI26;

public class TaskDialogHelper {
    private Context mContext;
    private OnTaskClickListener onTaskClickListener;

    public TaskDialogHelper(Context context, OnTaskClickListener onTaskClickListener) {
        this.mContext = context;
        this.onTaskClickListener = onTaskClickListener;
    }

    public void showTaskDialog(int taskId, TaskItemVo.DataBean taskInfoBean) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_task_dialog, null);
        CustomDialog taskDialog = new CustomDialog(mContext, view, -1, -2, Gravity.CENTER);

        ImageView mIvImage = taskDialog.findViewById(R.id.iv_image);
        TextView mBtnCommit = taskDialog.findViewById(R.id.btn_commit);
        // Ids other than 14, 15 and 18 leave whatever image the layout already has.
        switch (taskId) {
            case 14://聚合页面浏览
                mIvImage.setImageResource(R.mipmap.img_task_dialog_about_bt);
                break;
            case 15://折扣页面浏览
                mIvImage.setImageResource(R.mipmap.img_task_dialog_about_discount);
                break;
            case 18://主页面浏览
                mIvImage.setImageResource(R.mipmap.img_task_dialog_about_main_page);
                break;
        }
        GradientDrawable btnDrawable = new GradientDrawable();
        // The radius is 48 times the density ScreenUtil reports, so on a density of 3 the corners
        // are 144 px.
        btnDrawable.setCornerRadius(48 * ScreenUtil.getScreenDensity(mContext));
        btnDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_eeeeee));
        mBtnCommit.setBackground(btnDrawable);
        mBtnCommit.setTextColor(ContextCompat.getColor(mContext, R.color.color_818181));
        mBtnCommit.setText(BaseApp.getS(R.string.guanbi10miao));
        // Before the countdown ends a click only dismisses, and the listener is not told.
        mBtnCommit.setOnClickListener(v -> {
            taskDialog.dismiss();
        });
        // The countdown runs for 10000 ms and ticks every 1000 ms.
        CountDownTimerCopyFromAPI26 api = new CountDownTimerCopyFromAPI26(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 9999 ms left shows as 9.
                int countTimer = (int) (millisUntilFinished / 1000);
                mBtnCommit.setText(BaseApp.getS(R.string.guanbizuo) + countTimer + "S) ");
            }

            @Override
            public void onFinish() {
                GradientDrawable btnDrawable = new GradientDrawable();
                btnDrawable.setCornerRadius(48 * ScreenUtil.getScreenDensity(mContext));
                btnDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_main));
                mBtnCommit.setBackground(btnDrawable);
                mBtnCommit.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
                mBtnCommit.setText(BaseApp.getS(R.string.yiliaojie));
                // This replaces the close-only handler. The dialog is dismissed before the
                // listener runs, and a null listener just closes it.
                mBtnCommit.setOnClickListener(v -> {
                    taskDialog.dismiss();
                    if (onTaskClickListener != null) {
                        onTaskClickListener.onClick(taskInfoBean);
                    }
                });
            }
        }.start();
        // Cancelling here stops further ticks and the finish step once the dialog is gone.
        taskDialog.setOnDismissListener(dialog -> {
            api.cancel();
        });
        taskDialog.show();
    }

}
