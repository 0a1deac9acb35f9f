/*
 * Extends BaseVo with a nullable RecommendDataVo1 stored in data.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

class RecommendIndexVo : BaseVo() {
    var data: RecommendDataVo1? = null
}
