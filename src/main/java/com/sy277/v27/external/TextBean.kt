/*
 * Holds the plain-text payload, which Gson writes as the content field.
 */
package com.sy277.v27.external

data class TextBean(
    val content: String
)
