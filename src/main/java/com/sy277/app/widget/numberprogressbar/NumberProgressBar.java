/*
 * All drawing happens in onDraw from max and progress. The setters keep those values in range and
 * call invalidate, and onMeasure asks for a height based on the text size. Sizes given in dp are
 * multiplied by the density read once in the constructor. The reached bar is 2dp thick and the
 * unreached bar 1dp.
 */
package com.sy277.app.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin horizontal progress bar with the percentage written at the point reached: the reached
 * part left of the text, the rest right of it.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(10 * density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, which keeps the divisions by max in onDraw away
        // from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max: with max 100, setProgress(150) stores 100 and setProgress(-5) stores
        // 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the text size plus 4dp plus vertical padding: with density 2 and 10dp text
        // that is 20 + 8 = 28 px before padding. resolveSize lets the parent's spec cap or fix it,
        // while the width is taken straight from the spec.
        int h = (int) (textPaint.getTextSize() + 4 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down: progress 1 of max 3 shows 33%.
        String text = (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        float gap = 3 * density;
        float left = getPaddingLeft();
        // Room is taken off for the text and a gap on each side, so at full progress the text
        // still ends one gap inside the right padding.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        float barHalf = 1 * density;
        // Example: a width of 200 px and progress 30 of 100 put the end 60 px right of the left
        // padding.
        float reachedEnd = left + width * progress / max;
        // At zero progress no reached bar is drawn and the text starts one gap from the left
        // padding.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHalf, reachedEnd, centerY + barHalf, reachedPaint);
        }
        float textX = reachedEnd + gap;
        // Ascent is negative, so moving the baseline by minus half of descent plus ascent centres
        // the glyphs on centerY.
        canvas.drawText(text, textX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textX + textWidth + gap;
        float right = getWidth() - getPaddingRight();
        // At full progress the unreached start lands exactly on the right edge, so that bar is
        // skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHalf / 2, right, centerY + barHalf / 2, unreachedPaint);
        }
    }
}
