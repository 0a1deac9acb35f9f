/*
 * Defines one callback with no arguments, onEvent, for implementers to react to a button event.
 */
package com.sy277.v28.widget

interface CustomButtonEvent {
    fun onEvent()
}
