/*
 * Holds one cached login record and decides whether it is complete enough to authorize a game.
 */
package com.sy277.sdk.auth

data class YqSDKAuthBean(
    var uid: Int? = 0,
    var username: String? = "",
    var token: String? = "",

    var nickname: String?="",
    var icon: String?="",

    var time: Long? = 0
) {
    fun checkValue(): Boolean {
        // A null uid or time counts as zero, so the record fails.
        if ((uid ?: 0) <= 0 || (time ?: 0) <= 0) return false
        if (username.isNullOrEmpty() || token.isNullOrEmpty()) {
            return false
        }
        return true
    }
}
