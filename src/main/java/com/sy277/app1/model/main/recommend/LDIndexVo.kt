/*
 * data is a single object, or null when the answer lacks it.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

/** index_page_recommend_zk: the discount-zone home page. */
class LDIndexVo : BaseVo() {
    var data: LDDataVo? = null
}
