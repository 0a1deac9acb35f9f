/*
 * Loads remote URLs or local files into ImageViews through Glide, each call building one request
 * that decodes to a Bitmap. The remote loaders use one drawable as both placeholder and error
 * image and cache with DiskCacheStrategy.ALL. The object keeps no state besides the fixed icon
 * size, so its methods can be called in any order.
 */
package com.sy277.app.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.R
import java.io.File

object GlideLoadHelper {
    /**
     * Pixel size that loadBTPortrait passes to override, so icons are decoded at 250x250 rather
     * than at their full source size.
     */
    private val GAME_ICON_WIDTH = 250//游戏图标宽
    private val GAME_ICON_HEIGHT = 250//游戏图片高

    fun load(context: Context, pic: String, view: ImageView, type: Int = 1) {
        var imageHolder: Int = R.mipmap.ic_placeholder
        // Type 1 is the default, and any value other than 2 or 3 also keeps ic_placeholder; for
        // example, type 7 gives ic_placeholder.
        when (type) {
            1 -> {
                imageHolder = R.mipmap.ic_placeholder
            }
            2 -> {
                imageHolder = R.mipmap.img_placeholder_v_2
            }
            3 -> {
                imageHolder = R.mipmap.img_placeholder_v_1
            }
        }
        Glide.with(context)
            .asBitmap()
            .load(pic)
            .placeholder(imageHolder)
            .error(imageHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    //按游戏图标尺寸加载图片
    fun loadBTPortrait(url: String?, imageView: ImageView?) {
        // A null or empty URL, or a missing view, returns without starting a request, so the view
        // keeps whatever it showed before.
        if (url.isNullOrEmpty() || imageView == null) return
        val imageHolder: Int = R.mipmap.ic_placeholder
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .placeholder(imageHolder)
            .error(imageHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(GAME_ICON_WIDTH, GAME_ICON_HEIGHT)
            .into(imageView)
    }

    fun loadImage(url: String?, iv: ImageView, ph: Int) {
        if (url.isNullOrEmpty()) return
        Glide.with(iv.context)
            .asBitmap()
            .load(url)
            .placeholder(ph)
            .error(ph)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(iv)
    }

    fun loadImageNoFade(url: String?, holder: Int, view: ImageView?) {
        if (url.isNullOrEmpty() || view == null) return
        Glide.with(view.context)
            .asBitmap()
            .load(url)
            .placeholder(holder)
            .error(holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    fun loadLocalImage(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return
        try {
            // The string is taken as a file system path, and no placeholder or error drawable is
            // set. Any exception while building the request is printed rather than thrown.
            val file = File(url)
            Glide.with(imageView.context)
                .asBitmap()
                .load(file)
                .centerCrop()
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
