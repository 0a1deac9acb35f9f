/*
 * Keeps the soft keyboard and the emotion panel from showing together. The detector is built
 * fluently: with creates it, setEmotionView, bindToEditText and bindToEmotionButton install the
 * views and listeners, and build closes the keyboard. The panel's visibility is the only switch.
 * The button toggles the panel, a second press or a finished touch on the text box swaps it back
 * for the keyboard, and interceptBackPress lets the activity close it on back. setEmotionView must
 * come before either listener can fire, since both read the panel without a null check.
 */
package com.qk.plugin.customservice.customview;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the chat's input between the keyboard and the emotion panel: the emotion button
 * toggles the panel, touching the text box brings the keyboard back, back closes the panel.
 */
public class EmotionInputDetector {

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private View mEmotionView;
    private View mContentView;
    private EditText mEditText;

    private EmotionInputDetector(Activity activity) {
        this.mActivity = activity;
        this.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.mEmotionView = emotionView;
        return this;
    }

    public EmotionInputDetector bindToContent(View contentView) {
        this.mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.mEditText = editText;
        editText.requestFocus();
        // Returns false so the touch still reaches the text box and places the cursor as usual;
        // the listener only swaps the open panel for the keyboard.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mEmotionView.isShown()) {
                hideEmotionLayout();
                showSoftInput();
            }
            return false;
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> {
            if (mEmotionView.isShown()) {
                hideEmotionLayout();
                showSoftInput();
            } else {
                // The keyboard is hidden before the panel appears, so the two never share the
                // screen.
                hideSoftInput();
                mEmotionView.setVisibility(View.VISIBLE);
            }
        });
        return this;
    }

    public EmotionInputDetector build() {
        // Starts with the keyboard closed even though bindToEditText requested focus. Without a
        // bound text box this does nothing.
        hideSoftInput();
        return this;
    }

    /** Closes the emotion panel if it is open; true when it was. */
    public boolean interceptBackPress() {
        // Checks for null so a detector whose panel was never set still lets back go through.
        if (mEmotionView != null && mEmotionView.isShown()) {
            hideEmotionLayout();
            return true;
        }
        return false;
    }

    private void hideEmotionLayout() {
        mEmotionView.setVisibility(View.GONE);
    }

    private void showSoftInput() {
        mEditText.requestFocus();
        // Posted so the keyboard is requested after the current UI work, once the text box has
        // taken focus.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    private void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
