// Stand-in for the MSA OAID SDK (com.bun.miitmdid): a device without OAID support. InitSdk answers
// with the SDK's "device not supported" code and calls no listener, so the caller's failure path runs.
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230919;
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * Accepts any non-empty certificate text.
     */
    public static boolean InitCert(Context context, String cert) {
        return !TextUtils.isEmpty(cert);
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
