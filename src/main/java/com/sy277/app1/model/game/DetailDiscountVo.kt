/*
 * Copies the discount fields of a GameInfoVo into a mutable holder, taking showDiscount from the
 * vo's method rather than from a field. DetailBaseVo reads this holder to build its discount
 * labels.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailDiscountVo(
    var flashType: Int,
    var showDiscount: Int,
    var isFlash: Int,
    var flashDiscount: Double,
    var discount: Double,
    var hideDiscountLabel: Int,
) {

    companion object {
        fun from(vo: GameInfoVo): DetailDiscountVo {
            return DetailDiscountVo(
                vo.flash_type,
                vo.showDiscount(),
                vo.is_flash,
                vo.flash_discount,
                vo.discount,
                vo.hide_discount_label
            )
        }
    }
}
