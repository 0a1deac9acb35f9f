package com.sy277.v21.data

/**
 * <pre>
 * @describe: 视频评论json
 */
data class VideoCommentBean(var content: String? = "")
