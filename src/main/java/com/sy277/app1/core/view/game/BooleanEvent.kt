/*
 * Holds one mutable Boolean; data class supplies equality and copy.
 */
package com.sy277.app1.core.view.game

data class BooleanEvent(var b: Boolean)
