/*
 * The queue is unbounded, so the pool never grows past its three core threads, and the 60 s
 * keep-alive applies to none of them.
 */
package cn.zenlara.dl.download;

import cn.zenlara.dl.task.XExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs download tasks, three at once; the others wait in the queue.
 */
public class DownloadThreadPool {
    private static final int DEFAULT_POOL_SIZE = 3;
    private final XExecutor executor = new XExecutor(DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    public XExecutor getExecutor() {
        return executor;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void remove(Runnable runnable) {
        // ThreadPoolExecutor.remove drops the task only while it waits in the queue; a running
        // task is unaffected.
        executor.remove(runnable);
    }
}
