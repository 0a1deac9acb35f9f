/*
 * data is a mutable list and stays null when the answer has none.
 */
package com.sy277.app1.model.exchange

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of user_gift_code_record: the user's redeemed codes.
 */
class ExchangeListVo : BaseVo() {
    var data: MutableList<ExchangeItemDataVo>? = null
}
