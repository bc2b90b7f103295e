/*
 * Reports funnel steps to the server: reportEvent joins the funnel name and step into an event id
 * and posts it as a form with the app code, user code and version. The form goes to
 * FUNNEL_EVENT_REPORT_URL through the OkHttp client shared with DataService. The callbacks run on
 * OkHttp's worker threads.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.ApiConstant;
import com.pelrimex.baselib.net.DataService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 漏斗事件上报：事件ID为 漏斗名_步骤，异步发出，结果只打日志
 */
public class FunnelEventUtils {
    // 新用户付费漏斗
    public static final String new_user_pay_funnel_name = "new_user_pay_funnel";
    // 新用户弹窗付费漏斗
    public static final String new_user_pop_pay_funnel_name = "new_user_pop_pay_funnel";
    // 普通用户使用功能漏斗
    public static final String normal_user_use_func_funnel_name = "normal_user_use_func_funnel";

    /**
     * Created on the first getInstance call; later calls ignore their context.
     */
    private static FunnelEventUtils INSTANCE;
    private final Context context;

    private FunnelEventUtils(Context context) {
        // Holding the application context keeps the singleton from pinning an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized FunnelEventUtils getInstance(Context context) {
        if (INSTANCE == null) INSTANCE = new FunnelEventUtils(context);
        return INSTANCE;
    }

    public void reportEvent(String funnelName, int step) {
        // For example new_user_pay_funnel_name with step 2 gives new_user_pay_funnel_2.
        final String eventId = funnelName + "_" + step;
        FormBody body = new FormBody.Builder()
                .add(ApiConstant.Params.appCode, "celjssmb")
                .add(ApiConstant.Params.userCode, UserManage.getMoyingUserCode())
                .add(ApiConstant.Params.v, String.valueOf(CommonUtils.getCurrentVersionCode(context)))
                .add(ApiConstant.Params.eventId, eventId)
                .build();
        DataService.getOkHttpClient().newCall(new Request.Builder().post(body).url(ApiConstant.FUNNEL_EVENT_REPORT_URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("funnel event " + eventId + " onFailure -> " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it.
                Log.d("funnel event " + eventId + " response -> " + response.body().string());
            }
        });
    }
}
