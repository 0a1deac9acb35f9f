/*
 * An immutable received message that pairs the sender with its text.
 */
package com.sy277.v24

data class ReceiveModel(
    val from: String,
    val msg: String,
)
