// Stand-in for the unserved library me.yokeyword.fragmentation: only the members this app calls.
package me.yokeyword.fragmentation;

/** Global settings of the fragment stack (debug flag and stack-view mode); kept in memory only. */
public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static final Fragmentation DEFAULT = new Fragmentation();

    private boolean debug;
    private int mode = NONE;

    public static Fragmentation getDefault() {
        return DEFAULT;
    }

    public Fragmentation setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public Fragmentation setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public int getMode() {
        return mode;
    }
}
