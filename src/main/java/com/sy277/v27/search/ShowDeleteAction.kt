/*
 * A callback that shows the delete state by setting the shared flag to true.
 */
package com.sy277.v27.search

import androidx.compose.runtime.MutableState

class ShowDeleteAction(
    private val deleteState: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        deleteState.value = true
    }
}
