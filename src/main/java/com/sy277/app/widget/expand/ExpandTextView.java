/*
 * Builds a title and a text view in code, and a tap anywhere on the view switches the text between
 * four lines and its full length.
 */
package com.sy277.app.widget.expand;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title over a block of text that shows its first lines only; a tap expands or folds the text.
 */
public class ExpandTextView extends LinearLayout {

    private static final int FOLDED_LINES = 4;

    private final TextView tvTitle;
    private final TextView tvContent;
    /**
     * Starts folded. setContent leaves this flag unchanged, so new text keeps the current fold
     * state.
     */
    private boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#222222"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(tvTitle);
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setMaxLines(FOLDED_LINES);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvContent);
        // The child TextViews aren't clickable, so taps on them reach this listener.
        setOnClickListener(v -> {
            expanded = !expanded;
            // Both calls are needed: MAX_VALUE lifts the line limit and a null ellipsize removes
            // the trailing "…", and folding restores both.
            tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            tvContent.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        });
    }

    public void setTitleVisibility(int visibility) {
        tvTitle.setVisibility(visibility);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
