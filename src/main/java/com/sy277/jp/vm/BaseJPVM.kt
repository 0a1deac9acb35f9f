package com.sy277.jp.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseJPVM : ViewModel() {

    /**
     * 发起协程 (入口函数)
     * @param block 异步函数
     * @param error 错误回调
     * @param complete 完成回调 - 成功和错误都会回调
     * 用法
     * fun Activity.launch() {
     *  launch(::function)
     * }
     * or
     * fun Activity.launch() {
     *  launch({function()})
     * }
     * or
     * fun Activity.launch() {
     *  launch({
     *  function()
     *  })
     * }
     * or
     * fun Activity.launch(json: String) {
     *  launch({
     *  function(json)
     *  })
     * }
     */
    fun launch(
        block: suspend () -> Unit,
        onFail: (suspend ( (Throwable) -> Any? ))? = null,
        onCommon: (suspend ( () -> Any? ))? = null
    ): Job {
        // Runs on the IO dispatcher, so block, onFail and onCommon all run off the main thread; UI
        // work inside them must switch back. The job is cancelled when the ViewModel is cleared.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                block.invoke()
            } catch (e: Exception) {
                Log.e("ERR : ", e.localizedMessage ?: "unknow Exception")
                // The callback gets a new Exception carrying only the message, not the original
                // type or stack; a throw from it is swallowed so onCommon still runs.
                try{onFail?.let { it(Exception(e.message ?: "")) }}catch (ex:Exception){}
            } finally {
                // Runs after success or failure; a throw from it is swallowed.
                try{onCommon?.let { onCommon() }}catch (ex:Exception){}
            }

        }
    }

    /** launch { ... } with a trailing block (no onFail or onCommon callback). */
    fun launch(block: suspend () -> Unit): Job = launch(block, null, null)

    fun newMap() = TreeMap<String, String>()

    fun logE(msg: String) {
        Log.e("HTTP", msg)
    }

}
