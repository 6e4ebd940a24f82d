/*
 * Encrypts a string with an RSA public key given as base64 X.509 text, using PKCS#1 v1.5 padding.
 * The UTF-8 bytes are split into chunks that are encrypted one by one and concatenated. Any
 * failure is logged and yields null.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import logging.ExceptionLogger;

/**
 * RSA 加密工具类
 */
public class RsaUtil {
    /**
     * 用公钥加密，按 Cipher 的块大小分段加密
     */
    public static byte[] rsaEncrypt(String data, String publicKeyText) {
        byte[] buff = null;
        ByteArrayOutputStream out = null;
        Cipher cipher;
        try {
            // base64编码的公钥
            PublicKey publicKey = loadPublicKey("RSA", publicKeyText);
            // RSA加密
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] srcData = data.getBytes("UTF-8");
            // 剩余字节数（总字节数-偏移量）
            int remain = 0;
            // 偏移量
            int offset = 0;
            // 每次加密的字节数
            int inputLen = cipher.getBlockSize();
            out = new ByteArrayOutputStream();
            // Example: with a chunk size of 117 and 250 input bytes, chunks of 117, 117 and 16
            // bytes are encrypted, and the output is three ciphertext blocks.
            while ((remain = srcData.length - offset) > 0) {
                // 如果剩余字节数比要加密的字节数小
                if (remain < inputLen) {
                    inputLen = remain;
                }
                byte[] buf = cipher.doFinal(srcData, offset, inputLen);
                out.write(buf);
                // 更新偏移量
                offset += inputLen;
            }
            // Reached only if every chunk succeeded; otherwise buff stays null.
            buff = out.toByteArray();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            // The stream is closed whether or not encryption failed, and a close error is logged
            // without changing the result.
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                ExceptionLogger.log(e);
            }
        }
        return buff;
    }

    /**
     * @param publicKey base64编码的公钥
     */
    public static PublicKey loadPublicKey(String algorithm, String publicKey)
            throws NoSuchAlgorithmException, Exception {
        // The text must decode to a DER-encoded X.509 public key. Decoding or key-spec errors
        // propagate to the caller, which here is caught by rsaEncrypt.
        byte[] keyBytes = Base64Util.decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
