/*
 * Glide option that assigns R.mipmap.ic_placeholder as the loading placeholder. It hands back the
 * resulting builder so more options can be chained.
 */
package com.sy277.v27.search

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.sy277.app.R

internal object ZdySearchResultGame2_2 : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return it.placeholder(R.mipmap.ic_placeholder)
    }
}
