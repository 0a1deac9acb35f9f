/*
 * Builds random strings of ASCII letters and digits using SecureRandom; a length of 0 gives "".
 */
package com.sy277.app.network.encrypt;

import java.security.SecureRandom;

public class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A string of length letters and digits (one byte each, so 16 of them make an AES-128 key). */
    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each of the 62 characters is equally likely, giving about 5.95 bits each, so 16
            // characters carry about 95 bits.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
