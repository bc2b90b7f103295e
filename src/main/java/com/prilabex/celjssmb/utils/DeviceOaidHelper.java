/*
 * Requests device identifiers through MdidSdkHelper and hands the OAID to an AppIdsUpdater.
 * getDeviceIds retries certificate setup until it succeeds, sets a timeout, then starts the SDK
 * with this object as its listener. The returned code decides whether to wait for the SDK's own
 * onSupport call or to report an empty IdSupplierImpl at once. onSupport logs the ids, saves the
 * OAID support flag in the user record and passes the OAID on.
 */
package com.prilabex.celjssmb.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.pelrimex.baselib.mgr.UserManage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DeviceOaidHelper implements IIdentifierListener {

    public static final String TAG = "DeviceOaidHelper";

    /**
     * This is only compared with the SDK's version code, and a mismatch merely logs a warning.
     */
    public static final int HELPER_VERSION_CODE = 20230919;

    public static final String ASSET_FILE_NAME_CERT = ".cert.pem";

    public static boolean sdk_oaid_callback;

    private boolean isCertInit = false;

    /**
     * Passed to InitSdk as its logging switch.
     */
    public boolean isSDKLogOn = true;
    private final AppIdsUpdater appIdsUpdater;


    public DeviceOaidHelper(AppIdsUpdater appIdsUpdater) {
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            Log.w(TAG, "SDK version not match.");
        }
        this.appIdsUpdater = appIdsUpdater;
    }


    public void getDeviceIds(Context cxt) {
        getDeviceIds(cxt, true, true, true);
    }

    public void getDeviceIds(Context cxt, boolean needOaid, boolean needVaid, boolean needAaid) {
        // Certificate setup runs on every call until one attempt succeeds. Only Error is caught,
        // so runtime exceptions from the SDK propagate to the caller.
        if (!isCertInit) {
            try {
                // The asset name is the package name plus ".cert.pem"; for package a.b that is
                // "a.b.cert.pem". A missing asset yields an empty PEM string.
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, cxt.getPackageName() + ASSET_FILE_NAME_CERT));
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        try {
            // Sets a global SDK timeout of 3000 ms.
            MdidSdkHelper.setGlobalTimeout(3000L);
        } catch (Error e) {
            e.printStackTrace();
        }

        // This stays 0 if InitSdk throws an Error. Zero falls to the unknown-code branch, so no
        // callback fires.
        int errCode = 0;

        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, needOaid, needVaid, needAaid, this);
        } catch (Error e) {
            e.printStackTrace();
        }
        // On failure codes, report an empty supplier so the callback still fires
        IdSupplier idSupplierImpl = new IdSupplierImpl();
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(idSupplierImpl);
        } else if (errCode == 1008614) {
            // For the delayed and sync-ok codes nothing is reported here; the result depends on
            // the SDK calling onSupport on this listener.
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(idSupplierImpl);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(idSupplierImpl);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(idSupplierImpl);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(idSupplierImpl);
        } else {
            // Any unlisted code, including 0, reports nothing, so the updater is not called from
            // this method.
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // A null supplier or a null updater stops here, before anything is saved.
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        boolean isOaidSupported = supplier.isSupported();
        boolean isLimited = supplier.isLimited();
        String oAId = supplier.getOAID();
        String vAId = supplier.getVAID();
        String aAId = supplier.getAAID();
        String idsText = "support: " + (isOaidSupported ? "true" : "false") + "\n"
                + "limit: " + (isLimited ? "true" : "false") + "\n"
                + "OAID: " + oAId + "\n"
                + "VAID: " + vAId + "\n"
                + "AAID: " + aAId + "\n";
        Log.d(TAG, "onSupport: ids: \n" + idsText);

        // The support flag is persisted before the updater is notified.
        UserManage.getUserBean().getOaidIsSupported = isOaidSupported;
        UserManage.saveUserBean();
        // Only the OAID is passed on; VAID and AAID are just logged.
        appIdsUpdater.onIdsValid(oAId);
    }

    public static String loadPemFromAssetFile(Context ctx, String assetName) {
        // Reads the asset line by line and appends '\n' after each line, so any non-empty result
        // ends with a newline. Any IOException, including a missing asset, returns an empty
        // string.
        try (InputStream in = ctx.getAssets().open(assetName);
             BufferedReader bin = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder objStrBuilder = new StringBuilder();
            String line;
            while ((line = bin.readLine()) != null) {
                objStrBuilder.append(line);
                objStrBuilder.append('\n'); // restore line break.
            }
            return objStrBuilder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }

    /**
     * Receives the OAID once onSupport has a non-null supplier and a non-null updater.
     */
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
