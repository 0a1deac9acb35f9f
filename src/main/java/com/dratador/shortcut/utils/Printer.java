/*
 * Two log entry points, one of which also carries an exception.
 */
package com.dratador.shortcut.utils;

/**
 * Where the shortcut library's log lines go (set with Logger.setLogger).
 */
public interface Printer {
    void log(String tag, String msg);

    void log(String tag, String msg, Exception e);
}
