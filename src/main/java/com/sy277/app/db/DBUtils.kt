/*
 * Holds one ObjectBox store for the app and hands out a typed Box per entity. init must run before
 * any box getter, because each getter reads the lateinit store.
 */
package com.sy277.app.db

import android.app.Application

import com.sy277.app.MyObjectBox
import com.sy277.app.db.table.message.MessageVo
import com.sy277.app.db.table.search.SearchGameVo
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo
import com.sy277.v25.data.AccountInfo
import com.sy277.v34.model.ApkInfoVo

import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * 数据库工具类
 */
object DBUtils {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var box: BoxStore

    fun init(app: Application) {
        box = MyObjectBox.builder().androidContext(app).build()
    }

    val messageBox: Box<MessageVo>
        get() = box.boxFor(MessageVo::class.java)

    val searchBox: Box<SearchGameVo>
        get() = box.boxFor(SearchGameVo::class.java)

    val accountBox: Box<AccountInfo>
        get() = box.boxFor(AccountInfo::class.java)

    val cloudHistoryBox: Box<HistoryCloudGameVo>
        get() = box.boxFor(HistoryCloudGameVo::class.java)

    val apkInfoBox: Box<ApkInfoVo>
        get() = box.boxFor(ApkInfoVo::class.java)

}
