/*
 * Holds a nullable list of Slider2 entries, which is null by default.
 */
package com.sy277.app1.model.main.recommend

class BTBannerMenuBean {
    var list: List<Slider2>? = null
}
