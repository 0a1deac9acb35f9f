// Stand-in for desugared java.util.concurrent.ConcurrentHashMap (j$.util.concurrent; desugar_jdk_libs 2.0.4 holds only java.* names).
package j$.util.concurrent;

/** The platform ConcurrentHashMap under the desugared name. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
