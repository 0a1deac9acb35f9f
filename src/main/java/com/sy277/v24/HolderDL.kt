/*
 * Download listener that mirrors one text onto every bound TextView. Views are kept in a set, so
 * binding one twice stores it once; freshText copies the set on the IO dispatcher and writes each
 * view's text on the main thread.
 */
package com.sy277.v24

import android.widget.TextView
import cn.zenlara.dl.download.DownloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class HolderDL(
    tag: Int,
    tv: TextView?
) : DownloadListener(tag) {

    private var mTVS: MutableSet<TextView?> = mutableSetOf()

    init {
        mTVS.add(tv)
    }

    fun bindText(tv: TextView?) {
        tv?.let { mTVS.add(it) }
    }

    fun unbindText(tv: TextView?) {
        mTVS.remove(tv)
    }

    fun freshText(text: String) {
        GlobalScope.launch(Dispatchers.IO) {
            mTVS.toList().forEach {
                // Drops the null that the constructor may have added.
                if (it == null)
                    mTVS.remove(it)
                else
                    withContext(Dispatchers.Main) {
                        it.text = text
                    }
            }
        }
    }
}
