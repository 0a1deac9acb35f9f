// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

/** Settings of the SDK's log: level masks (bits 1 verbose .. 32 environment line), file and buffer sizes. */
public class c {
    /** Levels every logger takes by default (all). */
    public static final int a = 63;
    /** Levels written to the log file (info and above). */
    public static final int b = 60;
    /** Name of the file-writing thread. */
    public static final String c = "OpenSDK.File.Tracer";
    /** Log file name. */
    public static final String d = "tencent_open_sdk.log";
    /** Size of one write block. */
    public static final int e = 4096;
    /** Free external space (bytes) below which the log goes to internal storage. */
    public static final long f = 8L * 1024 * 1024;
    /** Buffered characters that trigger a flush. */
    public static final int g = 8192;
    /** Flush interval, ms. */
    public static final int h = 10000;
    /** Days a log file is kept. */
    public static final int i = 7;
    /** Most log files kept. */
    public static final int m = 5;
    /** Largest log file, bytes. */
    public static final long n = 8L * 1024 * 1024;
}
