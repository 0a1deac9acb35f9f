/*
 * Has the same fields as LotteryHistoryDataVo plus user_nickname, but every field is a String that
 * defaults to empty.
 */
package com.sy277.app1.model.plus

class LotteryRecordVo {
    var id: String = ""
    var uid: String = ""
    var addtime: String = ""
    var integral: String = ""
    var reward_type: String = ""
    var remarks: String = ""
    var user_nickname: String = ""
}
