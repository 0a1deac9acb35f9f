/*
 * Runs a countdown by reposting step on a main-thread Handler until the stop time passes. start
 * fixes the stop time, step computes the time left and the next delay, and cancel sets the flag
 * and drops pending posts. All three lock on the timer.
 */
package com.sy277.app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown on the main thread: onTick every interval with the time left, then onFinish.
 * cancel() may be called from the callbacks.
 */
public abstract class CountDownTimerCopyFromAPI26 {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public CountDownTimerCopyFromAPI26(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    public final synchronized CountDownTimerCopyFromAPI26 start() {
        mCancelled = false;
        // A zero or negative length finishes at once, synchronously, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime doesn't jump when the wall clock is changed.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(this::step);
        return this;
    }

    private void step() {
        synchronized (this) {
            if (mCancelled) return;
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            long start = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            // Checked again because onTick may have called cancel.
            if (mCancelled) return;
            long delay;
            if (millisLeft < mCountdownInterval) {
                // The last delay lands on the stop time: 300 ms left with 20 ms spent in onTick
                // gives 280.
                delay = millisLeft - (SystemClock.elapsedRealtime() - start);
                if (delay < 0) delay = 0;
            } else {
                // Time spent in onTick is taken off the interval, and an overlong tick skips whole
                // intervals: with an interval of 1000, 2500 ms spent gives -1500, which the loop
                // raises to 500.
                delay = mCountdownInterval - (SystemClock.elapsedRealtime() - start);
                while (delay < 0) delay += mCountdownInterval;
            }
            mHandler.postDelayed(this::step, delay);
        }
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
