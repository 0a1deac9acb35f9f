/*
 * Drives one download through NONE, WAITING and LOADING to FINISH, PAUSE or ERROR. start queues
 * it, run performs the request and writes the body to the file, and pause, remove and restart take
 * it back out. Each state change is made under the task's lock and saved before listeners hear of
 * it. The field call ties a run to its request: dequeue clears and cancels it, and a run that no
 * longer owns call stops without touching progress, so a late worker cannot overwrite a pause or a
 * removal.
 */
package cn.zenlara.dl.download;

import android.os.Handler;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.OkHttpHelper;
import cn.zenlara.dl.db.DlDbManager;
import cn.zenlara.dl.model.ApkEntity;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.utils.FdlFolderUtils;
import cn.zenlara.dl.utils.OkLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into FdlFolderUtils.apkFolder on the service's thread pool, keeping its
 * Progress in the store. A paused or failed task resumes from the bytes already in the file with a
 * Range request. Listeners are called on the main thread, one per tag.
 */
public class DownloadTask implements Runnable {
    private static final int BUFFER_SIZE = 8192;

    public Progress progress;
    /**
     * Keyed by listener tag. It is concurrent because callers add listeners while post iterates on
     * the main thread.
     */
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private final Handler delivery = OkHttpHelper.getInstance().getDelivery();
    /** The request of the current run; a run whose call is no longer this one stops quietly. */
    private volatile Call call;

    public DownloadTask(long tag, String url) {
        progress = new Progress();
        progress.id = tag;
        progress.url = url;
        progress.status = Progress.NONE;
        // The file is named after the tag inside the apk folder, so FdlFolderUtils must be
        // initialised first.
        progress.filePath = FdlFolderUtils.getApkFile(tag).getAbsolutePath();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.filePath == null) {
            progress.filePath = FdlFolderUtils.getApkFile(progress.id).getAbsolutePath();
        }
    }

    public DownloadTask apk(ApkEntity apk) {
        progress.apk = apk;
        return this;
    }

    public DownloadTask save() {
        DlDbManager.getInstance().put(progress);
        return this;
    }

    public void register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
    }

    public void unRegister() {
        listeners.clear();
    }

    /** Queues the task unless it is already queued, running or finished. */
    public synchronized void start() {
        int status = progress.status;
        // A task that is already queued, running or finished is left alone; PAUSE, ERROR and NONE
        // may start.
        if (status == Progress.WAITING || status == Progress.LOADING || status == Progress.FINISH) return;
        DownloadThreadPool pool = OkDownload.getInstance().getThreadPool();
        if (pool == null) {
            OkLogger.w("download service is not bound, task " + progress.id + " not started");
            return;
        }
        progress.status = Progress.WAITING;
        progress.speed = 0;
        progress.exception = null;
        save();
        post(l -> {
            l.onStart(progress);
            l.onProgress(progress);
        });
        OkDownload.getInstance().onTaskStart();
        pool.execute(this);
    }

    public synchronized void pause() {
        int status = progress.status;
        // Only a queued or running task can pause; the run it stops sees the cleared call and
        // returns.
        if (status != Progress.WAITING && status != Progress.LOADING) return;
        dequeue();
        progress.status = Progress.PAUSE;
        progress.speed = 0;
        save();
        post(l -> l.onProgress(progress));
    }

    /** Stops the task, drops its row (and file if asked) and takes it out of the service. */
    public void remove(boolean isDeleteFile) {
        synchronized (this) {
            dequeue();
            progress.status = Progress.NONE;
            progress.speed = 0;
            DlDbManager.getInstance().delete(progress.id);
            if (isDeleteFile) new File(progress.filePath).delete();
        }
        OkDownload.getInstance().removeTask(progress.id);
        // The listeners are copied before clearing, so the removal still reaches every listener
        // that was registered, while later posts find none.
        final List<DownloadListener> snapshot = new ArrayList<>(listeners.values());
        listeners.clear();
        delivery.post(() -> {
            for (DownloadListener l : snapshot) l.onRemove(progress);
        });
    }

    /** Throws away what was downloaded and starts from the first byte. */
    public void restart() {
        synchronized (this) {
            dequeue();
            new File(progress.filePath).delete();
            progress.status = Progress.NONE;
            // A totalSize of -1 marks the length as unknown until the next response gives one.
            progress.currentSize = 0;
            progress.totalSize = -1;
            progress.fraction = 0;
            progress.speed = 0;
            progress.exception = null;
            save();
        }
        start();
    }

    private void dequeue() {
        // remove only takes the task out of the pool's queue; a run already on a worker is stopped
        // through its call instead.
        DownloadThreadPool pool = OkDownload.getInstance().getThreadPool();
        if (pool != null) pool.remove(this);
        Call c = call;
        // The field is cleared before cancel, so when the cancelled call makes the run throw,
        // isRunning is already false and the failure is not reported as an error.
        call = null;
        if (c != null) c.cancel();
    }

    private boolean isRunning(Call c) {
        // True only while c is still the task's call and the task is loading; any pause, removal
        // or restart makes it false.
        return c != null && call == c && progress.status == Progress.LOADING;
    }

    @Override
    public void run() {
        Call c = null;
        try {
            File file = new File(progress.filePath);
            long start;
            synchronized (this) {
                // A task paused or removed while queued may still reach a worker; it then returns
                // here.
                if (progress.status != Progress.WAITING) return;
                // Resumes from the file's real length, not the stored count; for example, 4096
                // bytes on disk send "Range: bytes=4096-". A missing file or a zero count starts
                // over.
                start = progress.currentSize > 0 && file.exists() ? file.length() : 0;
                Request.Builder builder = new Request.Builder().url(progress.url);
                if (start > 0) builder.header("Range", "bytes=" + start + "-");
                c = OkHttpHelper.getInstance().getClient().newCall(builder.build());
                call = c;
                progress.status = Progress.LOADING;
                progress.currentSize = start;
            }
            post(l -> l.onProgress(progress));
            try (Response response = c.execute()) {
                ResponseBody body = response.body();
                // A 416 for a range that starts exactly at the known total means the file is
                // already complete (for example, start 10096 of a totalSize of 10096), so the task
                // finishes without a body.
                if (response.code() == 416 && start > 0 && start == progress.totalSize) {
                    finish(c, file);
                    return;
                }
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + progress.url);
                }
                // A 206 means the server honoured the Range, so bytes are appended; a 200 carries
                // the whole file, so the count restarts at 0 and the file is overwritten.
                boolean append = response.code() == 206;
                long length = body.contentLength();
                synchronized (this) {
                    if (!isRunning(c)) return;
                    if (!append) progress.currentSize = 0;
                    // The content length counts only the bytes still to come: 4096 already held
                    // plus 6000 sent gives 10096. An unknown length keeps -1.
                    progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                }
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Writes only while this run owns the task, so nothing lands after a pause.
                        synchronized (this) {
                            if (!isRunning(c)) return;
                            out.write(buffer, 0, n);
                            // The callback given to changeProgress saves the row and notifies
                            // listeners whenever changeProgress invokes it.
                            Progress.changeProgress(progress, n, p -> {
                                save();
                                post(l -> l.onProgress(progress));
                            });
                        }
                    }
                }
                finish(c, file);
            }
        } catch (Exception e) {
            synchronized (this) {
                // A bad url fails before the call exists, while the task is still waiting.
                if (c == null ? progress.status != Progress.WAITING : !isRunning(c)) return;
                // Any other exception while this run owns the task, whether from the network, the
                // server's status or the file, marks the task failed and keeps the exception for
                // listeners.
                progress.status = Progress.ERROR;
                progress.speed = 0;
                progress.exception = e;
                save();
            }
            OkLogger.e(e);
            post(l -> {
                l.onProgress(progress);
                l.onError(progress);
            });
        }
    }

    private void finish(Call c, File file) {
        synchronized (this) {
            if (!isRunning(c)) return;
            // With no content length, the bytes written become the total.
            if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            progress.fraction = 1;
            progress.speed = 0;
            save();
        }
        post(l -> {
            l.onProgress(progress);
            l.onFinish(file, progress);
        });
    }

    private interface Notify {
        void call(DownloadListener listener);
    }

    private void post(Notify notify) {
        delivery.post(() -> {
            // Listeners are read when the message runs on the main thread, so a listener
            // registered after the post still hears it.
            for (DownloadListener l : listeners.values()) notify.call(l);
        });
    }
}
