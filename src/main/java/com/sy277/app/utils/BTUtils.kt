/*
 * Stateless helpers that mask phone numbers, user names and bank numbers for display, format dates
 * and durations, sort timestamps into today, tomorrow or other days, build random strings and
 * simple JSON, and check text, installed packages and ID-card age. The day-based methods share
 * clearCalendar, which zeroes the time fields of the current Calendar to get local midnight as the
 * base for their comparisons. Unit and prefix words come from string resources through
 * BaseApp.getS.
 */
package com.sy277.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.sy277.app.BaseApp
import com.sy277.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.TimeZone

object BTUtils {
    fun todayDateStr(): String {
        // Uses the default time zone, so the result is the device's local calendar day.
        val format = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        return format;
    }

    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()

    /**
     * 手机隐藏中间4位
     */
    fun hideTelNum(phoneNum: String?): String {
        if (phoneNum == null) return ""
        // Only 11-character strings are masked, e.g. 12345678901 becomes 123****8901; any other
        // length is returned unchanged.
        if (phoneNum.length != 11) return phoneNum
        val str = phoneNum.substring(0, 3)
        val end = phoneNum.substring(7, 11)
        return "$str****$end"
    }

    /**
     * 用户名隐藏
     */
    fun hideUserName(username: String?): String {
        if (username == null) return ""
        var result = username
        // Names of 6 to 30 characters keep their first two and last two characters, e.g. abcdefgh
        // becomes ab****gh; shorter or longer names are returned as they are.
        if (username.length in 6..30) {
            val str = username.substring(0, 2)
            val end = username.substring(username.length - 2, username.length)
            result = "$str****$end"
        }
        return result
    }

    /**
     * 复制（文字）到剪贴板
     */
    fun copyString(mContext: Context, s: String): Boolean {
        // Empty input returns false and leaves the clipboard unchanged.
        if (TextUtils.isEmpty(s)) return false
        val systemService =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE)
        val cmb = systemService as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", s))
        return true
    }

    //6. 时间戳转换成指定格式的字符串
    fun formatTimeStamp(ms: Long, regex: String): String {
        // regex is a SimpleDateFormat pattern, not a regular expression; an invalid pattern throws
        // IllegalArgumentException.
        val simpleDateFormat = SimpleDateFormat(regex)
        return simpleDateFormat.format(Date(ms))
    }

    //7. 时间戳转换成天 小时 分钟 秒
    fun formatTime(ms: Long?): String {
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24

        // A null input counts as zero. E.g. 90061000 ms gives 1 day, 1 hour, 1 minute and 1
        // second.
        val time = ms ?: 0L
        val day = time / dd
        val hour = (time - day * dd) / hh
        val minute = (time - day * dd - hour * hh) / mi
        val second = (time - day * dd - hour * hh - minute * mi) / ss
        val sb = StringBuffer()

        // Zero units are skipped, so any input under one second returns an empty string.
        if (day > 0) {
            sb.append(day.toString() + BaseApp.getS(R.string.tian))
        }
        if (hour > 0) {
            sb.append(hour.toString() + BaseApp.getS(R.string.xiaoshi))
        }
        if (minute > 0) {
            sb.append(minute.toString() + BaseApp.getS(R.string.fen))
        }
        if (second > 0) {
            sb.append(second.toString() + BaseApp.getS(R.string.miao))
        }
        return sb.toString()
    }

    //8. 判断时间戳为今天或明天
    // -1：过期，0：今天，1：明天，2:未来某日
    fun isTodayOrTomorrow(ms: Long): Int {
        val c = Calendar.getInstance()
        // Zeroing these fields moves c to local midnight at the start of today.
        clearCalendar(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)

        //先取得当天起始时间毫微秒
        val time1 = c.timeInMillis
        // 86400000 ms is one day, so time2 is the start of tomorrow.
        val time2 = time1 + 86400000

        // E.g. a time 25 hours after today's midnight lies in [time2, time2 + one day) and yields
        // 1.
        return if (ms < time1) {
            -1
        } else if (ms >= time1 && ms < time2) {
            0
        } else if (ms >= time2 && ms < time2 + 86400000L) {
            1
        } else {
            2
        }
    }

    fun getDay(ms: Long): String {
        val c = Calendar.getInstance()
        clearCalendar(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)

        val time1 = c.timeInMillis
        val time2 = time1 + 86400000
        val time3 = time2 + 86400000
        // Past times and times after tomorrow use the full date pattern resource; today and
        // tomorrow get a prefix word plus hour and minute.
        return if (ms < time1) {
            formatTimeStamp(ms, BaseApp.getS(R.string.mmddhhmm))
        } else if (ms >= time1 && ms < time2) {
            BaseApp.getS(R.string.jinri) + formatTimeStamp(ms, " HH: mm")
        } else if (ms >= time2 && ms < time3) {
            BaseApp.getS(R.string.mingri) + formatTimeStamp(ms, " HH: mm")
        } else {
            formatTimeStamp(ms, BaseApp.getS(R.string.mmddhhmm))
        }
    }

    private fun clearCalendar(c: Calendar, vararg fields: Int) {
        // c[field] = 0 is Calendar.set. HOUR_OF_DAY is cleared rather than HOUR, so afternoon
        // times also move back to midnight.
        for (field in fields) c[field] = 0
    }

    //9. 是否是当前天
    fun isToday(ms: Long): Boolean {

        val c = Calendar.getInstance()
        clearCalendar(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)

        //先取得当天起始时间毫微秒
        val time1 = c.timeInMillis
        // The comparison is strict, so exactly midnight is not counted, while any later time,
        // including future days, returns true.
        return ms > time1
    }

    //10. 随机字符串
    fun getRandomStr(len: Int): String {
        // The alphabet has 62 characters. Each position is drawn independently, and a len of zero
        // or less returns an empty string.
        val base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
        val stringBuilder = StringBuffer()
        for (i in 0 until len) {
            val number = random.nextInt(base.length)
            stringBuilder.append(base[number])
        }
        return stringBuilder.toString()
    }

    //判断是否有中文
    fun isChinese(str: String?): Boolean {
        if (str == null) return false
        for (char in str.toCharArray()) {
            if (isChinese(char)) return true
        }
        return false
    }

    fun isChinese(c: Char): Boolean {
        // Covers only the CJK Unified Ideographs block from U+4E00 to U+9FA5.
        return c in '\u4E00'..'\u9FA5'
    }

    //map集合转json
    fun map2Json(map: Map<String, String>): String {
        val keys = map.keys
        if (keys.isEmpty()) return "{}"
        var json = "{"
        for (i in keys) {
            // Every value is written as a quoted string, e.g. {a=1, b=2} gives {"a":"1","b":"2"}.
            json += "\"" + i + "\":" + "\"" + map[i] + "\","
        }
        // Drops the trailing comma that the loop leaves behind.
        return json.substring(0, json.length - 1) + "}"
    }

    //是否安装微信
    fun isWeiXinAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        // On newer Android versions, package visibility rules can limit what this list contains.
        val pinfo = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            if ("com.tencent.mm" == pinfo[i].packageName) //"com.tencent.mm"为微信包名
            {
                return true
            }
        }
        return false
    }

    fun getScreenDensity(mContext: Context): Float {
        val dm = mContext.resources.displayMetrics
        return dm.density
    }

    fun isVersionName(name: String): Boolean {
        // Dots are removed first, so "1.2.3" counts as a version name.
        return TextUtils.isDigitsOnly(name.replace(".", ""))
    }

    /**
     * 返回两者中作为名称的值：为空或为版本号的一方被舍弃，否则取较长者
     *
     * @param packageName packageName
     * @param versionName versionName
     */
    fun getPackageName(packageName: String, versionName: String): String {
        if (TextUtils.isEmpty(packageName))
            return versionName
        if (TextUtils.isEmpty(versionName))
            return packageName
        // E.g. ("1.0", "com.a") returns "com.a". When neither value is a version name, the longer
        // one wins, and packageName wins a tie.
        if (isVersionName(packageName))
            return versionName
        return if (isVersionName(versionName)) {
            packageName
        } else {
            if (packageName.length < versionName.length) versionName else packageName
        }
    }

    fun hideBankNo(accountNumber: String?): String {
        var str = accountNumber ?: ""
        val length = str.length
        // Strings longer than 4 characters keep their first two and last four characters inside a
        // fixed mask, e.g. 6222020012345678 becomes 62** **** **** 5678.
        if (length > 4) {
            val start = str.substring(0, 2)
            val end = str.substring(length - 4)
            str = "$start** **** **** $end"
        }
        return str
    }

    //是否是儿童
    fun isChild(idCard: String): Boolean {
        try {
            // Characters 6 to 13 hold the birth date as yyyyMMdd; a shorter string throws, and the
            // catch block makes the method return false.
            val birthday = idCard.substring(6, 14)
            //截取时间
            var year = birthday.substring(0, 4).toIntOrNull() ?: 0
            var month = birthday.substring(4, 6).toIntOrNull() ?: 0
            var day = birthday.substring(6, 8).toIntOrNull() ?: 0
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("Asia/Shanghai") // 更改为上海时区
            // Any part that fails to parse or is zero makes the method return false.
            if (year > 0 && month > 0 && day > 0) {
                /**
                 * 月份：Calendar.JANUARY (一月) 到 Calendar.DECEMBER（十二月） 范围内，所以月份需减一
                 */
                calendar[year, month - 1, day, 0, 0] = 0
                //校验年后加18岁
                calendar.add(Calendar.YEAR, 18)
                // The difference is positive while the 18th birthday, taken in Shanghai time, is
                // still ahead, meaning the holder is under 18.
                val timeStampDiff: Long = calendar.time.time - System.currentTimeMillis()
                return timeStampDiff > 0
            }
            return false
        } catch (e: Exception) {
        }
        return false
    }

}
