package com.sy277.v24

import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {

    fun checkP(p: String): Boolean {
        return PermissionUtils.isGranted(p)
    }

    /**
     * onDeny runs on every refusal. A permanent refusal also opens the app's system settings
     * first.
     */
    fun check(p: String, onAllow: () -> Unit, onDeny: () -> Unit = {}) {
        PermissionUtils.permission(p)
            .callback { i, _, deniedForever, _ ->
                if (i) {
                    onAllow.invoke()
                } else {
                    if (deniedForever.contains(p)) {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                    onDeny.invoke()
                }
            }.request()
    }

}
