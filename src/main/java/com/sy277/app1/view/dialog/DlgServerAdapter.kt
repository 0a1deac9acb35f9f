/*
 * Binds each server entry to its grid cell, showing the server name and a start-time label. The
 * label is "今天", "昨天" or "明天" plus HH:mm when the start falls within one day of today's midnight
 * in GMT+8, and "MM-dd HH:mm" otherwise. Only today's servers are coloured blue.
 */
package com.sy277.app1.view.dialog

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DlgServerAdapter(list: MutableList<GameInfoVo.ServerListBean>) : BaseQuickAdapter<GameInfoVo.ServerListBean, DlgServerHolder>(
    R.layout.dlg_detail_server_item, list) {
    override fun convert(helper: DlgServerHolder, item: GameInfoVo.ServerListBean?) {

        // Null items are skipped, which leaves the recycled cell's previous text in place.
        if (item == null) return

        val vb = helper.vb

        // begintime is in seconds and is converted to milliseconds for Date and the day
        // comparisons.
        val timestamp = item.begintime.toLong() * 1000
        val timeStr = parseDate(timestamp)

        vb.tvServer.text = item.servername
        vb.tvDate.text = timeStr.first
        vb.tvDate.setTextColor(Color.parseColor(if (timeStr.second) "#288dff" else "#333333"))


    }

    private fun formatTimestamp(t: Date, pattern: String = "HH:mm"): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(t)
    }

    /**
     * 解析日期
     */
    private fun parseDate(t: Long): Pair<String, Boolean> {
        // This is today's midnight in GMT+8 as epoch milliseconds, and t1 marks the start of the
        // "today" window.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val t1 = calendar.timeInMillis
        // t2 is tomorrow's midnight. 24*60*60*1000 = 86,400,000 fits in an Int, and adding it to a
        // Long gives a Long.
        val t2 = t1 + 24 * 60 * 60 * 1000

        val date = Date(t)
        val str1 = formatTimestamp(date)

        // The "today" window is [t1, t1+1 day). For example, a start 3 hours after t1 yields "今天
        // 03:00" when the device zone is also GMT+8.
        return if (t - t1 >= 0 && t - t1 < 24 * 60 * 60 * 1000) {
            Pair("今天 $str1", true)
        } else if (t - t1 < 0 && t - (t1 - 24 * 60 * 60 * 1000) >= 0) {
            Pair("昨天 $str1", false)
        } else if (t - t2 >= 0 && t - t2 < 24 * 60 * 60 * 1000) {
            Pair("明天 $str1", false)
        } else {
            val str2 = formatTimestamp(date,"MM-dd")
            Pair("$str2 $str1", false)
        }
    }

}
