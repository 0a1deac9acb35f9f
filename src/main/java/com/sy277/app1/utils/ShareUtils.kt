/*
 * Wraps the text in an ACTION_SEND intent of type text/plain and shows it through a chooser with
 * no title.
 */
package com.sy277.app1.utils

import android.content.Context
import android.content.Intent

/** Shares a text through the system share sheet. */
class ShareUtils {
    fun share(c: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from an
        // Activity, the chooser opens in that activity's task.
        if (c !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        c.startActivity(chooser)
    }
}
