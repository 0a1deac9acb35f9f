/*
 * Declares MainFragmentTabRow, a composable taking an index; its body draws nothing.
 */
package com.sy277.jp.component

import androidx.compose.runtime.Composable

@Composable
fun MainFragmentTabRow(index: Int) {
}
