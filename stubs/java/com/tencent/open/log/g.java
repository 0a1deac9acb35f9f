// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

import java.io.IOException;
import java.io.Writer;

/** Buffer of log text waiting to be written. */
public class g {
    private final StringBuilder text = new StringBuilder();

    public synchronized void a(String line) {
        text.append(line);
    }

    /** Buffered characters. */
    public synchronized int a() {
        return text.length();
    }

    /** Writes the buffer through the scratch array; nothing happens without a writer. */
    public synchronized void a(Writer writer, char[] scratch) throws IOException {
        if (writer == null || text.length() == 0) return;
        for (int start = 0; start < text.length(); start += scratch.length) {
            int end = Math.min(text.length(), start + scratch.length);
            text.getChars(start, end, scratch, 0);
            writer.write(scratch, 0, end - start);
        }
        writer.flush();
    }

    public synchronized void b() {
        text.setLength(0);
    }
}
