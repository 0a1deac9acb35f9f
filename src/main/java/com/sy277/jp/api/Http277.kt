package com.sy277.jp.api

import com.sy277.app.network.OkGoApiBuilder

/** Builds the encrypted "data" field for JPApiHelper the same way the repositories do. */
object Http277 : OkGoApiBuilder()
