/*
 * Drives the account screens in Robolectric against the StubServer returned by Screens.host before
 * each test. The helpers wrap Screens: tap and tapText sleep 250 ms first, and waitFor idles the
 * looper in 50 ms steps. openLoginAndGetCode and logIn run the shared path from the personal
 * centre through LoginActivity and back. The assertions read the state each flow leaves in
 * UserManage, such as the logout flag or the VIP state.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.SecurityUtils;
import com.prilabex.celjssmb.ui.LoginActivity;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** J8: personal centre, SMS-code login, avatar copy, agreements, customer service, delete account; the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13812345678";
    private stubserver.StubServer server;

    @Before
    public void host() {
        server = Screens.host();
    }

    @Test
    public void newUserLogsInWithTheSmsCodeSeesTheNumberAndDeletesTheAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings item on the home grid starts PersonalCenterActivity, which is then built
        // from that started intent.
        tap(R.id.scan_measure_grid_setting);
        ActivityController<PersonalCenterActivity> centre = Robolectric.buildActivity(PersonalCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // Waiting for the top area's click listener gives the centre's startup time to finish
        // before the area is tapped.
        waitFor(centre.get().findViewById(R.id.view_top_bg)::hasOnClickListeners);
        assertTrue(Screens.texts().contains("立即登录"));

        LoginActivity login = openLoginAndGetCode(centre);
        // Reads the sent code so that a wrong one can be typed: if it is 0000 the test types 1111,
        // otherwise 0000.
        String code = server.lastCode(PHONE);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(code.equals("0000") ? "1111" : "0000");
        // A sleep is needed here because the next click does not go through tap.
        Thread.sleep(250);
        View row = login.findViewById(R.id.linear_protocol);
        Screens.find(R.id.tv_func_login).performClick(); // agreement not ticked: the row shakes instead, then rests
        // Right after the click the row is offset by -10 px mid-shake; idling then runs the
        // animation back to 0.
        assertEquals(-10f, row.getTranslationX(), 0f);
        Screens.idle();
        assertEquals(0f, row.getTranslationX(), 0f);
        tap(R.id.cb_protocol);
        tap(R.id.tv_func_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code left the login screen open, so the real code can now be typed in the same
        // activity.
        logIn(login, centre);

        tap(R.id.img_user_avatar);
        assertEquals(UserManage.getMoyingUserCode(), centre.get().getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
        tapText("用户协议");
        Activity web = Screens.startNext();
        assertEquals("用户协议", ((TextView) web.findViewById(com.pelrimex.baselib.R.id.tv_web_title)).getText().toString());
        assertEquals("https://agreements.example/userAgreement?a=celjssmb",
                shadowOf((WebView) web.findViewById(com.pelrimex.baselib.R.id.web_protocol)).getLastLoadedUrl());
        tapText("客服反馈");
        assertEquals("未安装微信，无法添加客服微信", ShadowToast.getTextOfLatestToast());

        tapText("注销账号");
        tap(R.id.tv_correct_delete_account);
        waitFor(UserManage::getIsLogout); // the app ends 2 s after the answer: no more looper time from here
        assertEquals("账户注销成功！", ShadowToast.getTextOfLatestToast());
        // This asks the stub server directly and blocks until it answers.
        assertEquals("", DataService.getInstance().getUserInfo("YOUR_APP_CODE", AcsAppAES.getCommonInfoEncode(main))
                .blockingFirst().result.phoneNum); // the server dropped the user and its number
    }

    @Test
    public void aLoginAfterADeletedAccountShowsTheNumberLogoutShowsTheLoginAndDeletingThenNeedsALogin() throws Exception {
        UserManage.saveIsLogout(true); // as a deleted account leaves it
        ActivityController<PersonalCenterActivity> centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        waitFor(centre.get().findViewById(R.id.view_top_bg)::hasOnClickListeners);
        // The login flow must work even when the logout flag from a deleted account is still set.
        logIn(openLoginAndGetCode(centre), centre);

        tapText("退出登录");
        tap(R.id.tv_correct_log_out);
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManage.getIsLogin());
        List<String> texts = Screens.texts();
        // After logout, neither the masked number nor the logout item is visible.
        assertFalse(texts.contains("138****5678") || texts.contains("退出登录"));
        tapText("注销账号");
        assertEquals("您还没有登录呢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServersVipStateIsStoredAndShown() throws Exception {
        ActivityController<PersonalCenterActivity> centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        // A non-null getBDUse shows that the user info answer has been stored.
        waitFor(() -> UserManage.getBDUse() != null);
        assertFalse(UserManage.getIsVip());
        DataService.getInstance().addOrder("YOUR_APP_CODE", "huawei", 201, "1",
                AcsAppAES.getCommonInfoEncode(centre.get()), "ali", "45").blockingFirst();
        server.payOrder(server.lastOrderId()); // the payment platform's notice (test code only)
        // The centre is paused and resumed, and the wait below then needs the stored VIP flag to
        // turn true.
        centre.pause().resume();
        waitFor(UserManage::getIsVip);
        assertEquals(1, UserManage.getVipState());
        assertEquals(View.VISIBLE, centre.get().findViewById(R.id.img_vip_type).getVisibility());
        // A VIP sees the badge and no longer sees the activation container.
        assertEquals(View.GONE, centre.get().findViewById(R.id.sm_active_vip_container).getVisibility());
    }

    /**
     * Both expected digests are fixed values, so any change to how getSignString joins or hashes
     * its parts fails this test.
     */
    @Test
    public void signIsTheMd5OfThePartsJoinedByBars() {
        assertEquals("906e9bae032ccb7e145a2704d6c63461",
                SecurityUtils.getInstance().getSignString("u", "13812345678", "1234", "1700000000000", "salt"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", SecurityUtils.getInstance().getSignString("a"));
    }

    /** Taps the top area; both buttons start disabled; types the number and asks for the code. */
    private LoginActivity openLoginAndGetCode(ActivityController<PersonalCenterActivity> centre) throws InterruptedException {
        tap(R.id.view_top_bg);
        // Pausing and stopping the centre matches it being covered by the login screen, so logIn
        // can later deliver an intent and restart it.
        centre.pause().stop();
        LoginActivity login = (LoginActivity) Screens.startNext();
        // Neither button is enabled before a number is typed.
        assertFalse(login.findViewById(R.id.tv_func_get_verify).isEnabled() || login.findViewById(R.id.tv_func_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_login_account)).setText(PHONE);
        tap(R.id.tv_func_get_verify);
        // The stub server records each code it sends, so the test reads the code rather than
        // guessing it.
        waitFor(() -> server.lastCode(PHONE) != null);
        return login;
    }

    /** Types the code the server sent, ticks the agreement, logs in and is back on the (singleTask) centre. */
    private void logIn(LoginActivity login, ActivityController<PersonalCenterActivity> centre) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(server.lastCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(R.id.tv_func_login);
        // A successful login finishes LoginActivity, and the intent it started is then fed to the
        // centre.
        waitFor(login::isFinishing);
        centre.newIntent(shadowOf(login).getNextStartedActivity()).restart().resume();
        waitFor(() -> ((TextView) centre.get().findViewById(R.id.tv_user_phone)).getText().toString().equals("138****5678"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This runs at most 100 rounds of idling plus a 50 ms sleep, roughly five seconds; the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Screens.idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps as a user does: ClickUtils drops a click within 200 ms (wall clock) of the last one. */
    private static void tap(int id) throws InterruptedException {
        Thread.sleep(250);
        Screens.tap(id);
    }

    /** Taps the item (the clickable parent) of the top-most shown text. */
    private static void tapText(String text) throws InterruptedException {
        Thread.sleep(250);
        List<View> roots = Screens.roots();
        // Roots are searched from the last one, the top-most window, so a dialog's text wins over
        // the same text beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = findText(roots.get(i), text);
            if (view != null) {
                while (!view.hasOnClickListeners()) view = (View) view.getParent();
                view.performClick();
                Screens.idle();
                return;
            }
        }
        // Reached only when no visible view in any root shows this exact text.
        throw new AssertionError("no shown text " + text);
    }

    private static View findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so texts in hidden items are never
        // matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters, so styled text matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
