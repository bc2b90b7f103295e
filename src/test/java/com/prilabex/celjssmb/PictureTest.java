/*
 * Runs the picture paths under Robolectric with native graphics. A tool on the main screen opens
 * the take-photo screen and a material is chosen. A picture is then picked from the album or
 * taken, and the detail screen shows it. The analyse button's route is then checked under changing
 * VIP, trial, channel and audit states, and under a denied picture permission. Pictures are
 * solid-colour PNGs put into MediaStore whose display names carry their colour, so the centre
 * pixel of the shown image tells which one arrived. Each test starts from a new user bean and a
 * re-run application start, and helpers pace taps and poll the looper.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.mgr.UserBean;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.PictureDetailActivity;
import com.prilabex.celjssmb.ui.ScanMeasureResultActivity;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;
import com.prilabex.celjssmb.ui.VipRegularVipActivity;
import com.prilabex.celjssmb.widgets.ScanMeasureGridTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.lang.reflect.Field;

/** J3: take or pick a picture, see it on the detail screen, and the gates of its analyse button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.host();
        newUser(app);
        // The device: pictures allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A new process: the user bean cached by an earlier test is dropped and the start stores the channel anew. */
    static void newUser(Application app) throws Exception {
        // Reflection reaches the private static field; null is passed as the target because the
        // field is static.
        Field bean = UserManage.class.getDeclaredField("localUserBean");
        bean.setAccessible(true);
        bean.set(null, new UserBean());
        // init runs after the swap, so what it stores goes into the new bean rather than the
        // dropped one.
        XStoneApplication.init(app);
    }

    @Test
    public void countToolTakesOrPicksAPictureAndAnalyseOpensTheResultForANewUser() throws Exception {
        // Two album pictures, named ffcc0000.png and ff00cc00.png by putPicture, so the album
        // holds exactly two rows.
        putPicture(0xFFCC0000);
        putPicture(0xFF00CC00);
        // The camera path's picture is a third colour, written as a PNG into the cache folder. Its
        // path goes into the celjssmb.camera.picture property, and the taken-photo check expects
        // 0xFF3366CC in the centre.
        java.io.File seen = new java.io.File(app.getCacheDir(), "seen.png");
        try (OutputStream out = new java.io.FileOutputStream(seen)) {
            picture(0xFF3366CC).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("celjssmb.camera.picture", seen.getPath());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ScanMeasureGridTools) ((ViewGroup) main.findViewById(R.id.container_grid_tools)).getChildAt(0)).viewTestCount.performClick();
        Activity take = Screens.startNext();
        assertTrue(Screens.texts().contains("选择计数材料"));
        Screens.tap(R.id.tv_go_next_step);
        ((RecyclerView) Screens.find(R.id.recycler_sm_type)).getChildAt(2).performClick();
        Screens.tap(R.id.tv_sm_type_correct);
        Screens.idle();
        assertEquals("gangguan", UserManage.getSelectCountType());
        assertEquals("钢管", ((TextView) take.findViewById(R.id.tv_tk_default)).getText().toString());

        // From here on taps go through click, so each lands more than 200 ms after the one before.
        click(take.findViewById(R.id.tv_tk_album));
        Activity album = Screens.startNext();
        RecyclerView pictures = album.findViewById(R.id.recycler_view_picture);
        // The album loads on its own. Waiting for both rows and the first thumbnail's drawable
        // makes sure the list has bound before a row is tapped.
        waitFor(() -> pictures.getChildCount() == 2
                && ((ImageView) pictures.getChildAt(0).findViewById(com.pelrimex.libtranslate.R.id.img_local_picture)).getDrawable() != null);
        // The second entry is read from the adapter, since the list order decides which colour the
        // detail screen must show.
        LocalPictureResult second = ((com.prilabex.celjssmb.adapters.SelectPictureRvAdapter) pictures.getAdapter()).getList().get(1);
        click(pictures.getChildAt(1).findViewById(com.pelrimex.libtranslate.R.id.rb_select_picture));
        click(album.findViewById(R.id.tv_correct_select));
        // The display name turns back into the colour: ff00cc00.png gives the hex ff00cc00. Long
        // parses it as 4278242304, and the int cast wraps that to 0xFF00CC00; Integer.parseInt
        // would overflow on it.
        assertEquals((int) Long.parseLong(second.fileName.replace(".png", ""), 16), shownColor(Screens.startNext()));

        click(take.findViewById(R.id.img_take_photo));
        // The detail screen's start is polled for rather than read at once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity detail = Screens.startNext();
        assertEquals(0xFF3366CC, shownColor(detail));
        click(detail.findViewById(R.id.tv_correct_select));
        // A new user passes the analyse gates, so the result screen is started.
        assertEquals(ScanMeasureResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void analyseLeadsWhereTheVipAndTrialGatesSay() throws Exception {
        // Tab 1 is the count tool's tab, matching the count type whose trial use is recorded next.
        UserManage.saveTkTabPosition(1);
        String result = ScanMeasureResultActivity.class.getName(), regular = VipRegularVipActivity.class.getName(), normal = VipNormalUserActivity.class.getName();
        // Huawei, not VIP, in audit preview: a trial used on an earlier day still goes on, one used today stops.
        UserManage.saveSmFuncUseCount(ScanMeasureType.SCAN_MEASURE_COUNT);
        // Setting last_date one below getCurrentDate makes the recorded trial use look like an
        // earlier day's; putLastDate then stamps it as today's.
        SPUtils.getSp().edit().putInt("last_date", SPUtils.getCurrentDate() - 1).commit();
        // Each step keeps the state set by the ones before, so the expected screens hold only in
        // this order: result, then the regular-VIP page, then the normal-user page once the audit
        // state is 1.
        assertEquals(result, analyse());
        SPUtils.putLastDate();
        assertEquals(regular, analyse());
        SPUtils.putAuditPermState(1);
        assertEquals(normal, analyse());
        // Other channels have no trial.
        UserManage.resetSmFuncUseCount();
        // With the trial count reset and another channel saved, audit state 1 still leads to the
        // normal-user page, and audit state 0 to the regular-VIP page.
        UserManage.saveChannel("oppo");
        assertEquals(normal, analyse());
        SPUtils.putAuditPermState(0);
        assertEquals(regular, analyse());
        // A VIP goes on until the use count reaches the total.
        UserManage.saveVipState(1);
        // With VIP state 1 the result opens again; setting the use count equal to the total sends
        // the next analyse to the normal-user page.
        assertEquals(result, analyse());
        UserManage.saveSmUseCount(UserManage.getSmTotalCount());
        assertEquals(normal, analyse());
    }

    @Test
    public void analyseWithoutPicturesAsksForThemAndACancelledRequestLeavesTheScreenUp() throws Exception {
        UserManage.saveTkTabPosition(1);
        // The picture permission is denied here. The analyse tap therefore first shows a prompt,
        // and its confirm starts the system permission request.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity detail = detail();
        click(detail.findViewById(R.id.tv_correct_select));
        Screens.tap(com.pelrimex.baselib.R.id.tv_correct);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // the system's dialog is closed without an answer: empty arrays
        detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        // Nothing further is started, and the screen stays open.
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the detail screen on a picture as the album does, taps the analyse button and gives the screen it starts. */
    private String analyse() throws Exception {
        // getNextStartedActivity takes from the application's queue, so each call returns the
        // screen this tap started.
        click(detail().findViewById(R.id.tv_correct_select));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private Activity detail() throws Exception {
        LocalPictureResult picture = new LocalPictureResult();
        picture.normalImgUri = putPicture(0xFF808080);
        // The file path is worked out from the MediaStore Uri, as the detail screen receives both.
        picture.normalImgFilePath = com.pelrimex.baselib.utils.FileUtil.getPathFromUri(app, picture.normalImgUri);
        picture.date = "2026-01-02 03:04:05";
        // A bare Activity serves as the caller for intentTo; the detail screen is then brought up
        // from the intent it started.
        PictureDetailActivity.intentTo(Robolectric.buildActivity(Activity.class).setup().get(), picture, PictureDetailActivity.PIC_FROM_SELECT);
        return Screens.startNext();
    }

    /** A tap as a person makes it: the app ignores taps less than 200 ms apart. */
    static void click(View view) throws InterruptedException {
        Thread.sleep(250);
        view.performClick();
        Screens.idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Screens.idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int shownColor(Activity detail) throws InterruptedException {
        ImageView image = detail.findViewById(R.id.img_pic_detail);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Each picture is one solid colour, so the centre pixel is the fill colour whatever size
        // the screen shows it at.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private Uri putPicture(int color) throws Exception {
        ContentValues values = new ContentValues();
        // The display name carries the colour in hex: 0xFF808080 gives ff808080.png, which the
        // album check reads back.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, Integer.toHexString(color) + ".png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The PNG bytes go through the Uri the resolver returned, so the album and path lookups
        // see a real image.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            picture(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }
}
