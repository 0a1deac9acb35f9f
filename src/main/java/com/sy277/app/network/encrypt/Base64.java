/*
 * Encodes and decodes Base64 with a 64-byte alphabet and a 128-entry reverse table filled in the
 * static block. encode works on 3-byte groups and pads with '='. decode collects 6 bits per known
 * character and writes a byte whenever 8 bits are ready.
 */
package com.sy277.app.network.encrypt;

import java.io.ByteArrayOutputStream;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks). decode skips any byte that
 * is not part of the alphabet, such as line breaks.
 */
public class Base64 {
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    private static final int[] VALUES = new int[128];

    static {
        java.util.Arrays.fill(VALUES, -1);
        for (int i = 0; i < ALPHABET.length; i++) VALUES[ALPHABET[i]] = i;
    }

    public static byte[] encode(byte[] data) {
        // Every started group of 3 bytes gives 4 characters, so 5 bytes give 8.
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        int o = 0;
        for (int i = 0; i < data.length; i += 3) {
            int n = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) n |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) n |= data[i + 2] & 0xff;
            out[o++] = ALPHABET[(n >> 18) & 63];
            out[o++] = ALPHABET[(n >> 12) & 63];
            // "Ma" (0x4D 0x61) gives n = 0x4D6100 and the output "TWE=", because the missing third
            // byte turns the last character into '='.
            out[o++] = i + 1 < data.length ? ALPHABET[(n >> 6) & 63] : (byte) '=';
            out[o++] = i + 2 < data.length ? ALPHABET[n & 63] : (byte) '=';
        }
        return out;
    }

    public static byte[] encodeBase64(byte[] data) {
        return encode(data);
    }

    public static byte[] decode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 3 / 4);
        int n = 0, bits = 0;
        for (byte b : data) {
            // Negative bytes, '=' and any other character outside the table map to -1 and are
            // skipped.
            int v = b >= 0 && b < 128 ? VALUES[b] : -1;
            if (v < 0) continue;
            // n keeps shifting left and drops its high bits, which does no harm because only its
            // lowest bits + 8 bits are ever read.
            n = (n << 6) | v;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((n >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
