/*
 * Returns 0 from onCreateView instead of a layout id and builds its view in code with createView:
 * one centred line of text with a fixed message.
 */
package com.lorvinix.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Page state shown when a screen's data came back empty.
 */
public class EmptyDataState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    public View createView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText("暂无数据");
        return tv;
    }
}
