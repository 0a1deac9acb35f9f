/*
 * Adds a nullable ExtendData payload to the fields inherited from BaseVo.
 */
package com.sy277.v21.data

import com.sy277.app.core.data.model.BaseVo

data class ExtendGameVo(
    var data: ExtendData? = null
) : BaseVo()
