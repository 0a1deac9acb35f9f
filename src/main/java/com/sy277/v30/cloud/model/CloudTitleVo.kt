/*
 * Data holder carrying a single mutable title string.
 */
package com.sy277.v30.cloud.model

data class CloudTitleVo(var title: String)
