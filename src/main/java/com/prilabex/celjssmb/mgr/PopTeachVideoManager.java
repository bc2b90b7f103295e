package com.prilabex.celjssmb.mgr;

import android.content.Context;

import com.pelrimex.baselib.enums.ScanType;
import com.prilabex.celjssmb.pop.PopScanMeasureTeachVideo;

import java.lang.ref.WeakReference;

public class PopTeachVideoManager {

    private static volatile PopTeachVideoManager instance = null;
    private final Context context;

    private PopTeachVideoManager(Context context) {
        this.context = new WeakReference<Context>(context).get();
    }

    /**
     * Double-checked locking on the volatile field. Only the context from the first call is kept,
     * and later arguments are ignored.
     */
    public static PopTeachVideoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PopTeachVideoManager.class) {
                if (instance == null) {
                    instance = new PopTeachVideoManager(context);
                }
            }
        }
        return instance;
    }

    public void popTeachVideo(final ScanType type) {
        // A new popup is built on every call, so the isShowing check only ever sees this fresh
        // instance.
        PopScanMeasureTeachVideo popScanMeasureTeachVideo = new PopScanMeasureTeachVideo(context);
        if (popScanMeasureTeachVideo.isShowing()) {
            popScanMeasureTeachVideo.dismiss();
        }
        popScanMeasureTeachVideo.initData();
        popScanMeasureTeachVideo.showPopupWindow();
    }

}
