/*
 * Holds one pin request's context, shortcut and action so a ShortcutAction can retry it.
 * executeCreate re-runs the full request, including the permission check, with updating of pinned
 * shortcuts allowed.
 */
package com.dratador.shortcut.core

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat

/**
 * Lets an action continue a pin request: open the permission settings or ask again.
 */
class Executor(
    private val context: Context,
    private val info: ShortcutInfoCompat,
    private val action: ShortcutAction
) {
    fun executeSetting() {
        Shortcut.getSingleInstance().openSetting(context)
    }

    fun executeCreate() {
        Shortcut.getSingleInstance().requestPinShortcut(context, info, action = action)
    }
}
