/*
 * Binds the game-description row of a game detail screen. The description text goes into an
 * expandable text view with its title hidden. A horizontal strip above it is filled with an
 * optional video cover tile, followed by one tile per screenshot. Every tile is built in code and
 * loaded through Glide as a bitmap. Once the bitmap arrives, its view is resized to a fixed height
 * derived from screen density, keeping the bitmap's aspect ratio, and tapping a screenshot opens
 * the image preview over the whole screenshot list at that position.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.glide.GlideRoundTransform;
import com.sy277.app.widget.expand.ExpandTextView;
import com.sy277.app1.AppModel;

import java.util.ArrayList;
import java.util.List;

public class GameDesItemHolder extends AbsItemHolder<GameDesVo, GameDesItemHolder.ViewHolder> {
    /**
     * Screen density, read once in the constructor; it turns the 240 unit tile height and the 6
     * unit right margin into pixels.
     */
    private float density;

    public GameDesItemHolder(Context context) {
        super(context);
        density = ScreenUtil.getScreenDensity(mContext);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, GameDesVo data) {
        // Screenshots and video are only handled when the inflated layout contains the strip
        // container.
        if (holder.mLlGameInfoPic != null) {
            setGameInfoPics(holder, data);
        }

        holder.mEtv.setContent(data.getGame_description());
        holder.mEtv.setTitleVisibility(View.GONE);
    }

    private void setGameInfoPics(final ViewHolder holder, GameDesVo data) {
        // The strip is hidden when the app-level GM control flag is set or there are no
        // screenshots; in that case the video tile is not shown either, even if a cover and URL
        // exist.
        if (AppModel.INSTANCE.getGMControl() || data.getScreenshot() == null || data.getScreenshot().isEmpty()) {
            holder.hsv.setVisibility(View.GONE);
        } else {
            holder.hsv.setVisibility(View.VISIBLE);
            // A WRAP_CONTENT width lets the row grow past the screen so the HorizontalScrollView
            // can scroll, and a MATCH_PARENT height fills the scroll view.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -1);
            holder.mLlGameInfoPic.setLayoutParams(lp);
            // Clears tiles from an earlier bind, so rebinding the same holder doesn't append a
            // second set.
            holder.mLlGameInfoPic.removeAllViews();

            // The video tile goes first and needs both a cover image and a URL; it is added with
            // the same LinearLayout params object that createGameVideoView later resizes.
            if (!TextUtils.isEmpty(data.getVideo_pic()) && !TextUtils.isEmpty(data.getVideo_url())) {
                View videoItemView = createGameVideoView(data.getVideo_pic(), data.getVideo_url());
                LinearLayout.LayoutParams liLp = (LinearLayout.LayoutParams) videoItemView.getLayoutParams();
                // Each tile gets a gap on its right side only, of 6 * density pixels, e.g. 12 px
                // at density 2.
                liLp.setMargins(0, 0, (int) (6 * density), 0);
                holder.mLlGameInfoPic.addView(videoItemView, liLp);
            }

            List<String> pics = data.getScreenshot();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    View itemView = createGameInfoPicView(pics, i);
                    LinearLayout.LayoutParams liLp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    liLp.setMargins(0, 0, (int) (6 * density), 0);
                    holder.mLlGameInfoPic.addView(itemView, liLp);
                }
            }
        }
    }

    /**
     * Builds one tile for pics[index]; the view starts as WRAP_CONTENT and gets a fixed size only
     * after its bitmap has loaded.
     */
    private View createGameInfoPicView(List<String> pics, int index) {
        String picUrl = pics.get(index);
        final ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        final int defaultHeight = 240;

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).applyDefaultRequestOptions(options)
                .asBitmap()
                .load(picUrl).centerCrop()
                .placeholder(R.mipmap.img_placeholder_h)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // The loaded bitmap is sent through a second Glide request only to apply
                        // the 8 unit rounded-corner transform before it is shown.
                        Glide.with(mContext).asBitmap().transform(new GlideRoundTransform(mContext, 8))
                                .load(resource)
                                .into(imageView);

                        // Height is fixed at 240 * density pixels and width is scaled to keep the
                        // aspect ratio with integer division; e.g. density 2 and an 800x450 bitmap
                        // give height 480 and width 800*480/450 = 853.
                        height = (int) (defaultHeight * density);
                        width = width * height / resource.getHeight();

                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        param.gravity = Gravity.CENTER_VERTICAL;

                        param.width = width;
                        param.height = height;
                        imageView.setLayoutParams(param);
                    }
                });

        // Clicking builds the preview list from all screenshots, not just this one, each with path
        // and high_path set to the same URL, and opens the preview at this tile's index; nothing
        // opens when no fragment is attached.
        imageView.setOnClickListener((v) -> {
            if (pics == null) return;

            ArrayList<Image> images = new ArrayList<>();
            for (String p : pics) {
                Image image = new Image();
                image.setType(1);
                image.setHigh_path(p);
                image.setPath(p);
                images.add(image);
            }
            if (_mFragment != null) {
                PreviewActivity.openActivity(_mFragment.getActivity(), images, true, index, true);
            }
        });

        return imageView;
    }


    /**
     * Builds the video tile: a FrameLayout holding the cover stretched to fill it, with a play
     * icon centred on top.
     */
    private View createGameVideoView(String videoPic, String videoUrl) {
        final FrameLayout mFrameLayout = new FrameLayout(mContext);
        mFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

        final ImageView cover = new ImageView(mContext);

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        final int defaultHeight = 240;
        Glide.with(mContext).applyDefaultRequestOptions(options)
                .asBitmap()
                .load(videoPic).centerCrop()
                .placeholder(R.mipmap.img_placeholder_h)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Unlike screenshots, the cover is set directly, without rounded corners.
                        cover.setImageBitmap(resource);

                        height = (int) (defaultHeight * density);
                        width = width * height / resource.getHeight();
                        // The frame, not the cover, is resized with the same 240 * density height
                        // rule, and the cover follows through its MATCH_PARENT params.
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mFrameLayout.getLayoutParams();
                        param.width = width;
                        param.height = height;
                        param.gravity = Gravity.CENTER_VERTICAL;
                        mFrameLayout.setLayoutParams(param);
                    }
                });

        final ImageView playIcon = new ImageView(mContext);
        playIcon.setImageResource(R.mipmap.ic_video_player);

        mFrameLayout.addView(cover, new FrameLayout.LayoutParams(-1, -1));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = Gravity.CENTER;
        mFrameLayout.addView(playIcon, lp);

        return mFrameLayout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_des;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends AbsHolder {

        /**
         * These initialisers run after super(itemView) returns, so the lookups can find views
         * inside the item.
         */
        private LinearLayout mLlGameInfoPic = findViewById(R.id.ll_game_info_pic);
        private HorizontalScrollView hsv = findViewById(R.id.hsv);
        private ExpandTextView mEtv = findViewById(R.id.etv);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
