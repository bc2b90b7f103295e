/*
 * Turns a string into Base64 AES ciphertext and back, using a 16-byte key built the same way in
 * both methods so that decrypt reverses encrypt. Both methods return an empty string for empty
 * input and for any failure, so callers cannot tell a failure from an empty result.
 */
package com.pelrimex.baselib.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    
    /**
     * 加密方法，将字符串进行AES加密并返回Base64编码的字符串
     *
     * @param data 待加密的字符串
     * @param key  加密密钥
     * @return Base64编码的加密字符串
     */
    public static String encrypt(String data, String key) {
    
        // Null or empty data returns "" without touching the cipher.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
    
        try {
            // 创建长度为16字节的密钥数组
            byte[] keyBytes = new byte[16];
        
            // 计算密钥字符串的哈希码（结果未被使用）
            int keyHash = ("" + key).getBytes(StandardCharsets.UTF_8).hashCode();
        
            // 将固定字符串转换为字节数组并复制到密钥数组中
            byte[] keyData = "System.arraycopy".getBytes(StandardCharsets.UTF_8);
            // The fixed string is 16 UTF-8 bytes, so Math.min copies all of it and fills the key
            // exactly, giving AES-128; decrypt must build identical bytes or doFinal fails or
            // yields other text.
            System.arraycopy(keyData, 0, keyBytes, 0, Math.min(keyData.length, keyBytes.length));
        
            // 创建AES密钥规范
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        
            // 创建AES加密算法实例
            Cipher cipher = Cipher.getInstance("AES");
        
            // 初始化加密算法实例为加密模式，并使用指定的密钥
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        
            // 对输入数据进行加密
            byte[] encryptedData = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            if (encryptedData == null || encryptedData.length == 0) {
                return "";
            }
        
            // 将加密后的字节数组转换为字符串
            byte[] base64EncodeData = Base64.encode(encryptedData, Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP);
            // The encode above uses NO_PADDING to drop the trailing '=' and NO_WRAP to keep one
            // line: 16 cipher bytes give 22 characters instead of 24.
            if (base64EncodeData == null || base64EncodeData.length == 0) {
                return "";
            }
            // Base64 output is ASCII, so decoding it as UTF-8 keeps the text unchanged.
            return new String(base64EncodeData, StandardCharsets.UTF_8); // Convert byte to string
        } catch (Exception e) {
            // 忽略加密过程中可能出现的异常
        }
        // Reached only when an exception was caught above.
        return ""; // Return empty string in case of exception
    }
    
    /**
     * 解密方法，将字符串进行AES解密并返回原始字符串
     *
     * @param encryptedData 加密后的字符串
     * @param key           加密密钥
     * @return 原始字符串
     */
    public static String decrypt(String encryptedData, String key) {
        
        // Same empty-input rule as encrypt.
        if (TextUtils.isEmpty(encryptedData)) {
            return "";
        }
        
        try {
            byte[] decodeData = null;
            // Decoding errors, such as characters outside the Base64 alphabet, return "" here
            // instead of reaching the outer catch.
            try {
                // 对加密后的字符串进行Base64解码
                decodeData = Base64.decode(encryptedData, Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP);
                // The same flags as encrypt are passed so its unpadded, unwrapped output is read
                // back.
                if (decodeData == null) {
                    return "";
                }
                if (decodeData.length == 0) {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
            byte[] decryptedData = null;
            try {
                // 创建长度为16字节的密钥数组
                byte[] keyBytes = new byte[16];
                
                // 计算密钥字符串的哈希码（结果未被使用）
                int keyHash = ("" + key).getBytes(StandardCharsets.UTF_8).hashCode();
                
                // 将固定字符串转换为字节数组并复制到密钥数组中
                byte[] keyData = "System.arraycopy".getBytes(StandardCharsets.UTF_8);
                // Must match the key bytes built in encrypt.
                System.arraycopy(keyData, 0, keyBytes, 0, Math.min(keyData.length, keyBytes.length));
                
                // 创建AES密钥规范
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                
                // 创建AES解密算法的实例
                Cipher cipher = Cipher.getInstance("AES");
                
                // 初始化解密算法的模式为解密模式，并使用指定的密钥
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                
                // 对加密后的数据进行解密
                decryptedData = cipher.doFinal(decodeData);
                // A failed decryption and one that yields no bytes both return "".
                if (decryptedData == null || decryptedData.length == 0) {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
            // 将解密后的字节数组转换为字符串并返回
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 忽略解密过程中可能出现的异常
        }
        // Reached only when the outer try catches an exception; the inner catches already return
        // "" for decode and cipher errors.
        return "";
    }
}
