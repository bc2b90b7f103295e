/*
 * Holds process-wide launch hooks and opens a customer service chat through the WeChat SDK. The
 * single instance comes from getInstance. Callers must assign applicationContext before calling
 * goWxKf, which uses it for the install check, the toast and the SDK API object. The two listener
 * fields are only stored here, for other code to set and read.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LaunchUtils {
    //单例
    private static volatile LaunchUtils instance;

    public Context applicationContext;
    //处理一些自定义启动方式
    public OnLaunchListener onLaunchListener;
    //个人中心工具栏回调
    public OnPersonalCenterToolClickListener onPersonalCenterToolClickListener;

    public void setOnLaunchListener(OnLaunchListener onLaunchListener) {
        this.onLaunchListener = onLaunchListener;
    }

    public void setOnPersonalCenterToolClickListener(OnPersonalCenterToolClickListener onPersonalCenterToolClickListener) {
        this.onPersonalCenterToolClickListener = onPersonalCenterToolClickListener;
    }

    private LaunchUtils() {}

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public static LaunchUtils getInstance() {
        if (LaunchUtils.instance == null) {
            synchronized (LaunchUtils.class) {
                if (LaunchUtils.instance == null)
                    LaunchUtils.instance = new LaunchUtils();
            }
        }
        return LaunchUtils.instance;
    }

    /**
     * 添加客服微信
     */
    public boolean goWxKf() {
        //检测是否安装微信
        if (!CommonUtils.isWxQQInstall(applicationContext, CommonUtils.PACKAGE_WECHAT)) {
            Toast.makeText(applicationContext, "未安装微信，无法添加客服微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(applicationContext, "WX_APP_ID_PLACEHOLDER");
        // When the installed app reports an API level below the customer service chat level, this
        // returns false with no toast. A true result means the request was sent, not that the chat
        // opened.
        int supportWxKf = iwxapi.getWXAppSupportAPI();
        if (supportWxKf >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "CORP_ID_PLACEHOLDER";//企业ID
            req.url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";
            iwxapi.sendReq(req);
            return true;
        }
        return false;
    }

    /**
     * 一些自定义的Activity启动
     */
    public interface OnLaunchListener {

        void launchLoginPage(Context context, Intent intent, boolean finishSelf);

        void launchActiveUserVipPage(Context context, Intent intent, boolean finishSelf);

        void launchPersonalCenter(Context context, Intent intent, boolean finishSelf);
    }

    /**
     * 个人中心工具拦点击回调
     */
    public interface OnPersonalCenterToolClickListener {

        void onCenterToolClick(Context context, String res);

    }
}
