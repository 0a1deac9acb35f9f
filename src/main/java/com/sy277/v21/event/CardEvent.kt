package com.sy277.v21.event

/**
 * 礼包领取码data实体类
 */
data class CardEvent(var s: String, var position: Int)
