/*
 * Encrypts a string with an RSA public key using PKCS#1 v1.5 padding and returns the result as
 * Base64, using this package's Base64 codec in both directions.
 */
package com.sy277.app.network.encrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts the UTF-8 bytes of data with the Base64 X.509 public key and returns the cipher
     * text as Base64, or null when the key or the data can't be used.
     */
    public static String encryptByPublic(String data, String publicKey) {
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey.getBytes()));
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(spec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 fits at most (key size in bytes − 11) bytes of data and adds random
            // padding, so the same input encrypts differently each time. Longer data throws, and
            // the method then returns null.
            return new String(Base64.encode(cipher.doFinal(data.getBytes("UTF-8"))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
