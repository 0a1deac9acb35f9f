/*
 * A single floating ball is drawn as an ImageView added straight to the WindowManager, so it sits
 * above the app's own windows. create() builds the one shared instance on the first getInstance or
 * show call. setParams then adds it to the window and starts a 100 ms timer. Touch events move the
 * window with the finger, and on release it snaps to the left or right screen edge. While
 * untouched and active, the timer counts ticks; after 30 it messages the handler, whose unActive
 * swaps in a rotated half icon at half opacity. destroy removes the view, stops the timer and
 * clears the instance.
 */
package com.qk.plugin.customservice.floatmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 快客浮窗
 */
public class QKFloatMenu extends ImageView {

    //悬浮球所在位置的XY坐标
    private float x;
    /**
     * Latest raw touch position; y has the status bar height subtracted, and x decides which edge
     * to snap to and which rotated icon to use.
     */
    private float y;
    //屏幕宽度
    private int mScreenWidth;

    //触摸的的XY坐标
    private float mTouchStartX;
    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted while dragging so the ball does not
     * jump to put its corner under the finger.
     */
    private float mTouchStartY;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    /**
     * The one shared instance, assigned only by create and cleared only by destroy.
     */
    private static QKFloatMenu mFloatView;
    /**
     * True while a finger is down or after getInstance; the idle timer counts only while this is
     * false.
     */
    private boolean isTouch;
    private Activity mActivity;
    private int statusBarHeight;
    private boolean isActive = true;

    private long downTime;   //记录触屏到举起的时间间隔，判断是点击还是长按，此处未用到
    private long upTime;

    /**
     * Rotated icons are built on first inactive use and then reused, whatever resource id is asked
     * for later.
     */
    private Bitmap mLeftBitmap;
    private Bitmap mRightBitmap;

    private static final String TAG = "QuickFloatView";

    /**
     * Idle ticks of 100 ms, reset on ACTION_DOWN and whenever the ball is touched or inactive.
     */
    private int counter = 0;
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                unActive();
            }
        }
    };
    /**
     * Counts active() calls since the last unActive; clicking is re-enabled from the second call,
     * e.g. show gives 1 and the next touch down gives 2.
     */
    private int actionDownCounter = 0;
    private Timer mTimer;


    private QKFloatMenu(Context context) {
        super(context);
    }

    /**
     * Marks the ball as touched so the idle timer will not fade it until a touch ends.
     */
    public static QKFloatMenu getInstance(Activity activity) {
        create(activity);
        mFloatView.isTouch = true;
        return mFloatView;
    }

    /**
     * Calls AppOpsManager.checkOp(int, int, String) by reflection with the caller uid and package
     * name; any exception yields false, and only MODE_ALLOWED yields true.
     */
    public static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class c = manager.getClass();
            Class.forName(c.getName());
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method method = c.getDeclaredMethod("checkOp", paramTypes);

            Object[] args = new Object[3];
            args[0] = op;
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            Object object = method.invoke(manager, args);
            int mode = ((Integer) object).intValue();
            Log.e("399", " property: " + mode);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 设置WindowManger
     */
    private void setParams(Activity activity) {
        // Screen width is read once here; later rotations are not picked up.
        getScreenSize(activity);
        wmParams = new WindowManager.LayoutParams();
        //设置floatMenu
        mWindowManager = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // The final window type depends only on the SDK level, with TYPE_PHONE above 23 and
        // TYPE_TOAST otherwise.
        if (Build.VERSION.SDK_INT > 23) {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }else {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        // 设置flags这样才可以防止焦点抢占，才弹出软键盘
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 调整悬浮窗口至左上角
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置监听浮动窗口的不活动时间，超过以后自动贴边
        activeListening();
        // Relies on create having assigned mFloatView before calling setParams.
        mWindowManager.addView(mFloatView, wmParams);
    }

    private int getResId(String variableName, String resName) {
        return mActivity.getResources().getIdentifier(variableName, resName, mActivity.getPackageName());
    }

    private void active() {
        isActive = true;
        if (mActivity != null) {
            actionDownCounter++;
            if (actionDownCounter >= 2) {
                this.setClickable(true);
            }
            // The icon is chosen after isActive is set, so getBitmap returns the unrotated bitmap.
            this.setImageBitmap(getBitmap(getResId("qk_cs_float_icon", "drawable")));
            this.setAlpha(1f);
        }
    }

    /**
     * The alpha parameter is an angle in degrees; null or 0 returns the input, otherwise the image
     * is rotated about its centre into a new bitmap.
     */
    private static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        if (origin == null || alpha == 0) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }


    private Bitmap getBitmap(int resId) {
        BitmapDrawable mBitmapDrawable = (BitmapDrawable) mActivity.getResources().getDrawable(resId);
        Bitmap bm = mBitmapDrawable.getBitmap();
        if (isActive) {
            return bm;
        }
        // For example, with width 1080 and x 500 the left icon, rotated +90, is used; x 600 gives
        // the right icon, rotated -90.
        if (x <= mScreenWidth / 2) {
            if (mLeftBitmap == null) {
                mLeftBitmap = rotateBitmap(bm, 90);
            }
            return mLeftBitmap;
        } else {
            if (mRightBitmap == null) {
                mRightBitmap = rotateBitmap(bm, -90);
            }
            return mRightBitmap;
        }
    }

    private void unActive() {
        if (mActivity != null) {
            // isActive is cleared before getBitmap so a rotated edge icon is chosen.
            isActive = false;
            actionDownCounter = 0;
            this.setClickable(false);
            this.setImageBitmap(getBitmap(getResId("qk_cs_float_icon_half", "drawable")));
            this.setAlpha(0.5f);
        }
    }

    private void getScreenSize(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Sets mActivity, which resource lookups and getStatusBarHeight use, then shows the ball
        // fully active and warns if the overlay op is not allowed.
        create(activity);
        mFloatView.isTouch = false;
        mFloatView.mActivity = activity;
        mFloatView.active();
        mFloatView.setVisibility(View.VISIBLE);
        if (!checkOp(activity, OP_SYSTEM_ALERT_WINDOW)) {
            Toast.makeText(activity, "悬浮窗已被禁用", Toast.LENGTH_SHORT).show();
        }
    }



    private static void create(Activity activity) {
        if (mFloatView == null) {
            // Builds on the application context so the view is not tied to one activity's context.
            mFloatView = new QKFloatMenu(activity.getApplicationContext());
            mFloatView.setParams(activity);
        }
    }

    public static void hide() {
        if (mFloatView != null) {
            // Only hides the view; the timer keeps running.
            mFloatView.setVisibility(View.GONE);
        }
    }

    public static void destroy() {
        if (mFloatView != null) {
            // Removes the view and stops the timer before dropping the instance, so a later create
            // starts fresh.
            mFloatView.mWindowManager.removeView(mFloatView);
            mFloatView.mTimer.cancel();
            mFloatView = null;
        }
    }

    public int getStatusBarHeight() {
        // 0 means not measured yet, so a measured top of 0 is measured again each call.
        if (statusBarHeight == 0) {
            Rect frame = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        return statusBarHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        // Raw coordinates include the status bar, but the window y is placed below it, so it is
        // subtracted.
        y = event.getRawY() - getStatusBarHeight();

        switch (event.getAction()) {
            //手指压下屏幕
            case MotionEvent.ACTION_DOWN:
                // getX/getY are relative to the view, giving the grab offset.
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                active();
                isTouch = true;
                counter = 0;
                //更新浮动窗口位置参数
                updateViewPosition(x, y);
                downTime = System.currentTimeMillis();
                break;

            //手指在屏幕上移动改变位置
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(x, y);
                break;

            //手指离开屏幕时,将悬浮球重置
            case MotionEvent.ACTION_UP:
                mTouchStartX = 0;
                isTouch = false;
                // Releasing snaps the ball to an edge, keeping the finger's y.
                modifyViewPosition(x, y);
                upTime = System.currentTimeMillis();
                if (upTime - downTime < 200) {
                    // Clicking is enabled before the event reaches super, so the release can count
                    // as a click.
                    setClickable(true);
                    return super.onTouchEvent(event);
                } else {
                    setClickable(true);
                    return super.onTouchEvent(event);
                }
        }
        return super.onTouchEvent(event);
    }

    private void activeListening() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                //与上次触屏时间间隔达到3秒,悬浮球变半透明
                if ((!isTouch) && isActive) {
                    counter++;
                    // 30 ticks of 100 ms give about 3 seconds of idleness.
                    if (counter == 30) {
                        QKFloatMenu.this.handler.sendEmptyMessage(0);
                        counter = 0;
                    }
                } else {
                    counter = 0;
                }
            }
        };
        mTimer = new Timer();
        //每隔100毫秒检查一次，是否符合自动贴边条件
        mTimer.schedule(task, 0L, 100L);
    }


    /**
     * 手指移动，更新悬浮球位置
     */
    private void updateViewPosition(float x, float y) {
        // For example, raw x 400 with a grab offset of 20 puts the window at x 380.
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = (int) (y - mTouchStartY);
        mWindowManager.updateViewLayout(this, wmParams);
    }


    /**
     * 触屏事件结束，更新悬浮球位置
     */
    private void modifyViewPosition(float x, float y) {
        int mTargetX;
        // With width 1080, x 700 is past 540, so the target is 1080; x 540 or less goes to 0.
        if (x <= mScreenWidth / 2) {
            mTargetX = 0;
        } else {
            mTargetX = mScreenWidth;
        }
        updateViewPosition(mTargetX, y);
    }

}
