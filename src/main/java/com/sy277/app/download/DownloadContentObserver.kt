/*
 * Keeps the handler it is given, but onChange is empty, so every change notification is ignored.
 */
package com.sy277.app.download

import android.database.ContentObserver
import android.os.Handler

/**
 * 监听下载内容的变化
 */
class DownloadContentObserver : ContentObserver {
    private val mHandler: Handler

    constructor(handler: Handler) : super(handler) {
        this.mHandler = handler
    }


    override fun onChange(selfChange: Boolean) {
    }


}
