/*
 * Builds the JSON body for a markdown webhook message. A builder formats the text, then
 * toRequestJsonString wraps it in MarkDownBean, with msgtype defaulting to "markdown".
 */
package com.sy277.v27.external

import com.google.gson.Gson

data class RobotMarkDownBean(
    val markdown: MarkDownBean,
    val msgtype: String = "markdown"
){
    companion object{

        fun toRequestJsonString(content: String): String {
            return Gson().toJson(RobotMarkDownBean(MarkDownBean(content)))
        }

        /**
         * @param gamename 游戏名称
         * @param gameid 游戏id
         * @param error 错误信息
         */
        fun buildMarkdown(gamename: String, gameid: Int,error: String): String {
            // For example, ("Foo", 12, "timeout") gives "## Foo", then "**12**", then the error
            // inside a warning-coloured font tag.
            return "## ${gamename}\n" +
                    "**${gameid}**\n" +
                    "<font color=\"warning\">${error}</font>\n"
        }

        /**
         * Adds labelled platform and cloud IDs, and prefixes the error with its code, as in "E1:
         * timeout".
         */
        fun buildCloudMarkdown(gamename: String, gameid: String,cloudid:String, errorCode:String, error: String):String{
            return "## ${gamename}\n" +
                    "**平台游戏ID:${gameid}**\n" +
                    "**云游戏ID:${cloudid}**\n" +
                    "<font color=\"warning\">${errorCode}: ${error}</font>\n"
        }
    }
}
