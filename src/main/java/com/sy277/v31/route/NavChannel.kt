/*
 * Queues NavIntent values from AppNav and exposes them as a flow; receiveAsFlow hands each intent
 * to only one collector, so two collectors would split the requests.
 */
package com.sy277.v31.route

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object NavChannel {
    /**
     * 不限容量，保证每次导航请求都会被送达
     */
   private val channel = Channel<NavIntent>(
       capacity = Channel.UNLIMITED,
       onBufferOverflow = BufferOverflow.DROP_LATEST
   )

    internal var navChannel = channel.receiveAsFlow()

    internal fun navigate(destination: NavIntent) {
        channel.trySend(destination)
    }
}
