/*
 * Base for download listeners. Its fixed tag is the listener's key in a task, so registering a
 * listener with an equal tag replaces the earlier one.
 */
package cn.zenlara.dl.download;

import cn.zenlara.dl.ProgressListener;

/**
 * Listener of one DownloadTask, called on the main thread; a task keeps one listener per tag.
 */
public abstract class DownloadListener implements ProgressListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }
}
