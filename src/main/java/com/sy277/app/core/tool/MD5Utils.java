/*
 * Computes an MD5 digest as lowercase hex text.
 */
package com.sy277.app.core.tool;

import java.security.MessageDigest;

public class MD5Utils {
    /** Lowercase hex MD5 of the UTF-8 bytes of text, or "" when text is null. */
    public static String encode(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns signed bytes into 0 to 255 before formatting; for example, byte
                // -1 becomes 255 and prints as ff. The %02x pads 10 to 0a, so the result is always
                // 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Encoding or digest failures give "", the same result as null input.
            return "";
        }
    }
}
