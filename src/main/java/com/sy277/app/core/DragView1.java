/*
 * Same floating, draggable, edge-snapping icon as DragView, drawing only the bitmap with no text.
 * Its position is kept under DRAGVIEW_ALIGN_RIGHT1 and DRAGVIEW_POSITION_TOP1, so the two icons
 * are placed independently, and its default top is centred at three fifths of the height. Touch
 * handling snaps on down and up, half-hides three seconds after release unless another touch
 * cancels it, and treats a release within 10 px of the down point as a click.
 */
package com.sy277.app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public class DragView1 extends View {
    private Rect mRect;
    /**
     * Static: shared by all DragView1 instances, replaced by each constructor, and separate from
     * the one in DragView.
     */
    private static Paint paint = new Paint();
    private Bitmap mBitmap = null;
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
    private Handler mHander = new Handler();
    /**
     * 图标的宽度
     */
    private int mWidth = dp2px(60);

    /**
     * 转换dp到px
     */
    private int dp2px(int i) {
        // Adding 0.5 before the int cast rounds to nearest: 60 dp at density 1.5 gives 90.5, cast
        // to 90.
        float scale = getContext().getResources().getDisplayMetrics()
                .density;
        return (int) (i * scale + 0.5);
    }

    public DragView1(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRect = new Rect(0, 0, mWidth, mWidth);
        paint = new Paint();
    }

    private Runnable mSleepRannable = () -> sleep();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //记录按钮的活动区域即屏幕的大小
        setMeasuredDimension(width, height);
        mScreenWidth = width;
        mScreenHeight = height;

        // Rebuilt from storage on each measure pass; with height 1600 and icon 120 the default top
        // is 960 - 60 = 900, and any saved top is clamped into 0..1480.
        MMKV mmkv = MMKV.defaultMMKV();
        boolean aligntop = mmkv.decodeBool("DRAGVIEW_ALIGN_RIGHT1", true);
        int altop = mmkv.decodeInt("DRAGVIEW_POSITION_TOP1", mScreenHeight * 3 / 5 - mWidth / 2);
        altop = Math.max(0, Math.min(altop, mScreenHeight - mWidth));
        mRect = new Rect(aligntop ? mScreenWidth - mWidth : 0, altop, aligntop ? mScreenWidth : mWidth, altop + mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            Rect dst = new Rect();
            dst.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, dst, mRect, paint);
        } else {
            // Colour 0 is transparent, so with no bitmap the icon area is invisible but still
            // reacts to touch.
            paint.setColor(0);
            canvas.drawRect(mRect, paint);
        }

    }

    private void active() {
        Rect invalidRect = new Rect(mRect);
        MMKV mmkv = MMKV.defaultMMKV();
        // Icon centre against screen centre picks the side: width 720, icon 120 and left 320 give
        // 380, not under 360, so it snaps right to 600..720, and that side and top are saved.
        if (mRect.left + mWidth / 2 < mScreenWidth / 2) {
            // 左滑靠边
            mmkv.encode("DRAGVIEW_ALIGN_RIGHT1", false);
            mmkv.encode("DRAGVIEW_POSITION_TOP1", mRect.top);
            mRect.left = 0;
            mRect.right = mWidth;
        } else {
            mmkv.encode("DRAGVIEW_ALIGN_RIGHT1", true);
            mmkv.encode("DRAGVIEW_POSITION_TOP1", mRect.top);
            // 右滑靠边
            mRect.left = mScreenWidth - mWidth;
            mRect.right = mScreenWidth;
        }
        //重绘最小区域，提高界面刷新效率
        invalidRect.union(mRect);
        invalidate(invalidRect);
        // Cancelling here keeps a half-hide from firing during a touch that starts within the 3 s
        // delay.
        mHander.removeCallbacks(mSleepRannable);
    }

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
                // A down outside the icon returns false, so the rest of that gesture goes
                // elsewhere.
                if (mRect.contains(x, y)) {
                    mStartX = x;
                    mStartY = y;
                    deltaX = x - mRect.left;
                    deltaY = y - mRect.top;
                    active();
                } else {
                    return false;
                }

                break;
            case MotionEvent.ACTION_MOVE://触摸并移动时刻
                Rect invalidRect = new Rect(mRect);
                // Offsets from the down point keep the grab point under the finger, and each edge
                // is clamped so the whole square stays in view.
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
                active();
                mHander.postDelayed(mSleepRannable, 3000);
                // Distance is measured from the down point only, so a drag that returns near its
                // start still counts as a click.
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
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
        Bitmap bitmap1;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w >= h) {
            // Centre-crops to a square of the shorter side, since mWidth * h / mWidth is just h;
            // onDraw then scales it into mRect.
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
     * Stored only; onTouchEvent never calls super, so the click comes from the ACTION_UP test.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }
}
