/*
 * Draws white circles centred on the left and right edges after the background, so half of each
 * circle shows as a notch.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Coupon-shaped container: its left and right edges get semicircle notches cut in the background
 * colour of the page (white), like a ticket.
 */
public class LhhCouponView extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LhhCouponView(Context context) {
        this(context, null);
    }

    public LhhCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so the notches would never be drawn without this.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is a sixth of the height: a view 120 px tall gets a 20 px radius and notches
        // 40 px tall. Children are drawn after onDraw, so they can cover the notches.
        float r = getHeight() / 6f;
        canvas.drawCircle(0, getHeight() / 2f, r, paint);
        canvas.drawCircle(getWidth(), getHeight() / 2f, r, paint);
    }
}
