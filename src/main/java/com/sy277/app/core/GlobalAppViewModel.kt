/*
 * Holds a flag that starts false. getCurrentDomain sets it true once the callback passed to a new
 * HostHelper's startTurn runs, posting the value from the UI thread.
 */
package com.sy277.app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.sy277.app.network.domain.HostHelper

class GlobalAppViewModel:ViewModel() {

    var domainReady: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getCurrentDomain(){
        val hostHelper = HostHelper()
        hostHelper.startTurn {
            ThreadUtils.runOnUiThread {
                domainReady.postValue(true)
            }
        }
    }

}
