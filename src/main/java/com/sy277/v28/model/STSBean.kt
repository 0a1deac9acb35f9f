/*
 * Data holder for three strings, ak, sk and token, each defaulting to empty.
 */
package com.sy277.v28.model

data class STSBean(
    var ak:String="",
    var sk:String="",
    var token:String=""
) {
}
