/*
 * Casts system services fetched from a Context to their manager types; only the Wi-Fi lookup goes
 * through the application context, while the others use the context passed in.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

public class SystemServiceUtil {
    public static WifiManager getWifiService(Context context) {
        // Going through the application context keeps the WifiManager from being tied to an
        // Activity's lifetime.
        return  (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static InputMethodManager getInputMethodService(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ConnectivityManager getConnectivityService(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static TelephonyManager getTelephonyService(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
