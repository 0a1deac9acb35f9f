/*
 * Runs channel reads and writes on new background threads and reports to the callback on that
 * thread. The synchronized lock only covers starting the thread, not the work.
 */
package cn.zenlara.dl.apk;

import android.content.Context;

import java.io.File;

public class ChannelUtils {
    public ChannelUtils() {

    }

    public static synchronized void read(final Context context, final ChannelCallback callback) {
        (new Thread(new Runnable() {
            public void run() {
                String apkPath = context.getApplicationInfo().sourceDir;
                File apkFile = new File(apkPath);
                String channel = ChannelReader.doNext(apkFile);
                callback.onResult(channel);
            }
        })).start();
    }

    public static synchronized void write(final File file, final String channel, final ChannelCallback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ChannelWriter.prepareTask(file, channel);
                // Reports the requested channel even when writing failed, since prepareTask
                // catches its own exceptions.
                callback.onResult(channel);
            }
        })).start();
    }
}
