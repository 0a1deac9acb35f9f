/*
 * Glide request transform for the game icon that stores both the fetched source data and the
 * decoded resource in the disk cache.
 */
package com.sy277.v26.widget

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal object DiskCacheAllRequest : Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return it.diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}
