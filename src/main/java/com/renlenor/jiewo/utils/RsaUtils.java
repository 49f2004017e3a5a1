/*
 * Turns Base64 key text into RSA keys and runs one RSA/ECB/PKCS1Padding block through a new Cipher
 * per call, so calls share no state. Callers load a public key for encryptData and the matching
 * private key for decryptData. One doFinal takes at most the key length in bytes minus 11, e.g.
 * 117 bytes for a 1024-bit key; longer input makes it throw.
 */
package com.renlenor.jiewo.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密（RSA/ECB/PKCS1Padding）。密钥为 Base64 文本：公钥是 X.509 编码，私钥是 PKCS#8 编码。
 */
public class RsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Utils.decode(publicKeyStr));
        return KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKeyStr));
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public static byte[] decryptData(byte[] encryptedData, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedData);
    }
}
