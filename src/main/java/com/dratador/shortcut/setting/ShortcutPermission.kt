/*
 * Turns ShortcutManagerCompat's pin-support check into the two codes. It asks whether the launcher
 * accepts pin requests, not for a runtime permission.
 */
package com.dratador.shortcut.setting

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Whether the launcher lets this app pin shortcuts: 0 granted, -1 denied.
 */
object ShortcutPermission {
    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1

    @JvmStatic
    fun check(context: Context): Int {
        return if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) PERMISSION_GRANTED else PERMISSION_DENIED
    }
}
