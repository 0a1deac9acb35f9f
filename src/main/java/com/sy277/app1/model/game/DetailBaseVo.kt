/*
 * Builds the header model for a game detail screen from a GameInfoVo, using empty-string fallbacks
 * for missing text. The discount strings come from DetailDiscountVo.from. AppModel.isCN chooses
 * between showing the raw value with 折 and showing a percentage off, and AppModel.GMControl
 * chooses which icon field is used.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.AppModel

data class DetailBaseVo(
    val gt: Int,
    val name1: String,
    val name2: String,
    val genre: String,
    val size: String,
    val icon: String,
    val intro: String,
    val description: String,
    val discount: String,
    val discountInfo: String,
) {

    companion object {
        fun from(vo: GameInfoVo): DetailBaseVo {
            val isCN = AppModel.isCN

            //优惠折扣
            val discountVo = DetailDiscountVo.from(vo)
            val discountInfo = StringBuilder()
            // Both discount strings stay empty only when showDiscount is 0 and hideDiscountLabel
            // is 1. Otherwise discount holds the flash or normal value as text, for example "3.5".
            val discount = if (discountVo.showDiscount == 0 && discountVo.hideDiscountLabel == 1) {
                ""
            } else {
                // Converts a discount value to percent off: 3.5 gives 100 - 35 = 65. toInt
                // truncates, so 3.55 also gives 65.
                val rate = 100 - (discountVo.discount * 10).toInt()
                val rate2 = 100 - (discountVo.flashDiscount * 10).toInt()
                val newRate =
                    (if (discountVo.isFlash == 1) discountVo.flashDiscount else discountVo.discount).toString()
                // Flash types 2 to 5 set the prefix only while isFlash is 1; every other case gets
                // the plain "首充" prefix.
                if (discountVo.flashType in 2..5 && discountVo.isFlash == 1) {
                    discountInfo.append(
                        when (discountVo.flashType) {
                            2 -> "首充"
                            3 -> "每日首充"
                            4 -> "会员首充"
                            5 -> "会员每日首充"
                            else -> "首充"
                        }
                    )
                } else {
                    discountInfo.append("首充")
                }
                if (!isCN) {
                    discountInfo.append("优惠")
                }
                // In CN mode the active value is shown with 折; otherwise the percent off is shown,
                // so a flash discount of 3.5 shows "65%". The part after the comma always uses the
                // normal discount, even during a flash.
                discountInfo.append(if (isCN) (if (discountVo.isFlash == 1) "${discountVo.flashDiscount}折" else "${discountVo.discount}折") else "${if (discountVo.isFlash == 1) rate2 else rate}%")
                discountInfo.append(", ").append(if (isCN) "续充${discountVo.discount}折" else "续充优惠${rate}%")
                newRate
            }

            //游戏类型
            val gt = vo.game_type

            //游戏名字
            val name1 = vo.gamename_a ?: ""

            //游戏名字二
            val name2 = vo.gamename_b ?: ""

            //游戏标签
            val genre = vo.genre_str ?: ""

            //游戏大小
            val size = "${vo.client_size}MB"

            //图标
            val icon = when {
                // With GMControl on, gameicon2 is preferred and gameicon is the fallback.
                AppModel.GMControl -> vo.gameicon2 ?: vo.gameicon ?: ""
                else -> vo.gameicon ?: ""
            }

            //简介
            val intro = vo.game_summary ?: ""

            //描述
            val description = vo.game_description ?: vo.game_summary ?: ""

            return DetailBaseVo(
                gt, name1, name2, genre, size, icon, intro, description, discount,
                discountInfo.toString(),
            )
        }
    }
}
