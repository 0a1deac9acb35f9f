/*
 * Hosts a NavHost and, while composed, collects intents from the shared NavChannel flow, handing
 * each to the controller's handleComposeNavigationIntent.
 */
package com.sy277.v31.route

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun NavigationEffect(
    controller: NavHostController = rememberNavController(),
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    // Null when the context is not an Activity, so no finishing check applies.
    val activity = LocalContext.current as? Activity
    val flow = NavChannel.navChannel
    // Keyed on activity, controller and flow: changing any cancels this collection and starts
    // another.
    LaunchedEffect(activity, controller, flow) {
        flow.collect { intent ->
            // Skip navigation requests while the hosting activity is finishing
            if (activity != null && activity.isFinishing) return@collect
            controller.handleComposeNavigationIntent(intent)
        }
    }
    NavHost(controller, startDestination, builder = builder)
}
