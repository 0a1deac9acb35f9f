/*
 * Rewrites a Glide image request to apply a GlideRoundTransform built from the stored context and
 * the value 10, and to cache with DiskCacheStrategy.ALL.
 */
package com.sy277.v26.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.glide.GlideRoundTransform

private class ThirdGameItemImageTransform(
    private val context: Context,
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    /**
     * The result is the builder with both settings added, ready for further chaining.
     */
    override fun invoke(it: RequestBuilder<Drawable>):
            RequestBuilder<Drawable> =
        it.transform(GlideRoundTransform(context, 10))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
}
