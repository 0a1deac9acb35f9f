/*
 * Holds the server's public key as a Base64 string, which RSAUtil.encryptByPublic decodes into an
 * X509EncodedKeySpec.
 */
package com.sy277.app.network.encrypt;

/**
 * Public key of the API server (Base64 of the X.509 SubjectPublicKeyInfo of a 2048-bit RSA key).
 * The AES key of each run is encrypted with it; only the server holding the matching private key
 * can read it. This value is a setting: it belongs to the server the app talks to.
 */
public class RSAEncrypt {
    /**
     * Any value that isn't a Base64 X.509 RSA public key makes encryptByPublic return null.
     */
    public static String pub = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxvFEmEXeEqNTasBFzbgw87h34bq7P9MxAYiPz2N2/v5jqWCfQD2+4LTM45kH4eSb662HOEs4Kjrfj0MXHZhODeDwDHwj5x/mJOoBdJYro0PTo7Pegm9tncW/qmMiw8FFuDvXbFrd4PY055VGptslY1ZuxvIn1ALgS5CxLYasJtbyDyJu0lrfKBtZpu0jxdyxzYDWQfurWFVfU8Mzw75M3cW8+HfGg9HodIawZ41r+glAfWOCkgYP4K7t3McK0C+z4bJE9xsIXigqnPrlAsV1gW7vdMwD+DwwTQohNXHFHCxg4Hc+bPtU2SNSSy7spSSLtuk3dhb6I3TSCm2Ca+MO8QIDAQAB";
}
