/*
 * Adjusts a Glide drawable request so that DiskCacheStrategy.ALL keeps both the source data and
 * the transformed result in the disk cache, then applies GlideRoundTransform with the held context
 * and 10.
 */
package com.sy277.v26.compose

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.glide.GlideRoundTransform

private class RankGameItemIconRound(val context: Context) :
    (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>) =
        it.diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                GlideRoundTransform(context, 10)
            )
}
