/*
 * A lazily built singleton runs each pin request in a fixed order. A launcher that cannot pin goes
 * straight to the action's permission dialog, and nothing else happens. Otherwise the pinned list
 * decides between an update and a new pin request. The action always receives an Executor, so it
 * can retry or open settings.
 */
package com.dratador.shortcut.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.dratador.shortcut.setting.ShortcutPermission
import com.dratador.shortcut.utils.Logger

/**
 * Pins home-screen shortcuts through ShortcutManagerCompat: a shortcut whose id is already pinned
 * is updated, otherwise the launcher is asked to pin it; the ShortcutAction hears the outcome and
 * the callbacks hear each new pin.
 */
class Shortcut private constructor() {

    interface Callback {
        fun onAsyncCreate(id: String, label: String)
    }

    private val callbacks = mutableListOf<Callback>()

    fun addShortcutCallback(callback: Callback) {
        // Adding the same callback twice keeps only one entry.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeShortcutCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun requestPinShortcut(
        context: Context,
        info: ShortcutInfoCompat,
        updateIfExist: Boolean = true,
        action: ShortcutAction
    ) {
        val executor = Executor(context, info, action)
        val check = ShortcutPermission.check(context)
        if (check == ShortcutPermission.PERMISSION_DENIED) {
            action.showPermissionDialog(context, check, executor)
            return
        }
        // If the pinned list cannot be read, nothing counts as pinned and the request goes on to a
        // new pin.
        val pinned = try {
            ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        } catch (e: Exception) {
            emptyList<ShortcutInfoCompat>()
        }
        if (updateIfExist && pinned.any { it.id == info.id }) {
            action.onUpdateAction(ShortcutManagerCompat.updateShortcuts(context, listOf(info)))
            return
        }
        // No result intent is passed, so the app is not told when the user actually confirms the
        // pin.
        val requested = ShortcutManagerCompat.requestPinShortcut(context, info, null)
        Logger.get().log(TAG, "requestPinShortcut ${info.id}: $requested")
        action.onCreateAction(requested, check, executor)
        if (requested) {
            // Iterates a copy so a callback may remove itself without breaking the loop.
            callbacks.toList().forEach { it.onAsyncCreate(info.id, info.shortLabel.toString()) }
        }
    }

    /** The app's system settings page, where shortcut permission is granted on some launchers. */
    fun openSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        // NEW_TASK lets a context that is not an Activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.get().log(TAG, "openSetting", e)
        }
    }

    companion object {
        private const val TAG = "Shortcut"
        /**
         * lazy builds the instance once, synchronised, on the first getSingleInstance call.
         */
        private val instance by lazy { Shortcut() }

        @JvmStatic
        fun getSingleInstance(): Shortcut = instance
    }
}
