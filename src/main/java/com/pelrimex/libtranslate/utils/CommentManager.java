/*
 * Decides when to prompt for an app-store review and hands each decision to a UI listener, keeping
 * all of its memory in SPUtils preferences. addCommentItem and popComment both return at once when
 * judgeDontComment finds any stop flag. Otherwise they pass a mode of 0 or 1 to their listener,
 * chosen by VIP state and the local clock. recordB2F raises the stored return-to-foreground count
 * that popComment reads, and it only counts once a caller has set startTimeMillis. goComment opens
 * the store page; on one sales channel, popComment first asks the server through
 * checkMarketCommit, and goComment reports through reportMarketComment.
 */
package com.pelrimex.libtranslate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommentManager {
    private static volatile CommentManager instance;
    /**
     * The application context outlives any Activity, so the process-wide singleton does not keep a
     * screen alive.
     */
    private final Context context;
    private final SPUtils spUtils;
    /**
     * A main-thread handler: popComment posts its listener calls through it after running a
     * network check on a worker thread.
     */
    private final Handler handler;
    /**
     * Single slot: each setter call replaces the previous listener. While it is null,
     * addCommentItem also skips storing its once-per-type flag.
     */
    public OnCommentItemAddListener onCommentItemAddListener;
    public void setOnAddCommentListener(OnCommentItemAddListener onCommentItemAddListener){
        this.onCommentItemAddListener = onCommentItemAddListener;
    }
    public interface OnCommentItemAddListener{
        void addCommentItem(int index);
    }

    public OnCommentPopListener onCommentPopListener;
    public void setOnCommentPopListener(OnCommentPopListener onCommentPopListener){
        this.onCommentPopListener = onCommentPopListener;
    }
    public interface OnCommentPopListener{
        /**
         * index is the 0 or 1 mode chosen in popComment, and back2ForeCount is the stored count
         * that triggered the pop.
         */
        void onCommentPop(int index,int back2ForeCount);
    }

    private CommentManager(Context context){
        this.context = context.getApplicationContext();
        this.spUtils = SPUtils.getInstance(context);
        this.handler = new Handler(Looper.getMainLooper());
    }
    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance. Only the first caller's application context is kept; later arguments are ignored.
     */
    public static CommentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new CommentManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 添加tab或者功能时判断是否需要添加“去评论”项
     * @param showType 添加tab或者功能的类型
     */
    public void addCommentItem(int showType) {
        if (judgeDontComment()) {
            return;
        }
        // 仅在特定类型上添加“去评论”项；VIP用户直接添加，普通用户根据当前时间决定参数
        if (showType != 1 && showType != 4 && showType != 7 && showType != 12 && showType != 17 && showType != 22) {
            return;
        }
        int userIdentity = UserManage.getUserBean().vipState;
        boolean isCommentItemAdd = spUtils.getIsCommentItemAdd(showType);
        if (isCommentItemAdd) {// 每种类型只添加一次
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        Log.d("time hour -: " + hour);
        Log.d("time minute -: " + minute);
        if (userIdentity == 0) {//普通用户
            // True unless the clock reads exactly hh:00 with hh from 7 to 21. For example, 10:00
            // gives false and so mode 0, while 10:05 or 22:00 gives true and so mode 1.
            boolean notOnDaytimeFullHour = hour < 7 || hour > 21 || minute != 0;
            if (onCommentItemAddListener != null) {
                onCommentItemAddListener.addCommentItem(notOnDaytimeFullHour ? 1 : 0);
                // The flag is written only after the listener has run, so a call made while no
                // listener is set does not use up this type's one chance.
                spUtils.putIsCommentItemAdd(showType,true);
            }
        } else {//VIP用户
            if (onCommentItemAddListener != null) {
                onCommentItemAddListener.addCommentItem(0);
                spUtils.putIsCommentItemAdd(showType,true);
            }
        }
    }


    /**
     * 在特定的后台返回前台次数时弹出评论弹窗，华为渠道需先向服务端确认是否允许
     */
    public void popComment() {
        if (judgeDontComment()) {
            return;
        }
        int back2ForeCount = spUtils.getBack2ForeCount();
        Log.d("后台返回前台次数 = " + back2ForeCount);
        // Only these counts trigger a pop; any other count returns without effect.
        if (back2ForeCount == 2 || back2ForeCount == 5 || back2ForeCount == 8
                || back2ForeCount == 13 || back2ForeCount == 18 || back2ForeCount == 23) {
            // This flag is kept per count. This method only reads it and does not write it.
            boolean isPopCmt = spUtils.getIsPopComment(back2ForeCount);
            if (isPopCmt) {//必须是第一次,否则不进行弹窗
                return;
            }
            int userIdentity = UserManage.getUserBean().vipState;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (userIdentity == 0) {//普通用户
                // This is the same clock rule as in addCommentItem: mode 1 unless the time is
                // exactly on an hour from 7 to 21.
                if (hour < 7 || hour > 21 || minute != 0) {
                    // On this channel the server must allow the pop first. checkMarketCommit
                    // blocks, so it runs on a pool thread and the result is posted back to the
                    // main thread. If the server says no or the request fails, nothing pops.
                    if (CommonUtils.isHuaweiChannel(context)) {
                        ExecutorService threadPool = Executors.newCachedThreadPool();
                        threadPool.execute(() -> {
                            boolean commitable = checkMarketCommit();
                            if (commitable) {
                                handler.post(() -> {
                                    // The listener is checked only when the posted task runs, so
                                    // it reflects any setter call made while the request was in
                                    // flight.
                                    if (onCommentPopListener == null) {
                                        Log.e("devuser onCommentpoplistener = null");
                                        return;
                                    }
                                    onCommentPopListener.onCommentPop(1, back2ForeCount);
                                });
                            }
                        });
                        // Returning here stops the direct call below from also firing before the
                        // server has answered.
                        return;
                    }
                    if (onCommentPopListener == null) {
                        Log.e("devuser onCommentpoplistener = null");
                        return;
                    }
                    onCommentPopListener.onCommentPop(1,back2ForeCount);
                } else {
                    if (CommonUtils.isHuaweiChannel(context)) {
                        ExecutorService threadPool = Executors.newCachedThreadPool();
                        threadPool.execute(() -> {
                            boolean commitable = checkMarketCommit();
                            if (commitable) {
                                handler.post(() -> {
                                    if (onCommentPopListener == null) {
                                        Log.e("devuser onCommentpoplistener = null");
                                        return;
                                    }
                                    onCommentPopListener.onCommentPop(0, back2ForeCount);
                                });
                            }
                        });
                        return;
                    }
                    if (onCommentPopListener == null) {
                        Log.e("devuser onCommentpoplistener = null");
                        return;
                    }
                    onCommentPopListener.onCommentPop(0, back2ForeCount);
                }
            } else {//VIP用户
                // VIP users get mode 0 whatever the time, but on this channel the server check
                // still applies.
                if (CommonUtils.isHuaweiChannel(context)) {
                    ExecutorService threadPool = Executors.newCachedThreadPool();
                    threadPool.execute(() -> {
                        boolean commitable = checkMarketCommit();
                        if (commitable) {
                            handler.post(() -> {
                                if (onCommentPopListener == null) {
                                    Log.e("devuser onCommentpoplistener = null");
                                    return;
                                }
                                onCommentPopListener.onCommentPop(0, back2ForeCount);
                            });
                        }
                    });
                    return;
                }
                if (onCommentPopListener == null) {
                    Log.e("devuser onCommentpoplistener = null");
                    return;
                }
                onCommentPopListener.onCommentPop(0, back2ForeCount);
            }
        }
    }


    /**
     * A blocking request (execute), so it must not run on the main thread. It returns true only
     * when the response body equals exactly "1". Any thrown exception, such as a network error,
     * yields false.
     */
    public boolean checkMarketCommit() {
        OkHttpClient client = DataService.getOkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("https://as.appsettings.example/AppSettings.ashx?type=63&packagename=" + context.getPackageName())
                .build();
        try {
            Response response = client.newCall(request).execute();
            String result = response.body().string();
            return result.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fire-and-forget: enqueue runs the request on OkHttp's own threads and both callbacks only
     * log, so the caller gets no result. Off that channel it does nothing.
     */
    public void reportMarketComment() {
        if (CommonUtils.isHuaweiChannel(context)) {
            OkHttpClient client = DataService.getOkHttpClient();
            Request request = new Request.Builder()
                    .get()
                    .url("https://as.appsettings.example/AppSettings.ashx?type=64&packagename=" + context.getPackageName())
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("report market comment failed: error -> " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("report market comment succeed: json -> " + response.body().string());
                }
            });
        }
    }

    public void goComment() {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Needed because context is the application, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This throws when no installed app handles the market scheme; the catch then shows a
            // toast and the report below is skipped.
            context.startActivity(intent);
            reportMarketComment();
        } catch (Exception e) {
            Toast.makeText(context, "暂不支持评论功能", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * True when any of the three stored flags says to stay silent; both entry points return at
     * once on true.
     */
    private boolean judgeDontComment() {
        return judgeLocation() || isAuditPerm() || isClickComment();
    }
    private boolean isClickComment() {
        return spUtils.getIsClickCommentItem();
    }
    private boolean isAuditPerm() {
        // An audit state of 0 counts as a stop flag.
        return SPUtils.getAuditPermState() == 0;
    }
    private boolean judgeLocation() {
        return spUtils.getUserFirstLocation();
    }

    /**
     * Start of the current background period in epoch milliseconds. A value of 0 means not started
     * and makes recordB2F do nothing. This class only reads and resets it, so a caller must set
     * it.
     */
    public long startTimeMillis;
    public void recordB2F() {
        if (startTimeMillis == 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long b2fTimeMillis = currentTimeMillis - startTimeMillis;
        // Whole minutes, used for the log only; for example, 330000 ms gives 5.
        long minutesTime = b2fTimeMillis / 1000 / 60;
        Log.d("退到后台的时间 => " + minutesTime);
        isPageDestroyed = false;
        long b2fTimeLimit = 5 * 60 * 1000;
        // Only absences of at least 5 minutes (300000 ms) count. Six minutes away raises the count
        // by one and restarts the clock. Four minutes changes nothing and leaves startTimeMillis
        // as it is, so the next check measures from the same start.
        if (b2fTimeMillis >= b2fTimeLimit) {
            int back2ForeCount = spUtils.getBack2ForeCount();
            spUtils.putBack2ForeCount(back2ForeCount + 1);
            startTimeMillis = System.currentTimeMillis();
        }
    }

    /**
     * recordB2F clears it; this class never sets it to true.
     */
    public boolean isPageDestroyed;
    public boolean isPageDestroyed() {
        return isPageDestroyed;
    }
}
