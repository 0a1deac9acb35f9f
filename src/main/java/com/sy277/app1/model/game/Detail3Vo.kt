/*
 * Like Detail31Vo, but it also copies the server list. It turns a GameInfoVo into new server,
 * coupon and card lists plus the game id and a flag. A null or empty source list gives an empty
 * list, so callers never get null lists.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.model.main.recommend.CouponInfoVo

data class Detail3Vo(
    val serverList: List<GameInfoVo.ServerListBean>,
    val couponList: List<CouponInfoVo>,
    val cardList: List<GameInfoVo.CardlistBean>,
    val gameId: Int,
    val isDotGame: Boolean
) {
    companion object {
        fun from(vo: GameInfoVo): Detail3Vo {
            // The isNotEmpty checks change nothing, because adding an empty list adds no items.
            val serverList = ArrayList<GameInfoVo.ServerListBean>()
            vo.serverlist?.let {
                if (it.isNotEmpty()) {
                    serverList.addAll(it)
                }
            }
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
            // The argument order must match the constructor: servers, coupons, cards, gameid, then
            // isApplyCoupon01 as isDotGame.
            return Detail3Vo(serverList, couponList, cardList, vo.gameid, vo.isApplyCoupon01)
        }
    }
}
