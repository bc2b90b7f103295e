// Stand-in for AutoSize (me.jessyan.autosize, AndroidAutoSize): AutoSizeConfig with the members the app calls; it rescales density when activities are created.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig implements Application.ActivityLifecycleCallbacks {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Application application;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;
    private float initDensity;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    /**
     * Starts adapting on the running Application (the library's start-up provider is not part of
     * this build): each activity created from now on gets the design density.
     */
    public void restart() {
        if (application != null) return;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Screen pixels along the base side divided by the design size in dp; the font scale the user
     * chose is kept. Activity and Application metrics both get the new values.
     */
    private void autoConvertDensity(Activity activity) {
        boolean onWidth = baseOnWidth;
        float sizeInDp = 0;
        if (activity instanceof CustomAdapt) {
            onWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) sizeInDp = onWidth ? designWidthInDp : designHeightInDp;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (onWidth ? metrics.widthPixels : metrics.heightPixels) / sizeInDp;
        float scaledDensity = density * (initScaledDensity / initDensity);
        for (DisplayMetrics dm : new DisplayMetrics[]{metrics, application.getResources().getDisplayMetrics()}) {
            dm.density = density;
            dm.scaledDensity = scaledDensity;
            dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        autoConvertDensity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Another activity may have changed the shared metrics meanwhile.
        autoConvertDensity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
