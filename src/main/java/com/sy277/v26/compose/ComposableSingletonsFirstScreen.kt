package com.sy277.v26.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Empty placeholder item for the first screen list.
 */
internal val firstScreenEmptyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyComposeView()
}
