// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

import java.io.File;

/** Configuration of the file logger. */
public class b {
    private final File file;
    private final int bufferSize;
    private final String threadName;
    private final int threadPriority;

    public b(File file, int maxFiles, int bufferSize, int flushInterval, String threadName, int keepDays,
             int threadPriority, int blockSize, long maxSize) {
        this.file = file;
        this.bufferSize = bufferSize;
        this.threadName = threadName;
        this.threadPriority = threadPriority;
    }

    /** The file lines are written to (its folder is created when missing). */
    public File a() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory()) dir.mkdirs();
        return file;
    }

    public String c() {
        return threadName;
    }

    public int d() {
        return bufferSize;
    }

    public int f() {
        return threadPriority;
    }
}
