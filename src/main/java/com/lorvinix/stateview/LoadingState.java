/*
 * Returns 0 from onCreateView instead of a layout id and builds its view in code: a FrameLayout
 * holding a wrap-content ProgressBar.
 */
package com.lorvinix.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Page state shown while a screen's data loads: a centred progress spinner.
 */
public class LoadingState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    public View createView(Context context) {
        FrameLayout root = new FrameLayout(context);
        ProgressBar bar = new ProgressBar(context);
        // The gravity in the layout params centres the spinner in whatever space the frame is
        // given.
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
