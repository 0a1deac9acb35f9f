/*
 * Holds a non-null reward_id and type, plus amount and coupon_id, which are nullable and default
 * to 0.
 */
package com.sy277.app1.model.plus

class LotteryRewardVo {
    var reward_id: Int = 0
    var type: String = ""
    var amount: Int? = 0
    var coupon_id: Int? = 0
}
