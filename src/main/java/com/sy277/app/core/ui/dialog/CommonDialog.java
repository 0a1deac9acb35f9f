/*
 * Wraps a ready-made view in a default dialog.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Plain dialog over a given content view.
 */
public class CommonDialog extends Dialog {

    /**
     * The layout must not already have a parent, or setContentView fails.
     */
    public CommonDialog(Context context, View layout) {
        super(context);
        setContentView(layout);
    }
}
