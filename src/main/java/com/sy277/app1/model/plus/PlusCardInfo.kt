/*
 * Four nullable Int fields, each defaulting to 0; PlusPageDataVo keeps a list of these in
 * amount_arr.
 */
package com.sy277.app1.model.plus

class PlusCardInfo {
    var preferential_amount: Int? = 0
    var total: Int? = 0
    var vip_level: Int? = 0
    var expiry_time: Int? = 0
}
