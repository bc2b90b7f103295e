/*
 * Robolectric tests that drive the membership pages (trial, regular, personal centre card), the
 * renewal and refund pages and the WeChat answer pages against the local server set up by
 * Screens.host, judging each step by shown texts, the latest toast, the next started Intent and
 * the server's order and report records. setUp gives every test a fresh user code, member state 0
 * and no login, and tearDown clears member and login again. Asynchronous answers are awaited with
 * waitFor, and taps that the app debounces go through press. The AlipayAnswer shadow replaces
 * PayTask.payV2 only in tests whose @Config names it.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.pay.PayUtils;
import com.prilabex.celjssmb.ui.LoginActivity;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;
import com.prilabex.celjssmb.ui.RenewalResultActivity;
import com.prilabex.celjssmb.ui.RenewalUnsubscribeActivity;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;
import com.prilabex.celjssmb.ui.VipRegularVipActivity;
import com.prilabex.celjssmb.wxapi.WXEntryActivity;
import com.prilabex.celjssmb.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J9 buy VIP, J10 renewal and refund, J11 WeChat callbacks, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Set in setUp from Screens.host; tests read lastOrderId before and after a purchase, mark
     * orders paid with payOrder and search reports for calls the app made.
     */
    private stubserver.StubServer server;

    /** Test-only Alipay answer (the stand-in in stubs/ always answers unpaid): a set status, the order info kept. */
    @Implements(PayTask.class)
    public static class AlipayAnswer {
        /**
         * Static because the test cannot reach the shadow instance: tests set status before paying
         * and read orderInfo after. The initial "6001" is what tests without a set status get.
         */
        static String status = "6001", orderInfo;

        @Implementation
        protected Map<String, String> payV2(String info, boolean showPayLoading) {
            // Decoded as UTF-8 so assertions can look for plain JSON fragments such as
            // "\"total_amount\":\"268\"" instead of their URL-encoded form.
            orderInfo = URLDecoder.decode(info, StandardCharsets.UTF_8);
            // Only resultStatus is returned; payUtilsCountsOnly9000... shows that PayUtils counts
            // "9000" as paid and "4000" as cancelled.
            return Map.of("resultStatus", status);
        }
    }

    @Before
    public void setUp() {
        // Must come before any page starts, since it sets the host property, the media provider
        // and a validated network the pages' requests depend on.
        server = Screens.host();
        // MainPresenter has stored the server's audit state (1).
        SPUtils.putAuditPermState(1);
        // A new user for each test (UserManage keeps its bean across tests).
        UserManage.saveMoyingUserCode(UUID.randomUUID().toString());
        // Non-member and logged out as the starting point; tests that need a member call
        // becomeTrialVip or save the state themselves.
        UserManage.saveVipState(0);
        UserManage.saveIsLogin(false);
    }

    /** Tests of other classes may share this sandbox and its UserManage bean: no member or login left behind. */
    @After
    public void tearDown() {
        UserManage.saveVipState(0);
        UserManage.saveIsLogin(false);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs create, start and resume, so the page has sent its first requests when this
     * returns.
     */
    private static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(app(), cls)).setup().get();
    }

    /** The Intent PictureDetailActivity's gate builds for a non-member (VipNormalUserActivity.intentTo). */
    private static VipNormalUserActivity trialPage() {
        // The same extra the purchase gate passes; the page reads it as the entry point of the
        // purchase.
        Intent intent = new Intent(app(), VipNormalUserActivity.class).putExtra("KEY_BEHAVE_FROM", BehaveFrom.SM_COUNT_ENTER.fromType);
        return Robolectric.buildActivity(VipNormalUserActivity.class, intent).setup().get();
    }

    /**
     * Up to 100 rounds, each moving the main looper one second on and sleeping 50 ms of real time
     * so network threads can answer; that is about 5 s of real waiting at most. A condition true
     * after three rounds returns after about 150 ms; one never true fails the final assertTrue.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Screens.idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Whole-text match over every shown window, popups included, so a substring does not count.
     */
    private static boolean shows(String text) {
        return Screens.texts().contains(text);
    }

    /**
     * Only the latest toast counts; an earlier toast with the same text is not enough once another
     * has shown.
     */
    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** ClickUtils drops a tap within 200 ms (real time) of the one before. */
    private static void press(int id) throws InterruptedException {
        // 210 ms keeps this tap past the 200 ms window that follows the previous tap.
        Thread.sleep(210);
        Screens.tap(id);
    }

    /** A paid order of the trial goods, as the payment platform reports it; the app has seen getuserinfo. */
    private void becomeTrialVip() {
        // blockingFirst makes sure the order exists on the server before lastOrderId is read and
        // paid.
        DataService.getInstance().addOrder("YOUR_APP_CODE", "huawei", 101, "1", AcsAppAES.getCommonInfoEncode(app()), "ali", "0.01").blockingFirst();
        assertTrue(server.payOrder(server.lastOrderId()));
        // State 2 is what PayUtils stores after a paid trial purchase, as the PayUtils test shows.
        UserManage.saveVipState(2);
    }

    @Test
    public void trialPageShowsTheGoodsPaymentEndsUnpaidAndBackOffersTheCountdown() throws Exception {
        VipNormalUserActivity page = trialPage();
        waitFor(() -> shows("首周仅需0.01元，之后35元/周自动续费，可随时取消"));
        // A higher lastOrderId afterwards proves the tap created a new order.
        int before = server.lastOrderId();
        // The first press only shows the agreement popup; tv_correct agrees and lets the payment
        // go on, which ends as cancelled without the AlipayAnswer shadow.
        press(R.id.tv_try_correct); // Huawei channel: the protocol tick is asked for first
        assertTrue(shows("开通会员前，请阅读并同意《用户协议》和《自动扣费协议》"));
        Screens.tap(R.id.tv_correct);
        waitFor(() -> toasted("您已取消支付"));
        assertTrue(server.lastOrderId() > before);
        assertFalse(UserManage.getIsVip());

        // The first back on a page with goods keeps it open and shows the countdown offer.
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shows("新用户专享会员") && shows("¥0.01 立即开通"));
        TextView sec = Screens.find(R.id.tv_count_down_sec);
        String first = sec.getText().toString();
        // One second of looper time must change the seconds text, proving the countdown runs.
        Screens.idle();
        assertNotEquals(first, sec.getText().toString());
        // A second back, with the offer already shown, closes the page.
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backBeforeTheGoodsArriveOffersTheStoredGoodsOrClosesThePage() throws Exception {
        String host = System.getProperty("celjssmb.host");
        // Port 1 on loopback is unreachable, so the goods request fails and there is nothing to
        // offer: back closes the page at once.
        System.setProperty("celjssmb.host", "http://127.0.0.1:1");
        VipNormalUserActivity page = trialPage();
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());

        System.setProperty("celjssmb.host", host);
        // One successful load stores the goods, so the later unreachable page can still offer them
        // on back.
        trialPage();
        waitFor(() -> shows("首周仅需0.01元，之后35元/周自动续费，可随时取消"));
        System.setProperty("celjssmb.host", "http://127.0.0.1:1");
        trialPage().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shows("¥0.01 立即开通"));
        // Ten minutes of looper time lets the offer's countdown run out and take the popup away.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertFalse(shows("¥0.01 立即开通"));
    }

    @Test
    @Config(shadows = AlipayAnswer.class, instrumentedPackages = "com.alipay.sdk")
    public void payUtilsCountsOnly9000AsPaidAndMakesTheBuyerTrialOrRegular() throws Exception {
        // A bare Activity is enough for PayUtils.aliPay to show its toasts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paid = new ArrayList<>();
        // Each row: resultStatus, goods kind, expected toast, expected member state; "4000" leaves
        // state 0, "9000" gives 2 for a trial and 1 for regular goods.
        String[][] cases = {{"4000", "试用", "您已取消支付", "0"}, {"9000", "试用", "您已成为试用会员", "2"}, {"9000", "正式", "您已成为正式会员", "1"}};
        for (String[] c : cases) {
            AlipayAnswer.status = c[0];
            // Counting toasts first lets waitFor end only on a toast this payment produced.
            int toasts = ShadowToast.shownToastCount();
            PayUtils.getInstance().aliPay(host, c[1], "order", (channel, isPop) -> paid.add(channel));
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(Integer.parseInt(c[3]), UserManage.getVipState());
        }
        // The callback fires once per "9000" row and never for "4000", always with channel "ali".
        assertEquals(List.of("ali", "ali"), paid);
    }

    @Test
    @Config(shadows = AlipayAnswer.class, instrumentedPackages = "com.alipay.sdk")
    public void regularPageShowsWholePricesAsksForLoginInAuditPreviewAndOrdersTheTappedCard() throws Exception {
        // PictureDetailActivity's gate sends a non-member here in audit preview (state 0).
        AlipayAnswer.status = "6001";
        // Audit state 0 is the preview state, where buying without login opens LoginActivity
        // instead of paying.
        SPUtils.putAuditPermState(0);
        VipRegularVipActivity page = start(VipRegularVipActivity.class);
        waitFor(() -> shows("268"));
        assertTrue(shows("45") && shows("98") && shows("正式会员 45元/周"));
        press(R.id.tv_pay_correct);
        Screens.tap(R.id.tv_correct);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        UserManage.saveIsLogin(true);
        ((RecyclerView) page.findViewById(R.id.recycler_view_review)).getChildAt(2).performClick();
        press(R.id.tv_pay_correct);
        waitFor(() -> toasted("您已取消支付"));
        assertTrue(AlipayAnswer.orderInfo.contains("\"total_amount\":\"268\""));
    }

    @Test
    public void regularPageStaysOpenWhenTheServerListsNoGoods() throws Exception {
        // Every path answers an empty goods list with code 1, so the page gets success with
        // nothing to show.
        HttpServer noGoods = Screens.answering(200, "{\"code\":1,\"msg\":\"success\",\"result\":[]}");
        // A throw on the main thread ends the app on a device; here it reaches the thread's handler.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions thrown on the looper thread are collected instead of ending the test, so an
        // empty list proves the page did not throw.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            RecyclerView cards = start(VipRegularVipActivity.class).findViewById(R.id.recycler_view_review);
            waitFor(() -> cards.getAdapter() != null);
            assertEquals(List.of(), crashes);
            assertTrue(shows("正式会员 45元/周"));
        } finally {
            // The next test's setUp sets the host property again, so leaving it pointing at the
            // stopped server does no harm.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            noGoods.stop(0);
        }
    }

    @Test
    public void personalCentreCardOpensTheTrialPageOrExchangesATrialThroughDealyorder() throws Exception {
        // MainActivity's gear opens PersonalCenterActivity; its card is ScanMeasureActiveVipStateWidget.
        ActivityController<PersonalCenterActivity> centre = Robolectric.buildActivity(PersonalCenterActivity.class, new Intent(app(), PersonalCenterActivity.class)).setup();
        // As a non-member the card leads to the trial page.
        press(R.id.tv_active_vip);
        assertEquals(VipNormalUserActivity.class.getName(), shadowOf(centre.get()).getNextStartedActivity().getComponent().getClassName());
        // Destroying the first centre keeps its late non-member answer from overwriting the trial
        // state set next.
        centre.pause().stop().destroy(); // its user-info answer (non-member) must not come after the purchase

        becomeTrialVip();
        start(PersonalCenterActivity.class);
        waitFor(() -> shows("￥45，成为正式VIP"));
        int before = server.lastOrderId();
        press(R.id.tv_active_vip);
        Screens.tap(R.id.tv_correct);
        waitFor(() -> toasted("您已取消支付"));
        assertTrue(server.lastOrderId() > before);
        // The cancelled payment leaves the trial state 2 in place.
        assertEquals(2, UserManage.getVipState());
    }

    @Test
    public void renewalCancelsAutoRenewTakesAReasonAndTheRefundReachesTheServer() throws Exception {
        becomeTrialVip();
        // PersonalCenter's 续费/退订 item starts the page with a plain Intent.
        RenewalUnsubscribeActivity page = start(RenewalUnsubscribeActivity.class);
        waitFor(() -> shows("自动续费状态：开启"));
        // The first tap and confirm turn auto-renew off, after which the same button offers a
        // refund.
        Screens.tap(R.id.tv_renewal_func);
        Screens.tap(R.id.tv_correct);
        waitFor(() -> shows("自动续费状态：关闭") && shows("申请退费"));

        Screens.tap(R.id.tv_renewal_func);
        Screens.tap(R.id.tv_correct);
        // Confirming with no reason chosen is refused; "other" without typed text is refused too.
        assertTrue(toasted("请选择申请原因"));
        Screens.tap(R.id.rb_other);
        Screens.tap(R.id.tv_correct);
        assertTrue(toasted("请输入申请原因"));
        Screens.tap(R.id.rb_not_use);
        // Two confirmations with a chosen reason send the refund and close the page.
        Screens.tap(R.id.tv_correct);
        Screens.tap(R.id.tv_correct);
        assertTrue(page.isFinishing());
        // The server records the path followed by the reason text, so both ends are checked.
        waitFor(() -> server.reports().stream().anyMatch(r -> r.startsWith("/papp/logrefundreason ") && r.endsWith(" 长时间不使用")));
        Activity result = Screens.startNext();
        assertEquals(RenewalResultActivity.class, result.getClass());
        waitFor(() -> shows("退费成功"));

        start(RenewalUnsubscribeActivity.class);
        // After the refund the same page has no refundable order left.
        waitFor(() -> shows("暂无可退费订单"));
    }

    @Test
    public void renewalPageOffersMembershipToANonMember() throws Exception {
        RenewalUnsubscribeActivity page = start(RenewalUnsubscribeActivity.class);
        assertTrue(shows("开通会员"));
        Screens.tap(R.id.tv_renewal_func);
        assertEquals(VipNormalUserActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void refundWaitingPageLeavesNoLoadingWhenWeChatCannotOpen() throws Exception {
        // No order to refund: the server declines and the page stays waiting, offering WeChat (not installed here).
        RenewalResultActivity page = start(RenewalResultActivity.class);
        press(R.id.tv_go_wx);
        assertTrue(toasted("未安装微信，无法添加客服微信"));
        // No loading view may be left behind once the missing-WeChat toast has shown.
        assertNull(page.findViewById(com.pelrimex.baselib.R.id.lottie_loading));
    }

    /** The Intent WeChat sends back to the app's wxapi pages. */
    private static Intent fromWeChat(Class<? extends Activity> page, BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the answer's fields as extras, the form WeChat delivers them in.
        resp.toBundle(extras);
        // The same sdk value goes into the extras and into the checksum, which must agree for the
        // page to accept the Intent.
        int sdk = 0x28000000;
        return new Intent(app(), page).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, sdk, "com.tencent.mm"));
    }

    /**
     * The page handles the answer during setup, so isFinishing can be checked right after.
     */
    private static Activity answer(Class<? extends Activity> page, BaseResp resp) {
        return Robolectric.buildActivity(page, fromWeChat(page, resp)).setup().get();
    }

    @Test
    public void weChatAnswersAreToldAndTheirPagesClose() {
        // WeChat answers a pay request at WXPayEntryActivity and a customer-service chat (LaunchUtils.goWxKf) at WXEntryActivity.
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(WXPayEntryActivity.class, pay).isFinishing());
        assertTrue(toasted("您已取消支付"));

        List<String> paid = new ArrayList<>();
        // The pay page calls this callback on success with channel "wechat".
        PayUtils.getInstance().onPayResultCallback = (channel, isPop) -> paid.add(channel);
        pay.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(answer(WXPayEntryActivity.class, pay).isFinishing());
        assertTrue(toasted("微信支付成功"));
        assertEquals(List.of("wechat"), paid);
        PayUtils.getInstance().onPayResultCallback = null;
        // With the callback cleared, a successful answer must still close the page.
        assertTrue(answer(WXPayEntryActivity.class, pay).isFinishing());

        // A customer-service chat answer is handled too, and its page closes.
        assertTrue(answer(WXEntryActivity.class, new WXOpenCustomerServiceChat.Resp()).isFinishing());
    }
}
