/*
 * Mutable holder for a level, two Long expiry times, a tester flag and a uid; all are nullable and
 * default to 0.
 */
package com.sy277.app1.model.plus

class PlusInfo {
    var vip_level: Int? = 0  // plus卡类型(0=非plus会员,1=半年(plus),2=一年,3=二年,4=永久)
    var endtime: Long? = 0 //v2普通会员过期时间
    var tester_do: Int? = 0 //测试人员(0=否,1=是)
    var uid: Int? = 0
    var endtime_vip: Long? = 0 //v3超级会员过期时间
}
