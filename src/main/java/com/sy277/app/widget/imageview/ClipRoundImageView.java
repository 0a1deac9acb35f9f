/*
 * Clips the drawn image to a rounded rectangle the size of the view; the radius is given in dp and
 * turned into pixels.
 */
package com.sy277.app.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose content is clipped to a rectangle with rounded corners (radius in dp, 6 when
 * built from a layout).
 */
public class ClipRoundImageView extends AppCompatImageView {
    private static final int DEFAULT_RADIUS_DP = 6;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public ClipRoundImageView(Context context) {
        // Views built in code without a radius get the same 6 dp as views built from a layout.
        this(context, DEFAULT_RADIUS_DP);
    }

    public ClipRoundImageView(Context context, int radiusDp) {
        super(context);
        setRadius(radiusDp);
    }

    public ClipRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(DEFAULT_RADIUS_DP);
    }

    public void setRadius(int radiusDp) {
        // 6 dp at density 3 gives 18 px.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows the current size.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip limits it to the image. The background is drawn
        // before onDraw, so it isn't clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
