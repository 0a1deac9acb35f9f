/*
 * A callback that hides the delete state by setting the shared flag to false.
 */
package com.sy277.v27.search

import androidx.compose.runtime.MutableState

class HideDeleteAction(
    private val deleteState: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        deleteState.value = false
    }
}
