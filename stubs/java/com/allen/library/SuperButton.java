// Stand-in for the unserved library com.allen.library: only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button; its look comes from the layout's ordinary attributes (background, text colour). */
public class SuperButton extends AppCompatButton {
    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        // The attributes are passed on unread, unlike the library's SuperButton, which builds its
        // background from its own shape attributes.
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
