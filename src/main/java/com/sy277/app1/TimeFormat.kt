@file:JvmName("TimeFormat")

package com.sy277.app1

/** parseTime in call form: formats a time in milliseconds, like the Long.parseTime extension. */
fun parseTime(time: Long, pattern: String = "yyyy-MM-dd"): String = time.parseTime(pattern)
