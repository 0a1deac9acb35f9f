/*
 * Keeps a CloudGameFloat pinned to the left or right edge at a chosen height by rebuilding
 * ConstraintLayout constraints. mRect, a square of mWidth pixels, is the single record of
 * position. onMeasure seeds it and onTouchEvent moves it, then both call changePosition, which
 * uses isLeft to pick the edge.
 */
package com.sy277.v28.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sy277.app.R;
import com.tencent.mmkv.MMKV;

/**
 * Full-size layer holding one floating button. The button is dragged by its own hit rectangle, and
 * its side and top are read back from MMKV when the measured size changes.
 */
public class CGDrag extends ConstraintLayout {
    private int mStartX, mStartY;
    private final String ALIGN = "CG_DRAG_VIEW_ALIGN_RIGHT";
    private final String TOP = "CG_DRAG_VIEW_ALIGN_RIGHT";
    private int mWidth;

    private Handler mHandler = new Handler();

    private CloudGameFloat cloudGameFloat = null;
    private Rect mRect = new Rect();
    private int mScreenWidth, mScreenHeight;


    public CGDrag(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Side of the square hit area in pixels, independent of the button's measured size. For
        // example, 42 dp at density 2.75 gives 116 px.
        mWidth = dp2px(42);

        cloudGameFloat = new CloudGameFloat(context);
        // The id is needed because ConstraintSet links views by id.
        cloudGameFloat.setId(R.id.cloud_game_float);
        addView(cloudGameFloat, new LayoutParams(-2, -2));
    }

    private int deltaX, deltaY;

    private void changePosition(boolean toLeft, int top) {
        // A fresh set holds only the constraints below, so applyTo drops the other side's start or
        // end link.
        ConstraintSet set = new ConstraintSet();
        set.connect(cloudGameFloat.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
        if (toLeft) {
            set.connect(cloudGameFloat.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            set.connect(cloudGameFloat.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }
        set.applyTo(this);
    }

    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the mode, so the layer claims its whole offered area.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);

        boolean sizeChanged = w != mScreenWidth || h != mScreenHeight;
        mScreenWidth = w;
        mScreenHeight = h;

        // Stored values are reread only when the size differs, so a plain remeasure keeps the
        // dragged position. The default top centres the button at three quarters height: h 2000
        // and mWidth 116 give 1500 - 58 = 1442.
        if (sizeChanged) {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean alignRight = mmkv.decodeBool(ALIGN, true);
        int top = mmkv.decodeInt(TOP, (int) (mScreenHeight * 3 / 4 - mWidth / 2));
        mRect.set(alignRight ? (mScreenWidth - mWidth) : (0), top, alignRight ? mScreenWidth : mWidth, top + mWidth);
        }
        changePosition(isLeft(), mRect.top);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the square returns false, so this view gets no further events of
                // that gesture.
                if (mRect.contains(x, y)) {
                    mStartX = x;
                    mStartY = y;

                    deltaX = (int) (x - mRect.left);
                    deltaY = (int) (y - mRect.top);

                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Clamping keeps the mWidth square on screen. With width 1080, x 1070 and deltaX
                // 20, right becomes 1166, which is pulled back to 1080 with left at 964.
                mRect.left = x - deltaX;
                if (mRect.left < 0) {
                    mRect.left = 0;
                }

                mRect.top = y - deltaY;
                if (mRect.top < 0) {
                    mRect.top = 0;
                }

                mRect.right = mRect.left + mWidth;
                if (mRect.right > mScreenWidth) {
                    mRect.right = (int) mScreenWidth;
                    mRect.left = mScreenWidth - mWidth;
                }

                mRect.bottom = mRect.top + mWidth;
                if (mRect.bottom > mScreenHeight) {
                    mRect.bottom = (int) mScreenHeight;
                    mRect.top = mScreenHeight - mWidth;
                }
                // Only the side is taken from the horizontal position, so the button snaps to the
                // nearer edge while its top follows the finger.
                changePosition(isLeft(), mRect.top);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(mStartX - x) < 10 && Math.abs(y - mStartY) < 10) {
                    // released close to where it was pressed: a tap, nothing to do
                }
                return true;

        }
        return true;
    }


    private boolean isLeft() {
        // Compares the centre with half the width without dividing. Left 400 and right 516 sum to
        // 916, which is within 1080, so the result is left. A tie also counts as left.
        return ((mRect.left + mRect.right) <= mScreenWidth);
    }

    public CloudGameFloat getCloudGameFloat() {
        return cloudGameFloat;
    }
}
