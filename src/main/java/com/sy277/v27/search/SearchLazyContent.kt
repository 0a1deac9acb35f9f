/*
 * Holds the lists, states, scroll states and view model that the search screen's lazy content
 * needs, and passes them to searchLazyContent along with the receiving LazyListScope. As a
 * Function1<LazyListScope, Unit>, an instance fits wherever a LazyListScope.() -> Unit content
 * lambda is expected.
 */
package com.sy277.v27.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class SearchLazyContent(
    private val list0: SnapshotStateList<*>,
    private val list1: SnapshotStateList<*>,
    private val list2: SnapshotStateList<*>,
    private val list3: SnapshotStateList<*>,
    private val list4: SnapshotStateList<*>,
    private val vm: SearchVM,
    private val state0: MutableState<*>,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val scroll0: ScrollState,
    private val state3: MutableState<*>,
    private val scroll1: ScrollState,
    private val state4: MutableState<*>,
    private val scroll2: ScrollState,
    private val list5: SnapshotStateList<*>,
    private val list6: SnapshotStateList<*>,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val state7: MutableState<*>,
    private val state8: MutableState<*>,
    private val state9: MutableState<*>,
    private val state10: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(p1: LazyListScope) {
        // Keep this order matching searchLazyContent's parameters, with the scope last. Swapping
        // two lists or two states of the same type would still compile but bind them to the wrong
        // parameter.
        searchLazyContent(
            list0, list1, list2, list3, list4, vm, state0, state1, state2,
            scroll0, state3, scroll1, state4, scroll2, list5, list6, state5,
            state6, state7, state8, state9, state10, p1
        )
    }
}
