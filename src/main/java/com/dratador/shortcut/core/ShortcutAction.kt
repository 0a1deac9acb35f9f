package com.dratador.shortcut.core

import android.content.Context

/**
 * What the app does at each outcome of a pin request.
 */
abstract class ShortcutAction {
    /** The launcher does not allow pinning (check is ShortcutPermission's answer). */
    abstract fun showPermissionDialog(context: Context, check: Int, executor: Executor)

    /** A new shortcut was asked to be pinned; requestPinShortcut tells whether the launcher accepted. */
    abstract fun onCreateAction(requestPinShortcut: Boolean, check: Int, executor: Executor)

    /** A shortcut with the same id was already pinned and has been updated. */
    abstract fun onUpdateAction(updatePinShortcut: Boolean)
}
