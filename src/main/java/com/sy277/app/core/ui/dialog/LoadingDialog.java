/*
 * Modal loading dialog with an optional line of text, built from the common_dialog style.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sy277.app.R;

/**
 * Modal spinner with a tip line (layout dialog_loading) that cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {
    private final TextView tip;

    public LoadingDialog(Context context) {
        super(context, R.style.common_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        tip = findViewById(R.id.tip);
        // Neither the back key nor a touch outside closes it; the code must call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTip(String msg) {
        tip.setText(msg);
        // Empty or null text hides the tip line entirely, so the dialog then shows only the
        // spinner.
        tip.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
