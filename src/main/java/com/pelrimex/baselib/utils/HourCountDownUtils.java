/*
 * Counts down either to the coming midnight or over a given number of minutes, posting ticks on
 * the main-thread handler until the time left reaches zero. Both start methods go through start,
 * which first cancels this instance's running countdown and fixes the end on the elapsed-realtime
 * clock. Each tick recomputes what is left from that end, so late ticks do not accumulate error.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.Locale;

/**
 * 倒计时，回调在主线程。
 * startCountDown：到今天24点，每秒回调 ("hh:mm:ss", 时, 分, 秒)；
 * startCountDownWithMillis：给定分钟数，每10毫秒回调 (时, 分, 秒, 百分之一秒)。
 */
public class HourCountDownUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable ticker;

    /**
     * 每次得到一个独立的倒计时，各自shutdown互不影响
     */
    public static HourCountDownUtils getInstance(Context context) {
        return new HourCountDownUtils();
    }

    public void startCountDown(OnHourCountDownCallback callback) {
        Calendar midnight = Calendar.getInstance();
        // Adding a day and then zeroing the time fields gives the next midnight; at 23:00:00.000
        // the duration is 3,600,000 ms.
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        start(midnight.getTimeInMillis() - System.currentTimeMillis(), 1000, false, callback);
    }

    public void startCountDownWithMillis(int minutes, OnHourCountDownCallback callback) {
        // Multiplying by a long keeps large minute counts from overflowing int.
        start(minutes * 60_000L, 10, true, callback);
    }

    private void start(long duration, final long step, final boolean withMillis, final OnHourCountDownCallback callback) {
        shutdown();
        final long end = SystemClock.elapsedRealtime() + duration;
        ticker = new Runnable() {
            @Override
            public void run() {
                long left = Math.max(0, end - SystemClock.elapsedRealtime());
                // Hours are not wrapped at 24. With 5,432,109 ms left, h is 01, m is 30, s is 32
                // and the hundredths are 10. A tick is then (01:30:32, 01, 30, 32) per second, or
                // (01, 30, 32, 10) in minute mode.
                String h = two(left / 3_600_000), m = two(left / 60_000 % 60), s = two(left / 1000 % 60);
                String first = withMillis ? h : h + ":" + m + ":" + s;
                String last = withMillis ? two(left % 1000 / 10) : s;
                String second = withMillis ? m : h, third = withMillis ? s : m;
                if (left == 0) {
                    ticker = null;
                    callback.onCountDownOver(first, second, third, last);
                    return;
                }
                callback.onCountDown(first, second, third, last);
                handler.postDelayed(this, step);
            }
        };
        handler.post(ticker);
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    public void shutdown() {
        if (ticker != null) handler.removeCallbacks(ticker);
        ticker = null;
    }

    public interface OnHourCountDownCallback {
        void onCountDown(String hour, String min, String sec, String millis);

        void onCountDownOver(String hour, String min, String sec, String millis);
    }
}
