/*
 * Static helpers that load images into ImageViews with Glide: plain, circular, rounded, local file
 * and resource. Each URL loader drops the call when the context is a destroyed Activity or the
 * view is null. It shows only the placeholder when the URL is empty. Otherwise it loads the URL
 * with DiskCacheStrategy.ALL, decoding as GIF when the URL ends in ".gif" and as a bitmap
 * otherwise. Shorter overloads fill in the default placeholder, border or colour and delegate to
 * the full versions.
 */
package com.sy277.app.glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sy277.app.R;
import com.sy277.app.core.tool.ScreenUtil;

import java.io.File;

public class GlideUtils {

    public static void loadNormalImage(Context context, String url, ImageView imageView, int placeholder) {
        // Glide refuses to start a load for a destroyed Activity, so the request is skipped before
        // Glide.with is called.
        if (checkActivityDestroyed(context)) {
            return;
        }
        if (null == imageView) {
            return;
        }
        // A null or empty URL loads only the placeholder resource, with no cache options and no
        // centre crop.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(placeholder)
                    .into(imageView);
            return;
        }
        // The test is case-sensitive and looks at the very end of the string. So "a.GIF" or
        // "a.gif?x=1" go to the bitmap branch, which shows only a still frame.
        if (url.endsWith(".gif")) {
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .placeholder(placeholder)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }

    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        loadNormalImage(context, url, imageView, R.mipmap.ic_placeholder);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // The defaults are a border of 0 and a white colour taken from lib.mvvm, so the width
        // passed to the transform is 0 pixels.
        loadCircleImage(context, url, imageView, R.mipmap.ic_placeholder, 0, lib.mvvm.R.color.white);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        loadCircleImage(context, url, imageView, placeholder, 0, lib.mvvm.R.color.white);
    }

    /**
     * border is scaled by screen density and then truncated. For example, 2 at density 3.0 becomes
     * 6, and 1 at density 1.5 becomes 1. colorResource is a resource id resolved with
     * ContextCompat.getColor, not a colour value. Unlike the plain and round loaders, this one
     * does not call centerCrop.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder, int border, int colorResource) {
        if (checkActivityDestroyed(context)) {
            return;
        }
        if (null == imageView) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(placeholder)
                    .into(imageView);
            return;
        }
        if (url.endsWith(".gif")) {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asGif()
                    .load(url)
                    .placeholder(placeholder)
                    .transform(new GlideCircleTransform(context, (int) (border * ScreenUtil.getScreenDensity(context)), ContextCompat.getColor(context, colorResource)))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .transform(new GlideCircleTransform(context, (int) (border * ScreenUtil.getScreenDensity(context)), ContextCompat.getColor(context, colorResource)))
                    .into(imageView);
        }
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        loadRoundImage(context, url, imageView, R.mipmap.ic_placeholder);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholder) {
        // A border of 5 is used by default.
        loadRoundImage(context, url, imageView, placeholder, 5);
    }

    /**
     * border is passed to GlideRoundTransform as given. Unlike the circle loader, it is not
     * multiplied by screen density here.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholder, int border) {
        if (checkActivityDestroyed(context)) {
            return;
        }
        if (null == imageView) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(placeholder)
                    .into(imageView);
            return;
        }
        if (url.endsWith(".gif")) {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, border))
                    .placeholder(placeholder)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, border))
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }

    /**
     * url is treated as a file-system path and wrapped in a File. An empty path returns without
     * touching the view and without a placeholder. Any exception raised while building the request
     * is printed rather than passed to the caller.
     */
    public static void loadLocalImage(Context context, String url, ImageView imageView) {
        try {
            if (checkActivityDestroyed(context)) {
                return;
            }
            if (null == imageView) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asBitmap()
                    .load(new File(url))
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * res is a drawable resource id. Unlike the other loaders there is no null check on imageView,
     * and any exception Glide raises here is caught and printed.
     */
    public static void loadLocalResImage(Context context, int res, ImageView imageView) {
        try {
            if (checkActivityDestroyed(context)) {
                return;
            }
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .asBitmap()
                    .load(res)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an Activity can report itself destroyed. An Application or any other Context gives
     * false, and the load goes ahead.
     */
    private static boolean checkActivityDestroyed(Context mContext) {
        return mContext instanceof Activity && ((Activity) mContext).isDestroyed();
    }
}
