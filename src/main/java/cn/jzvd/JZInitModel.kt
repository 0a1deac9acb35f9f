/*
 * Routes video URLs through one lazily built caching proxy server whose cache lives in
 * AndroidCacheUtils.getVideoCacheDir, then passes the proxied URL to the player's setUp with an
 * empty second argument.
 */
package cn.jzvd

import android.content.Context

import com.danikula.videocache.HttpProxyCacheServer

object JZInitModel {
    private var proxy: HttpProxyCacheServer? = null

    private fun getProxy(c: Context): HttpProxyCacheServer {
        // The proxy is built on the first call, and every later call reuses it whatever Context is
        // passed.
        proxy = proxy ?: newProxy(c)
        return proxy!!
    }

    private fun newProxy(c: Context): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(c).cacheDirectory(AndroidCacheUtils.getVideoCacheDir(c)).build()
    }

    fun setUpUrl(jz: JzvdStd, url: String, c: Context) {
        jz.setUp(getProxy(c).getProxyUrl(url)!!, "")
    }

    fun setUpUrl(jz: JzvdStdWifi, url: String, c: Context) {
        jz.setUp(getProxy(c).getProxyUrl(url)!!, "")
    }
}
