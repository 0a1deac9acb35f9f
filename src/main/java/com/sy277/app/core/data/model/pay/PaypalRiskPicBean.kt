/*
 * Describes one picture by local path or remote URL, type and id.
 */
package com.sy277.app.core.data.model.pay

data class PaypalRiskPicBean(
    var type: Int = 0,
    var imageType: Int = 0,
    var localUrl: String? = null,
    var httpUrl: String? = null,
    var pic_id: String? = null
)
