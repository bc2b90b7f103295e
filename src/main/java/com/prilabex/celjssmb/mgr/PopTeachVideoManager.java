/*
 * Keeps one manager per Context and uses it to open a PopScanMeasureTeachVideo popup. getInstance
 * holds the Context only through a WeakReference, so the manager alone does not keep that context
 * reachable. popTeachVideo reads the reference again each time it builds a popup.
 */
package com.prilabex.celjssmb.mgr;

import android.content.Context;

import com.pelrimex.baselib.enums.ScanType;
import com.prilabex.celjssmb.pop.PopScanMeasureTeachVideo;

import java.lang.ref.WeakReference;

public class PopTeachVideoManager {

    /**
     * volatile so that a thread which skips the synchronized block still sees a fully constructed
     * instance.
     */
    private static volatile PopTeachVideoManager instance = null;
    private final WeakReference<Context> context;

    private PopTeachVideoManager(Context context) {
        this.context = new WeakReference<Context>(context);
    }

    /**
     * Double-checked locking on the volatile field. The context is held weakly, and a call from
     * another context makes a new instance for it.
     */
    public static PopTeachVideoManager getInstance(Context context) {
        // This is an identity check. If the old context was collected, get() returns null, which
        // differs from any non-null argument, so a new instance is made.
        if (instance == null || instance.context.get() != context) {
            synchronized (PopTeachVideoManager.class) {
                if (instance == null || instance.context.get() != context) {
                    instance = new PopTeachVideoManager(context);
                }
            }
        }
        return instance;
    }

    public void popTeachVideo(final ScanType type) {
        // A new popup is built on every call from the context currently held by the weak
        // reference.
        PopScanMeasureTeachVideo popScanMeasureTeachVideo = new PopScanMeasureTeachVideo(context.get());
        if (popScanMeasureTeachVideo.isShowing()) {
            popScanMeasureTeachVideo.dismiss();
        }
        popScanMeasureTeachVideo.initData();
        popScanMeasureTeachVideo.showPopupWindow();
    }

}
