/*
 * Wraps composable content in MaterialTheme with a density derived from screen width, so dp sizes
 * follow a 360-unit-wide design while keeping the current font scale.
 */
package com.sy277.v28.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun AdaptTheme(content: @Composable () -> Unit) {
    val fontScale = LocalDensity.current.fontScale
    val context = LocalContext.current
    // Pixels per dp: a 1080 px wide screen gives 3, so 360 dp spans the full width.
    val density = context.resources.displayMetrics.widthPixels / 360f

    MaterialTheme {
        CompositionLocalProvider(
            LocalDensity provides Density(density, fontScale),
        ) {
            content()
        }
    }
}
