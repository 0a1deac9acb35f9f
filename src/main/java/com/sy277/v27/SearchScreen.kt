/*
 * Draws SearchPage with the given view model. By default viewModel() supplies the owner's
 * instance; a caller can pass its own instead.
 */
package com.sy277.v27

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sy277.v27.search.SearchPage
import com.sy277.v27.search.SearchVM

/**
 * Content of [JPSearchActivity]. The view model is the activity's own, the one the search rows
 * get through viewModel() as well.
 */
@Composable
fun SearchScreen(vm: SearchVM = viewModel()) {
    SearchPage(vm)
}
