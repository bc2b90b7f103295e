/*
 * Keeps one user profile and one translation settings object in static fields, loading each lazily
 * from SPUtils via Gson and writing it back after every change. Most save methods set one field on
 * the bean returned by getUserBean and then call saveUserBean, so the in-memory copy and stored
 * copy stay in step. Getters read the same cached bean, so a value saved earlier in the process is
 * seen at once. Other methods derive a stable user code, send usage reports over OkHttp in the
 * background, track trial and usage limits, and show permission prompts.
 */
package com.pelrimex.baselib.mgr;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.pop.PopReminder;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.DeviceUtil;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class UserManage {
    /**
     * Number of trial uses allowed per smart function; getIsTryUseLimit compares against it, and
     * being public and mutable it can be changed at runtime.
     */
    public static int try_use_count = 1;
    private static long lastMillis;
    /**
     * Cached profile shared by every accessor; it stays null until the first getUserBean call.
     */
    private static UserBean localUserBean;
    private static TranslateBean translateBean;

    /**
     * Public list of queued requests; addWaitRequestList appends without checking for duplicates.
     */
    public static List<RequestParamBean> waitRequestList = new ArrayList<>();

    //==============获取和缓存用户数据================
    public static UserBean getUserBean() {
        // Loads once per process; later calls return the same instance, so callers edit shared
        // state.
        if (localUserBean == null) {
            String userBeanString = SPUtils.getUserData();
            // With nothing stored, a default bean is used, so callers never get null on this path.
            if (userBeanString.isEmpty()) localUserBean = new UserBean();
            else {
                Gson gson = new Gson();
                localUserBean = gson.fromJson(userBeanString, UserBean.class);
            }
        }
        return localUserBean;
    }

    public static void saveUserBean() {
        // Nothing is written before the bean is loaded; the save helpers below all call
        // getUserBean first, so the bean is always loaded by then.
        if (localUserBean != null) {
            SPUtils.saveUserData(localUserBean);
        }
    }

    public static TranslateBean getTranslateBean() {
        // Same lazy load-or-default pattern as getUserBean, but for the translation settings.
        if (translateBean == null) {
            String translateBeanString = SPUtils.getTranslateData();
            if (translateBeanString.isEmpty()) {
                translateBean = new TranslateBean();
            } else {
                Gson gson = new Gson();
                translateBean = gson.fromJson(translateBeanString, TranslateBean.class);
            }
        }
        return translateBean;
    }

    public static void saveTranslateBean() {
        if (translateBean != null) SPUtils.saveTranslateData(translateBean);
    }

    public static String getVipProtocolContent() {
        // Picks one of two fixed labels depending on a flag on the cached user bean;
        // getVipProtocolUrl uses the same flag.
        if (getUserBean().isHuawei()) {
            return "《自动扣费协议》";
        }
        return "《VIP协议》";
    }

    public static String getVipProtocolUrl() {
        if (getUserBean().isHuawei()) {
            return "https://xy.vendor.example/vipAgreement?a=celjssmb";
        }
        return "https://static.vendor.example/about/celjssmb/vip_com.prilabex.celjssmb.html";
    }

    public static void saveCollapseHeight(int height) {
        getUserBean().collapseHeight = height;
        saveUserBean();
    }

    public static int getCollapseHeight() {
        return getUserBean().collapseHeight;
    }

    public static void saveMoyingUserCode(String userCode) {
        getUserBean().userCode = userCode;
        saveUserBean();
    }

    public static String getMoyingUserCode() {
        // Looks in three places in order: the bean field, a separate SPUtils entry, then an id
        // built from device identifiers.
        String userCode = getUserBean().userCode;
        if (TextUtils.isEmpty(userCode)) {
            userCode = SPUtils.getMoyingUserCode();
            if (TextUtils.isEmpty(userCode)) {
                Application application = ApplicationManager.getInstance().getApplication();
                userCode = DeviceUtil.createUserId(DeviceUtil.getDeviceID(application), DeviceUtil.getImei(application),
                        DeviceUtil.getAndroidId(application), DeviceUtil.getMacAddress(application));
            }
            // Writing the found value back into the bean means the next call returns at the first
            // check.
            saveMoyingUserCode(userCode);
        }
        return userCode;
    }

    public static int getSmTotalCount() {
        // Fixed at 1000, so getIsUseLimit turns true once smUseCount reaches 1000, whatever
        // saveSmTotalCount stored.
        return 1000;
    }

    public static void behaviorReport(final int frontTag, final int msgTag) {
        final int versionCode = CommonUtils.getCurrentVersionCode(ApplicationManager.getInstance().getApplication());
        String userCode = getMoyingUserCode();
        // Form fields sent with each event; sort carries time since boot in milliseconds, so
        // events from one boot can be ordered.
        FormBody body = new FormBody.Builder().
                add("userCode", userCode).
                add("appCode", "celjssmb").
                add("regShortDate", CommonUtils.millisToYearDay(SPUtils.getUserRegisterTimeMillis())).
                add("fromType", String.valueOf(frontTag)).
                add("eventID", String.valueOf(msgTag)).
                add("dramaID", "0").
                add("sort", String.valueOf(SystemClock.elapsedRealtime())).
                add("versionCode", String.valueOf(versionCode)).
                build();
        // enqueue sends asynchronously, so this returns at once and the callbacks run on an OkHttp
        // worker thread.
        DataService.getOkHttpClient().newCall(new Request.Builder().post(body).url("https://callback.vendor.example" + "/service/paybehavelog").build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the response body, so the body can be read only once
                // here.
                Log.d("devuser behaviorReport response -> " + response.body().string());
                Log.d("devuser behaviorReport 行为拼接 - " + frontTag + "_" + msgTag);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("devuser behaviorReport onFailure -> " + e);
            }
        });
    }

    public static void logDuanTian(Context context, String action) {
        long millis = System.currentTimeMillis();
        int versionCode = CommonUtils.getCurrentVersionCode(context);
        String userCode = getMoyingUserCode();
        String channel = getChannel();
        // Values go into the query string exactly as given, and the current wall-clock time in
        // milliseconds is sent as time.
        String param = String.format("?usercode=%s&versioncode=%s&channel=%s&action=%s&time=%s&appcode=%s", userCode, versionCode, channel, action, millis, "celjssmb");
        Log.d("devuser applu log duantian 上报参数 param => " + param);
        // Fire-and-forget GET; the result is only logged.
        DataService.getOkHttpClient().newCall(new Request.Builder().get().url("https://log.tracker.example:8082/translationao" + param).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("log duan tian onFailure = " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("log duan tian response = " + response.body().string());
            }
        });
    }

    public static void saveTkTabPosition(int position) {
        getUserBean().tkPhotoTabPosition = position;
        saveUserBean();
    }

    public static int getTkTabPosition() {
        return getUserBean().tkPhotoTabPosition;
    }

    /**
     * 保存选择的识别类型
     */
    public static void saveSelectIdentifyType(String selectType) {
        getUserBean().selectIdentifyType = selectType;
        saveUserBean();
    }

    public static String getSelectIdentifyType() {
        return getUserBean().selectIdentifyType;
    }

    public static void saveSelectCountType(String selectType) {
        getUserBean().selectCountType = selectType;
        saveUserBean();
    }

    public static String getSelectCountType() {
        return getUserBean().selectCountType;
    }

    /**
     * 保存暂停订阅状态
     */
    public static void saveIsOffRefund(int offRefundState) {
        getUserBean().offRefund = offRefundState;
        saveUserBean();
    }

    public static boolean getIsOffRefund() {
        return getUserBean().offRefund == 1;
    }

    public static boolean isReportState() {
        return getUserBean().reportState == 1;
    }

    public static void saveCameraLand(boolean isLand) {
        getUserBean().cameraLand = isLand;
        saveUserBean();
    }

    public static boolean getIsCameraLand() {
        return getUserBean().cameraLand;
    }

    /**
     * 保存相机的最后一次角度
     */
    public static void saveCameraAngle(float degree) {
        getUserBean().cameraAngle = degree;
        saveUserBean();
    }

    public static float getCameraAngle() {
        return getUserBean().cameraAngle;
    }

    public static void saveBDUse(String baiduToken) {
        getUserBean().bdUse = baiduToken;
        saveUserBean();
    }

    public static String getBDUse() {
        return getUserBean().bdUse;
    }

    public static void saveVipState(int vipState) {
        getUserBean().vipState = vipState;
        saveUserBean();
    }

    public static boolean getIsVip() {
        return getUserBean().vipState > 0;
    }

    public static int getVipState() {
        return getUserBean().vipState;
    }

    /**
     * 保存我的智能的使用次数
     */
    public static void saveSmUseCount(int count) {
        getUserBean().smUseCount = count;
        saveUserBean();
    }

    public static int getSmUseCount() {
        return getUserBean().smUseCount;
    }

    public static void saveSmTotalCount(int count) {
        getUserBean().smTotalCount = count;
        saveUserBean();
    }

    /**
     * 重置智能模块的功能使用次数
     */
    public static void resetSmFuncUseCount() {
        UserBean userBean = getUserBean();
        // Clearing first drops every other key, then the four known smart functions are seeded
        // with 0.
        userBean.funcUseCountMap.clear();
        userBean.funcUseCountMap.put(ScanMeasureType.SCAN_MEASURE_DISTANCE, 0);
        userBean.funcUseCountMap.put(ScanMeasureType.SCAN_MEASURE_COUNT, 0);
        userBean.funcUseCountMap.put(ScanMeasureType.PIC_CONVERT_WORD, 0);
        userBean.funcUseCountMap.put(ScanMeasureType.IDENTIFY_EVERYTHING, 0);
        saveUserBean();
    }

    /**
     * 保存智能模块的功能使用过的次数
     */
    public static void saveSmFuncUseCount(String funcName) {
        UserBean userBean = getUserBean();
        // Marks the function as used by storing 1 rather than adding to a count; with
        // try_use_count at 1, getIsTryUseLimit is true after the first use and stays so until
        // resetSmFuncUseCount.
        userBean.funcUseCountMap.put(funcName, 1);
        saveUserBean();
    }

    public static int getSmFuncUseCount(String funcName) {
        UserBean userBean = getUserBean();
        Integer useCount = userBean.funcUseCountMap.get(funcName);
        // A function never recorded counts as 0 uses.
        if (useCount != null) return useCount;
        return 0;
    }

    /**
     * 我的智能是否使用到上限？
     */
    public static boolean getIsUseLimit() {
        return getSmUseCount() >= getSmTotalCount();
    }

    /**
     * 智能模块的功能是否使用到上限？
     */
    public static boolean getIsTryUseLimit(String funcName) {
        // Example: count 1 and try_use_count 1 gives 1 >= 1, so the trial is used up.
        return getSmFuncUseCount(funcName) >= try_use_count;
    }

    public static boolean getIsTryUseTimeLimit() {
        // True when the stored last date equals today's date, meaning the trial was already used
        // today.
        return SPUtils.getLastDate() == SPUtils.getCurrentDate();
    }

    public static void behaviorReport(String msgTag) {
    }

    public static void behaveReport(int msgTag) {
        UserBean userBean = getUserBean();
        // Sends the event with the frontTag stored on the user bean as the source tag.
        behaviorReport(userBean.frontTag, msgTag);
    }

    public static void addWaitRequestList(RequestParamBean requestParamBean) {
        waitRequestList.add(requestParamBean);
    }

    public static void saveIsLogin(boolean isLogin) {
        getUserBean().userLogin = isLogin;
        saveUserBean();
    }

    public static boolean getIsLogin() {
        return getUserBean().userLogin;
    }

    public static void saveIsLogout(boolean isLogout) {
        getUserBean().userLogout = isLogout;
        saveUserBean();
    }

    public static boolean getIsLogout() {
        return getUserBean().userLogout;
    }

    public static boolean getIsAuditPreviewState() {
        // A stored audit permission state of 0 means the preview state is on.
        return SPUtils.getAuditPermState() == 0;
    }

    public static void saveChannel(String channel) {
        getUserBean().umChannel = channel;
        saveUserBean();
    }

    public static String getChannel() {
        return getUserBean().umChannel;
    }

    public static void requestPermReminder(Activity activity, String content, final int requestCode, final String... permissions) {
        PopUtils.popPermissionReminder(activity, content, new PopUtils.OnPopCallback() {
            @Override
            public void onClick(boolean yes) {
                // Permissions are requested only if the user agrees in the popup;
                // Activity.requestPermissions needs API level 23 or higher.
                if (yes)
                    activity.requestPermissions(permissions, requestCode);
            }
        });
    }

    public static void popRequestRemind(Activity activity, String remindContent) {
        PopReminder popReminder = new PopReminder(activity);
        // The popup's button dismisses it and opens this app's details page in system settings,
        // where the user can grant permissions by hand.
        popReminder.initMsg(remindContent, view -> {
            popReminder.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
        popReminder.showPopupWindow();
    }
}
