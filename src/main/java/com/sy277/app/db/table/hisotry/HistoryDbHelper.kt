/*
 * Keeps cloud game play history in ObjectBox. save inserts a record or refreshes the time of one
 * already matched by uid and hsId, update only refreshes, and query(uid) lists a user's records
 * newest first.
 */
package com.sy277.app.db.table.hisotry

import com.sy277.app.db.DBUtils
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo_

import java.util.ArrayList

class HistoryDbHelper {
    suspend fun save(vo: HistoryCloudGameVo) {
        // If a row matches, only its time is reset and that stored row is written back, so the
        // other fields of vo are dropped. Otherwise vo is inserted as given.
        query(vo.uid, vo.hsId)?.run {
            time = System.currentTimeMillis()
            DBUtils.cloudHistoryBox.put(this)
        } ?: DBUtils.cloudHistoryBox.put(vo)
    }

    suspend fun update(uid: Int, hsId: String?) {
        if (uid <= 0) return
        query(uid, hsId)?.run {
            time = System.currentTimeMillis()
            DBUtils.cloudHistoryBox.put(this)
        }
    }

    private suspend fun query(uid: Int, hsId: String?): HistoryCloudGameVo? =
        DBUtils.cloudHistoryBox.query(
            HistoryCloudGameVo_.hsId.equal(hsId)
                .and(HistoryCloudGameVo_.uid.equal(uid))
        ).build().findFirst()

    suspend fun query(uid: Int): MutableList<HistoryCloudGameVo> {
        // A uid of 0 gives an empty list without a query, but negative uids are still queried.
        if (uid == 0) return ArrayList()
        val result = DBUtils.cloudHistoryBox
            .query(HistoryCloudGameVo_.uid.equal(uid))
            .orderDesc(HistoryCloudGameVo_.time)
            .build()
            .find()
        for (vo in result) {
            println(vo)
        }
        return result
    }
}
