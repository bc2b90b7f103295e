/*
 * Presenter for the home screen. It fetches the app's remote review state, stores it, and offers
 * helpers that send the user to the app's permission settings. applyReviewPermission sends a GET
 * built from package, version, channel and the stored state, and hands the response to
 * IApplyCallBack. The callback parses state and location on OkHttp's thread, saves them through
 * SPUtils, and posts any UI work through the shared main-thread handler. popRequestRemind shows a
 * PopReminder whose confirm button opens the app's details page in system settings.
 */
package com.pelrimex.baselib.presenters;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.pop.PopReminder;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 首页展示类
 */
public class MainPresenter extends UserInfoPresenter{

    /**
     * 到主线程执行内容
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    private final Contact.MainInterpreterDataView view;
    /**
     * Also read by IApplyCallBack through its constructor.
     */
    private final SPUtils spUtils;

    public MainPresenter(Contact.MainInterpreterDataView view) {
        super(view);
        this.view = view;
        spUtils = SPUtils.getInstance(view.getViewContext());
    }

    /**
     * 申请是否审核流程权限
     */
    public void applyReviewPermission(IApplyCallBack iCallBack) {
        if (!CommonUtils.isNetConnection(view.getViewContext())) {
            // Posted to the main looper, so this method can safely be called from a background
            // thread.
            handler.post(() -> {
                Toast.makeText(view.getViewContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
            });
            return;
        }
        try {
            String packageName = view.getViewContext().getPackageName();
            PackageInfo packageInfo = view.getViewContext().getPackageManager().getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            String umChannel = CommonUtils.getUmChannel();

            // The currently stored state is sent back as restate.
            int auditPermState = SPUtils.getAuditPermState();
            Log.d("tracer version=" + versionName);

            OkHttpClient okHttpClient = DataService.getOkHttpClient();
            String url = "https://settings.example/AppSettings.ashx";
            // Values are joined into the URL as they are. For example, package com.x, version 1.2,
            // channel huawei and state 0 give
            // "?type=5&PackageName=com.x&Version=1.2&Channel=huawei&getlocation=1&restate=0".
            String urlParams = "?type=" + 5 + "&PackageName=" + packageName + "&Version=" + versionName + "&Channel=" + umChannel + "&getlocation=" + "1" + "&restate=" + auditPermState;
            Request request = new Request.Builder()
                    .get()
                    .url(url + urlParams)
                    .build();
            // enqueue runs the call asynchronously, so the callback fires on an OkHttp thread. If
            // building the request throws, for example when package info is not found, the error
            // is only printed and the callback is never invoked.
            okHttpClient.newCall(request).enqueue(iCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送通知
     *
     * @param permission
     */
    public void sendNotification(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        }
        // 获取通知管理器
        NotificationManager notificationManager = (NotificationManager) view.getViewContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建通知渠道（Android 8.0 及以上版本需要）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification must use an existing channel. Creating a channel with an
            // id that already exists just updates it.
            NotificationChannel channel = new NotificationChannel("permission_channel_id", "permission_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // 创建跳转到应用详情页面的 Intent
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's own package name selects this app's details page.
        Uri uri = Uri.fromParts("package", view.getViewContext().getPackageName(), null);
        intent.setData(uri);
        // 创建 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(view.getViewContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 弹窗提醒去授权
     *
     * @param permission 权限
     */
    public void popRequestRemind(String permission) {
        String msg;
        // permission must be non-null because equals is called on it. Any permission not matched
        // below gets a short fallback label as its message.
        if (permission.equals(Manifest.permission.CAMERA)) {
            msg = "请开启相机权限，为您拍照翻译，如已授权请取消";
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            msg = "请开启麦克风权限，为您语音翻译，如已授权请取消";
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            msg = "请开启图库权限，为您图片翻译，如已授权请取消";
        } else if (permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
            msg = "请开启文件读写权限，为您播放音频，如已授权请取消";
        } else msg = "图库";
        PopReminder popReminder = new PopReminder(view.getViewContext());
        // The confirm listener dismisses the popup and opens the app's details settings, while
        // cancel keeps PopReminder's default dismiss. No NEW_TASK flag is added, so the view
        // context needs to be an Activity for startActivity to work.
        popReminder.initMsg(msg, v -> {
            popReminder.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", view.getViewContext().getPackageName(), null);
            intent.setData(uri);
            view.getViewContext().startActivity(intent);
        });
        popReminder.showPopupWindow();
    }

    /**
     * 网络请求回调重写
     */
    public static class IApplyCallBack implements Callback {
        /**
         * Channel and version code are read once, when the callback is constructed, not when the
         * response arrives.
         */
        private final MainPresenter presenter;
        private final SPUtils spUtils;
        private final String umChannel;
        private final int versionCode;

        public IApplyCallBack(MainPresenter presenter) {
            this.presenter = presenter;
            this.spUtils = presenter.spUtils;
            this.umChannel = CommonUtils.getUmChannel();
            this.versionCode = CommonUtils.getCurrentVersionCode(presenter.view.getViewContext());
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // On failure nothing is stored, so the state saved earlier stays in effect.
            Log.e("applu 是否审核的接口请求失败 msg -> " + e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Runs on an OkHttp thread, and the body can be read as a string only once.
            String successMessage = response.body().string();
            Log.d("tracer applu 审核接口 applyReviewPermission successMessage=" + successMessage);
            if (!TextUtils.isEmpty(successMessage)) {
                try {
                    JSONObject jsonObject = new JSONObject(successMessage);
                    // Both keys are read before anything is stored. If either is missing, the JSON
                    // exception is caught below and neither stored value changes.
                    int state = jsonObject.getInt("state");
                    String location = jsonObject.getString("location");

                    // find() matches anywhere in the string. For example, a location "广东省深圳市"
                    // contains "深圳", so true is stored.
                    Pattern pattern = Pattern.compile("(北京|上海|广州|深圳|杭州|天津|南京)");
                    Matcher matcher = pattern.matcher(location);
                    spUtils.putUserFirstLocation(matcher.find());
                    SPUtils.putAuditPermState(state);

                    // State 0 resets the A/B test id to 0 and triggers the inherited realNameShow.
                    if (state == 0) {
                        SPUtils.putAbTestId(0);
                        presenter.realNameShow();
                    }
                    int vipState = UserManage.getUserBean().vipState;
                    int tryPicUseCount = spUtils.getTryPicUseCount();
                    // All four conditions must hold. For example, channel "huawei", vipState 0,
                    // state 0 and a try count of 0 show the toast, while a VIP user or a count of
                    // 1 does not. It is posted through the presenter's handler because this code
                    // runs off the main thread.
                    if ((umChannel.equals("xiaomi") || umChannel.equals("huawei")) && vipState == 0 && state == 0 && tryPicUseCount == 0) {
                        presenter.handler.post(() -> Toast.makeText(presenter.view.getViewContext(), "恭喜您获得拍照/图片翻译试用1次的机会", Toast.LENGTH_SHORT).show());
                    }
                    // Read back from storage only for logging, next to the parsed value.
                    int auditPermStateSP = SPUtils.getAuditPermState();
                    Log.d("applu 审核模式 ——> " + state);
                    Log.d("applu SP 审核模式 ——> " + auditPermStateSP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
