/*
 * Holds one mutable url string as a Kotlin data class.
 */
package com.sy277.app1.model.test

data class PlayerUrlVo(var url: String)
