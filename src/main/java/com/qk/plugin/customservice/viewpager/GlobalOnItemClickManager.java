/*
 * Process-wide link from the emotion grid to the chat's text box. attachToEditText registers the
 * box, and onEmotionClick writes the emotion's bracketed code into it, ignoring clicks while no
 * box is attached.
 */
package com.qk.plugin.customservice.viewpager;

import android.widget.EditText;

/**
 * Puts a picked emotion into the chat's text box as its code, e.g. "[ems_3]".
 */
public class GlobalOnItemClickManager {
    private static GlobalOnItemClickManager instance;
    private EditText mEditText;

    public static synchronized GlobalOnItemClickManager getInstance() {
        if (instance == null) {
            instance = new GlobalOnItemClickManager();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.mEditText = editText;
    }

    /** Inserts the emotion named by its asset file name (without extension) at the cursor. */
    public void onEmotionClick(String name) {
        if (mEditText == null) return;
        String code = "[" + name + "]";
        // With no cursor, getSelectionStart gives -1, so the code goes at the start. A selected
        // range is kept, and the code goes in before it.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        mEditText.getText().insert(start, code);
    }
}
