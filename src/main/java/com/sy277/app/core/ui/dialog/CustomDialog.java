/*
 * Dialog that shows a given view with its size and gravity set on the window. Both constructors
 * share init; one uses the default theme and the other a given style. The window background is
 * made transparent, so only the layout's own drawing shows.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a given content view at a given size and gravity on a transparent window.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View layout, int width, int height, int gravity) {
        super(context);
        init(layout, width, height, gravity);
    }

    public CustomDialog(Context context, View layout, int width, int height, int gravity, int style) {
        super(context, style);
        init(layout, width, height, gravity);
    }

    private void init(View layout, int width, int height, int gravity) {
        // requestWindowFeature must come before setContentView; otherwise Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width and height are in pixels, or the LayoutParams constants MATCH_PARENT and
            // WRAP_CONTENT.
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            // The changed attributes take effect only after setAttributes hands them back to the
            // window.
            window.setAttributes(params);
        }
    }
}
