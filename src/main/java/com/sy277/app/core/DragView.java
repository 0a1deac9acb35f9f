/*
 * A floating icon that lives inside a view covering the whole area it is measured to: the icon
 * square is kept in mRect, can be dragged, snaps fully onto the nearer side edge when touched or
 * released, and three seconds after release slides half off that edge. The side and top are saved
 * in MMKV under DRAGVIEW_ALIGN_RIGHT and DRAGVIEW_POSITION_TOP by active and restored in
 * onMeasure. A release that moved under 10 px calls the listener given to setOnClickListener.
 * Bitmaps are centre-cropped to a square and drawn with the kefu string over the visible part.
 */
package com.sy277.app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sy277.app.R;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

public class DragView extends View {
    private Rect mRect;
    /**
     * Static, so every DragView shares one Paint and each constructor replaces it.
     */
    private static Paint paint = new Paint();
    private Bitmap mBitmap = null;
    /** 客服 in white bold over the square */
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 按下点相对图标左边的偏移，x方向
     */
    private int deltaX;
    /**
     * y方向
     */
    private int deltaY;
    /**
     * 按下时的x
     */
    private int mStartX;
    /**
     * 按下时的y
     */
    private int mStartY;

    private View.OnClickListener mClickListener;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Bound to the looper of the thread that constructs the view; it only delays mSleepRannable.
     */
    private Handler mHander = new Handler();
    /**
     * 图标的宽度
     */
    private int mWidth = dp2px(60);

    /**
     * 转换dp到px
     */
    private int dp2px(int i) {
        // Rounds to the nearest pixel: at density 2.75, 60 dp gives 165 + 0.5 = 165.5, cast to
        // 165.
        float scale = getContext().getResources().getDisplayMetrics()
                .density;
        return (int) (i * scale + 0.5);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Placeholder until onMeasure places the icon from saved state.
        mRect = new Rect(0, 0, mWidth, mWidth);
        paint = new Paint();
        wordPaint.setColor(Color.WHITE);
        wordPaint.setFakeBoldText(true);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        wordPaint.setTextSize(mWidth / 5f); // 12 dp: the word fits the half square left in sight when it sleeps
    }

    private Runnable mSleepRannable = () -> sleep();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored and the full spec size is taken, so the icon's range is
        // whatever size the parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //记录按钮的活动区域即屏幕的大小
        setMeasuredDimension(width, height);
        mScreenWidth = width;
        mScreenHeight = height;

        // Each measure pass rebuilds mRect from storage, so a half-hidden icon reappears fully at
        // its edge. The default is the right side with the icon centred at three quarters of the
        // height, and the top is clamped: with height 2000 and icon 180 the default top is 1410,
        // and a saved 1950 becomes 1820.
        MMKV mmkv = MMKV.defaultMMKV();
        boolean aligntop = mmkv.decodeBool("DRAGVIEW_ALIGN_RIGHT", true);
        int altop = mmkv.decodeInt("DRAGVIEW_POSITION_TOP", mScreenHeight * 3 / 4 - mWidth / 2);
        altop = Math.max(0, Math.min(altop, mScreenHeight - mWidth));
        mRect = new Rect(aligntop ? mScreenWidth - mWidth : 0, altop, aligntop ? mScreenWidth : mWidth, altop + mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole bitmap (held in the rect named dst) is scaled into mRect; without a bitmap the
        // rect is painted with colour 0, which is fully transparent.
        if (mBitmap != null) {
            Rect dst = new Rect();
            dst.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, dst, mRect, paint);
            // The word centred over the part of the square in sight (all of it, or its half at the edge).
            Rect shown = new Rect(mRect);
            // intersect is false when nothing is on screen, so no text is drawn; drawText takes a
            // baseline, and subtracting half of ascent plus descent centres the glyphs vertically.
            if (shown.intersect(0, 0, getWidth(), getHeight())) canvas.drawText(getContext().getString(R.string.kefu),
                    shown.exactCenterX(), shown.exactCenterY() - (wordPaint.ascent() + wordPaint.descent()) / 2, wordPaint);
        } else {
            paint.setColor(0);
            canvas.drawRect(mRect, paint);
        }

    }

    /**
     * The side is chosen by the icon centre against the screen centre: width 1080, icon 180 and
     * left 400 give 490 < 540, so it snaps left. Side and current top are saved before snapping,
     * and the pending sleep is cancelled so a new touch keeps the icon out.
     */
    private void active() {
        Rect invalidRect = new Rect(mRect);
        MMKV mmkv = MMKV.defaultMMKV();
        if (mRect.left + mWidth / 2 < mScreenWidth / 2) {
            // 左滑靠边
            mmkv.encode("DRAGVIEW_ALIGN_RIGHT", false);
            mmkv.encode("DRAGVIEW_POSITION_TOP", mRect.top);
            mRect.left = 0;
            mRect.right = mWidth;
        } else {
            mmkv.encode("DRAGVIEW_ALIGN_RIGHT", true);
            mmkv.encode("DRAGVIEW_POSITION_TOP", mRect.top);
            // 右滑靠边
            mRect.left = mScreenWidth - mWidth;
            mRect.right = mScreenWidth;
        }
        //重绘最小区域，提高界面刷新效率
        invalidRect.union(mRect);
        invalidate(invalidRect);
        mHander.removeCallbacks(mSleepRannable);
    }

    /**
     * Half-hides on the side given by the same centre test; nothing is saved, so the next measure
     * or touch brings the icon fully back.
     */
    public void sleep() {
        //设置半隐藏
        Rect invalidRect = new Rect(mRect);
        if (mRect.left + mWidth / 2 < mScreenWidth / 2) {
            // 左滑半隐藏
            mRect.left = -mWidth / 2;
            mRect.right = mWidth / 2;
        } else {
            // 右滑半隐藏
            mRect.left = mScreenWidth - mWidth / 2;
            mRect.right = mScreenWidth + mWidth / 2;
        }
        //重绘最小区域，提高界面刷新效率
        invalidRect.union(mRect);
        invalidate(invalidRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://触摸屏幕时刻
                // Returning false on a down outside the icon leaves the gesture to views below,
                // and no MOVE or UP of it reaches this view.
                if (mRect.contains(x, y)) {
                    mStartX = x;
                    mStartY = y;
                    // The grab offset keeps the finger over the same point of the icon while
                    // dragging.
                    deltaX = x - mRect.left;
                    deltaY = y - mRect.top;
                    active();
                } else {
                    return false;
                }

                break;
            case MotionEvent.ACTION_MOVE://触摸并移动时刻
                Rect invalidRect = new Rect(mRect);
                mRect.left = x - deltaX;
                // Each edge is clamped so the square stays whole inside the view: x 1050 with
                // deltaX 20 on width 1080 gives right 1210, reset to left 900, right 1080.
                if (mRect.left < 0) {
                    mRect.left = 0;
                }
                mRect.top = y - deltaY;
                if (mRect.top < 0) {
                    mRect.top = 0;
                }
                mRect.right = mRect.left + mWidth;
                if (mRect.right > mScreenWidth) {
                    mRect.right = mScreenWidth;
                    mRect.left = mScreenWidth - mWidth;
                }
                mRect.bottom = mRect.top + mWidth;
                if (mRect.bottom > mScreenHeight) {
                    mRect.bottom = mScreenHeight;
                    mRect.top = mScreenHeight - mWidth;
                }
                //重绘最小区域，提高界面刷新效率
                invalidRect.union(mRect);
                invalidate(invalidRect);
                break;
            case MotionEvent.ACTION_UP://手指抬起时刻
                // Snaps, then schedules the half-hide after 3000 ms; a move of under 10 px on both
                // axes since the down point counts as a tap.
                active();
                mHander.postDelayed(mSleepRannable, 3000);
                if (Math.abs(mStartX - x) < 10 && Math.abs(y - mStartY) < 10) {//手抬起之后，移动的范围很小，则触发onClick事件

                    if (mClickListener != null) {
                        mClickListener.onClick(this);
                    }
                }
                break;

        }
        return true;

    }

    public void setImageResource(int resId) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap bitmap1;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w >= h) {
            // mWidth * h / mWidth equals h, so the crop is a centred square of the shorter side: a
            // 200 x 120 bitmap gives x offset 40 and a 120 x 120 square, which onDraw scales into
            // mRect.
            bitmap1 = Bitmap.createBitmap(bitmap, (w - h) / 2, 0, mWidth * h / mWidth, h);//从图片创建以正方形为显示区域的矩形

        } else {
            bitmap1 = Bitmap.createBitmap(bitmap, 0, (h - w) / 2, w, mWidth * w / mWidth);//从图片创建以正方形为显示区域的矩形
        }
        mBitmap = bitmap1;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        Bitmap bitmap1;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w >= h) {
            bitmap1 = Bitmap.createBitmap(bitmap, (w - h) / 2, 0, mWidth * h / mWidth, h);//从图片创建以正方形为显示区域的矩形
        } else {
            bitmap1 = Bitmap.createBitmap(bitmap, 0, (h - w) / 2, w, mWidth * w / mWidth);//从图片创建以正方形为显示区域的矩形
        }
        mBitmap = (bitmap1);
        invalidate();
    }

    /**
     * The listener is only stored, since onTouchEvent never calls super; the tap test in ACTION_UP
     * invokes it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }
}
