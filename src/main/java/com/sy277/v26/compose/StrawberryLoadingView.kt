/*
 * Draws a Material circular spinner centred inside a Box. The caller's modifier decides the area:
 * with fillMaxSize the spinner sits in the middle of the screen, and without one the Box only
 * wraps the spinner.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Loading view shown while a list is still empty: a spinner centred in the given area.
 */
@Composable
fun StrawberryLoadingView(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
