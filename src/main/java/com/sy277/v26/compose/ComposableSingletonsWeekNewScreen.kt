package com.sy277.v26.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Empty placeholder item for the week-new screen list.
 */
internal val weekNewScreenEmptyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyComposeView()
}
