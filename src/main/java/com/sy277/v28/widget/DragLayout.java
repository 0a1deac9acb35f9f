/*
 * Lets its children be dragged vertically with ViewDragHelper. Touches reach the helper through
 * onInterceptTouchEvent and onTouchEvent, and the callback bounds each move. On release, the
 * child's top is stored in MMKV under TOP and passed to the registered DragCB. computeScroll keeps
 * any settle the helper starts running frame by frame.
 */
package com.sy277.v28.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import com.tencent.mmkv.MMKV;

public class DragLayout extends RelativeLayout {
    public static final String TOP = "CG_DRAG_VIEW_ALIGN_RIGHT";

    private DragCB _cb;
    private ViewDragHelper mHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View view, int i) {
            return true;//对所有view返回true，确定捕获所有view
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // With a horizontal range of 0, only vertical movement past the touch slop lets the
            // helper capture a drag that starts on a clickable child.
            return getMeasuredHeight() - child.getMeasuredHeight();//竖直拖拽范围
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // The right bound subtracts the left padding. With width 1080, a child 116 wide and no
            // padding, left stays within 0 to 964.
            final int rightBound = getWidth() - child.getWidth() - leftBound;
            final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
            return newLeft;
        }

        //限制上下范围
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();//设置上下边框
            final int bottomBound = getHeight() - child.getHeight();
            final int newTop = Math.min(Math.max(top, topBound), bottomBound);
            return newTop;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // No settle call is made here, so the child stays exactly where it was released.
            moveToSide(releasedChild);
            invalidate();
        }
    });

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DragLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private void moveToSide(View releasedChild) {
        int vTop = releasedChild.getTop();
        MMKV.defaultMMKV()
                .putInt(TOP, vTop);

        DragCB cb = _cb;
        if (cb != null) {
            cb.onSide(vTop);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mHelper.processTouchEvent(event);//传递手势给viewdraghelper
        return false;//事件全部上交
    }

    @Override
    public void computeScroll() {
        //缓慢移动时，自己刷新动画
        if (mHelper.continueSettling(true)) {
            //刷新动画，返回状态true
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present after inflation are made clickable. They then consume the press,
        // and later moves reach the helper through interception.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setClickable(true);
        }
    }

    public void addCallback(DragCB cb) {
        // Single slot: a later call replaces any earlier callback.
        _cb = cb;
    }

    public interface DragCB {
        void onSide(int top);
    }
}
