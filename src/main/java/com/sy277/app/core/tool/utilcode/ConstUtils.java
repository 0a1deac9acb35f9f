/*
 * Holds powers of 1024 as byte-count constants and an enum that names the units.
 */
package com.sy277.app.core.tool.utilcode;

/**
 * Unit constants.
 */
public class ConstUtils {

    /** Memory / file size units. */
    public enum MemoryUnit {
        BYTE, KB, MB, GB
    }

    public static final int BYTE = 1;
    public static final int KB = 1024;
    /**
     * 1024 × 1024.
     */
    public static final int MB = 1048576;
    /**
     * 1024 × 1024 × 1024, which still fits in an int.
     */
    public static final int GB = 1073741824;
}
