/*
 * Reads and writes app settings and user flags in one private SharedPreferences file named by
 * SP_CONFIG. Every accessor, static or not, goes through getSp, which looks the file up from the
 * Application held by ApplicationManager on each call. So the context passed to getInstance does
 * not choose the store. Instance methods still need an object from getInstance, while static ones
 * work before it exists. Writes use apply, which updates the in-memory map at once and saves to
 * disk in the background, so a read right after a write already sees the new value.
 */
package com.pelrimex.baselib.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelrimex.baselib.mgr.ApplicationManager;
import com.pelrimex.baselib.mgr.TranslateBean;
import com.pelrimex.baselib.mgr.UserBean;

import java.io.File;

public class SPUtils {
    private final Context context;
    //单例
    private static volatile SPUtils instance;

    /**
     * Name of the single preferences file that every accessor opens through getSp.
     */
    public final static String SP_CONFIG = "sp_config";
    //用户信息
    private static final String SP_KEY_USER_CODE = "user_code";
    //上次登入时间
    private static final String SP_KEY_LAST_DATE = "last_date";
    //地域检测
    private static final String SP_KEY_USER_LOCATION = "user_location";
    //商品
    private static final String SP_KEY_GOODS_ENTITY = "goods_item";
    //是否跳过试用
    private static final String SP_KEY_IS_SKIP_OUT = "is_skip_out";
    //用户注册时间
    private static final String SP_KEY_REGISTER_TIME_MILLIS = "register_time_millis";
    //判断用户是否还继续可以尝试会员
    private static final String SP_KEY_COULD_TRY_VIP_ACTIVE = "could_try_vip_active";
    //试用翻译或图片进行转义弹窗次数
    private static final String SP_KEY_TRY_VIP_CORRECT = "try_vip_correct";
    //音频倍速
    private static final String SP_KEY_AUDIO_SPEED = "audio_speed";
    //判断是否同意过开屏协议  只同意一次就行，无需再显示
    private static final String SP_KEY_PROTOCOL_IS_AGREE = "protocol_agree";
    //活跃用户上报
    private static final String SP_KEY_ACTIVE_USER_REPORT = "active_user_report";
    //设备ID
    private static final String SP_KEY_UUID = "uuid_deviceId";
    //Iccid
    private static final String SP_KEY_ICCID = "iccid";
    //付费促活时间
    private static final String SP_KEY_COUNT_DOWN_MILLIS = "count_down_millis";
    //付费促活结束时间
    private static final String SP_KEY_COUNT_DOWN_STOP_MILLIS = "count_down_stop_millis";
    //付费促活状态
    private static final String SP_KEY_PAY_ACTIVE = "pay_active";
    //进入前台次数
    private static final String SP_KEY_BACK_TO_FORE_COUNT = "back_to_fore_count";
    //翻译使用次数
    private static final String SP_KEY_TRANS_USE_COUNT = "trans_use_count";
    //是否ain过评论item
    private static final String SP_KEY_IS_CLICK_COMMENT = "is_click_comment";
    //是否弹窗引导
    private static final String SP_KEY_IS_REQUEST_POP = "is_request_pop_";
    //是否add过评论
    private static final String SP_KEY_IS_COMMENT_ITEM_ADD = "is_comment_item_add_";
    //是否起航计划
    private static final String SP_KEY_IS_RENEWAL = "is_renewal";
    //是否新用户
    private static final String SP_KEY_IS_NEW_USER = "is_new_user";
    //是否上报app
    private static final String SP_KEY_IS_REPORT_APP = "is_report_app";
    //是否进行新用户引导
    private static final String SP_KEY_IS_GUIDE = "is_guide";
    //AB测试
    private static final String SP_KEY_AB_TEST_ID = "ab_test_id";
    //验收过审
    private static final String SP_KEY_AUDIT = "audit";

    /**
     * 初始化
     */
    public static SPUtils getInstance(Context context) {
        // Only the first caller's context is stored; later calls return that same instance and
        // ignore their argument. Double-checked locking with the volatile field keeps creation to
        // one object across threads.
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null)
                    instance = new SPUtils(context);
            }
        }
        return instance;
    }

    private SPUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored Gson JSON for the user, or an empty string if saveUserData has never run;
     * callers parse it themselves.
     */
    public static String getUserData() {
        return getSp().getString("userBean", "");
    }

    public static void saveUserData(UserBean userBean) {
        // Serializes the whole bean to JSON under the fixed key "userBean", replacing any previous
        // value.
        Gson gson = new Gson();
        String userBeanString = gson.toJson(userBean);
        SPUtils.getSp().edit().putString("userBean", userBeanString).apply();
    }

    public static String getTranslateData() {
        return getSp().getString("translateBean", "");
    }

    /**
     * Same scheme as saveUserData, under the key "translateBean", which getTranslateData reads
     * back.
     */
    public static void saveTranslateData(TranslateBean translateBean) {
        Gson gson = new Gson();
        String translateString = gson.toJson(translateBean);
        SPUtils.getSp().edit().putString("translateBean", translateString).apply();
    }

    /**
     * Formats the current time as yyyyMMdd through DateUtils and parses the eight digits as an
     * int. A later day therefore gives a larger number, and equal values mean the same calendar
     * day.
     */
    public static int getCurrentDate() {
        DateUtils dateUtils = new DateUtils();
        return Integer.parseInt(dateUtils.formatDate("yyyyMMdd", System.currentTimeMillis()));
    }

    public static String getMoyingUserCode() {
        return getSp().getString(SP_KEY_USER_CODE, "");
    }

    /**
     * 放入当前时间
     */
    public static void putLastDate() {
        // Stores the day value from getCurrentDate, not a timestamp. getLastDate returns 0 until
        // this has run once, and 0 is below any real day value.
        getSp().edit().putInt(SP_KEY_LAST_DATE, getCurrentDate()).apply();
    }

    /**
     * 获取上次登入时间
     */
    public static int getLastDate() {
        return getSp().getInt(SP_KEY_LAST_DATE, 0);
    }

    public String getGoodsEntity() {
        return getSp().getString(SP_KEY_GOODS_ENTITY, "");
    }

    public void putGoodsEntity(String goodsEntity) {
        getSp().edit().putString(SP_KEY_GOODS_ENTITY, goodsEntity).apply();
    }

    public boolean getIsSkipOut() {
        return getSp().getBoolean(SP_KEY_IS_SKIP_OUT, false);
    }

    public void putIsSkipOut(boolean isSkipOut) {
        getSp().edit().putBoolean(SP_KEY_IS_SKIP_OUT, isSkipOut).apply();
    }

    public static long getUserRegisterTimeMillis() {
        return getSp().getLong(SP_KEY_REGISTER_TIME_MILLIS, 0);
    }

    public static void putUserRegisterTimeMillis(long registerTimeMillis) {
        getSp().edit().putLong(SP_KEY_REGISTER_TIME_MILLIS, registerTimeMillis).apply();
    }

    /**
     * Defaults to true: a user counts as able to try VIP until false is stored.
     */
    public boolean getCouldTryVipActive() {
        return getSp().getBoolean(SP_KEY_COULD_TRY_VIP_ACTIVE, true);
    }

    public void putCouldTryVipActive(boolean tryVipActive) {
        getSp().edit().putBoolean(SP_KEY_COULD_TRY_VIP_ACTIVE, tryVipActive).apply();
    }

    public String getSimSerialNumber() {
        return getSp().getString("SimSerialNumber", "");
    }

    public void putSimSerialNumber(String simSerialNumber) {
        getSp().edit().putString("SimSerialNumber", simSerialNumber).apply();
    }

    public String getMacAddress() {
        return getSp().getString("MacAddress", "");
    }

    public void putMacAddress(String macAddress) {
        getSp().edit().putString("MacAddress", macAddress).apply();
    }

    /**
     * Defaults to -1 rather than 0, which lets a count that was never written be told apart from a
     * stored zero.
     */
    public int getPopTryVipCorrect() {
        return getSp().getInt(SP_KEY_TRY_VIP_CORRECT, -1);
    }

    public void putPopTryVipCorrect(int popTryVipCorrect) {
        getSp().edit().putInt(SP_KEY_TRY_VIP_CORRECT, popTryVipCorrect).apply();
    }

    public float getAudioSpeed() {
        // Defaults to 1.0f when nothing is stored.
        return getSp().getFloat(SP_KEY_AUDIO_SPEED, 1.0f);
    }

    public void putAudioSpeed(float audioSpeed) {
        getSp().edit().putFloat(SP_KEY_AUDIO_SPEED, audioSpeed).apply();
    }

    public static boolean getProtocolAgree() {
        return getSp().getBoolean(SP_KEY_PROTOCOL_IS_AGREE, false);
    }

    public static void putProtocolAgree(boolean isAgree) {
        getSp().edit().putBoolean(SP_KEY_PROTOCOL_IS_AGREE, isAgree).apply();
    }

    public boolean getActiveUserReport() {
        return getSp().getBoolean(SP_KEY_ACTIVE_USER_REPORT, false);
    }

    /**
     * This setter is static while getActiveUserReport needs an instance; both reach the same entry
     * through getSp.
     */
    public static void putActiveUserReport(boolean isSuccess) {
        getSp().edit().putBoolean(SP_KEY_ACTIVE_USER_REPORT, isSuccess).apply();
    }

    public String getUUIDDeviceId() {
        return getSp().getString(SP_KEY_UUID, "");
    }

    public void putUUIDDeviceId(String uuidDeviceId) {
        getSp().edit().putString(SP_KEY_UUID, uuidDeviceId).apply();
    }

    public String getICCID() {
        return getSp().getString(SP_KEY_ICCID, "");
    }

    public void putICCID(String iccid) {
        getSp().edit().putString(SP_KEY_ICCID, iccid).apply();
    }

    public long getCountDownMillis() {
        // Both count-down values default to 0L until a caller writes one.
        return getSp().getLong(SP_KEY_COUNT_DOWN_MILLIS, 0L);
    }

    public void putCountDownMillis(long countDownMillis) {
        getSp().edit().putLong(SP_KEY_COUNT_DOWN_MILLIS, countDownMillis).apply();
    }

    public long getCountDownStopMillis() {
        return getSp().getLong(SP_KEY_COUNT_DOWN_STOP_MILLIS, 0L);
    }

    public void putCountDownStopMillis(long countDownStopMillis) {
        getSp().edit().putLong(SP_KEY_COUNT_DOWN_STOP_MILLIS, countDownStopMillis).apply();
    }

    public int getPayActiveState() {
        return getSp().getInt(SP_KEY_PAY_ACTIVE, 0);
    }

    public void putPayActiveState(int state) {
        getSp().edit().putInt(SP_KEY_PAY_ACTIVE, state).apply();
    }

    public static int getAuditPermState() {
        // The key carries the app version string from CommonUtils.getVersion, so version v reads
        // key "audit" + v. Each version keeps its own state, and a new version starts back at 0.
        Application application = ApplicationManager.getInstance().getApplication();
        String versionCode = CommonUtils.getVersion(application);
        return getSp().getInt(SP_KEY_AUDIT + versionCode, 0);
    }

    public static void putAuditPermState(int state) {
        Application application = ApplicationManager.getInstance().getApplication();
        // Must build the key exactly as getAuditPermState does; otherwise the two would read and
        // write different entries.
        String versionCode = CommonUtils.getVersion(application);
        getSp().edit().putInt(SP_KEY_AUDIT + versionCode, state).apply();
    }

    public int getTryPicUseCount() {
        // Uses a literal key rather than an SP_KEY constant; the txt counter below uses its own
        // literal as well.
        return getSp().getInt("try_pic_use_count", 0);
    }

    public void putTryPicUseCount(int useCount) {
        getSp().edit().putInt("try_pic_use_count", useCount).apply();
    }

    public int getTryTxtUseCount() {
        return getSp().getInt("try_txt_use_count", 0);
    }

    public void putTryTxtUseCount(int useCount) {
        getSp().edit().putInt("try_txt_use_count", useCount).apply();
    }

    public boolean getTranslateImgSaveState(String path) {
        // Keys by file name alone. A path with no separator is used whole; otherwise the segment
        // after the last separator is taken, so "/sdcard/out/a.jpg" maps to key "a.jpg". Different
        // folders holding the same file name share one flag, and these keys sit beside the named
        // settings in the same file.
        if (!path.contains(File.separator))
            return getSp().getBoolean(path, false);
        String[] comps = path.split(File.separator);
        String fileName = comps[comps.length - 1];
        return getSp().getBoolean(fileName, false);
    }

    public void putTranslateImgSaveState(String path, boolean isSaved) {
        // Must split the path exactly as getTranslateImgSaveState does, so the flag written here
        // is the one read there.
        if (!path.contains(File.separator)) {
            getSp().edit().putBoolean(path, isSaved).apply();
            return;
        }
        String[] comps = path.split(File.separator);
        String fileName = comps[comps.length - 1];
        getSp().edit().putBoolean(fileName, isSaved).apply();
    }

    public boolean getUserFirstLocation() {
        return getSp().getBoolean(SP_KEY_USER_LOCATION, false);
    }

    public void putUserFirstLocation(boolean isChinaLocation) {
        getSp().edit().putBoolean(SP_KEY_USER_LOCATION, isChinaLocation).apply();
    }

    public boolean getIsClickCommentItem() {
        return getSp().getBoolean(SP_KEY_IS_CLICK_COMMENT, false);
    }

    public void putIsClickCommentItem(boolean state) {
        getSp().edit().putBoolean(SP_KEY_IS_CLICK_COMMENT, state).apply();
    }

    public boolean getIsClickCommentPop(int what) {
        // One flag per what value under a joined key: what 3 gives "is_click_comment_3". These
        // stay apart from the plain is_click_comment flag used by getIsClickCommentItem.
        return getSp().getBoolean(SP_KEY_IS_CLICK_COMMENT + "_" + what, false);
    }

    public void putIsClickCommentPop(int what, boolean state) {
        getSp().edit().putBoolean(SP_KEY_IS_CLICK_COMMENT + "_" + what, state).apply();
    }

    public int getBack2ForeCount() {
        // Returns the number the caller last wrote; nothing here increments it, so callers read,
        // add one and write back.
        return getSp().getInt(SP_KEY_BACK_TO_FORE_COUNT, 0);
    }

    public void putBack2ForeCount(int count) {
        getSp().edit().putInt(SP_KEY_BACK_TO_FORE_COUNT, count).apply();
    }

    public int getTransUseCount() {
        return getSp().getInt(SP_KEY_TRANS_USE_COUNT, 0);
    }

    public void putTransUseCount(int count) {
        getSp().edit().putInt(SP_KEY_TRANS_USE_COUNT, count).apply();
    }

    public boolean getIsPopComment(int what) {
        // The prefix already ends in an underscore, so what 3 gives key "is_request_pop_3"; the
        // comment-item keys below are built the same way.
        return getSp().getBoolean(SP_KEY_IS_REQUEST_POP + what, false);
    }

    public void putIsPopComment(int what, boolean state) {
        getSp().edit().putBoolean(SP_KEY_IS_REQUEST_POP + what, state).apply();
    }

    public boolean getIsCommentItemAdd(int what) {
        return getSp().getBoolean(SP_KEY_IS_COMMENT_ITEM_ADD + what, false);
    }

    public void putIsCommentItemAdd(int what, boolean state) {
        getSp().edit().putBoolean(SP_KEY_IS_COMMENT_ITEM_ADD + what, state).apply();
    }

    public boolean getIsRenewal() {
        return getSp().getBoolean(SP_KEY_IS_RENEWAL, false);
    }

    public void putIsRenewal(boolean isRenewal) {
        getSp().edit().putBoolean(SP_KEY_IS_RENEWAL, isRenewal).apply();
    }

    public boolean getIsNewUser() {
        return getSp().getBoolean(SP_KEY_IS_NEW_USER, false);
    }

    /**
     * Static, so it can run before any SPUtils instance exists; getIsNewUser reads the same entry.
     */
    public static void putIsNewUser(boolean isNewUser) {
        getSp().edit().putBoolean(SP_KEY_IS_NEW_USER, isNewUser).apply();
    }

    public boolean getIsReportApp() {
        return getSp().getBoolean(SP_KEY_IS_REPORT_APP, false);
    }

    public void putIsReportApp(boolean isReportApp) {
        getSp().edit().putBoolean(SP_KEY_IS_REPORT_APP, isReportApp).apply();
    }

    public boolean getIsGuide() {
        return getSp().getBoolean(SP_KEY_IS_GUIDE, false);
    }

    public void putIsGuide(boolean isGuide) {
        getSp().edit().putBoolean(SP_KEY_IS_GUIDE, isGuide).apply();
    }

    public int getAbTestId() {
        return getSp().getInt(SP_KEY_AB_TEST_ID, 0);
    }

    public static void putAbTestId(int id) {
        getSp().edit().putInt(SP_KEY_AB_TEST_ID, id).apply();
    }

    /**
     * Looks up the Application from ApplicationManager on every call, so that manager must already
     * hold it before any read or write here. The platform returns the same cached preferences
     * object for the same file name, so repeated calls do not reload the file.
     */
    public static SharedPreferences getSp() {
        Application application = ApplicationManager.getInstance().getApplication();
        Context context = application.getApplicationContext();
        return context.getSharedPreferences(SP_CONFIG, Context.MODE_PRIVATE);
    }

}
