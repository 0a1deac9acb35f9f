/*
 * Returns 0 from onCreateView instead of a layout id and builds its view in code. The view is a
 * centred text whose whole area runs the retry listener passed to createView.
 */
package com.lorvinix.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Page state shown when loading failed; a tap on it asks the screen to load again.
 */
public class ErrorState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    public View createView(Context context, View.OnClickListener retry) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText("加载失败，点击重试");
        tv.setOnClickListener(retry);
        return tv;
    }
}
