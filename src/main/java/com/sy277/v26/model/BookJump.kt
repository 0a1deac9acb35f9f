/*
 * Pairs an integer id and type in a mutable data class.
 */
package com.sy277.v26.model

data class BookJump(var id: Int, var type: Int)
