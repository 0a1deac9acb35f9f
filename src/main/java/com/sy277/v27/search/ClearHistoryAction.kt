/*
 * Wraps vm.clearHistory() as a no-argument click callback.
 */
package com.sy277.v27.search

class ClearHistoryAction(
    private val vm: SearchVM
) : Function0<Unit> {
    override operator fun invoke() {
        vm.clearHistory()
    }
}
