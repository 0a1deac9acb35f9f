/*
 * Classifies every offset callback into one of three states and forwards it to onStateChanged only
 * when it differs from the state stored last, so a drag through the middle reports IDLE once
 * rather than on every pixel.
 */
package com.sy277.app.widget.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into three states (fully expanded, fully collapsed, in between)
 * and reports each change of state once.
 */
public abstract class MyAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starting at IDLE means a bar first reported part-way open fires nothing until it reaches an
     * end.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Math.abs covers the sign: with a scroll range of 300, offset -300 is COLLAPSED and -120
        // is IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
