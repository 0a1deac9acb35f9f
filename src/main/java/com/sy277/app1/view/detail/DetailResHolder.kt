/*
 * Builds a horizontal media strip inside the layout's ll container. It starts with either a
 * looping video player or, when there is no video, an empty leading view, and then adds one
 * rounded image per screenshot. onBindViewHolder fills the strip once and calls createVideoView
 * and createImageView to make each child at fixed pt2px sizes. Tapping a screenshot opens
 * PreviewActivity over all the screenshots, starting at the tapped one, so the holder's context
 * has to be an Activity.
 */
package com.sy277.app1.view.detail

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import cn.jzvd.JZDataSource
import cn.jzvd.JzvdStdWifi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.donkingliang.imageselector.PreviewActivity
import com.donkingliang.imageselector.entry.Image
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.DetailHolderResBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app.widget.imageview.ClipRoundImageView
import com.sy277.app1.model.game.DetailResVo

class DetailResHolder(c: Context) : AbsItemHolder<DetailResVo, DetailResHolder.ViewHolder>(c) {
    override fun onBindViewHolder(holder: ViewHolder, item: DetailResVo) {
        val vb = holder.vb
        if (vb != null) {
            val ll = vb.ll
            if (ll != null) {
                // Children are added only on the first bind of this view. A later bind finds the
                // strip already filled and returns, so screenshots are not appended twice. For
                // example, a video with 3 screenshots gives 4 children, and another bind leaves
                // those 4 in place.
                if (ll.getChildCount() > 0) return
                if (item.hasVideo()) {
                    ll.addView(createVideoView(item.video, item.gameId))
                } else {
                    // With no video, an empty 23-by-176 view leads the row, so the first
                    // screenshot is inset from the start.
                    val view = View(mContext)
                    val params = LinearLayout.LayoutParams(pt2px(23f), pt2px(176f))
                    view.setLayoutParams(params)
                    ll.addView(view, params)
                }
                for (i in 0 until item.screenshot.size) {
                    ll.addView(createImageView(i, item.screenshot))
                }
            }
        }
    }

    public override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_res
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    private fun createImageView(index: Int, screenshot: List<String>): View {
        val view = ClipRoundImageView(mContext, 6)
        view.setAdjustViewBounds(true)
        view.setScaleType(ImageView.ScaleType.FIT_XY)
        val params = LinearLayout.LayoutParams(pt2px(99f), pt2px(176f))
        params.setMarginEnd(pt2px(8f))
        view.setLayoutParams(params)
        Glide.with(mContext)
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .asBitmap()
            .load(screenshot.get(index))
            .centerCrop()
            .into(view)

        // Each tap rebuilds the full Image list from every path, giving path and high_path the
        // same value. It passes index so the preview opens at the tapped screenshot.
        view.setOnClickListener(View.OnClickListener {
            if (screenshot.isEmpty()) {
                return@OnClickListener
            }
            val images = ArrayList<Image>()
            for (path in screenshot) {
                val img = Image()
                img.setType(1)
                img.setHigh_path(path)
                img.setPath(path)
                images.add(img)
            }
            // The cast throws ClassCastException if mContext is not an Activity.
            PreviewActivity.openActivity(mContext as Activity, images, true, index, true)
        })
        return view
    }

    private fun createVideoView(video: String, gameId: Int): View {
        val wifi = JzvdStdWifi(mContext)
        // The outline reads the view's size at the moment it is requested. setClipToOutline below
        // makes the player's content clip to these rounded corners.
        wifi.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, pt2px(6f).toFloat())
            }
        })
        wifi.setClipToOutline(true)
        val params =
            LinearLayout.LayoutParams(pt2px(312f), pt2px(176f))
        params.setMarginStart(pt2px(15f))
        params.setMarginEnd(pt2px(8f))
        wifi.setLayoutParams(params)
        val source = JZDataSource(video)
        // With looping set, the video starts again when it ends.
        source.looping = true
        wifi.setUp(source, 0)
        // When posterImageView is null, no poster is loaded. Otherwise a frame image whose address
        // is built from gameId is loaded into it.
        wifi.posterImageView?.let {
            GlideLoadHelper.load(
                mContext,
                "http://mp4.video-host.example/frame/$gameId.jpeg",
                it,
                2
            )
        }
        return wifi
    }

    /**
     * vb is null when the holder is made with a null view, and then onBindViewHolder adds nothing.
     */
    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderResBinding?

        init {
            vb = if (view != null) DetailHolderResBinding.bind(view) else null
        }
    }
}
