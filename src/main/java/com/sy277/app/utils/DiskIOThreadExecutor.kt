/*
 * Queues every command on one worker thread, so disk tasks run in the order they were submitted
 * and never at the same time.
 */
package com.sy277.app.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs disk work one command at a time on a single background thread.
 */
class DiskIOThreadExecutor : Executor {
    private val diskIO = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }
}
