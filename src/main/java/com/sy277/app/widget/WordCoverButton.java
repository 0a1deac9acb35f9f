/*
 * Gives the button's direct parent the same visibility whenever the button's visibility is set.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button laid over its word in a small wrapper of its own (the word a TextView under it, so a
 * tap on the word is a tap on the button). Code that shows or hides the button shows or hides the
 * wrapper too, so the word never stays behind without its button.
 */
public class WordCoverButton extends AppCompatImageButton {

    public WordCoverButton(Context context) {
        super(context);
    }

    public WordCoverButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordCoverButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE keeps the wrapper's space and GONE removes it. A parent that isn't a View,
        // such as the root of a window, is left alone.
        if (getParent() instanceof View) ((View) getParent()).setVisibility(visibility);
    }
}
