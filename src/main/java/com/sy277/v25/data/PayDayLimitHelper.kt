/*
 * Parses a '#'-separated tier text into one tier list for members and one for non-members, then
 * picks a rate by amount to compute a bonus. init must run before getRate, calc or calcWelfare;
 * while the lists are empty, every rate is 0.
 */
package com.sy277.v25.data

import android.text.TextUtils
import kotlin.math.floor

object PayDayLimitHelper {
    var vip: MutableList<LVo> = mutableListOf()
    var vip0: MutableList<LVo> = mutableListOf()
    /**
     * Appends to the existing lists without clearing them, and text without '#' adds nothing.
     */
    fun init(txt: String) {
        if (txt.contains("#")) {
            val list = txt.split("#")
            // The flag carries over to later segments until another marker changes it; segments
            // before any marker go to vip0.
            var vipFlag = 0
            list.forEach {
                if (it.contains("(PLUS会员)")) vipFlag = 1
                else if (it.contains("(非PLUS会员)")) vipFlag = 0
                // Each segment holds either threshold, extra value and rate, or threshold and rate
                val regexVal = Regex("\\d+\\.?\\d?%?")
                val match = regexVal
                    .findAll(it).toMutableList()
                // Segments with any other match count are skipped; for example, the matches 100,
                // 20 and 5% give LVo(100, 20, 5.0).
                when (match.size) {
                    3 -> {
                        val threshold =
                            match[0].value.replace("%", "").run {
                                // Decimal values such as 1.5 fail the digits check and become 0.
                                if (TextUtils.isDigitsOnly(this)) this.toIntOrNull() ?: 0 else 0
                            }
                        val extra =
                            match[1].value.replace("%", "").run {
                                if (TextUtils.isDigitsOnly(this)) this.toIntOrNull() ?: 0 else 0
                            }
                        val rate = match[2].value.replace("%", "").toDoubleOrNull() ?: 0.toDouble()
                        if (vipFlag != 0) vip.add(LVo(threshold, extra, rate))
                        else vip0.add(LVo(threshold, extra, rate))
                    }
                    2 -> {
                        val threshold =
                            match[0].value.replace("%", "").run {
                                if (TextUtils.isDigitsOnly(this)) this.toIntOrNull() ?: 0 else 0
                            }
                        val rate = match[1].value.replace("%", "").toDoubleOrNull() ?: 0.toDouble()
                        if (vipFlag != 0) vip.add(LVo(threshold, 0, rate))
                        else vip0.add(LVo(threshold, 0, rate))
                    }
                }
            }
        }
    }
    fun getRate(isVip: Boolean, rmb: Double): Double {
        var rate = 0.toDouble()
        if (isVip) {
            // Tiers are tried from the highest threshold down, so the largest threshold not above
            // rmb wins. With thresholds 100 (5%) and 500 (10%), an rmb of 300 gives 5 and an rmb
            // of 50 gives 0.
            vip.sortedBy { it.s }.asReversed().forEach { tier ->
                if (rmb >= tier.s) {
                    rate = tier.r
                    return tier.r
                }
            }
        } else {
            vip0.sortedBy { it.s }.asReversed().forEach { tier ->
                if (rmb >= tier.s) {
                    rate = tier.r
                    return tier.r
                }
            }
        }
        return rate
    }
    fun calc(isVip: Boolean, rmb: Double): Double {
        val rate = getRate(isVip, rmb)
        // Returns the amount plus the bonus, rounded down: 300 at 5% gives 315.
        return floor((rmb + rmb * rate / 100))
    }
    fun calcWelfare(isVip: Boolean, rmb: Double): Double {
        val rate = getRate(isVip, rmb)
        // Returns the bonus alone, rounded down: 300 at 5% gives 15.
        return floor((rmb * rate / 100))
    }
}
