package com.sy277.app1.model.game

/**
 * Title row above a game's comments, carrying the comment count.
 */
class DetailCommentTitleVo(val count: Int)
