// Stand-in for the app API server's side of the request protocol (com.sy277.app.network.OkGoApiBuilder,
// AESEncrypt, RSAUtil, ChannelUtils.getSignKey): holds the RSA private key matching RSAEncrypt.pub,
// reads the AES key from "aeskey_token", decrypts "data" and checks "sign".
package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiCrypto {
    /** PKCS#8 private key (Base64) of the pair whose public half is RSAEncrypt.pub. */
    static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDG8USYRd4So1NqwEXNuDDzuHfhurs/0zEBiI/PY3b+/mOpYJ9APb7gtMzjmQfh5JvrrYc4SzgqOt+PQxcdmE4N4PAMfCPnH+Yk6gF0liujQ9Ojs96Cb22dxb+qYyLDwUW4O9dsWt3g9jTnlUam2yVjVm7G8ifUAuBLkLEthqwm1vIPIm7SWt8oG1mm7SPF3LHNgNZB+6tYVV9TwzPDvkzdxbz4d8aD0eh0hrBnjWv6CUB9Y4KSBg/gru3cxwrQL7PhskT3GwheKCqc+uUCxXWBbu90zAP4PDBNCiE1ccUcLGDgdz5s+1TZI1JLLuylJIu26Td2FvojdNIKbYJr4w7xAgMBAAECggEAF8g+3X84sXyx26iZj6Ktw2zxc9wpR1N9X8QOAQpQbuJFUrm4v+rBt0YV2j1wikoUc6OebxXa5H1+PTeVe1W6OwGBYNS0TAxtrEsHGoNbOxzAH6lAd9JPRdWeeIV6YfFoXsJUmeDw9lQodejL9eVrvkjWXFUVesxPOOlWrO0VBl1kwb2FR9YpBZDvLYX5U+EuFqPahmFOiaRlWint/VRtxLSP/nKZrb5DVsMpIM1879GyZiL5W0kpcaUUkNj9eaM2pdYbxOLIRUmO1GuuDZauFHRGxGnmm3o4Nb+tET0gMt1aYnH+hQUz2EqppqlPH2B9y4UK/6uB7dFme5SxYwEBoQKBgQDmSEjcSLJuvAPHbEJdqwEPveaS4k09IYfwZx5C4WdJGLGGUecw43rFKrjVwvZVTYtdp3KthvovuqaWcFR2T9JWBNY1H8GBK4UZre42FgxwviyAStofzWSJ3m7HXz9aG5DqXfSwtffYqQpkxia4ydLY8AMpNOecQuiqQthG1sE0WQKBgQDdKPuvehsrTh0A+C7OWBN+YniFE9iNdDgarwp10WI8WAtzJl+yc6ANNv/FLQ7BrGwJsWFmtEZTThexPGVNlyI66gUIu/+Mt7+KGNeBBcLhmVdGNvHGtsRANM6HC/V+4tJI+38sOcJh8wJmS7xq7Q735xLOChOnfElr0/YeO6s8WQKBgQCIM3S0pWKz0AxEJSnTkNLd5qm7cpHQeEaYz8S8NekK+Mn28fZVmhYBC9WqyNc9eNHXILTZIZ5UIIdrLyEloOx85/tyDEg9B+p/V7ouzzeobzKO5rbAXJD8Yk0PKqyjtO4vUEbrRZVD1idJl1FLtkM5ACw+cQYUDBbkrQiSTW6UcQKBgQCh8xvzENCKcqYMirEDyz1jJEqq8LB4TS20ZI+dXRm5pKOly+jx7Xe7lZXQVsFik5d9tZXktoh1Ak+ZKufn3I9lYu8SyVBGRFwPjUdqJMTjnP1q3ltIL5ggiErgW6KHKyPf68LhqN4uCdys+jLcfgGjCWQc2wYvdHTzcADffMRU6QKBgEsT5MTuF1KwUt5HXmUoLEbAoLDGbc2wUZkGcyws+d8b+bs0VtIx0EkKwn0hJQzVi/1uw2gg5FJoiNOAP/9+t+FXD1Z3rzNpfQwOBrYkwI0ZRt9yezdC7rBQ56g8kA1Ny2Lh6nAJvSdMaPO3dFM/XjQau39Vgb04jVlwpzULnuFf";

    private static PrivateKey privateKey;

    private ApiCrypto() {
    }

    private static byte[] b64(String s) {
        return Base64.getMimeDecoder().decode(s.trim().replace(' ', '+'));
    }

    /** aeskey_token = Base64(Base64(RSA/PKCS1(aesKey))). Returns the 16-character key. */
    static String aesKeyFromToken(String token) throws Exception {
        if (privateKey == null) {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(b64(PRIVATE_KEY)));
        }
        byte[] inner = b64(new String(b64(token), StandardCharsets.US_ASCII));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(c.doFinal(inner), StandardCharsets.UTF_8);
    }

    /** data = Base64(Base64(AES/CBC/PKCS5(key, iv = key, "k=v&k=v" with URL-encoded values))). */
    static String decryptData(String data, String key) throws Exception {
        byte[] cipherText = b64(new String(b64(data), StandardCharsets.US_ASCII));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] k = key.getBytes(StandardCharsets.US_ASCII);
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return new String(c.doFinal(cipherText), StandardCharsets.UTF_8);
    }

    /** Splits "k=v&k=v" and URL-decodes each value. */
    static TreeMap<String, String> parsePairs(String text) {
        TreeMap<String, String> map = new TreeMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The app's MapToString: "k=v" pairs in key order joined by "&". */
    static String mapToString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }

    /** The app's getSignKey: lowercase hex MD5 of mapToString of every parameter but "sign". */
    static String sign(Map<String, String> params) {
        TreeMap<String, String> copy = new TreeMap<>(params);
        copy.remove("sign");
        return md5(mapToString(copy));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
