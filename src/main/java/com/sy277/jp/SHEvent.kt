package com.sy277.jp

/**
 * Both fields are mutable, so an instance can be changed in place.
 */
data class SHEvent(var isShow: Boolean = true, var msg: String = "")
