/*
 * Logs strings at error level under a default tag and shows toasts. toast() moves to the main
 * thread through GlobalScope, while showToast and showLongToast call Toaster on the caller's
 * thread.
 */
package com.sy277.jp.ext

import android.util.Log
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun String.log(tag: String = "277sy") {
    Log.e(tag, this)
}

fun String.toast() {
    GlobalScope.launch(Dispatchers.Main) {
        Toaster.show(this@toast)
    }
}

fun showToast(msg: String) {
    Toaster.show(msg)
}

fun showToast(msg: Int) {
    Toaster.show(msg)
}

fun showLongToast(msg: String) {
    Toaster.showLong(msg)
}

fun showLongToast(msg: Int) {
    Toaster.showLong(msg)
}
