/*
 * Builder extensions that turn any Drawable into a shortcut icon and attach an intent with a
 * chosen action.
 */
package com.dratador.shortcut.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat

/** Uses the drawable (drawn to a bitmap) as the shortcut's icon; adaptive for an adaptive icon. */
fun ShortcutInfoCompat.Builder.setIcon(drawable: Drawable, context: Context, adaptive: Boolean): ShortcutInfoCompat.Builder {
    // A bitmap drawable's own bitmap is reused; any other drawable is drawn once into a new ARGB
    // bitmap.
    val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
        drawable.bitmap
    } else {
        // Drawables with no intrinsic size, such as a plain colour, report -1, so 192 by 192 is
        // used instead.
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 192
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 192
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)
        }
    }
    return setIcon(if (adaptive) IconCompat.createWithAdaptiveBitmap(bitmap) else IconCompat.createWithBitmap(bitmap))
}

/** Sets the shortcut's intent with the given action. */
fun ShortcutInfoCompat.Builder.setIntent(intent: Intent, action: String): ShortcutInfoCompat.Builder {
    // The passed intent itself is changed, not a copy.
    intent.action = action
    return setIntent(intent)
}
