/*
 * Adds a GlideRoundTransform built from the held context and 10 to the given Glide request, then
 * sets DiskCacheStrategy.ALL so both source and transformed data are disk-cached.
 */
package com.sy277.v26.compose

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.glide.GlideRoundTransform

internal class GameFirstItemRoundImage(
    private val context: Context,
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(glideRequest: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return glideRequest
            .transform(GlideRoundTransform(context, 10))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}
