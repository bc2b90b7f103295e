/*
 * Sets up app-wide state at process start and acts as the launch listener that opens the personal
 * center, VIP and login screens. onCreate sets up screen scaling, registers this instance with the
 * application manager and LaunchUtils, then calls XStoneApplication.init; LaunchUtils later calls
 * back into the three launch methods.
 */
package com.prilabex.celjssmb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelrimex.baselib.mgr.ApplicationManager;
import com.pelrimex.baselib.utils.LaunchUtils;
import com.prilabex.celjssmb.ui.LoginActivity;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;

import me.jessyan.autosize.AutoSizeConfig;

public class IApplication extends Application implements LaunchUtils.OnLaunchListener{

    @Override
    public void onCreate() {
        super.onCreate();
        // Layouts are scaled against a 360 by 640 dp design based on width, so a 720 px wide
        // screen maps one design dp to 2 px.
        AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
                .setBaseOnWidth(true).restart();
        ApplicationManager.getInstance().setApplication(this);
        LaunchUtils launchUtils = LaunchUtils.getInstance();
        // This registration lets LaunchUtils send its screen requests to the launch methods below.
        launchUtils.setOnLaunchListener(this);
        launchUtils.applicationContext = getApplicationContext();
        XStoneApplication.init(this);
    }

    @Override
    public void launchPersonalCenter(Context context, Intent extrasIntent, boolean isCloseSelf) {
        Intent intent = new Intent(context, PersonalCenterActivity.class); // 在此更换页面
        // The caller's extras are copied onto the new intent, so the target screen receives the
        // same extras.
        intent.putExtras(extrasIntent);
        context.startActivity(intent);
        // When isCloseSelf is true, context must be an Activity, or this cast throws
        // ClassCastException.
        if(isCloseSelf) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void launchActiveUserVipPage(Context context, Intent extrasIntent, boolean isCloseSelf) {
        Intent intent = new Intent(context, VipNormalUserActivity.class);
        intent.putExtras(extrasIntent);
        context.startActivity(intent);
        if(isCloseSelf) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void launchLoginPage(Context context, Intent extrasIntent, boolean isCloseSelf) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtras(extrasIntent);
        context.startActivity(intent);
        if(isCloseSelf) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void initLeakCanary() {}
}
