/*
 * API response extending BaseVo; its payload is a nullable CommonDataVo.
 */
package com.sy277.v24

import com.sy277.app.core.data.model.BaseVo

data class CommonApiVo(
    var data: CommonDataVo? = null
) : BaseVo()
