/*
 * Plain data holder carrying a single non-null string id.
 */
package com.sy277.v24

data class PayEvent(
    var id: String
)
