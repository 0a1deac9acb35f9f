/*
 * Adds only data to BaseVo; it stays null when the answer lacks it.
 */
package com.sy277.app1.core.data.model.game

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of the home page request: the page's sections.
 */
class HomePageVo : BaseVo() {
    var data: HomePageData? = null
}
