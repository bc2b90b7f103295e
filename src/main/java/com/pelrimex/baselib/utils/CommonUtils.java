/*
 * Static helpers for an Android app: number and date conversion, file reading, connectivity
 * checks, device identifiers cached through SPUtils, environment checks such as root, ADB,
 * accessibility, charging, proxy and SIM state, installed-app listing, and channel lookup from
 * manifest meta-data. Most methods are independent and take a Context. Shared state lives in
 * static fields: a main-looper Handler for posting toasts and WebView work, a lazily built WebView
 * with its cached user agent, a lock-guarded installed-app list, and a per-process ADB flag.
 * Identifier lookups read SPUtils first and write back what they find, so a stored value is reused
 * on later calls.
 */
package com.pelrimex.baselib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrimex.baselib.entities.LocalAppBean;
import com.pelrimex.baselib.mgr.UserManage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 工具类
 */
public class CommonUtils {

    /**
     * Package name that isWxQQInstall routes through the WeChat SDK instead of the package scan;
     * isShareAppInstall passes it in.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    public static final boolean IS_CHARGE_DISABLE = true;//正在充电时--是否禁止部分功能运行 本地别忘记改true

    // 屏幕阅读器相关配置
    private static final String SCREEN_READER_INTENT_ACTION = "android.accessibilityservice.AccessibilityService";
    /**
     * Together with SCREEN_READER_INTENT_ACTION, forms the intent that isScreenReaderActive
     * resolves to find installed services offering spoken feedback.
     */
    private static final String SCREEN_READER_INTENT_CATEGORY = "android.accessibilityservice.category.FEEDBACK_SPOKEN";

    /**
     * Created lazily inside a task posted to the main looper in getUserAgent and then kept for
     * reuse, so the WebView is only ever built and read on the UI thread.
     */
    private static WebView webView;
    /**
     * Shared buffer for getLocalAppList; every clear, add and copy happens inside
     * synchronized(localAppList), so overlapping background scans never interleave their entries.
     */
    private static final List<LocalAppBean> localAppList = new ArrayList<>();
    /**
     * Bound to the main looper, so posted work such as toasts and WebView access runs on the UI
     * thread whatever thread the caller is on.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last user agent read from the WebView. It is written on the main thread and read by
     * getUserAgent on the caller's thread, so a caller may see an older or empty value.
     */
    private static String userAgent = "";

    /**
     * Return codes of getNetworkState. NETWORN_NONE also covers a missing manager or no active
     * network.
     */
    public static final int NETWORN_NONE = 0;
    public static final int NETWORN_WIFI = 1;
    public static final int NETWORN_2G = 2;
    public static final int NETWORN_3G = 3;
    public static final int NETWORN_4G = 4;
    public static final int NETWORN_5G = 5;
    public static final int NETWORN_MOBILE = 7;
    public static final int NETWORN_ETHERNET = 8;
    public static final int UnCon_WIFI = 9;//有可用网络但WiFi未连接


    // 大数转换
    public static BigDecimal toBigDecimal(Object value) {
        // Any value whose toString is a valid BigDecimal literal parses, e.g. "12.50" or "1e3".
        // Null, or text like "abc", throws inside the try and yields zero instead.
        BigDecimal ret = null;
        try {
            ret = new BigDecimal(value.toString());
        } catch (Exception e) {
            ret = new BigDecimal("0");
        }
        return ret;
    }

    /**
     * 日期加天数
     *
     * @param day 需要加日期
     * @param add 要增加的天数
     */
    public static int addDay(int day, int add) {
        // day is read as yyyyMMdd digits in the default time zone and shifted by add - 1 whole
        // days of milliseconds. So an add of 1 returns day itself and an add of 3 moves two days
        // forward. Unparseable input falls back to today as an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(String.valueOf(day));

            Date time = new Date(date.getTime() + (long) (add - 1) * 24 * 60 * 60 * 1000);
            return toInt(sdf.format(time));
        } catch (ParseException e) {
            return toInt(toIntNow());
        }
    }

    public static String nowToYearDay() {
        // Today's date as eight digits, formatted through millisToYearDay.
        return millisToYearDay(System.currentTimeMillis());
    }

    public static String millisToYearDay(long timeInMillis) {
        // Locale.CHINA fixes the symbols, but the time zone is still the device default, so the
        // same millis can give a different day in another zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return sdf.format(new Date(timeInMillis));
    }

    public static String millisToYearDayTime(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(timeInMillis));
    }

    public static long yearDayTimeToMillis(String param) {
        // Parses the same pattern that millisToYearDayTime writes. Text that fails to parse
        // returns the current time rather than an error, so callers cannot tell bad input from
        // now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(param);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return System.currentTimeMillis();
        return date.getTime();
    }

    // int 转换
    public static int toInt(Object value) {
        int ret = 0;
        try {
            // Goes through a double and DecimalFormat("0"), which rounds half-even: "2.5" gives 2,
            // "3.5" gives 4 and "7.9" gives 8. Null, non-numeric text, or a result beyond int
            // range makes a step throw and leaves 0.
            ret = Integer.parseInt(new DecimalFormat("0").format(Double.parseDouble(value.toString())));
        } catch (Exception e) {
        }
        return ret;
    }

    public static long toLong(Object value) {
        long ret = 0;
        try {
            // Same rounding path as toInt but parsed as a long. Values beyond about 2^53 lose
            // precision in the double before formatting.
            ret = Long.parseLong(new DecimalFormat("0").format(Double.parseDouble(value.toString())));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * @param param 参数
     * @return 编码
     */
    public static String encodeURL(String param) {
        try {
            // Form encoding in UTF-8: spaces become '+' and reserved characters become %XX, e.g.
            // "a b&c" gives "a+b%26c". A null param throws inside the try and returns the empty
            // string.
            return URLEncoder.encode(param, "utf-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取当前时间整形 yyyyMMdd
     */
    public static int toIntNow() {
        // Formats today as yyyyMMdd in the default locale and converts it through toInt, giving
        // the eight-digit int form that addDay accepts.
        return toInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    /**
     * 用户渠道获取
     *
     * @return String
     */
    public static String getUmChannel() {
        // Delegates to UserManage.getChannel. This is separate from getMarketChannel, which reads
        // manifest meta-data.
        return UserManage.getChannel();
    }

    // 读取文件
    public static byte[] readFileByBytes(String fileName) throws IOException {
        File file = new File(fileName);
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 一次读多个字节
            int readCount;
            byte[] array = null;
            // Rejects lengths a byte array cannot hold. The check runs after opening, so the
            // finally block still closes the stream.
            if (file.length() > Integer.MAX_VALUE) {
                throw new IOException("File is too large");
            }
            array = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1. Only readCount bytes of each chunk
            // are written, since the last read is usually partial.
            while ((readCount = in.read(array)) != -1) {
                out.write(array, 0, readCount);
            }
            return out.toByteArray();
        } finally {
            // 关闭流
            if (in != null) {
                // A close failure is printed and swallowed, so it cannot replace the read result
                // or an exception already in flight.
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static boolean isNetConnection(Context context) {
        // A two-stage check. The active network must report connected, and then isNetSystemUsable
        // must see validated internet access. A null context or no active network returns false
        // without a toast.
        if (context != null) {
            // 获取手机所有连接管理对象
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接信息
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo == null) return false;
            if (networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return isNetSystemUsable(context);
            }
        }
        return false;
    }

    public static boolean isNetSystemUsable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // NET_CAPABILITY_VALIDATED is present only after the system's connectivity probe
        // succeeded, so a connected network without working internet counts as unusable here.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean result = false;
        if (capabilities != null) {
            result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Log.d("网络是否可用 =》 " + result);
        if (!result) {
            // The toast is posted to the main-looper handler because this method may run off the
            // UI thread. It appears on every failed check.
            handler.post(() -> Toast.makeText(context, "网络连接不可用", Toast.LENGTH_SHORT).show());
        }
        return result;
    }

    // 判断安装过的应用列表信息
    public static void getLocalAppList(Handler handler, Context ctx) {
        // Each call creates a new cached thread pool and runs the scan there. The caller returns
        // at once, and results arrive only through the handler message.
        ExecutorService threadPool = Executors.newCachedThreadPool();
        threadPool.execute(() -> {
            synchronized (localAppList) {
                PackageManager packageManager = ctx.getPackageManager();
                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                // Only activities matching MAIN plus LAUNCHER are queried, so apps without a
                // launcher entry are not listed.
                mainIntent.addCategory("android.intent.category.LAUNCHER");
                //获取系统中安装应用程序信息列表（安装成功并且有桌面图标的）
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(mainIntent, 0);
                // Cleared inside the lock, so a concurrent scan cannot mix its entries with this
                // one. A label that fails to load skips just that app.
                localAppList.clear();
                Log.d("devlog getLocalAppList resolveInfos -》 " + resolveInfos.size());
                for (ResolveInfo resolveInfo : resolveInfos) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Log.d("devlog getLocalAppList packageName -> " + packageName);
                    try {
                        String name = resolveInfo.loadLabel(packageManager).toString();
                        Log.d("devlog getLocalAppList retrievePkgList name -> " + name);
                        LocalAppBean appBean = new LocalAppBean(
                                name, packageName, ""
                        );
                        localAppList.add(appBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("devlog getLocalAppList error -> " + e.getMessage());
                    }
                }
            }

            // Copying through a LinkedHashSet drops entries that LocalAppBean's equality treats as
            // duplicates and keeps first-seen order. The copy is taken under the lock, so the
            // message carries a snapshot unaffected by later scans.
            LinkedHashSet<LocalAppBean> localAppSet;
            synchronized (localAppList) {
                localAppSet = new LinkedHashSet<>(localAppList);
            }
            List<LocalAppBean> newLocalAppList = new ArrayList<>(localAppSet);
            for (LocalAppBean bean : newLocalAppList) {
                Log.d("devlog 获取应用列表数据 名称：" + bean.appName);
            }
            Log.d("devlog getLocalAppList handler = " + handler);

            // The handler parameter shadows the static main-looper field. With a null handler the
            // scan still refreshes localAppList, but nothing is sent. Receivers get what == 1,
            // with obj holding the List<LocalAppBean>.
            if (handler == null) return;
            Message message = Message.obtain();
            message.obj = newLocalAppList;
            message.what = 1;
            handler.sendMessage(message);
        });
    }

    // 判断是否存在ROOT权限
    public static boolean isRoot() {
        boolean rooted;
        /*** ROOT权限 */
        try {
            // su counts only if the file exists and isCanExecute sees an execute or setuid bit.
            // /system/bin is tried first and then /system/xbin; either one sets rooted.
            if ((!new File("/system/bin/su").exists()) || (!isCanExecute("/system/bin/su"))) {
                if ((!new File("/system/xbin/su").exists()) || (!isCanExecute("/system/xbin/su"))) {
                    rooted = false;
                } else {
                    rooted = true;
                }
            } else {
                rooted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rooted = false;
        }
        return rooted;
    }

    // 判断华为
    public static boolean isHuaweiChannel(Context ctx) {
        // 获取华为渠道  --------------- start --------
        try {
            // Reads a channel string from the app's manifest meta-data. A missing bundle or key
            // throws inside the try, and that path, like any other exception, returns true. Only a
            // present value that differs from the literal returns false.
            String umChannel = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
            if (umChannel.equals("huawei")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
        // 获取华为渠道  ---------------- end ---------
    }

    // 文件可执行
    private static boolean isCanExecute(String filePath) {
        Process p = null;
        boolean executable;
        try {
            // Reads the first line of ls -l output. Index 3 is the owner execute position of the
            // permission string: "-rwsr-xr-x" gives 's' and "-rwxr-xr-x" gives 'x', and both count
            // as executable.
            p = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = in.readLine();
            // No output line, or a line shorter than four characters, is treated as not
            // executable.
            if ((line != null) && (line.length() >= 4)) {
                char flag = line.charAt(3);
                if ((flag != 's') && (flag != 'x')) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            executable = false;
        } finally {
            // The child process is destroyed on every path, including the early returns inside the
            // try.
            if (p != null) {
                p.destroy();
            }
        }
        return executable;
    }

    public static String getUserAgent(Context context) {
        StringBuffer escapedUserAgent = new StringBuffer();
        try {
            // The posted task runs later on the main thread and is not awaited. The value escaped
            // below is whatever an earlier posted task stored.
            handler.post(() -> {
                if (webView == null) webView = new WebView(context);
                userAgent = webView.getSettings().getUserAgentString();
            });
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        // The posted task has not run yet on a first call: the system agent stands in until then.
        if (TextUtils.isEmpty(userAgent)) userAgent = System.getProperty("http.agent");
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                escapedUserAgent.append(String.format("\\u%04x", (int) c));
            } else {
                escapedUserAgent.append(c);
            }
        }
        return escapedUserAgent.toString();
    }

    /**
     * 获取当前本地apk的版本
     */
    public static int getCurrentVersionCode(Context context) {
        String packageName = context.getPackageName();
        int versionCode = 0;
        try {
            // Reads the deprecated int versionCode of the app's own package. The result is 0 if
            // the lookup fails.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        SPUtils spUtils = SPUtils.getInstance(context);
        String uuidDeviceId = spUtils.getUUIDDeviceId();
        // A stored id is returned at once, so once any source has produced one, the id stays the
        // same on later calls.
        if (!TextUtils.isEmpty(uuidDeviceId)) return uuidDeviceId;

        try {
            // Fallback chain: the SIM 1 IMEI, then the wlan0 MAC, then the Android ID, and finally
            // a random UUID. Each later step runs only while the id is still empty. Exceptions are
            // printed and skipped, so the next source is tried.
            uuidDeviceId = TelephonyInfo.getInstance(context).getImeiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(uuidDeviceId)) uuidDeviceId = getMacAddress(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(uuidDeviceId)) uuidDeviceId = DeviceUtil.getAndroidId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(uuidDeviceId)) uuidDeviceId = UUID.randomUUID().toString();
        // Whichever source won is written back, so even a random UUID stays stable instead of
        // changing on each call.
        spUtils.putUUIDDeviceId(uuidDeviceId);
        return uuidDeviceId;
    }

    /**
     * 获取MAC地址
     *
     * @param context 上下文
     * @return mac地址
     */
    public static String getMacAddress(Context context) {
        // Goes through getMacFromHardware, which caches its result in SPUtils.
        return getMacFromHardware(context);
    }

    // 传统MAC获取
    private static String getMacDefault(Context context) {
        SPUtils spUtils = SPUtils.getInstance(context);
        String mac = spUtils.getMacAddress();
        try {
            WifiManager wifi = SystemServiceUtil.getWifiService(context);
            // WifiManager is queried only when no MAC is stored. A null answer is stored as the
            // empty string.
            if (mac.isEmpty()) {
                //noinspection HardwareIds
                mac = wifi.getConnectionInfo().getMacAddress();
                if (mac == null) {
                    mac = "";
                }
                spUtils.putMacAddress(mac);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    // 一些可能无法获取到MAC的设备 备用获取方式
    private static String getMacFromHardware(Context context) {
        SPUtils sp = SPUtils.getInstance(context);
        String spDefaultMac = sp.getMacAddress();
        // A stored MAC short-circuits the interface scan.
        if (spDefaultMac.length() > 0) {
            return spDefaultMac;
        }

        String macSerial = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, compared case-insensitively, is used.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 without a hardware address returns the empty string at once and stores
                // nothing.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon. %X prints a
                    // negative byte as its unsigned value, so 0xAB gives "AB". The trailing colon
                    // is then removed, giving a form like 0A:1B:2C.
                    mac.append(String.format("%02X:", b));
                }

                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                sp.putMacAddress(mac.toString());
                macSerial = mac.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed enumeration or a device without wlan0 ends with the empty string.
        if (!TextUtils.isEmpty(macSerial)) return macSerial;
        return "";
    }

    //sim卡序列号获取次数统计
    static int getCount = 0;
    /**
     * Process-wide counters that only feed log output: total calls to getSimSerialNumber, and
     * actual TelephonyManager reads.
     */
    static int spGetCount = 0;

    /**
     * Returns the stored serial when there is one and asks TelephonyManager only when the stored
     * value is empty. An exception stores the literal "null", which is non-empty, so later calls
     * return that string without querying the device again.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimSerialNumber(Context context) {
        SPUtils spUtils = SPUtils.getInstance(context);
        String result = spUtils.getSimSerialNumber();
        spGetCount++;
        Log.d("SimSerialNumber spGetCount 获取次数 -> " + spGetCount);
        Log.d("SimSerialNumber sp sim isEmpty -> " + result.isEmpty());
        Log.d("SimSerialNumber sp sim -> " + result);
        try {
            if (result.isEmpty()) {
                TelephonyManager telephonyManager = SystemServiceUtil.getTelephonyService(context);
                result = telephonyManager.getSimSerialNumber();
                getCount++;
                Log.d("SimSerialNumber getSimSerialNumber 获取次数 -> " + getCount);
                spUtils.putSimSerialNumber(result);
            }
        } catch (Exception e) {
            result = "null";
            spUtils.putSimSerialNumber(result);
            Log.e("SimSerialNumber error -> " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    public static String getVersion(Context context) {//获取版本号
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the app's versionName, or a fixed message if the lookup throws.
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "无法获取到版本号";
    }

    public static boolean isActivityFinished(Activity activity) {
        // A null activity counts as finished, so callers can use this as a guard before touching
        // UI.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // 辅助服务开关
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        boolean accessibilityEnabled = false;
        // The result requires both the system accessibility flag and an enabled spoken-feedback
        // service. A null context returns false.
        if (context == null) {
            return false;
        }
        SPUtils.getInstance(context);
        String flag = SPUtils.getSp().getString("isAccessibilityEnabled_flag", "");
        // On the first call the AccessibilityManager answer is stored as "1" or "0", and the
        // stored value is used afterwards. Toggling accessibility later therefore changes only the
        // live screen-reader half of the result.
        if (flag.isEmpty()) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            //获取系统中已开启的辅助功能
            accessibilityEnabled = accessibilityManager.isEnabled();
            SPUtils.getSp().edit().putString("isAccessibilityEnabled_flag", accessibilityEnabled ? "1" : "0").apply();
        } else {
            accessibilityEnabled = flag.equals("1");
        }

        boolean screenReaderActive = isScreenReaderActive(context);

        return accessibilityEnabled && screenReaderActive;
    }

    // 判断屏幕阅读器是否开启（区分 android 8.0 前后）
    private static boolean isScreenReaderActive(Context context) {
        // Intent
        Intent intent = new Intent(SCREEN_READER_INTENT_ACTION);
        intent.addCategory(SCREEN_READER_INTENT_CATEGORY);
        // Intent resolve list
        PackageManager pm = context.getPackageManager();
        // Finds installed services that declare the spoken-feedback category. If none are found,
        // the method returns false without further checks.
        List<ResolveInfo> enabledServices = pm.queryIntentServices(intent, 0);
        if (enabledServices != null && enabledServices.size() > 0) {// 存在
            boolean result = false;
            // From Android 8.0, each candidate is matched as package/class against the
            // enabled-services setting, and any match makes result true. Earlier versions accept a
            // candidate whose package has any running service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0 以后
                for (ResolveInfo info : enabledServices) {
                    String pkgName = info.serviceInfo.packageName;
                    String classname = info.serviceInfo.name;
                    result = result | isAccessibilitySettingsOn(context, pkgName + "/" + classname);
                }
            } else {
                List<String> runningServices = new ArrayList<String>();
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Integer.MAX_VALUE as the limit means no running service is cut off from the
                // list.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    runningServices.add(service.service.getPackageName());
                }
                for (ResolveInfo resolveInfo : enabledServices) {
                    if (runningServices.contains(resolveInfo.serviceInfo.packageName)) {
                        result = true;
                        break;
                    }
                }
            }
            return result;
        }
        return false;
    }

    /**
     * 判断辅助功能是否开启
     * 读取 enabled_accessibility_services ，判断其中是否存在指定的 accessibility_service
     */
    private static boolean isAccessibilitySettingsOn(Context context, String service) {
        // The secure setting holds ':'-separated package/class entries. Matching ignores case, and
        // a null setting returns false.
        final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        // 获取已开启的辅助功能服务列表
        String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

        if (settingValue != null) {
            splitter.setString(settingValue);
            while (splitter.hasNext()) {
                String accessibilityService = splitter.next();
                if (accessibilityService.equalsIgnoreCase(service)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 判断正在充电
    public static boolean isChargingDisable(Context context) {
        // A plain delegate to isCharging; IS_CHARGE_DISABLE is not consulted here.
        return isCharging(context);
    }

    public static boolean isCharging(Context context) {
        // A null receiver returns the sticky battery broadcast without registering anything.
        // EXTRA_PLUGGED is 0 on battery power. Any other value, including the -1 default when the
        // extra is absent, counts as charging.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return chargePlug != 0;
    }

    public static boolean isLocServiceEnable(Context context) {
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        // 获取位置管理服务
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is enabled. This says nothing about
        // permission or a current fix.
        return gpsEnabled || networkEnabled;
    }

    //判断开发者模式是否打开
    private static int _isDevMode = -1;

    public static boolean isDebugMode(Context ctx) {
        // _isDevMode caches the ADB setting per process: -1 means not read yet, 1 means on, 0
        // means off. Later changes go unseen until the process restarts. If the read throws, the
        // flag stays -1, the method returns false, and the read is retried on the next call.
        if (_isDevMode == -1) {
            try {
                int adb = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.ADB_ENABLED, 0);
                _isDevMode = adb > 0 ? 1 : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _isDevMode == 1;
    }

    // 判断当前网络
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first match wins, in a fixed order: Wi-Fi, then mobile, then ethernet. Without an
        // active, available network the result is NETWORN_NONE.
        if (manager == null) return NETWORN_NONE;

        NetworkInfo ni = manager.getActiveNetworkInfo();
        if (ni != null && ni.isAvailable()) {
            NetworkInfo niWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (niWifi != null) {
                NetworkInfo.State wifi = niWifi.getState();
                if (wifi != null) {
                    if (wifi == NetworkInfo.State.CONNECTED
                            || wifi == NetworkInfo.State.CONNECTING) {
                        return NETWORN_WIFI;
                    }

                    // A disconnected Wi-Fi radio returns UnCon_WIFI before mobile is examined. A
                    // phone on mobile data with Wi-Fi off therefore reports 9, not a mobile
                    // generation.
                    if (wifi == NetworkInfo.State.DISCONNECTED) {
                        return UnCon_WIFI;
                    }
                }
            }

            NetworkInfo niMobile = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (niMobile != null) {
                NetworkInfo.State mobileNet = niMobile.getState();
                String mobileName = niMobile.getSubtypeName();
                if (mobileNet != null) {
                    if (mobileNet == NetworkInfo.State.CONNECTED
                            || mobileNet == NetworkInfo.State.CONNECTING) {
                        // The generation is taken from the subtype of the active network ni, while
                        // the state test above uses the mobile NetworkInfo.
                        switch (ni.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS: // 联通2g
                            case TelephonyManager.NETWORK_TYPE_CDMA: // 电信2g
                            case TelephonyManager.NETWORK_TYPE_EDGE: // 移动2g
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN: // api<8 :
                                // replace by 11
                                return NETWORN_2G;

                            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 电信3g
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B: // api<9 :
                                // replace by 14
                            case TelephonyManager.NETWORK_TYPE_EHRPD: // api<11 :
                                // replace by 12
                            case TelephonyManager.NETWORK_TYPE_HSPAP: // api<13 :
                                // replace by 15
                                return NETWORN_3G;

                            case TelephonyManager.NETWORK_TYPE_LTE: // api<11 :
                                // replace by 13
                                return NETWORN_4G;

                            case TelephonyManager.NETWORK_TYPE_NR: // 5G
                                return NETWORN_5G;

                            default:
                                // Unlisted subtypes fall back to the subtype name. The three named
                                // 3G standards map to NETWORN_3G and anything else to
                                // NETWORN_MOBILE.
                                if (mobileName.equalsIgnoreCase("TD-SCDMA")
                                        || mobileName.equalsIgnoreCase("WCDMA")
                                        || mobileName.equalsIgnoreCase("CDMA2000")) {
                                    return NETWORN_3G;
                                }
                                return NETWORN_MOBILE;
                        }
                    }
                }
            }

            // Reached only when Wi-Fi is not connected, connecting or disconnected (or has no
            // info), and mobile is not connected or connecting.
            NetworkInfo netEtherNet = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (netEtherNet != null) {
                NetworkInfo.State etherNet = netEtherNet.getState();
                if (etherNet != null) {
                    if (etherNet == NetworkInfo.State.CONNECTED
                            || etherNet == NetworkInfo.State.CONNECTING) {
                        return NETWORN_ETHERNET;
                    }
                }
            }
        }
        return NETWORN_NONE;
    }

    //判断微信是否安装，type 为 3 时直接返回 true
    public static boolean isShareAppInstall(int type, Context context) {
        // A type of 3 returns true without touching the package manager. Any other type checks for
        // WeChat.
        return type == 3 || isWxQQInstall(context, PACKAGE_WECHAT);
    }

    //判断应用是否安装（微信使用SDK判断）
    public static boolean isWxQQInstall(Context context, String packageName) {

        try {
            //微信特殊处理
            if (PACKAGE_WECHAT.equals(packageName)) {
                // WeChat is checked through the SDK's isWXAppInstalled using the literal app id
                // string. If the SDK throws, control falls through to the package scan below.
                IWXAPI weChatAPI = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
                return weChatAPI.isWXAppInstalled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            PackageManager pm = context.getPackageManager();
            // A linear scan of installed packages for an exact package-name match. Any exception
            // returns false.
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            if (installedPackages != null) {
                for (int i = 0; i < installedPackages.size(); i++) {
                    String pn = installedPackages.get(i).packageName;
                    if (packageName.equals(pn)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取MARKET_CHANNEL渠道
     *
     * @param ctx 上下文
     * @return String 渠道
     */
    public static String getMarketChannel(Context ctx) {
        // The default channel is returned when the meta-data bundle or key is missing, the value
        // is empty, or the lookup throws.
        String channelId = "MARKET-MI-01";
        try {
            String marketChannel = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA)
                    .metaData.getString("MARKET_CHANNEL");
            if (marketChannel != null && !marketChannel.equals("")) channelId = marketChannel;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelId;
    }

    //判断是否有SIM卡
    public static boolean hasSimCard(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            // Absent and unknown SIM states both count as no card. Other states, such as
            // PIN-locked or ready, count as present.
            return simState != TelephonyManager.SIM_STATE_ABSENT
                    && simState != TelephonyManager.SIM_STATE_UNKNOWN;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //检测是否使用了wifi代理模式
    public static boolean isWifiProxy(Context context) {
        // From Ice Cream Sandwich on, the proxy comes from the http.proxyHost and http.proxyPort
        // system properties. A missing port becomes -1 and so reports no proxy. A port that is not
        // a number throws NumberFormatException to the caller.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    // 获取电池电量
    public static int getBattery(Context context) {
        try {
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // EXTRA_LEVEL is the raw level, measured against EXTRA_SCALE rather than always being
            // a percent. A missing extra gives -1, and any exception gives 0.
            return batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取屏幕高度
     *
     * @return 当前屏幕高
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics on the default display reports the pixel size available to the app, which can
        // be smaller than the physical screen.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 当前屏幕宽
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Same measurement as getScreenHeight, returning the width in pixels.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    //时间戳转化 time 毫秒 format = "yyyy-MM-dd HH:mm:ss"
    public static String longToPointFormat(long time, String format) {
        Date date = new Date(time);
        // Formats in the default locale and time zone. A malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String getInstallChannel(Context ctx) {
        // Returns null for every context, so callers must handle a null channel.
        return null;
    }
}
