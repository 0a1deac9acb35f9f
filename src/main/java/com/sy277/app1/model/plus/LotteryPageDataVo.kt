/*
 * Groups a UserBlance, a picture string and a list of LotteryRecordVo entries; the list starts
 * empty rather than null.
 */
package com.sy277.app1.model.plus

class LotteryPageDataVo {
    var user_blance: UserBlance? = null
    var lottery_pic: String = ""
    var record_list: List<LotteryRecordVo> = ArrayList()
}
