/*
 * Wraps plain text as a Gson-serialized message whose msgtype defaults to "text".
 */
package com.sy277.v27.external

import com.google.gson.Gson

data class RobotTextBean(
    val text: TextBean,
    val msgtype: String = "text"
) {
    companion object {
        fun toRequestJsonString(content: String): String {
            return Gson().toJson(RobotTextBean(TextBean(content)))
        }
    }
}
