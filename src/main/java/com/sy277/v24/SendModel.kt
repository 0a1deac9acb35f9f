/*
 * An outgoing message holding an api code, sender, recipient and text.
 */
package com.sy277.v24

data class SendModel(
    val api: Int,
    val who: String,
    val to: String,
    val msg: String,
)
