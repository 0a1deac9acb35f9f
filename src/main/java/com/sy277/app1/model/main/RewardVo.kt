package com.sy277.app1.model.main

/**
 * One reward row of the returning-user dialog: title, explanation, and whether it is the points
 * row (otherwise a coupon row).
 */
data class RewardVo(
    val title: String,
    val explain: String,
    val isIntegral: Boolean
)
