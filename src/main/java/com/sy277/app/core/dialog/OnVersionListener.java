/*
 * Callback for a cancelled update download.
 */
package com.sy277.app.core.dialog;

/**
 * Told by VersionDialogHelper when the user cancels the update download.
 */
public interface OnVersionListener {
    void onCancel();
}
