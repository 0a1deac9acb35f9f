/*
 * Keeps two ObjectBox boxes keyed by game id: one marks games recorded as no-split APKs, the other
 * stores a package name per game. Lookups run on the caller's thread, but list and ApkInfoModel
 * inserts launch on the IO dispatcher, so an immediate lookup may miss them.
 */
package com.sy277.v24

import com.sy277.app.db.DBUtils
import io.objectbox.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ApkDBHelper private constructor() {

    companion object {
        val instance: ApkDBHelper by lazy {
            ApkDBHelper()
        }
    }

    private val box1: Box<NoSplitApkModel> by lazy {
        DBUtils.box.boxFor(NoSplitApkModel::class.java)
    }

    // True when the game is not recorded as a no-split APK
    fun checkNeed(id: Int): Boolean {
        return box1.query(NoSplitApkModel_.gameId.equal(id)).build().find().isEmpty()
    }

    fun insert(gameId: Int) {
        // Puts only when absent, keeping one row per gameId.
        if (box1.query(NoSplitApkModel_.gameId.equal(gameId)).build().find().isEmpty()) {
            box1.put(NoSplitApkModel(gameId = gameId))
        }
    }

    fun insert(ids: List<Int>) {
        GlobalScope.launch(Dispatchers.IO) {
            ids.forEach {
                insert(it)
            }
        }
    }

    private val box2: Box<ApkInfoModel> by lazy {
        DBUtils.box.boxFor(ApkInfoModel::class.java)
    }

    fun getPackageName(id: Int):String?{
        // Returns null when no row has this gameId or when the first matching row's pn is null.
        return box2.query(ApkInfoModel_.gameId.equal(id)).build().findFirst()?.pn
    }

    fun insert(apk: ApkInfoModel) {
        GlobalScope.launch(Dispatchers.IO) {
            if (box2.query(ApkInfoModel_.gameId.equal(apk.gameId)).build().find().isEmpty()) {
                box2.put(apk)
            }
        }
    }
}
