/*
 * Holds one mutable value for the whole process, which is lost when the process ends.
 */
package com.sy277.app.network.rx

/**
 * Process-wide state shared by every RxSubscriber: when a "no_login" answer last opened the login
 * screen, so parallel requests open it only once.
 */
object RXInstance {
    var lastTime: Long = 0
}
