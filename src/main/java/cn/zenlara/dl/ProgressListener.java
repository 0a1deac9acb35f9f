/*
 * Callbacks a download reports to: start, progress updates, finish with the saved file, errors and
 * removal.
 */
package cn.zenlara.dl;

import cn.zenlara.dl.model.Progress;

import java.io.File;

/**
 * 进度监听
 */
public interface ProgressListener {
    void onProgress(Progress progress);

    void onFinish(File file, Progress progress);

    void onStart(Progress progress);

    void onError(Progress progress);

    void onRemove(Progress progress);
}
