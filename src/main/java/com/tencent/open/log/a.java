/*
 * Logger that formats each entry with e() and passes the line to whichever of two g objects is
 * active. Once that object's a() value reaches c().d(), message 1024 is posted to a dedicated
 * HandlerThread. On that thread f() swaps the active and inactive objects, then calls a(Writer,
 * char[]) on the inactive one with the Writer from g() and the array d, followed by b(). g()
 * reopens a FileWriter in append mode whenever c().a() names a different file, and b() closes the
 * writer and quits the thread.
 */
package com.tencent.open.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * A logger that logs out to a log file.
 * <p>
 * Logs are cached in a buffer and written to the file on a separate thread
 * when the buffer is full or a flush is requested.
 */
public class a extends i implements Handler.Callback {

    private HandlerThread j;
    private Handler k;

    private volatile g e;
    private volatile g f;
    private volatile g g;
    private volatile g h_2;

    private b a;
    private char[] d;
    private File c_4;
    private FileWriter b;

    /**
     * Re-entry guard that is held while f() runs on the handler thread.
     */
    private volatile boolean i = false;

    public a(b config) {
        this(c.b, true, h.a, config);
    }

    public a(int level, boolean enabled, h formatter, b config) {
        super(level, enabled, formatter);
        a(config);

        e = new g();
        f = new g();
        g = e;
        h_2 = f;

        d = new char[config.d()];

        g();

        j = new HandlerThread(config.c(), config.f());
        j.start();
        // k is created only when the thread is alive and has a looper.
        if (j.isAlive() && j.getLooper() != null)
            k = new Handler(j.getLooper(), this);
    }

    public void a() {
        // A pending 1024 is removed first so repeated requests collapse into one queued flush.
        if (k.hasMessages(1024))
            k.removeMessages(1024);

        k.sendEmptyMessage(1024);
    }

    public void b() {
        // The writer is closed before the thread quits, and HandlerThread.quit discards messages
        // still queued.
        h();
        j.quit();
    }

    @Override
    protected void a(int level, Thread thread, long time, String tag, String msg, Throwable thr) {
        String line = e().a(level, thread, time, tag, msg, thr);
        a(line);
    }

    protected void a(String line) {
        g.a(line);

        // For example, with d() of 8192, the line that brings a() to 8192 or more posts a flush.
        if (g.a() >= c().d())
            a();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1024)
            f();
        return true;
    }

    private void f() {
        // Acts only on the handler thread j; calls from any other thread return without writing.
        if (Thread.currentThread() != j)
            return;

        if (i)
            return;
        i = true;

        // do the swap
        i();

        // flush
        try {
            // After the swap, h_2 is the object that had been receiving lines, so new lines go to
            // the other one while this one is written. g() can return null if opening the file
            // failed.
            h_2.a(g(), d);
        } catch (IOException e) {
        } finally {
            // Runs whether the write succeeded or threw, because the IOException is swallowed
            // above.
            h_2.b();
        }
        i = false;

    }

    private Writer g() {
        File file = c().a();
        // A new writer is opened when the configured file differs from c_4, or when no writer
        // exists yet. A null file keeps the current writer.
        if ((file != null && !file.equals(c_4)) || (b == null && file != null)) {
            c_4 = file;

            h();
            try {
                // The true flag appends, so earlier content in the file is kept.
                b = new FileWriter(c_4, true);
            } catch (IOException e) {
                return null;
            }
        }
        return b;
    }

    private void h() {
        try {
            if (b != null) {
                b.flush();
                b.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void i() {
        // Locking on this makes g and h_2 change together as a pair.
        synchronized (this) {
            if (g == e) {
                g = f;
                h_2 = e;
            } else {
                g = e;
                h_2 = f;
            }
        }
    }

    public void a(b config) {
        this.a = config;
    }

    public b c() {
        return a;
    }

}
