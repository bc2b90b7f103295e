/*
 * Keeps one OnTeachVideoAnimListener in a lazily built singleton. The code that registers the
 * listener and the code that later calls onTeachAnimStart, with a ScanType, a text and an icon id,
 * do not need to hold each other.
 */
package com.prilabex.celjssmb.utils;

import android.content.Context;

import com.pelrimex.baselib.enums.ScanType;

/**
 * 选择类型后的动画监听持有者：拍照页注册监听，类型选择弹窗确认后取出监听启动动画。
 */
public class SelectTypeAnimUtils {

    private static volatile SelectTypeAnimUtils instance;
    private OnTeachVideoAnimListener onTeachVideoAnimListener;

    /**
     * The context is not needed; the one instance only holds the listener.
     */
    public static SelectTypeAnimUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SelectTypeAnimUtils.class) {
                if (instance == null) {
                    instance = new SelectTypeAnimUtils();
                }
            }
        }
        return instance;
    }

    public OnTeachVideoAnimListener getOnTeachVideoAnimListener() {
        return onTeachVideoAnimListener;
    }

    public void setOnTeachVideoAnimListener(OnTeachVideoAnimListener onTeachVideoAnimListener) {
        // Setting replaces the previous listener, which stays held until it is replaced or set to
        // null.
        this.onTeachVideoAnimListener = onTeachVideoAnimListener;
    }

    public interface OnTeachVideoAnimListener {
        void onTeachAnimStart(ScanType type, String comeResultText, int comeResultIcon);
    }
}
