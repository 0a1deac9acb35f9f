/*
 * Formats epoch times with Locale.CHINA patterns and rewrites numeric months into Chinese
 * numerals. @file:JvmName fixes the Java-visible class name as ExtKt.
 */
@file:JvmName("ExtKt")

package com.sy277.app1

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The receiver is in milliseconds.
 */
fun Long.parseTime(pattern: String = "yyyy-MM-dd"): String {
    val sdf = SimpleDateFormat(pattern, Locale.CHINA)
    return sdf.format(Date(this))
}

fun Long?.parseServerTime(pattern: String = "开服: MM月dd日 HH:mm"): String {
    // The receiver is in seconds. A null receiver becomes 0, which formats the epoch start.
    var time = (this ?: 0L) * 1000
    val sdf = SimpleDateFormat(pattern, Locale.CHINA)
    return sdf.format(Date(time))
}

fun String.convertNumber2Hans(): String {
    // For example, "11月" becomes "十一月"; in the reverse order it would become "1一月".
    var text = this
    // 两位数月份先替换，避免被个位数月份的替换截断
    return text.replace("10月", "十月")
        .replace("11月", "十一月")
        .replace("12月", "十二月")
        .replace("1月", "一月")
        .replace("2月", "二月")
        .replace("3月", "三月")
        .replace("4月", "四月")
        .replace("5月", "五月")
        .replace("6月", "六月")
        .replace("7月", "七月")
        .replace("8月", "八月")
        .replace("9月", "九月")
}
