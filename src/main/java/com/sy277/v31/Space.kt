/*
 * Centres either a spinner or an empty-state image in a full-width column, each followed by its
 * text in c6 at size 12.
 */
package com.sy277.v31

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sy277.jp.c6

/**
 * Placeholder of an empty list: a loading spinner with its text, or the empty icon with its text.
 */
@Composable
fun Space(
    modifier: Modifier = Modifier,
    showLoading: Boolean,
    loadingText: String,
    emptyText: String,
    emptyIcon: Int,
    showEmpty: Boolean,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading takes priority over empty: when both flags are true only the spinner shows, and
        // when both are false the column is drawn with nothing in it.
        if (showLoading) {
            CircularProgressIndicator()
            T(loadingText, c6, 12)
        } else if (showEmpty) {
            Image(painter = painterResource(id = emptyIcon), contentDescription = null)
            T(emptyText, c6, 12)
        }
    }
}
