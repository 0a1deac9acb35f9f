/*
 * Holds one download's state and works out its fraction and average speed as bytes arrive. Callers
 * pass each written chunk to changeProgress, which adds up the sizes. It updates fraction and
 * speed and calls the Action once at least OkHttpHelper.REFRESH_TIME milliseconds have passed
 * since the last refresh, or once the download is complete. The private fields lastRefreshTime,
 * tempSize and speedBuffer carry that timing state between calls, and from copies most of it.
 */
package cn.zenlara.dl.model;

import android.os.SystemClock;

import cn.zenlara.dl.OkHttpHelper;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public long id;
    public String url;
    public String filePath;
    public float fraction;
    /**
     * -1 marks an unknown total; every changeProgress call overwrites it.
     */
    public long totalSize = -1;
    public long currentSize;
    /**
     * transient keeps speed out of Java serialization, and Progress_ lists no property for it
     * either.
     */
    public transient long speed;
    public int status;
    public long date = System.currentTimeMillis();
    public ApkEntity apk;
    public Throwable exception;

    /**
     * Starts at construction, so the first refresh interval is measured from when the object was
     * created.
     */
    private long lastRefreshTime = SystemClock.elapsedRealtime();
    private long tempSize;
    /**
     * Up to ten recent speed samples in bytes per second, oldest first.
     */
    private List<Long> speedBuffer = new ArrayList<>();

    public interface Action {
        public void call(Progress progress);
    }

    /**
     * Reuses the stored totalSize for chunks that bring no new total.
     */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        return changeProgress(progress, writeSize, progress.totalSize, action);
    }

    public static Progress changeProgress(Progress progress, long writeSize, long totalSize, Action action) {

        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;
        long now = SystemClock.elapsedRealtime();
        long diff = now - progress.lastRefreshTime;
        // A chunk that makes currentSize exactly equal totalSize always refreshes, even inside the
        // interval.
        if (diff >= OkHttpHelper.REFRESH_TIME || progress.currentSize == totalSize) {
            // Zero elapsed milliseconds counts as 1 so the rate calculation below never divides by
            // zero.
            diff = diff == 0 ? 1 : diff;
            progress.fraction = progress.currentSize * 1.0f / totalSize;
            // Scales bytes since the last refresh to bytes per second: 51,200 bytes over 500 ms
            // gives 102,400, which is then averaged with earlier samples.
            progress.speed = progress.bufferSpeed(progress.tempSize * 1000 / diff);
            progress.lastRefreshTime = now;
            // Resetting tempSize means the next sample counts only bytes written after this
            // refresh.
            progress.tempSize = 0;
            if(null != action){
                action.call(progress);
            }
        }
        return progress;
    }

    /** Averages the speed over the last 10 samples. */
    private long bufferSpeed(long speed) {
        // When an eleventh sample arrives the oldest is dropped; the sum is divided by the count
        // with long division, so samples 100 and 301 give 200.
        speedBuffer.add(speed);
        if (speedBuffer.size() > 10) {
            speedBuffer.remove(0);
        }
        long speedTemp = 0;
        for (float speedBuf : speedBuffer) {
            speedTemp += speedBuf;
        }
        return speedTemp / speedBuffer.size();
    }

    /**
     * Copies sizes, fraction, speed and refresh timing, but not id, url, status or speedBuffer, so
     * speed averaging continues from this object's own samples.
     */
    public void from(Progress progress){
        this.totalSize = progress.totalSize;
        this.currentSize = progress.currentSize;
        this.fraction = progress.fraction;
        this.speed = progress.speed;
        this.lastRefreshTime = progress.lastRefreshTime;
        this.tempSize = progress.tempSize;
    }

    /**
     * Compares every field, including the private timing fields and speed buffer, so two copies of
     * the same download are unequal as soon as either one refreshes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Progress progress = (Progress) o;
        if (id != progress.id) return false;
        if (Float.compare(progress.fraction, fraction) != 0) return false;
        if (totalSize != progress.totalSize) return false;
        if (currentSize != progress.currentSize) return false;
        if (speed != progress.speed) return false;
        if (status != progress.status) return false;
        if (date != progress.date) return false;
        if (tempSize != progress.tempSize) return false;
        if (lastRefreshTime != progress.lastRefreshTime) return false;
        if (!Objects.equals(url, progress.url)) return false;
        if (!Objects.equals(filePath, progress.filePath)) return false;
        if (!Objects.equals(apk, progress.apk)) return false;
        if (!Objects.equals(exception, progress.exception)) return false;
        return Objects.equals(speedBuffer, progress.speedBuffer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, filePath, fraction, totalSize, currentSize, speed, status, date, apk, exception, tempSize, lastRefreshTime, speedBuffer);
    }

    @Override
    public String toString() {
        return "Progress{" +
                "fraction=" + fraction +
                ", totalSize=" + totalSize +
                ", currentSize=" + currentSize +
                ", speed=" + speed +
                ", status=" + status +
                ", filePath=" + filePath +
                ", url=" + url +
                '}';
    }

    /**
     * Picks units from thresholds of 1024: 2,097,152 B/s prints as 2.00MB/s, 2048 as 2.00KB/s,
     * 1024 itself as 1024B/s, and zero or less as 0.00MB/s.
     */
    public String getSpeedStr(){
        if(speed <= 0){
            return "0.00MB/s";
        }
        if(speed > 1024 * 1024){
            return String.format(Locale.getDefault(),"%.2fMB/s",(speed / 1024f / 1024f));
        }
        if(speed > 1024){
            return String.format(Locale.getDefault(),"%.2fKB/s",(speed / 1024f));
        }
        return speed+"B/s";
    }
}
