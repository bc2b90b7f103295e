package com.prilabex.celjssmb;

import android.app.Activity;

import com.prilabex.celjssmb.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app as Android does, with Robolectric as the host. The manifest's
 * Application, then its LAUNCHER activity, with the stand-in server of stubs/ behind the host setting; agreeing to the protocol goes on to the screens that
 * it opens. Each screen is printed (class, texts) and saved as a PNG under target/screens.
 * Run by `mvn -B -q test-compile exec:exec@start`, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        Screens.host();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.print(splash, "1-splash");
        Screens.tap(com.pelrimex.baselib.R.id.tv_protocol_agree);
        Activity next = Screens.startNext();
        int step = 2;
        while (next != null) {
            Screens.print(next, step + "-" + next.getClass().getSimpleName());
            next = Screens.startNext();
            step++;
        }
    }
}
