/*
 * Generic holder pairing an optional title with an optional payload of type T.
 */
package com.sy277.v27

class TitleBase<T> {
    var title: String? = null
    var list: T? = null
}
