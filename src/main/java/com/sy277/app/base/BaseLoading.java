/*
 * Wraps one Dialog, built once in the constructor, that holds a spinner above a message text. show
 * sets the text and opens the dialog if it is closed, and dismiss closes it if it is open, so
 * repeated calls are harmless.
 */
package com.sy277.app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading indicator (spinner with an optional message) for screens' loading() calls.
 */
class BaseLoading {
    private final Dialog dialog;
    private final TextView message;

    BaseLoading(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        root.addView(message);
        dialog.setContentView(root);
        // The back key and outside touches cannot close it, so it stays up until dismiss is
        // called.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background makes only the spinner and the text appear over the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    void show(String msg) {
        message.setText(msg);
        // TextUtils.isEmpty treats null as empty, so a null or empty message hides the text and
        // leaves only the spinner.
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        // Showing or dismissing can throw once the owning activity has gone; the error is printed
        // and the call ends quietly.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void dismiss() {
        try {
            if (dialog.isShowing()) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
