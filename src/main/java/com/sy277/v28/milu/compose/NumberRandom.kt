/*
 * Turns any text into a fixed "…万人在玩" label, so the same text gives the same figure each time.
 * getNumStr hashes the text with MD5, keeps the hex digits 1–9, caps them at nine characters and
 * picks a format from the size of that number. Results of one or two digits are lengthened with
 * digits from getNumberMd5ByteArrayString, and getSmallNumStr lowers a leading digit 4–9 to 1–3.
 */
package com.sy277.v28.milu.compose

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object NumberRandom {
    //根据文本的md5生成固定的在玩人数文案
    fun getNumStr(txt: String): String {
        val md5 = md5Encode(txt)
        // Each hex character is tested on its own, so zeros and the letters a–f are dropped.
        val regex = Regex("[1-9]", RegexOption.IGNORE_CASE)
        val stringBuilder = StringBuilder()
        for (element in md5) {
            val str = element.toString()
            val matches = regex.matches(str)
            if (matches) {
                stringBuilder.append(element)
            }
        }
        var result = stringBuilder.toString()
        val len = result.length
        var firstIndex = 0
        // Only 1–9 were kept, so the first character is never '0'; this returns the string
        // unchanged, or empty when no digits were found.
        result = run loop@{
            for (i in 0 until len) {
                if (result[i] != '0') {
                    firstIndex = i
                    return@loop result.substring(firstIndex)
                }
            }
            ""
        }
        // Keeping at most nine digits holds the value well inside the Long range.
        if (result.length > 9) {
            result = result.substring(0, 9)
        }
        val numLong = result.toLong()
        // With result "7" and a hash starting "a3", the padding is "6551…", so floatString is
        // "76551…". The first digit 7 is at least 5, which gives "76.55万人在玩", and getSmallNumStr
        // turns that into "16.55万人在玩".
        return if (numLong in 0..99) {
            var floatString = "${numLong}${getNumberMd5ByteArrayString(md5)}"
            if (result.first().toString().toInt() < 5) {
                floatString.run {
                    "${substring(0, 1)}.${substring(1, 3)}万人在玩"
                }
            } else {
                floatString.run {
                    getSmallNumStr("${substring(0, 2)}.${substring(2, 4)}万人在玩")
                }
            }
        } else if (numLong in 100..999) {
            result.run {
                "${substring(0, 1)}.${substring(1, 3)}万人在玩"
            }
        } else if (result.last().toString().toInt() < 5) {
            result.run {
                getSmallNumStr("${substring(0, 1)}.${substring(1, 3)}万人在玩")
            }
        } else {
            result.run {
                getSmallNumStr("${substring(0, 2)}.${substring(2, 4)}万人在玩")
            }
        }
    }

    private fun getSmallNumStr(str: String): String {
        // Each remapped digit keeps the rest of the string; 1, 2 and 3 are left as they are.
        return when (str.first().toString().toInt()) {
            4, 7 -> {
                "1${str.drop(1)}"
            }

            5, 8 -> {
                "2${str.drop(1)}"
            }

            6, 9 -> {
                "3${str.drop(1)}"
            }

            else -> {
                str
            }
        }

    }

    /**
     * 获取数字版md5
     */
    private fun getNumberMd5ByteArrayString(md8: String): String {
        var numString = ""
        var index = 0
        // Uppercasing makes the letters A–F encode as 65–70 rather than 97–102.
        val bytes = md8.uppercase(Locale.getDefault()).encodeToByteArray()
        bytes.forEach {
            // Only the first eight characters count, each appended as its two-digit character
            // code, so up to 16 digits are built before the nine-digit cap.
            if (index < 8) numString = "$numString${it.toInt()}"
            index++
        }
        if (numString.length > 9) {
            numString = numString.substring(0, 9)
        }
        return numString
    }


    /**
     * md5加密
     */
    private fun md5Encode(text: String): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
            val result = digest.digest(text.toByteArray())
            val sb = StringBuffer()
            // 把每一个byte 做一个与运算 0xff;
            for (b in result) {
                // 与运算
                val number = b.toInt() and 0xff
                // Masking with 0xff turns the signed byte into 0–255, and the one-digit case gets
                // a leading zero, so each byte yields two characters and the digest has 32.
                val str = Integer.toHexString(number)
                if (str.length == 1) {
                    sb.append("0")
                }
                sb.append(str)
            }
            // 标准的md5加密后的结果
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()

            return ""
        }

    }
}
