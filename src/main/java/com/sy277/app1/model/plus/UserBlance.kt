/*
 * Two nullable Int fields that default to 0; LotteryPageDataVo refers to this type through
 * user_blance.
 */
package com.sy277.app1.model.plus

class UserBlance {
    var integral: Int? = 0
    var is_special: Int? = 0
}
