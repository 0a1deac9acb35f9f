/*
 * AES/CBC/PKCS5Padding encryption with Base64 text output, used through one eagerly created
 * instance from getInstance. The instance key and IV start from a built-in 16-character string and
 * are swapped together by setRandomKey; since every caller shares the instance, a swap affects all
 * later encrypt and decrypt calls. Static Encrypt and the three-argument decrypt take key and IV
 * per call instead.
 */
package com.sy277.app.network.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static AESEncrypt mInstance = new AESEncrypt();
    private static String algorithm = "AES/CBC/PKCS5Padding";
    private static AESEncrypt instance = null;
    private String sKey = "YOUR_AES_KEY_16B";
    private String ivParameter = "YOUR_AES_KEY_16B";

    public void setRandomKey(String randomKey) {
        // Null or any length other than 16 is ignored and the current key stays; an accepted value
        // serves as both key and IV.
        if (randomKey == null) return;
        if (randomKey.length() != 16) return;
        this.sKey = randomKey;
        this.ivParameter = randomKey;
    }

    private AESEncrypt() {
    }

    public static String Encrypt(String sSrc, String sKey, String ivParameter) throws Exception {
        // Returns null rather than throwing when the key is null or not 16 characters; the IV is
        // not checked, so a wrong IV length makes cipher.init throw.
        if (sKey == null) {
            return null;
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance(algorithm);
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());// 使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        return new String(Base64.encode(encrypted));// 此处使用BASE64做转码。
    }

    public String encrypt(String sSrc) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());// 使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        return new String(Base64.encode(encrypted));// 此处使用BASE64做转码。
    }

    public String decrypt(String sSrc) throws Exception {
        try {

            // Any failure, such as invalid Base64, a wrong key or bad padding, is caught and
            // returned as null, so the declared exception never escapes this block.
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(algorithm);
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = Base64
                    .decode(sSrc.getBytes());
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original, "utf-8");
        } catch (Exception ex) {
            return null;
        }
    }

    public String decrypt(String sSrc, String sKey, String ivParameter) throws Exception {
        try {

            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(algorithm);
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = Base64
                    .decode(sSrc.getBytes());
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original, "utf-8");
        } catch (Exception ex) {
            return null;
        }
    }

    public void test() throws Exception {
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two letters from 'a' to 'p', high nibble first; the mask drops
            // sign extension, so byte 0x3C gives "dm" and byte -1 gives "pp".
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + ('a')));
            strBuf.append((char) (((bytes[i]) & 0xF) + ('a')));
        }

        return strBuf.toString();
    }


    public static AESEncrypt getInstance() {
        return mInstance;
    }
}
