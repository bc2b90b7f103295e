/*
 * Reads the slot-1 IMEI through the TelephonyManager, held by a singleton over the application
 * context.
 */
package com.pelrimex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 卡槽相关的设备信息
 */
public class TelephonyInfo {
    private static TelephonyInfo INSTANCE;
    private final Context context;

    private TelephonyInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TelephonyInfo getInstance(Context context) {
        if (INSTANCE == null) INSTANCE = new TelephonyInfo(context);
        return INSTANCE;
    }

    /**
     * 卡槽1的IMEI。需要READ_PHONE_STATE权限，没有权限时系统抛出SecurityException
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImeiSIM1() {
        TelephonyManager tm = SystemServiceUtil.getTelephonyService(context);
        // From API 26, slot index 0 is read with getImei; older versions fall back to getDeviceId,
        // which gives the default device id.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(0) : tm.getDeviceId();
    }
}
