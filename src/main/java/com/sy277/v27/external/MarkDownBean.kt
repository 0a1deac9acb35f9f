/*
 * Holds one markdown content string as an immutable data class.
 */
package com.sy277.v27.external

data class MarkDownBean(val content: String)
