/*
 * data holds a mutable list of ExchangeDataVo and stays null when absent.
 */
package com.sy277.app1.model.exchange

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of user_exchange_gift_code: what the code gave (coupon, integral or PLUS).
 */
class ExchangeVo : BaseVo() {
    var data: MutableList<ExchangeDataVo>? = null
}
