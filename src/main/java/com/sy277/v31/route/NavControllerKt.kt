/*
 * Applies one NavIntent to a NavController by mapping each sealed variant onto a back-stack
 * operation.
 */
@file:JvmName("NavControllerKt")

package com.sy277.v31.route

import androidx.navigation.NavController

fun NavController.handleComposeNavigationIntent(intent: NavIntent) {
    when (intent) {
        is NavIntent.Back -> {
            // With a route, it pops back to that entry without saving state; otherwise it pops the
            // top entry only when that entry has a route.
            if (intent.route != null) {
                popBackStack(
                    intent.route,
                    intent.inclusive,
                    false
                )
            } else {
                this.currentBackStackEntry?.destination?.route?.let {
                    this.popBackStack()
                }
            }
        }
        is NavIntent.To -> {
            this.navigate(intent.route) {
                launchSingleTop = intent.isSingleTop
                    // popUpTo is applied only when popUpToRoute is set, so inclusive alone has no
                    // effect.
                    intent.popUpToRoute?.let {
                        popUpTo(it) {
                            inclusive = intent.inclusive
                        }
                    }
            }
        }
        is NavIntent.Replace -> {
            this.navigate(intent.route) {
                launchSingleTop = intent.isSingleTop
                // The options builder runs before navigate proceeds, so the current entry is
                // popped first and the new route takes its place.
                this@handleComposeNavigationIntent.currentBackStackEntry?.destination?.route?.let {
                    this@handleComposeNavigationIntent.popBackStack()
                }
            }
        }
        is NavIntent.OffAllTo -> {
            this.navigate(intent.route) {
                popUpTo(0)
            }
        }
    }
}
