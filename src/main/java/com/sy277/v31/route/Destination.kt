/*
 * Holds a navigation path with its arguments and builds the route pattern once, at construction.
 */
package com.sy277.v31.route

import androidx.navigation.NamedNavArgument

abstract class Destination(
    path: String,
    arguments: List<NamedNavArgument> = emptyList()
) {
    val arguments = arguments
    val route: String = if (arguments.isNotEmpty()) path.appendArguments(arguments) else path
}
