/*
 * Provides RSA public-key helpers and hex digests. encrypt and decryptPublicKey rebuild the RSA
 * public key on every call from the Base64 string in the app config, parsed as X.509 and used with
 * RSA/ECB/PKCS1Padding. encrypt returns Base64 text and lets exceptions escape. decryptPublicKey
 * works through its input in fixed blocks and returns null on failure. The digest helpers return
 * lowercase hex, and the path-based file helpers return an empty string for an empty path or a
 * missing file.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.Base64;

import app.config.AppRuntime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    // 加密解密算法 RSA
    private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    // 解密时每段最大长度
    private static final int MAX_DECRYPT_BLOCK = 256;

    /**
     * Makes a single doFinal call, so data must fit one PKCS#1 block: at most the key length in
     * bytes minus 11. For a 2048-bit key that is 245 bytes; longer input makes doFinal throw.
     */
    public static String encrypt(byte[] data) throws Exception {

        String key = AppRuntime.getInstance().getAppConfig().strPubK;
        byte[] publicKeyByte = Base64.decode(key, Base64.NO_WRAP);
        //1.构建公钥加密后的规则
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyByte);
        //2.通过X509EncodedKeySpec生成公钥
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        //3.选择加密方式
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        //4.设置公钥加密
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        //5.加密
        byte[] bytes = cipher.doFinal(data);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    // 公钥解密
    public static byte[] decryptPublicKey(byte[] ciphertext) {
        try {

            String key = AppRuntime.getInstance().getAppConfig().strPubK;
            byte[] publicKeyByte = Base64.decode(key, Base64.NO_WRAP);
            //1.构建公钥加密后的规则
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyByte);
            //2.通过X509EncodedKeySpec生成公钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            //3.选择加密方式
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            //4.设置公钥解密
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            //5.解密

            int inputLen = ciphertext.length;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int offset = 0;
            byte[] cache;
            int i = 0;
            // 按 MAX_DECRYPT_BLOCK 字节分段解密
            while (inputLen - offset > 0) {
                if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(ciphertext, offset, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(ciphertext, offset, inputLen - offset);
                }
                byteArrayOutputStream.write(cache, 0, cache.length);
                i++;
                offset = i * MAX_DECRYPT_BLOCK;
            }
            byte[] plaintextData = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return plaintextData;
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("RSAUtil",e.getMessage());
        }

        return null;
    }

    /**
     * Hashes the UTF-8 bytes of str. A null str throws NullPointerException inside the try; it is
     * caught, and the empty string is returned.
     */
    public static String getSHA256(String str) {

        MessageDigest messageDigest;
        String encodestr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes(StandardCharsets.UTF_8));

            encodestr = byte2HexSha(messageDigest.digest());
        } catch (Exception e) {
            MLog.e("sha256 failed", e.getMessage());
        }
        return encodestr;
    }


    // 获取文件sha1
    public static String getSha1ByFileName(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return "";
        }

        File file = new File(filePath);

        if(file.exists()) {
            return getFileSha1(file);
        }
        return "";
    }

    // byte2hex
    public static String byte2HexSha(byte[] b) {
        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps a negative byte to 0–255, and a single digit gets a leading
            // zero, so each byte becomes exactly two characters. For example, -1 gives ff and 10
            // gives 0a.
            stmp = (Integer.toHexString(b[n] & 0xFF));
            if (stmp.length() == 1)
                hs.append("0").append(stmp);
            else hs.append(stmp);

        }
        return hs.toString();
    }

    public static String getFileSha1(File file) {
        FileInputStream in= null;
        try {
            in = new FileInputStream(file);
            MessageDigest digester=MessageDigest.getInstance("SHA-1");
            // The file is read in 10 MB chunks until read returns 0 or -1.
            byte[] bytes=new byte[1024*1024*10];
            int byteCount;
            while ((byteCount=in.read(bytes)) >0) {
                digester.update(bytes,0,byteCount);
            }
            // BigInteger drops leading zero digits, so the hex is left-padded back to 40
            // characters, the SHA-1 length. For example, a digest starting with byte 0x0a gives 39
            // characters and gets one zero. Any exception returns an empty string.
            BigInteger bi=new BigInteger(1, digester.digest());
            String sha=bi.toString(16);
            int len=sha.length();
            if (len < 40) {
                int paddingLength = 40 - len;
                for (int i = 0; i < paddingLength; i++) {
                    sha = "0" + sha;
                }
            }
            return sha;
        } catch (Exception e) {
            System.out.println(e);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        }
    }

    // 对字符串进行Md5加密
    public static String getMd5(String str) {
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance("MD5");
            // Uses the platform default charset, unlike getSHA256's UTF-8. A null str throws
            // NullPointerException out of this method, since only NoSuchAlgorithmException is
            // caught.
            messageDigest.update(str.getBytes());
            byte[] bytes = messageDigest.digest();
            String hash = "";
            for (byte b : bytes) {
                String temp;
                temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1)
                    temp = "0" + temp;
                hash = hash + temp;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获得文件的MD5
     *
     */
    public static String getMd5ByFile(File file) throws Exception {
        // Reads 1 KB at a time until read returns 0 or -1. The stream is closed in finally, and
        // any exception still propagates to the caller.
        String hash = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            boolean reading = true;
            while (reading) {
                len = in.read(buffer);
                if (len > 0) {
                    messageDigest.update(buffer, 0, len);
                } else {
                    reading = false;
                }
            }
            byte[] bytes = messageDigest.digest();
            for (byte b : bytes) {
                String temp;
                temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                hash = hash + temp;
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }

        return hash;
    }

    // 获取文件md5
    public static String getMd5ByFileName(String filePath) {
        // Unlike getMd5ByFile, an exception is only printed, and the method falls through to the
        // empty-string return.
        if(TextUtils.isEmpty(filePath)) {
            return "";
        }

        File file = new File(filePath);

        if(file.exists()) {
            try {
                return getMd5ByFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
