/*
 * Wraps a single Int property whose name is int.
 */
package com.sy277.app.core.data.model.coupon

data class PlusTipsVo(
    var int: Int
)
