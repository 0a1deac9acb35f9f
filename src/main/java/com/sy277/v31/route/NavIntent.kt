/*
 * These are the requests that AppNav creates and handleComposeNavigationIntent consumes; the when
 * there is exhaustive, so a new subclass needs a matching branch.
 */
package com.sy277.v31.route

/**
 * 容许存在空参数的重载，以实现在使用时传递默认值，方便快捷
 */
sealed class NavIntent {
    data class Back(
        val route: String? = null,
        val inclusive: Boolean = false
    ) : NavIntent()

    data class To(
        val route: String,
        val popUpToRoute: String? = null,
        val inclusive: Boolean = false,
        val isSingleTop: Boolean = false,
    ) : NavIntent()

    data class Replace(
        val route: String,
        val isSingleTop: Boolean = false
    ) : NavIntent()

    data class OffAllTo(
        val route: String
    ) : NavIntent()
}
