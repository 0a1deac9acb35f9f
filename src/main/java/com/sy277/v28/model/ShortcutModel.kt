package com.sy277.v28.model

import android.content.Context

import com.dratador.shortcut.core.Shortcut

/**
 * operate shortcut manager
 */
class ShortcutModel {


    /**
     * open the shortcut settings page
     */
    fun executeSetting(current: Context) {
        // The current context is passed straight through to the shortcut library's settings page.
        Shortcut.getSingleInstance().openSetting(current)
    }


}
