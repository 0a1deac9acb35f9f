/*
 * Offers search helpers for ZDYItem lists through a lazily built singleton, helper. resumeList
 * reads a JSON list saved in MMKV under ZDY_SEARCH. queryByName filters a list by substring on
 * zdy_name2 and zdy_name, then passes both results to mergeList. mergeList joins two lists and
 * drops repeated zdy_name values.
 */
package com.sy277.app1.model.main.recommend

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

class ZdySearchModel private constructor() {

    companion object {
        val helper: ZdySearchModel by lazy {
            ZdySearchModel()
        }
    }

    /**
     * Keeps list1 order followed by list2, and the first item with a given name wins. For example,
     * names [a, b] and [b, c] give [a, b, c]. Null items and items with a null zdy_name never
     * enter set, so every one of them is kept.
     */
    suspend fun mergeList(
        list1: List<ZDYItem?>,
        list2: List<ZDYItem?>
    ): MutableList<ZDYItem?> {
        val list3 = mutableListOf<ZDYItem?>().apply {
            addAll(list1)
            addAll(list2)
        }
        val set = mutableSetOf<String?>()
        // drop later items whose name was already seen
        val iterator = list3.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (set.contains(item?.zdy_name)) {
                iterator.remove()
            } else {
                item?.zdy_name?.let { set.add(it) }
            }
        }

        return list3
    }

    /**
     * Returns an empty list when nothing is stored under ZDY_SEARCH or the stored JSON parses to
     * null.
     */
    suspend fun resumeList(): MutableList<ZDYItem?> {
        val mmkv = MMKV.defaultMMKV()
        val history = mmkv.getString("ZDY_SEARCH", null)
        val list = mutableListOf<ZDYItem?>()
        if (history != null) {
            val list_ = GsonUtils.fromJson<MutableList<ZDYItem?>>(
                history,
                object : TypeToken<MutableList<ZDYItem?>>() {}.type
            )
            if (list_ != null) {
                list.addAll(list_)
            }
        }
        return list
    }

    /**
     * Matching uses String.contains, so it is a case-sensitive substring test. zdy_name2 matches
     * go first into mergeList, so they lead the result. A zdy_name match is then dropped if an
     * earlier item had the same zdy_name, so an item that matches on both fields appears once.
     */
    suspend fun queryByName(q: String, list: List<ZDYItem?>): MutableList<ZDYItem?> {
        var list1 = mutableListOf<ZDYItem?>()
        list.forEach {
            it?.zdy_name?.let { name ->
                if (name.contains(q)) {
                    if (list1.isEmpty()) {
                        list1 = mutableListOf()
                    }
                    list1.add(it)
                }
            }
        }
        val newList1 = mutableListOf<ZDYItem?>().apply { addAll(list1) }
        var list2 = mutableListOf<ZDYItem?>()
        list.forEach {
            it?.zdy_name2?.let { name ->
                if (name.contains(q)) {
                    if (list2.isEmpty()) {
                        list2 = mutableListOf()
                    }
                    list2.add(it)
                }
            }
        }
        return mergeList(list2, newList1)
    }
}
