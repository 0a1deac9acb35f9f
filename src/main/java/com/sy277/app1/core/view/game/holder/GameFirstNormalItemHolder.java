/*
 * Binds one game entry from a GameFirstItemVo into a list row showing the icon, titles,
 * accelerator badge, tags or summary, coupon badge, discount and a download button. The download
 * button is tied to a HolderDL listener that OneKeyDownloadHelper keeps by game id, and the
 * listener rewrites the button text as download events arrive. Tapping the row opens game detail
 * through the attached fragment, if one is set.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zenlara.dl.model.Progress;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGameFirstNormalBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.AppModel;
import com.sy277.v24.HolderDL;
import com.sy277.v24.OneKeyDownloadHelper;
import com.sy277.v26.model.GameFirstItemVo;

import java.io.File;
import java.util.List;

/**
 * 游戏列表项
 */
public class GameFirstNormalItemHolder extends AbsItemHolder<GameFirstItemVo, GameFirstNormalItemHolder.ViewHolder> {

    public GameFirstNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_first_normal;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameFirstItemVo data) {
        // Every later line reads from vo, so data.getVo() must not return null here.
        final GameInfoVo vo = data.getVo();
        ItemGameFirstNormalBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, vo.getGameicon(), vb.iv);
        int game_type = vo.getGame_type();

        // The click passes the game id and the game_type captured at bind time, and does nothing
        // when no fragment is attached.
        vb.vAction.setOnClickListener(view -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(vo.getGameid(), game_type);
            }
        });

        vb.tvTitle1.setText(vo.getGamename_a());
        // Rows are reused, so visibility is reset to VISIBLE first; only an empty gamename_b with
        // a type other than 3 hides the second title.
        vb.tvTitle2.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(vo.gamename_b)) {
            if (vo.getGame_type() == 3) {
                vb.tvTitle2.setText("H5游戏");
            } else {
                vb.tvTitle2.setVisibility(View.GONE);
            }
        } else {
            if (vo.getGame_type() == 3) {
                vb.tvTitle2.setText(vo.gamename_b + " H5游戏");
                vb.tvTitle2.setTextSize(13);
            } else {
                vb.tvTitle2.setText(vo.gamename_b);
            }
        }

        //是否变速
        if (vo.getGame_accelerator() == 1) {
            // A ViewStub can inflate only once, so the tag on tag_first records that inflate
            // already ran; later binds of a reused row only toggle visibility.
            if (vb.vsSpeed.getTag(R.id.tag_first) == null) {
                vb.vsSpeed.inflate();
                vb.vsSpeed.setTag(R.id.tag_first, "true");
            }
            vb.vsSpeed.setVisibility(View.VISIBLE);
        } else {
            vb.vsSpeed.setVisibility(View.GONE);
        }
        vb.tvGenre.setText(vo.getGenre_str());

        // All three tags are hidden first so that tags from an earlier item with more labels do
        // not stay on screen.
        vb.tvTag1.setVisibility(View.GONE);
        vb.tvTag2.setVisibility(View.GONE);
        vb.tvTag3.setVisibility(View.GONE);
        // Type 1 shows labels and hides the summary; any other type shows the summary instead.
        if (game_type == 1) {
            List<GameInfoVo.GameLabelsBean> gameLables = vo.getGame_labels();
            // Only labels at index 0 to 2 are shown. With five labels, index 0 goes to tvTag1, 1
            // to tvTag2, 2 to tvTag3, and 3 and 4 are dropped.
            for (int i = 0; i < gameLables.size(); i++) {
                switch (i) {
                    case 0:
                        vb.tvTag1.setText(gameLables.get(0).getLabel_name());
                        vb.tvTag1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        vb.tvTag2.setText(gameLables.get(1).getLabel_name());
                        vb.tvTag2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        vb.tvTag3.setText(gameLables.get(2).getLabel_name());
                        vb.tvTag3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            vb.tvDes.setVisibility(View.GONE);
        } else {
            vb.tvDes.setText(vo.getGame_summary());
            vb.tvDes.setVisibility(View.VISIBLE);
        }

        // The default text is set before the type 3 override so a reused button never keeps the
        // other type's text; resumeState below may still replace it with the current download
        // state.
        vb.tvDownload.setText(getS(R.string.xiazai));
        if (game_type == 3) {
            vb.tvDownload.setText(getS(R.string.kaishi));
        }
        // The listener is registered under the game id before the click handler and resumeState
        // use it, so all three share one instance.
        HolderDL dl = getDownloadListener(vo.getGameid(), vb.tvDownload);
        OneKeyDownloadHelper.INSTANCE.addDl(vo.getGameid(), dl);
        vb.tvDownload.setOnClickListener(v -> {
            OneKeyDownloadHelper.INSTANCE.clickDownload(mContext, vo, dl);
        });
        OneKeyDownloadHelper.INSTANCE.resumeState(vb.tvDownload, vo, dl);

        if (vo.isHasCoupon()) {
            vb.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            vb.tvCoupon.setVisibility(View.GONE);
        }
        // A value of 0 hides the discount. Otherwise isCN picks the format: getDiscount1 with a
        // suffix, or getDiscount2 as a percent.
        if (vo.showDiscount() == 0) {
            vb.tvDiscount.setVisibility(View.GONE);
        } else {
            vb.tvDiscount.setVisibility(View.VISIBLE);
            vb.tvDiscount.setText(AppModel.INSTANCE.isCN() ? vo.getDiscount1() + "折" : "优惠" + vo.getDiscount2() + "%");
        }
    }

    private HolderDL getDownloadListener(int gameId, TextView tvDownload) {
        //已有该游戏的下载监听时复用并绑定到当前按钮，否则新建
        HolderDL dl = OneKeyDownloadHelper.INSTANCE.getDL(gameId);
        if (dl != null) {
            dl.bindText(tvDownload);
            return dl;
        }
        return new HolderDL(gameId, tvDownload) {

            @Override
            public void onStart(Progress progress) {
                freshText("0.0%");
            }

            @Override
            public void onProgress(Progress progress) {
                // A totalSize of zero or less becomes 1 to avoid dividing by zero. For example,
                // 512 of 2048 bytes gives 25.0 and shows "25.0%". A result above 100 is reset to
                // 0, and exactly 100 switches to the install text.
                long size = progress.totalSize <= 0 ? 1 : progress.totalSize;
                double num = progress.currentSize * 100.0 / size;
                if (num > 100) {
                    num = 0;
                }
                if (num != 100) {
                    freshText(String.format("%.1f", num) + "%");
                } else {
                    freshText("安装");
                }
            }

            @Override
            public void onError(Progress progress) {

            }

            @Override
            public void onFinish(File file, Progress progress) {
                // After a finished download the text reflects whether the game is already
                // installed, and then the file is passed on to install.
                if (OneKeyDownloadHelper.INSTANCE.checkInstalled(gameId, null)) {
                    freshText("打开");
                } else {
                    freshText("安装");
                }
                OneKeyDownloadHelper.INSTANCE.install(file, progress);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
    }

    public class ViewHolder extends AbsHolder {

        /**
         * Created once per row view in the constructor and reused on every bind.
         */
        ItemGameFirstNormalBinding vb;

        public ViewHolder(View rootView) {
            super(rootView);
            vb = ItemGameFirstNormalBinding.bind(rootView);
        }
    }
}
