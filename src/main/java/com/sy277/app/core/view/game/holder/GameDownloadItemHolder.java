/*
 * Binds one row of the game download list to its stored download progress. On bind the row reads
 * the Progress record for the game id, restores its task, paints the row with refresh and
 * registers a listener. While the row is still bound to it, the listener keeps repainting the row
 * and updates the download notification. When the download finishes, it writes channel info into
 * the package before starting the install. The row's button either opens a shared delete
 * confirmation dialog in manager mode, or runs downloadGame, which starts, pauses, installs, opens
 * or restarts the download depending on the current status.
 */
package com.sy277.app.core.view.game.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.apk.ChannelCallback;
import cn.zenlara.dl.apk.ChannelUtils;
import cn.zenlara.dl.db.DlDbManager;
import cn.zenlara.dl.download.DownloadListener;
import cn.zenlara.dl.download.DownloadTask;
import cn.zenlara.dl.model.Progress;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.tool.AppUtil;
import com.sy277.app.core.tool.zip.ApkZipTools;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.view.game.DownloadBean;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.notify.DownloadNotifyManager;

import java.io.File;

public class GameDownloadItemHolder extends AbsItemHolder<DownloadBean, GameDownloadItemHolder.ViewHolder> {

    /**
     * Created on first use and then reused for every row this holder binds.
     */
    private CustomDialog deleteDialog;

    public GameDownloadItemHolder(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(final ViewHolder holder, DownloadBean data) {
        try {
            // The record is looked up by game id; refresh ignores a null record, and the listener
            // is only registered when restore returns a task.
            Progress progress = DlDbManager.getInstance().get(data.getGameId());
            final DownloadTask task = OkDownload.getInstance().restore(progress);
            // The manager-mode check runs at click time, so the action follows the current mode
            // even though the label only changes on the next refresh.
            holder.mTvDownload.setOnClickListener(v -> {
                if (GameDownloadManagerFragment.Companion.isManager()) {
                    showDeleteDialog(progress);
                } else {
                    downloadGame(data);
                }
            });

            // Clearing and then replacing mListener makes listeners from earlier binds of this
            // holder fail the identity check in onProgress, so a reused row only shows progress of
            // the game it now holds.
            holder.mListener = null;
            refresh(holder, progress);
            if (task != null) {
                DownloadListener listener = new DownloadListener(data.getGameId()) {
                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onProgress(Progress progress) {
                        if (holder.mListener == this) {
                            refresh(holder, progress);
                        }
                        // The notification is updated by every listener, whether or not it is
                        // still the holder's current one.
                        DownloadNotifyManager.getInstance().doNotify(mContext, progress);
                    }


                    @Override
                    public void onError(Progress progress) {
                        // Logs the failure, drops its notification and shows a short failure
                        // toast; the row itself is not repainted here.
                        progress.exception.printStackTrace();
                        DownloadNotifyManager.getInstance().cancelNotify(((int) progress.id));
                        Toast.makeText(mContext, R.string.string_download_game_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // The path comes from the progress record; if the file exists, the channel
                        // info from ApkZipTools is written into it, and installation starts only
                        // inside the write callback.
                        File targetFile = new File(progress.filePath);
                        if (targetFile.exists()) {
                            ChannelUtils.write(targetFile, ApkZipTools.getZipCommentsInfo(), new ChannelCallback() {
                                @Override
                                public void onResult(String s) {
                                    AppUtil.installUpdate(mContext, targetFile);
                                }
                            });
                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {
                        DownloadNotifyManager.getInstance().cancelNotify(((int) progress.id));
                    }
                };
                holder.mListener = listener;
                task.register(listener);
            }
            if (data != null) {
                GlideUtils.loadRoundImage(mContext, data.getIcon(), holder.mIcon);
                holder.mName.setText(data.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetTextI18n")
    private void refresh(ViewHolder holder, Progress progress) {
        // Without a stored record the row is left untouched.
        if (progress == null) return;
        String currentSize = Formatter.formatFileSize(mContext, progress.currentSize);
        String totalSize = Formatter.formatFileSize(mContext, progress.totalSize);
        holder.mDownloadSize.setText(currentSize + "/" + totalSize);

        // For status 1 and 2 only the texts change; background and text colour keep whatever a
        // previous state set.
        if (progress.status == 2 || progress.status == 1) {
            String speed = Formatter.formatFileSize(mContext, progress.speed);
            holder.mNetSpeed.setText(speed + "/s");
            holder.mTvDownload.setText(getS(R.string.zanting));
        } else if (progress.status == 0) {
            holder.mNetSpeed.setText(getS(R.string.tingzhi));
            holder.mTvDownload.setText(getS(R.string.jixu));
            holder.mTvDownload.setBackgroundResource(R.drawable.ic_main_circles);
            holder.mTvDownload.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else if (progress.status == 3) {
            holder.mNetSpeed.setText(getS(R.string.zantingzhong));
            holder.mTvDownload.setText(getS(R.string.jixu));
            holder.mTvDownload.setBackgroundResource(R.drawable.ic_main_circles);
            holder.mTvDownload.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else if (progress.status == 4) {
            holder.mNetSpeed.setText(getS(R.string.xiazaizhongduan));
            holder.mTvDownload.setText(getS(R.string.zhongduan));
            holder.mTvDownload.setBackgroundResource(R.drawable.ic_main_circles);
            holder.mTvDownload.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else if (progress.status == 5) {
            // The package name comes from the apk info stored in the record; without it the row is
            // treated as not installed.
            String packageName = "";
            if (progress.apk != null) {
                DownloadBean downloadBean = DownloadBean.Companion.from(progress.apk);
                packageName = downloadBean.getPackageName();
            }
            // When the package is installed the button offers dakai. Otherwise it offers anzhuang
            // if the file is still on disk, or xiazai with the wenjianyishanchu note if the file
            // is gone.
            if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) {
                holder.mTvDownload.setText(getS(R.string.dakai));
                holder.mNetSpeed.setText(getS(R.string.xiazaiwancheng));
                holder.mTvDownload.setBackgroundResource(R.drawable.drawable_dot_ff8f19);
                holder.mTvDownload.setTextColor(mContext.getResources().getColor(lib.mvvm.R.color.white));
            } else {
                File file = new File(progress.filePath);
                if (file.exists()) {
                    holder.mTvDownload.setText(getS(R.string.anzhuang));
                    holder.mNetSpeed.setText(getS(R.string.xiazaiwancheng));
                } else {
                    holder.mTvDownload.setText(getS(R.string.xiazai));
                    holder.mNetSpeed.setText(getS(R.string.wenjianyishanchu));
                }
                holder.mTvDownload.setBackgroundResource(R.drawable.drawable_dot_ff8f19);
                holder.mTvDownload.setTextColor(mContext.getResources().getColor(lib.mvvm.R.color.white));
            }
        }

        // The fraction is shown with two decimals by rounding fraction * 10000 and dividing by
        // 100; e.g. 0.25678 becomes 2568 and then 25.68%.
        holder.mTvProgress.setText(Math.round(progress.fraction * 10000) * 1.0f / 100 + "%");
        // Max and position both use byte counts, so the bar's fill ratio is currentSize /
        // totalSize.
        holder.mPbProgress.setMax((int) progress.totalSize);
        holder.mPbProgress.setProgress((int) progress.currentSize);

        // Manager mode overrides whatever button state the status produced with the red shanchu
        // style, matching the click handler that then shows the delete dialog.
        if (GameDownloadManagerFragment.Companion.isManager()) {
            holder.mTvDownload.setText(getS(R.string.shanchu));
            holder.mTvDownload.setBackgroundResource(R.drawable.ic_red_circles);
            holder.mTvDownload.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
    }

    /**
     * Reads the record again from the store instead of using the bound one, so the action follows
     * the latest status; with no record nothing happens.
     */
    private void downloadGame(DownloadBean downloadBean) {
        if (downloadBean == null) return;

        Progress progress = DlDbManager.getInstance().get(downloadBean.getGameId());
        if (progress != null) {
            DownloadTask task = OkDownload.getInstance().restore(progress);

            // Status 0, 1, 3 or 4 starts the task, but only through the fragment's checkWiFiType
            // callback and only when a fragment is attached.
            if (progress.status == 0 ||
                    progress.status == 3 ||
                    progress.status == 4 ||
                    progress.status == 1) {

                if (_mFragment != null) {
                    _mFragment.checkWiFiType(() -> {
                        if (task != null) {
                            task.start();
                        }
                    });
                }

            } else if (progress.status == 2) {
                if (task != null) {
                    task.pause();
                }
            } else if (progress.status == 5) {
                // Here the package name comes from the bean, whereas refresh takes it from the
                // record's apk info.
                String packageName = downloadBean.getPackageName();
                if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) {
                    AppUtils.launchApp(packageName);
                } else {
                    File file = new File(progress.filePath);
                    if (file.exists()) {
                        //写入渠道扩展信息后安装
                        ChannelUtils.write(file, ApkZipTools.getZipCommentsInfo(), new ChannelCallback() {
                            @Override
                            public void onResult(String uri) {
                                AppUtil.installUpdate(mContext, file);
                            }
                        });
                    } else {
                        if (_mFragment != null) {
                            // When the finished file is gone, the task is restarted after the same
                            // Wi-Fi check.
                            _mFragment.checkWiFiType(() -> task.restart());
                        }
                    }
                }
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_download;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {

        private LinearLayout mLlItemDownload = findViewById(R.id.ll_item_download);
        private ImageView mIcon = findViewById(R.id.icon);
        private TextView mName = findViewById(R.id.name);
        private TextView mTvProgress = findViewById(R.id.tvProgress);
        private ProgressBar mPbProgress = findViewById(R.id.pbProgress);
        private TextView mDownloadSize = findViewById(R.id.downloadSize);
        private TextView mNetSpeed = findViewById(R.id.netSpeed);
        private TextView mTvDownload = findViewById(R.id.tv_download);
        /**
         * The listener currently allowed to repaint this row; it is compared by identity, so older
         * listeners stop updating it.
         */
        private DownloadListener mListener;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The shared dialog is as wide as the screen minus 24 dp and can only be closed through its
     * buttons, since outside touches are ignored.
     */
    public void showDeleteDialog(Progress progress) {
        if (deleteDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_game_delete, null);
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            deleteDialog = new CustomDialog(mContext, view, width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            deleteDialog.setCanceledOnTouchOutside(false);

            deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
                if (deleteDialog != null && deleteDialog.isShowing()) deleteDialog.dismiss();
            });
        }

        // The confirm handler is replaced on every call because it captures the progress to
        // delete; it needs the attached fragment to be a GameDownloadManagerFragment.
        deleteDialog.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            if (deleteDialog != null && deleteDialog.isShowing()) deleteDialog.dismiss();
            if (_mFragment != null) {
                ((GameDownloadManagerFragment) _mFragment).deleteItem(progress);
            }
        });
        deleteDialog.show();
    }

}
