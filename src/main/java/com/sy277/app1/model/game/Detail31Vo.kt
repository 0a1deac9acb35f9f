/*
 * Copies the coupon and card lists, the game id and a flag from a GameInfoVo into an immutable
 * value. A null source list becomes an empty list, and each list is a new ArrayList owned by the
 * result.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.model.main.recommend.CouponInfoVo

data class Detail31Vo(
    val couponList: List<CouponInfoVo>,
    val cardList: List<GameInfoVo.CardlistBean>,
    val gameId: Int,
    val isDotGame: Boolean
) {
    companion object {
        fun from(vo: GameInfoVo): Detail31Vo {
            val couponList = ArrayList<CouponInfoVo>()
            vo.coupon_list?.let {
                if (it.isNotEmpty()) {
                    couponList.addAll(it)
                }
            }

            val cardList = ArrayList<GameInfoVo.CardlistBean>()
            vo.cardlist?.let {
                if (it.isNotEmpty()) {
                    cardList.addAll(it)
                }
            }
            // isDotGame is set from the source's isApplyCoupon01 value.
            return Detail31Vo(couponList, cardList, vo.gameid, vo.isApplyCoupon01)
        }
    }
}
