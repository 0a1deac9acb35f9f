@file:JvmName("DestinationKt")

package com.sy277.v31.route

import androidx.navigation.NamedNavArgument

/**
 * 将路径和参数转换为路由字符串。
 *
 * 此函数根据提供的参数构建路由字符串。若存在必需参数，
 * 它们会以花括号形式附加到路径后面，用斜杠隔开；
 * 可选参数则以查询字符串的形式构建，格式为 `name={name}`，并用 `&` 连接。
 *
 * @param navArguments 一个 [NamedNavArgument] 对象列表，代表此路由的参数。
 * 每个参数可以有一个默认值；带有默认值的参数会作为可选参数处理，
 * 其余的则被当作必需参数。
 * @return 格式化后的路由字符串。如果有必需参数，它们会以 `/{arg1}/{arg2}`
 * 的形式添加；若有可选参数，则会以 `?arg1={arg1}&arg2={arg2}` 的形式添加。
 */
internal fun String.appendArguments(
    navArguments: List<NamedNavArgument>
): String {
    // 构建必需参数部分，以斜杠分隔：例如 "/{arg1}/{arg2}"
    val requiredArgs = navArguments
        // 过滤出没有设置默认值（即必需）的参数
        .filter { it.argument.defaultValue == null }
        // 若没有必需参数，则为空字符串
        .takeIf { it.isNotEmpty() }
        // 使用斜杠连接，每个参数被包裹在花括号中
        ?.joinToString(prefix = "/", separator = "/") { "{${it.name}}" }
        ?: ""

    // 构建可选参数部分，以查询字符串格式表示：例如 "?arg1={arg1}&arg2={arg2}"
    val optionalArgs = navArguments
        // 过滤出带有默认值的参数（即可选）
        .filter { it.argument.defaultValue != null }
        // 若没有可选参数，则为空字符串
        .takeIf { it.isNotEmpty() }
        // 使用 & 连接，每个参数格式为 "name={name}"
        ?.joinToString(prefix = "?", separator = "&") { "${it.name}={${it.name}}" }
        ?: ""

    // 将基础路径与必需参数和可选参数部分拼接起来，形成最终的路由字符串
    return "$this$requiredArgs$optionalArgs"
}
