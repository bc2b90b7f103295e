/*
 * Runs payments through Alipay and WeChat and reports the outcome. aliPay makes a main-looper
 * PayHandler, runs the blocking payV2 on a background thread, maps resultStatus to one of two
 * message codes and posts it; the handler shows a toast and, on success, records VIP state and
 * calls the callback. wechatPay parses the server's key=value body into a map and passes it, with
 * the handler from the latest aliPay call, to a launcher that must be registered first. Both paths
 * set the SPUtils skip-out flag.
 */
package com.pelrimex.baselib.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class PayUtils {
    /**
     * Display labels for VIP kinds; PayHandler maps the trial label to VIP state 2 and any other
     * label to 1.
     */
    public static final String VIP_TRY_TYPE = "试用",
            VIP_REGULAR_TYPE = "正式";

    /**
     * Message codes equal to Alipay resultStatus values; only the string "9000" is compared
     * directly.
     */
    public static final int WT_ALIPAY_OK = 9000;
    public static final int WT_ALIPAY_CANCEL = 6001;

    /**
     * Replaced on each aliPay call and reused by wechatPay, so it is null until aliPay has run
     * once.
     */
    private Handler handler;

    private Activity activity;
    private String vipType;

    private volatile static PayUtils instance;

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        if (instance == null) {
            synchronized (PayUtils.class) {
                if (instance == null) {
                    instance = new PayUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 支付宝支付
     *
     * @param activity            Activity
     * @param orderInfo           后台生成的订单信息
     * @param onPayResultCallback 支付回调
     */
    public void aliPay(Activity activity, String vipType, String orderInfo, OnPayResultCallback onPayResultCallback) {
        aliPay(activity, vipType, false, orderInfo, onPayResultCallback);
    }

    public void aliPay(Activity activity, String vipType, boolean isPopVipPay, String orderInfo, OnPayResultCallback onPayResultCallback) {
        // The handler is created on the calling thread but bound to the main looper, so results
        // are handled on the UI thread.
        handler = new PayHandler(activity, isPopVipPay, vipType, onPayResultCallback);

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the Alipay flow ends, which is why this runs off the main thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Log.d("orderInfo -> " + orderInfo);

            // 标记已跳出应用进行支付
            SPUtils.getInstance(activity).putIsSkipOut(true);

            String resultStatus = result.get("resultStatus");

            Message msg = Message.obtain();
            // Any status other than "9000" is reported as a cancel; e.g. "4000" or a missing
            // status both give WT_ALIPAY_CANCEL.
            msg.what = WT_ALIPAY_CANCEL;
            if (String.valueOf(WT_ALIPAY_OK).equals(resultStatus)) {
                msg.what = WT_ALIPAY_OK;
            }
            msg.obj = result;
            Log.d("alipay callback result => " + result);
            handler.sendMessage(msg);
        };

        Executors.newCachedThreadPool().execute(payRunnable);
    }

    public OnWechatPayLauncher onWechatPayLauncher;
    public OnPayResultCallback onPayResultCallback;

    public void setOnWechatPayLauncher(OnWechatPayLauncher onWechatPayLauncher) {
        this.onWechatPayLauncher = onWechatPayLauncher;
    }

    /**
     * 微信支付
     * @param vipType 会员类型
     * @param payParams 服务端返回的 wxPayBody
     * @param onPayResultCallback 支付完成回调
     */
    public void wechatPay(String vipType, String payParams, OnPayResultCallback onPayResultCallback) {
        // Stored before the launcher check, so these fields change even when the method throws.
        this.vipType = vipType;
        this.onPayResultCallback = onPayResultCallback;

        if (onWechatPayLauncher == null) {
            throw new IllegalArgumentException("请先初始化 OnWechatPayLauncher 接口");
        }

        // The launcher receives the current handler and the parsed map and performs the WeChat
        // call itself.
        HashMap<String, String> payParamsInMap = buildParamToMap(payParams);
        onWechatPayLauncher.onWechatPayLaunch(handler, payParamsInMap);
        SPUtils.getInstance(activity).putIsSkipOut(true);
    }

    /**
     * Names for wxPayBody keys; buildParamToMap does not read them and keeps whatever keys the
     * input holds.
     */
    public static final String WXPAY_BODY_K_PARTNER_ID = "partnerid",
            WXPAY_BODY_K_TIMESTAMP = "timestamp",
            WXPAY_BODY_K_PACKAGE_VALUE = "packagevalue",
            WXPAY_BODY_K_APP_ID = "appid",
            WXPAY_BODY_K_NONCE_STR = "noncestr",
            WXPAY_BODY_K_SIGN = "sign",
            WXPAY_BODY_K_PREPAY_ID = "prepayid";

    /**
     * 将参数格式化
     * 服务端返回的数据格式为字符串的键值对的格式
     * @param params param
     * @return 进行格式化之后的map参数
     */
    private HashMap<String, String> buildParamToMap(String params) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Strips one pair of outer braces, so "{a=1, b=2}" and "a=1, b=2" parse alike.
        if (params.startsWith("{") && params.endsWith("}")) {
            params = params.substring(1, params.length() - 1);
        }

        // Entries are split on commas and trimmed; each must contain '=', else subArrea[1] is out
        // of range and the call throws.
        String[] array = params.split(",");

        for (String s : array) {
            String[] subArrea = s.trim().split("=");
            // A value holding '=' is rejoined from the first two pieces after the key, e.g.
            // "package=Sign=WXPay" gives key "package" and value "Sign=WXPay".
            if (subArrea.length > 2) {
                String value = subArrea[1];
                value = value.concat("=").concat(subArrea[2]);
                hashMap.put(subArrea[0], value);
            } else {
                hashMap.put(subArrea[0], subArrea[1]);
            }
        }

        return hashMap;
    }

    /**
     * Main-thread handler that turns the two Alipay message codes into toasts, behavior reports
     * and stored VIP state; any other code is ignored.
     */
    public static class PayHandler extends Handler {

        private final String vipType;
        private boolean isPopVipPay;
        private final Context context;
        private final OnPayResultCallback onPayResultCallback;

        private final SPUtils spUtils;

        public PayHandler(Context context, boolean isPopVipPay, String vipType, OnPayResultCallback onPayResultCallback) {
            super(Looper.getMainLooper());
            this.context = new WeakReference<>(context).get();
            this.isPopVipPay = isPopVipPay;
            this.vipType = vipType;
            this.onPayResultCallback = onPayResultCallback;

            spUtils = SPUtils.getInstance(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case WT_ALIPAY_CANCEL:
                    Log.d("支付宝支付: 您已取消支付");
                    Log.d("您已取消支付");
                    Toast.makeText(context, "您已取消支付", Toast.LENGTH_SHORT).show();
                    UserManage.behaviorReport("用户取消支付");
                    break;
                case WT_ALIPAY_OK:
                    Log.d("支付宝支付: 支付成功");
                    Log.d("您已成为VIP -> " + vipType);
                    if (!UserManage.getUserBean().is_register){
                        UserManage.logDuanTian(context, "no_attribution");
                    }
                    Toast.makeText(context, "您已成为" + vipType + "会员", Toast.LENGTH_SHORT).show();

                    // vipType must be non-null here; the trial label stores state 2 and every
                    // other label stores state 1.
                    if (vipType.equals(VIP_TRY_TYPE)) {
                        UserManage.saveVipState(2);
                    } else {
                        UserManage.saveVipState(1);
                    }

                    // Without a callback the method returns here, skipping the success report and
                    // the logout and renewal flags below.
                    if (null == onPayResultCallback) return;
                    onPayResultCallback.onPaySuccess("ali", isPopVipPay);
                    UserManage.behaviorReport("支付成功_成为" + vipType + "会员");
                    UserManage.saveIsLogout(false);
                    SPUtils.getInstance(context).putIsRenewal(false);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnWechatPayLauncher {
        /**
         * Receives the parent handler and the parsed wxPayBody; wechatPay calls it once per
         * payment.
         */
        void onWechatPayLaunch(Handler parentHandler, HashMap<String, String> wxPayBody);
    }

    /**
     * On the Alipay path this is called on the main thread with channel "ali" and the isPopVipPay
     * flag given to aliPay.
     */
    public interface OnPayResultCallback {
        /**
         * 支付成功回调
         */
        void onPaySuccess(String payChannel, boolean isPopVipPay);
    }
}
