/*
 * Checks the splash screen's consent popup. Agreeing stores the flag in SPUtils and leads to
 * MainActivity, while disagreeing finishes the splash and stores nothing. A later start with the
 * flag set goes straight to MainActivity.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** J1: the protocol popup on the first start; agree opens Main, disagree ends the app. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndStartTest {
    @Test
    public void agreeStoresConsentAndOpensMainAndTheNextStartSkipsThePopup() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screens.texts().stream().anyMatch(t -> t.contains("《用户协议》")));
        Screens.tap(com.pelrimex.baselib.R.id.tv_protocol_agree);
        // Advances the main looper clock by 4 s so that tasks the splash delayed within that span
        // run before the checks.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(SPUtils.getProtocolAgree());
        Activity main = Screens.startNext();
        assertEquals(MainActivity.class, main.getClass());

        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, the second splash finishes itself during setup and starts
        // MainActivity.
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class, Screens.startNext().getClass());
    }

    @Test
    public void disagreeFinishesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.tap(com.pelrimex.baselib.R.id.tv_protocol_disagree);
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getProtocolAgree());
    }
}
