/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS#5 padding, and adds string helpers
 * that wrap the byte methods in base64. Every method returns null on any failure instead of
 * throwing.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesUtil {
    /**
     * Public and non-final, so changing it affects all later calls in both directions.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    /**
     * 加密后做 Base64 编码
     */
    public static String encryptString(String key, String src) {
        String result = null;
        try {
            // Uses the platform default charset, and decryptString rebuilds text with the same
            // default, so both ends must share it.
            byte[] bytes = encryptBytes(key, src.getBytes());
            result = Base64Util.encode(bytes);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] encryptBytes(String key, byte[] src) {
        byte[] result = null;
        try {
            // The key string's default-charset bytes become the key. A key of a length DESede
            // rejects makes init fail, and null is returned.
            SecretKeySpec deskey = new SecretKeySpec(key.getBytes(), "DESede");
            // Both directions build the same fixed eight-byte IV, so equal key and plaintext
            // always give equal ciphertext, and decryption lines up only because the IV is
            // identical.
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            // 使用CBC模式
            Cipher cipher = Cipher.getInstance(transformation);
            // 初始化
            cipher.init(Cipher.ENCRYPT_MODE, deskey, iv);
            // 加密
            result = cipher.doFinal(src);
        } catch (Exception e) {
        }
        return result;
    }

    public static String decryptString(String key, String src) {
        String result = null;
        try {
            byte[] bytes = decryptBytes(key, Base64Util.decode(src));
            // A null result from decryptBytes makes the String constructor throw, which the catch
            // turns into a null return.
            result = new String(bytes);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] decryptBytes(String key, byte[] src) {
        byte[] result = null;
        try {
            SecretKeySpec deskey = new SecretKeySpec(key.getBytes(), "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            // 使用CBC模式
            Cipher cipher = Cipher.getInstance(transformation);
            // 初始化
            cipher.init(Cipher.DECRYPT_MODE, deskey, iv);
            // 解密
            result = cipher.doFinal(src);
        } catch (Exception e) {
        }
        return result;
    }
}
