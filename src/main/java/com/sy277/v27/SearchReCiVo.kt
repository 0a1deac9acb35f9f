/*
 * Holds nullable string fields for one search entry; all start as null.
 */
package com.sy277.v27

class SearchReCiVo {
    var client_type: String? = null
    var id_value: String? = null
    var lb_sort: String? = null
    var pic: String? = null
    var s_best_title: String? = null
}
