/*
 * Plain holder of three nullable strings, o1, o2 and o3, all starting null.
 */
package com.sy277.app.base

class CustomAuditBean {
    var o1: String? = null
    var o2: String? = null
    var o3: String? = null
}
