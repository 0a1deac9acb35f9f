/*
 * An empty composable: calling it emits no UI.
 */
package com.sy277.jp.page

import androidx.compose.runtime.Composable

@Composable
fun RecommendPage() {
}
