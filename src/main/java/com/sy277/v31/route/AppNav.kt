/*
 * Implements INav by wrapping each call in a NavIntent and posting it to NavChannel, so callers
 * never touch a NavController; only back is rate-limited.
 */
package com.sy277.v31.route

/**
 * 应用内导航的统一入口，返回操作带500ms防抖
 */
internal object AppNav : INav {
    private var last = 0L

    private fun navigate(destination: NavIntent) {
        NavChannel.navigate(destination)
    }

    override fun back(route: String?, inclusive: Boolean) {
        val now = System.currentTimeMillis()
        // last moves only when a back is accepted: at 1000 ms it is accepted, at 1300 it is
        // dropped, and at 1600 it is accepted because 600 ≥ 500.
        if (now - last < 500) return
        last = now
        navigate(NavIntent.Back(route, inclusive))
    }

    override fun to(route: String, popUpToRoute: String?, inclusive: Boolean, isSingleTop: Boolean) {
        navigate(NavIntent.To(route, popUpToRoute, inclusive, isSingleTop))
    }

    override fun replace(route: String, isSingleTop: Boolean) {
        navigate(NavIntent.Replace(route, isSingleTop))
    }

    override fun offAllTo(route: String) {
        navigate(NavIntent.OffAllTo(route))
    }
}
