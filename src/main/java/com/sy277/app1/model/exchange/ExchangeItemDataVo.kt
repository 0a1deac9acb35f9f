/*
 * Mutable holder for addtime and remarks; nullable, defaulting to 0L and "".
 */
package com.sy277.app1.model.exchange

class ExchangeItemDataVo {
    var addtime: Long? = 0L
    var remarks: String? = ""
}
