/*
 * Finds the first entry of URL.HTTP_URLS whose host resolves through DNS, trying the entries one
 * at a time in list order. poolDomains picks the entry at index. parseDomain strips the scheme and
 * resolves the host on a one-thread background pool. Its callbacks either report success or call
 * poolDomains with index + 1. The chain ends with onSuccess at the first host that resolves, or
 * with onFailure once the list is used up.
 */
package com.sy277.app.network

import com.blankj.utilcode.util.ThreadUtils
import com.sy277.app.config.URL
import com.sy277.app.network.listener.NetworkPollingListener
import java.net.InetAddress
import java.net.UnknownHostException

object NetWorkUtils {

    fun poolDomains(index: Int, netWorkListener: NetworkPollingListener) {
        // An index at or past the list size ends the search, so an empty list fails at once.
        if (index < URL.HTTP_URLS.size) {
            val s = URL.HTTP_URLS[index]
            parseDomain(s, index, netWorkListener)
        } else {
            netWorkListener.onFailure()
        }
    }

    @Deprecated("")
    fun checkDomain(host: String) {
        ThreadUtils.executeByFixed(1, object : ThreadUtils.Task<Boolean>() {
            override fun doInBackground(): Boolean {
                return try {
                    InetAddress.getByName(host)
                    true
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                    false
                }
            }

            override fun onSuccess(result: Boolean?) {
            }

            override fun onFail(t: Throwable?) {
            }

            override fun onCancel() {
            }
        })
    }

    private fun parseDomain(host: String, index: Int, netWorkListener: NetworkPollingListener) {
        var ipAddress = ""
        var domain = host
        if (host.contains("://")) {
            domain = host.split("://")[1]
        }
        ThreadUtils.executeByFixed(1, object : ThreadUtils.Task<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    netWorkListener.onSuccess()
                } else {
                    poolDomains(index + 1, netWorkListener)
                }
            }

            // A thrown error is treated like a failed lookup and moves on to the next entry.
            override fun onFail(t: Throwable?) {
                poolDomains(index + 1, netWorkListener)
            }


            override fun doInBackground(): Boolean {
                var hashCode = false
                try {
                    val byName = InetAddress.getByName(domain)
                    ipAddress = byName.hostAddress ?: ""
                    hashCode = true
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                }
                return hashCode;
            }

            override fun onCancel() {

            }
        })
    }
}
