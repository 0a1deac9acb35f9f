// Stand-in for desugared java.util.Objects (j$.util, rewritten by D8/L8; desugar_jdk_libs 2.0.4 holds only java.* names): only the members this app calls.
package j$.util;

/** Delegates to java.util.Objects. */
public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
