/*
 * Binds one game record to a list row. The shared game-info view gets the data. The action area
 * either opens the game's download URL in an external viewer (game_type 0) or asks the hosting
 * fragment for the game detail page. The download button is wired to the app-wide one-key download
 * helper, which keys listeners by game id. A recycled row must therefore detach its text from the
 * listener of the game it showed before, and the ViewHolder keeps that previous id between binds.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.zenlara.dl.model.Progress;

import com.blankj.utilcode.util.ActivityUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGameNormalBinding;
import com.sy277.v24.HolderDL;
import com.sy277.v24.OneKeyDownloadHelper;

import java.io.File;

public class GameNormalItemHolder extends AbsItemHolder<GameInfoVo, GameNormalItemHolder.ViewHolder> {

    public GameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameInfoVo gameInfoVo) {
        ItemGameNormalBinding vb = holder.vb;
        vb.gil.setData(gameInfoVo);
        // Read before overwriting, so the listener of the game this row showed last can release
        // its text view below.
        int oldGameid = holder.getGameid();
        holder.setGameid(gameInfoVo.getGameid());

        int game_type = gameInfoVo.getGame_type();
        vb.vAction.setOnClickListener(v -> {
            if (gameInfoVo.getGame_type() == 0) {
                Uri uri = Uri.parse(gameInfoVo.getGame_download_url());
                ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                if (_mFragment != null) {
                    _mFragment.goGameDetail(gameInfoVo.getGameid(), game_type);
                }
            }
        });
        vb.tvDownload.setText(getS(R.string.xiazai));
        if (game_type == 3) {
            vb.tvDownload.setText(getS(R.string.kaishi));
        }
        // Types 0 and 3 get no download click, and unbinding stops an earlier game's progress
        // callbacks from writing into this reused row.
        if (game_type == 0 || game_type == 3) {
            vb.tvDownload.setOnClickListener(null);
            HolderDL oldDl = OneKeyDownloadHelper.INSTANCE.getDL(oldGameid);
            if (oldDl != null) {
                oldDl.unbindText(vb.tvDownload);
            }
        }
        if (game_type != 0 && game_type != 3) {
            // Reuses the listener already held for this game id when one exists, so download
            // progress carries across rebinds.
            HolderDL holderDL = getDownloadListener(gameInfoVo.getGameid(), vb.tvDownload);
            OneKeyDownloadHelper.INSTANCE.addDl(gameInfoVo.getGameid(), holderDL);
            vb.tvDownload.setOnClickListener(v -> {
                OneKeyDownloadHelper.INSTANCE.clickDownload(mContext, gameInfoVo, holderDL);
            });
            OneKeyDownloadHelper.INSTANCE.resumeState(vb.tvDownload, gameInfoVo, holderDL);
        }
    }

    /**
     * Returns the helper's listener for gameid with tvText bound to it, or builds a new one whose
     * callbacks write percentage and state labels into tvText; a new listener is not registered
     * here, the caller adds it.
     */
    private HolderDL getDownloadListener(int gameid, TextView tvText) {
        HolderDL holderDL = OneKeyDownloadHelper.INSTANCE.getDL(gameid);
        if (holderDL != null) {
            holderDL.bindText(tvText);
        } else {
            holderDL = new HolderDL(gameid, tvText) {
                @Override
                public void onStart(Progress progress) {
                    freshText("0.0%");
                }

                @Override
                public void onProgress(Progress progress) {
                    long totalSize = progress.totalSize;
                    // Avoids division by zero when the size is unknown; with totalSize 0 and
                    // currentSize 0 the text reads 0.0%.
                    if (totalSize <= 0) totalSize = 1;
                    double j = progress.currentSize * 100.0 / totalSize;
                    // A current size beyond the total is shown as 0 instead of over 100%.
                    if (j > 100) {
                        j = 0;
                    }
                    // For example, 512 of 2048 bytes gives 25.0%; exactly 100 shows the install
                    // label instead.
                    if (j != 100) {
                        freshText(String.format("%.1f", j) + "%");
                    } else {
                        freshText("安装");
                    }
                }

                @Override
                public void onFinish(File file, Progress progress) {
                    // Shows the open label if the helper reports the game installed, otherwise the
                    // install label, then passes the file on to install.
                    if (OneKeyDownloadHelper.INSTANCE.checkInstalled(gameid, null)) {
                        freshText("打开");
                    } else {
                        freshText("安装");
                    }
                    OneKeyDownloadHelper.INSTANCE.install(file, progress);
                }

                @Override
                public void onError(Progress progress) {

                }

                @Override
                public void onRemove(Progress progress) {

                }
            };
        }
        return holderDL;
    }


    public class ViewHolder extends AbsHolder {
        ItemGameNormalBinding vb;

        /**
         * Id of the game last bound to this row, 0 before the first bind.
         */
        private int gameid;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameNormalBinding.bind(itemView);
        }

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }
    }
}
