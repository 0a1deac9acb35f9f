/*
 * Mutable data holder for a game's type, discount and flash discount values.
 */
package com.sy277.v27

data class DiscountBean(
    var gameType: Int,
    var flashType: Int,
    var showDiscount: Int,
    var isFlash: Int,
    var flashDiscount: Double,
    var discount: Double,
    var hideDiscountLabel: Int
)
