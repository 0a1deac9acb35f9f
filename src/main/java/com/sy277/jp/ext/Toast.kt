package com.sy277.jp.ext

/** Same as String.toast(): shown on the main thread. */
fun toast(msg: String) = msg.toast()
