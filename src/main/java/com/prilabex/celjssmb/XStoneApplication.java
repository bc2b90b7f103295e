/*
 * Sets up business state at app start: init stores the Application, creates the shared instance
 * and saves the channel. Only if the protocol was already agreed does it start the OAID request.
 * The instance init asks DeviceOaidHelper for the ids and sets oaid_get_finish when it answers.
 */
package com.prilabex.celjssmb;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.ar.core.ArCoreApk;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.utils.DeviceOaidHelper;

/**
 * 业务初始化：同意协议后再取设备标识（OAID）；之前已同意过的，启动时直接初始化。
 */
public class XStoneApplication {

    public static XStoneApplication mXsBusiApp;

    /**
     * Set once DeviceOaidHelper answers, with or without an OAID; SplashActivity waits on it.
     */
    public static boolean oaid_get_finish;

    private static Application application;

    public static void init(Application app) {
        application = app;
        mXsBusiApp = new XStoneApplication();
        // 渠道号取自清单的 UMENG_CHANNEL，读法同 CommonUtils.isHuaweiChannel
        try {
            // A missing meta-data bundle ends in the catch, leaving the channel unsaved.
            UserManage.saveChannel(app.getPackageManager().getApplicationInfo(app.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (SPUtils.getProtocolAgree()) {
            mXsBusiApp.init();
        }
    }

    public void init() {
        new DeviceOaidHelper(oaid -> {
            Log.d("wdc oaid = " + oaid);
            oaid_get_finish = true;
        }).getDeviceIds(application);
    }

    public static boolean checkIsSupportARCore() {
        // application is set only by the static init, which must run first; an availability that
        // is still being checked does not count as supported.
        return ArCoreApk.getInstance().checkAvailability(application).isSupported();
    }
}
