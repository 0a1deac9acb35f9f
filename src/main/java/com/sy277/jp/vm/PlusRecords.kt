/*
 * Re-types an untyped list by a Gson round trip (to JSON, then back as List<PlusRecordDataVo>) and
 * passes the rows on; with no PLUS activity open, nothing happens.
 */
package com.sy277.jp.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy277.app1.model.plus.PlusRecordDataVo
import com.sy277.jp.JPPlusActivity

/**
 * Shows the PLUS purchase records (rows of user_vip_record) in the open PLUS centre's record dialog.
 */
fun showRecords(list: List<*>) {
    val gson = Gson()
    val rows: List<PlusRecordDataVo> =
        gson.fromJson(gson.toJson(list), object : TypeToken<List<PlusRecordDataVo>>() {}.type)
    JPPlusActivity.activity?.showRecordList(rows)
}
