/*
 * Toast helpers that post Toaster calls to the main dispatcher through GlobalScope, so they may be
 * called from any thread.
 */
package com.sy277.jp.ext

import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun String.logE(tag: String = "277sy") {
    // Logging is disabled; the message is discarded.
}

/**
 * A null receiver shows msg instead.
 */
fun String?.toastShort(msg: String = "") {
    GlobalScope.launch(Dispatchers.Main) {
        Toaster.show(this@toastShort ?: msg)
    }
}

fun String?.toastLong(msg: String = "") {
    GlobalScope.launch(Dispatchers.Main) {
        Toaster.showLong(this@toastLong ?: msg)
    }
}
