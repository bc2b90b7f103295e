/*
 * Gathers device identifiers for requests and hashes them into a user id. getImei turns both a
 * null IMEI and any exception into an empty string, and createUserId feeds the identifiers into
 * md5.
 */
package com.pelrimex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备标识
 */
public class DeviceUtil {

    /**
     * md5，32位小写十六进制
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x on a byte adds 256 to negatives, so each byte gives exactly two digits and the
            // result is 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide, so this is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 由设备的几个标识生成用户id
     */
    public static String createUserId(String deviceId, String imei, String androidId, String mac) {
        // A null argument becomes the text null, so ("a", "", "b", null) hashes "a||b|null".
        return md5(deviceId + "|" + imei + "|" + androidId + "|" + mac);
    }

    public static String getDeviceID(Context context) {
        return CommonUtils.getDeviceId(context);
    }

    /**
     * 没有权限或取不到时为空串
     */
    public static String getImei(Context context) {
        try {
            String imei = TelephonyInfo.getInstance(context).getImeiSIM1();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMacAddress(Context context) {
        return CommonUtils.getMacAddress(context);
    }
}
