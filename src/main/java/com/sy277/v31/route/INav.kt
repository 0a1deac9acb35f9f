package com.sy277.v31.route

/**
 * 容许存在空参数的重载，以实现在使用时传递默认值，方便快捷
 */
internal interface INav {
    /**
     * 导航到目标页面
     *
     * @param route 路由字符串
     * @param popUpToRoute 在“route”导航之前返回到在后退堆栈中的路由，清除之间的所有目的地。如果此目的地已在后退堆栈上，则除此函数之外的所有目的地都将出栈
     * @param inclusive 布尔值，指定目标由“popUpToRoute”引用是否应该从后退堆栈中弹出，
     * @param isSingleTop 当我们试图导航到一个目的地并且该目的地已经在顶部，NavController会把当前目的地覆盖掉
     */
    fun to(
        route: String,
        popUpToRoute: String? = null,
        inclusive: Boolean = false,
        isSingleTop: Boolean = false,
    )

    /**
     * 返回到前一个页面
     *
     * @param route 路由字符串
     * @param inclusive 弹出到路由，可选地包括路由本身。
     */
    fun back(
        route: String? = null,
        inclusive: Boolean = false,
    )

    /**
     * 替换当前页面
     *
     * @param route 路由字符串
     * @param isSingleTop 当我们试图导航到一个目的地并且该目的地已经在顶部，NavController会把当前目的地覆盖掉
     */
    fun replace(
        route: String,
        isSingleTop: Boolean = false
    )

    /**
     * 结束之前的所有页面然后进入该页面
     * @param route 路由字符串
     */
    fun offAllTo(
        route: String,
    )

}
