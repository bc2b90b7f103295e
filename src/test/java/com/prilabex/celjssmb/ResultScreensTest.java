/*
 * Runs the result screens end to end under Robolectric with native graphics, against the local
 * HTTP server that Screens.host gives. It covers the count screen on drawn JPEGs of dark discs,
 * the identify screen, the picture-to-Word conversion, and the history list's open, copy, share,
 * save and delete actions. Each test starts with an empty record table, a cleared FileProvider
 * root cache and a MainActivity whose start has settled; afterwards the table is emptied and the
 * host put back. Failures come from pointing the celjssmb.host property at a dead address, from a
 * file that holds no picture, or from a server answering 502. Helpers draw the pictures, open
 * screens with the intents the preview builds and poll the looper until a condition holds.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.db.greendao.ScanMeasureDBResultDao;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.utils.CommonUtils;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.PicConvertResultActivity;
import com.prilabex.celjssmb.ui.PictureIdentifyResultActivity;
import com.prilabex.celjssmb.ui.ScanMeasureResultActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipFile;
import java.util.function.BooleanSupplier;

/** J4 count, the history list's actions, J5 picture to Word and J6 identify, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultScreensTest {
    /**
     * A loopback address on port 1. With celjssmb.host set to it, requests fail as the failure
     * checks expect, and Screens.host brings the working host back.
     */
    private static final String DEAD_HOST = "http://127.0.0.1:1";
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ScanMeasureDBResultDao records;
    /**
     * Kept so tests can synchronize on it: while its lock is held the server's answers wait, which
     * the slow count and the conversion checks rely on.
     */
    private stubserver.StubServer server;

    @Before
    public void start() throws ReflectiveOperationException {
        server = Screens.host();
        // FileProvider keeps the folders it read in a static map; each test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        records = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getScanMeasureDBResultDao();
        records.deleteAll();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Waits until UserManage.getBDUse is non-null, so no test begins while that is still
        // pending.
        until(() -> UserManage.getBDUse() != null);
    }

    /** The database stays open from test to test: leave it empty, and the host alive. */
    @After
    public void clear() {
        // Emptying the table here as well as at the start keeps a failed test from leaving rows
        // for the next one.
        records.deleteAll();
        Screens.host();
    }

    @Test
    public void countShowsTheDiscsAndTheSavedRecordReopensSharesAndDeletes() {
        // The use count before the two counts below; saving waits until it has grown by two.
        int uses = UserManage.getSmUseCount();
        // Material position 22 on a picture of seven dark grey discs; the count text must read 7.
        assertEquals("7", text(count(picture("count7.jpg", Color.WHITE, 7, Color.DKGRAY), 22), R.id.count_result));
        // slow=true makes the server wait until the preview shows the photo, so the photo is drawn
        // before the ringed picture replaces it.
        Activity count = count(picture("count3.jpg", Color.WHITE, 3, Color.BLACK), 0, true);
        assertEquals("3", text(count, R.id.count_result));
        // The preview shows the 500 px photo shrunk: each disc (radius 30) is ringed at its shown size
        // and place, its ink inside the ring and the ground just outside.
        Bitmap shown = ((BitmapDrawable) ((ImageView) count.findViewById(R.id.img_pic_preview)).getDrawable()).getBitmap();
        // Worked example: if the preview is 250 px wide, ratio is 2, and the middle disc at (150,
        // 60), radius 30, maps to x 75, y 30, r 15. The ring is sought at x + 15, while x + 30 is
        // twice the shrunk radius out and must not be ring. Ink is read at (68, 23), since r / 2
        // is 7. Ground is read at x + 19, since 15 * 13 / 10 is 19 in integer maths.
        float ratio = 500f / shown.getWidth();
        for (int i = 0; i < 3; i++) {
            int x = Math.round((50 + i * 100) / ratio), y = Math.round(60 / ratio), r = Math.round(30 / ratio);
            assertTrue(ring(shown.getPixel(x + r, y)) && !ring(shown.getPixel(x + 30, y)));
            assertTrue(Color.red(shown.getPixel(x - r / 2, y - r / 2)) < 60 && Color.red(shown.getPixel(x + r * 13 / 10, y)) > 200);
        }
        // Saving leaves the count screen for a new MainActivity, whose history list is read below.
        Screens.tap(R.id.tv_result_save);
        MainActivity back = (MainActivity) Screens.startNext();
        until(() -> UserManage.getSmUseCount() == uses + 2);
        RecyclerView list = back.findViewById(R.id.recycler_view_history);
        // Only the saved count is listed; the first count was never saved and left no record.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Activity reopened = Screens.startNext();
        assertEquals("3", text(reopened, R.id.count_result));
        Screens.tap(R.id.img_page_share);
        ScanMeasureDBResult saved = records.loadAll().get(0);
        // The shared Uri's last segment must be the saved share image's file name.
        assertEquals(new File(saved.smShareImgPath).getName(), shared(reopened).getLastPathSegment());
        Screens.tap(R.id.linear_delete_result);
        Screens.tap(com.pelrimex.baselib.R.id.tv_correct);
        assertTrue(reopened.isFinishing() && records.loadAll().isEmpty());
        // Deleting also removes both image files the record pointed to.
        assertFalse(new File(saved.smShareImgPath).exists() || new File(saved.smCountImgPath).exists());
    }

    @Test
    public void theLoadingOverlayClosesOnItsCloseIconWhileTheCountWaits() {
        // This test opens the screen itself, so it sets material position 0 in the user bean and
        // saves it, as count does.
        UserManage.saveTkTabPosition(1);
        UserManage.getUserBean().choiceCountTypePosition = 0;
        UserManage.saveUserBean();
        ScanMeasureResultActivity.intentTo(main, picture("wait.jpg", Color.WHITE, 2, Color.BLACK));
        Activity count;
        // The lock keeps the server's answer waiting, so the loading overlay is still up when its
        // close icon is tapped; shown then finds the icon gone.
        synchronized (server) {
            count = Screens.startNext();
            Screens.tap(com.pelrimex.baselib.R.id.img_loading_close);
            assertFalse(shown(com.pelrimex.baselib.R.id.img_loading_close));
        }
        // Once the lock is released the count still arrives and the result container shows.
        until(() -> count.findViewById(R.id.container_identify_bg).isShown());
    }

    @Test
    public void countFailuresShowTheirMessageAndARecordSavedWithoutAnAnswerReopensAndDeletes() throws Exception {
        // With the dead host every count fails with the same message, and saving anyway twice
        // leaves two records with no answer.
        System.setProperty("celjssmb.host", DEAD_HOST);
        for (int i = 0; i < 2; i++) {
            count(picture("offline.jpg", Color.WHITE, 2, Color.BLACK), 0);
            assertEquals("测量失败，请稍后重试", ShadowToast.getTextOfLatestToast());
            Screens.tap(R.id.tv_result_save);
        }
        Screens.host();
        // Records whose copy to the gallery failed hold no count picture: one is deleted on its
        // page, the other in the history list.
        for (ScanMeasureDBResult saved : records.loadAll()) {
            // Each change is written back through update, so the reopened screens read the null
            // path from the table.
            saved.smCountImgPath = null;
            records.update(saved);
        }
        // The first record is reopened by its logId, as the history list would.
        ScanMeasureResultActivity.intentToResult(main, records.loadAll().get(0).logId);
        Activity reopened = Screens.startNext();
        // With no answer saved the result container stays gone.
        assertEquals(View.GONE, reopened.findViewById(R.id.container_identify_bg).getVisibility());
        Screens.tap(R.id.linear_delete_result);
        Screens.tap(com.pelrimex.baselib.R.id.tv_correct);
        // One record was deleted on its page. MainActivity is therefore paused and resumed so its
        // list is read again, leaving one row whose delete view is tapped.
        controller.pause().resume();
        Screens.idle();
        ((RecyclerView) main.findViewById(R.id.recycler_view_history)).getChildAt(0).findViewById(R.id.view_delete_bg).performClick();
        Screens.tap(com.pelrimex.baselib.R.id.tv_correct);
        assertTrue(reopened.isFinishing() && records.loadAll().isEmpty());

        // A JPEG file overwritten with text fails the count with the general message.
        count(broken(), 0);
        assertEquals("测量失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // A picture with no discs gives the material hint instead of a count.
        count(picture("blank.jpg", Color.WHITE, 0, Color.BLACK), 0);
        assertEquals(main.getString(com.pelrimex.baselib.R.string.string_count_material_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyRowsOpenCopySaveShareAndDeleteDownToTheEmptyView() throws Exception {
        // All three records share one drawn picture with one disc; a copy named history_count.jpg
        // serves as their count and share image.
        String picture = picture("history.jpg", Color.WHITE, 1, Color.BLACK).normalImgFilePath;
        File countImage = new File(picture.replace(".jpg", "_count.jpg"));
        Files.copy(new File(picture).toPath(), countImage.toPath());
        File word = new File(main.getExternalFilesDir("Pictures/celjssmb/Words"), "history_word.docx");
        // The Word file holds only the two bytes P and K; the history actions are checked on its
        // name and folder, not on its content.
        Files.write(word.toPath(), new byte[]{'P', 'K'});
        String[] kinds = {ScanMeasureType.SCAN_MEASURE_COUNT, ScanMeasureType.IDENTIFY_EVERYTHING, ScanMeasureType.PIC_CONVERT_WORD};
        // Rows go in as count, identify and Word. The list shows the newest first, so the loop
        // meets them in reverse, as the screens and files arrays are ordered.
        for (String kind : kinds) {
            ScanMeasureDBResult row = new ScanMeasureDBResult();
            row.name = kind + "记录";
            row.smType = kind;
            row.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            row.imgPath = picture;
            row.smCountImgPath = row.smShareImgPath = countImage.getPath();
            row.smWordPath = word.getPath();
            // Only the identify row carries an identify type.
            row.identifyType = kind.equals(ScanMeasureType.IDENTIFY_EVERYTHING) ? "animal" : null;
            records.insert(row);
        }
        // The rows were inserted behind the screen, so it is paused and resumed to list them.
        controller.pause().resume();
        Screens.idle();
        RecyclerView list = main.findViewById(R.id.recycler_view_history);
        Class<?>[] screens = {PicConvertResultActivity.class, PictureIdentifyResultActivity.class, ScanMeasureResultActivity.class};
        // per row, newest first: the file copied, the file shared, the copy saved to the public folders
        String[][] files = {{"history_word.docx", "history_word.docx", "Download/celjssmb/history_word.docx"},
                {"history.jpg", "history.jpg", "Pictures/celjssmb/history (1).jpg"}, {"history.jpg", "history_count.jpg", "Pictures/celjssmb/history (2).jpg"}};
        // history.jpg already lies in Pictures/celjssmb, so the identify and count saves are
        // expected as history (1).jpg and history (2).jpg. The Word file goes to Download/celjssmb
        // under its own name.
        for (int i = 0; i < 3; i++) {
            // The loop always takes row 0: the previous row was deleted, so the next record has
            // moved to the top.
            View row = list.getChildAt(0);
            row.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            row.findViewById(R.id.view_copy_bg).performClick();
            // Copy puts the file's Uri on the clipboard, and its last segment names the file.
            Uri copied = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getUri();
            assertEquals(files[i][0], copied.getLastPathSegment());
            row.findViewById(R.id.view_share_bg).performClick();
            assertEquals(files[i][1], shared(main).getLastPathSegment());
            row.findViewById(R.id.view_save_bg).performClick();
            assertTrue(new File(Environment.getExternalStorageDirectory(), files[i][2]).exists());
            row.findViewById(R.id.view_delete_bg).performClick();
            Screens.tap(com.pelrimex.baselib.R.id.tv_correct);
            // After each confirmed delete there is one record fewer: 2, 1, then 0.
            assertEquals(2 - i, records.loadAll().size());
        }
        // By the end the shared count image file is gone as well.
        assertFalse(countImage.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_empty_view).getVisibility());
    }

    @Test
    public void identifyNamesWhatEachPictureShowsAndTheSavedRecordReopens() {
        // Tab 3 is the identify tab.
        UserManage.saveTkTabPosition(3);
        // A blue ground with green discs, identified as animal, must produce the expected first
        // result line.
        identify(picture("blue.jpg", Color.BLUE, 5, Color.GREEN), "animal");
        assertTrue(Screens.texts().contains("结果1：蓝色动物"));
        // A dark red picture with no discs, identified as red_wine.
        Activity wine = identify(picture("red.jpg", Color.rgb(160, 0, 20), 0, 0), "red_wine");
        assertTrue(Screens.texts().contains("结果1：干红葡萄酒"));
        Screens.tap(R.id.img_page_share);
        // The share sheet's start is polled for rather than read at once.
        until(() -> shadowOf(wine).peekNextStartedActivity() != null);
        // The record already exists before save is tapped, and its identify image is the file that
        // was shared.
        assertEquals(new File(records.loadAll().get(0).smIdentifyPath).getName(), shared(wine).getLastPathSegment());
        Screens.tap(R.id.tv_result_save);
        // Save finishes the screen and leaves one record, not a second one.
        until(wine::isFinishing);
        assertEquals(1, records.loadAll().size());

        PictureIdentifyResultActivity.intentToResult(main, records.loadAll().get(0).logId);
        Activity reopened = Screens.startNext();
        assertTrue(reopened.findViewById(R.id.container_identify_bg).isShown());
        assertEquals("结果1：干红葡萄酒", text(reopened, R.id.tv_result_name));
        // Sharing the reopened record ends with the page free again, the loading overlay gone.
        Screens.tap(R.id.img_page_share);
        until(() -> shadowOf(reopened).peekNextStartedActivity() != null);
        // findViewById returning null means the lottie view has left the hierarchy, not merely
        // been hidden.
        until(() -> reopened.findViewById(com.pelrimex.baselib.R.id.lottie_loading) == null);
    }

    @Test
    public void convertRetriesAfterAFailedUploadAndSavesAWordFileHoldingThePicture() throws Exception {
        UserManage.saveTkTabPosition(2);
        LocalPictureResult picture = picture("page.jpg", Color.WHITE, 4, Color.BLACK);
        // With the dead host the first upload fails and the retry popup appears.
        System.setProperty("celjssmb.host", DEAD_HOST);
        PicConvertResultActivity.intentTo(main, picture);
        Activity convert = Screens.startNext();
        until(() -> shown(R.id.tv_failed_retry));
        // With the host back, retry succeeds and the converted file is saved as one record.
        Screens.host();
        Screens.tap(R.id.tv_failed_retry);
        until(() -> records.loadAll().size() == 1);
        File word = new File(records.loadAll().get(0).smWordPath);
        // A .docx is a ZIP archive: it must hold word/document.xml, and word/media/image1.jpeg
        // must equal the picture file byte for byte.
        try (ZipFile docx = new ZipFile(word)) {
            assertTrue(docx.getEntry("word/document.xml") != null);
            assertTrue(Arrays.equals(Files.readAllBytes(new File(picture.normalImgFilePath).toPath()),
                    docx.getInputStream(docx.getEntry("word/media/image1.jpeg")).readAllBytes()));
        }
        ((TextView) convert.findViewById(R.id.et_rename)).setText("我的文档");
        // The share carries the saved Word file itself.
        Screens.tap(R.id.img_page_share);
        assertEquals(word.getName(), shared(convert).getLastPathSegment());
        // Saving after the rename stores the new name on the record.
        Screens.tap(R.id.tv_result_save);
        assertEquals("我的文档", records.loadAll().get(0).name);

        PicConvertResultActivity.intentToResult(main, records.loadAll().get(0).logId);
        Screens.startNext();
        // Delete on a reopened conversion needs no confirm tap here; it removes both the record
        // and the Word file.
        Screens.tap(R.id.linear_delete_result);
        assertTrue(records.loadAll().isEmpty() && !word.exists());
    }

    @Test
    public void identifyFailuresShowTheFailureMessage() throws Exception {
        UserManage.saveTkTabPosition(3);
        // Each identify type is paired with the failure message it must show.
        String[][] cases = {{"animal", "动物识别失败，请重试"}, {"currency", "货币识别失败，请重试"}};
        // The animal case gets a file that holds no picture; the currency case gets a plain grey
        // picture with nothing on it.
        LocalPictureResult[] pictures = {broken(), picture("grey.jpg", Color.GRAY, 0, 0)};
        for (int i = 0; i < 2; i++) {
            // The toasts are reset first, so the wait below sees only this screen's toast.
            ShadowToast.reset();
            UserManage.saveSelectIdentifyType(cases[i][0]);
            PictureIdentifyResultActivity.intentTo(main, pictures[i]);
            Activity identify = Screens.startNext();
            until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(cases[i][1], ShadowToast.getTextOfLatestToast());
            // A failed identify leaves the result container hidden.
            assertFalse(identify.findViewById(R.id.container_identify_bg).isShown());
        }
    }

    @Test
    public void aConversionThatFailsOnTheServerOrOnTheWayShowsTheRetryPopup() throws Exception {
        UserManage.saveTkTabPosition(2);
        // A picture file that holds no picture fails the conversion on the server, which brings up
        // the retry popup.
        PicConvertResultActivity.intentTo(main, broken());
        PicConvertResultActivity convert = (PicConvertResultActivity) Screens.startNext();
        until(() -> shown(R.id.tv_failed_retry));
        Screens.tap(R.id.tv_failed_cancel);

        // With the dead host, progress and download requests called straight on the presenter,
        // with the arguments "0" and "broken", each fail to the popup.
        System.setProperty("celjssmb.host", DEAD_HOST);
        convert.getPresenter().requestFileConvertProgress("0");
        until(() -> shown(R.id.tv_failed_retry));
        Screens.tap(R.id.tv_failed_cancel);
        convert.getPresenter().downloadConvertedFile("0", "broken");
        until(() -> shown(R.id.tv_failed_retry));

        // a host that answers every request with an error page: download, progress and upload fail alike
        HttpServer down = Screens.answering(502, "<html>502 Bad Gateway</html>");
        Screens.tap(R.id.tv_failed_cancel);
        convert.getPresenter().downloadConvertedFile("0", "broken");
        until(() -> shown(R.id.tv_failed_retry));
        Screens.tap(R.id.tv_failed_cancel);
        convert.getPresenter().requestFileConvertProgress("0");
        until(() -> shown(R.id.tv_failed_retry));
        // Retry against this host fails again and brings the popup back.
        Screens.tap(R.id.tv_failed_retry);
        until(() -> shown(R.id.tv_failed_retry));
        down.stop(0);
        // None of these failures saved a record.
        assertTrue(records.loadAll().isEmpty());
    }

    private static boolean shown(int id) {
        try {
            // Screens.find fails with an AssertionError when the view is absent, which becomes
            // false here.
            Screens.find(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Opens the identify screen with the intent the picture preview builds, for the chosen type. */
    private Activity identify(LocalPictureResult picture, String type) {
        UserManage.saveSelectIdentifyType(type);
        PictureIdentifyResultActivity.intentTo(main, picture);
        Activity identify = Screens.startNext();
        // The screen is returned only once its result container shows.
        until(() -> identify.findViewById(R.id.container_identify_bg).isShown());
        return identify;
    }

    private Activity count(LocalPictureResult picture, int material) {
        return count(picture, material, false);
    }

    /**
     * Opens the count screen with the intent the picture preview builds, for the material at this
     * position; slow: the server answers only once the preview shows the photo.
     */
    private Activity count(LocalPictureResult picture, int material, boolean slow) {
        // The count tab and the material position are stored in the user bean and saved before the
        // screen starts, because the screen reads them from there.
        UserManage.saveTkTabPosition(1);
        UserManage.getUserBean().choiceCountTypePosition = material;
        UserManage.saveUserBean();
        // The toasts are reset so the wait below reacts only to this count's toast.
        ShadowToast.reset();
        ScanMeasureResultActivity.intentTo(main, picture);
        Activity count;
        ImageView preview;
        Drawable photo;
        // Inside the lock the screen is started and, in slow mode, the photo is waited for before
        // the server may answer; the photo drawable is kept so its replacement can be seen.
        synchronized (server) {
            count = Screens.startNext();
            preview = count.findViewById(R.id.img_pic_preview);
            if (slow) until(() -> preview.getDrawable() instanceof BitmapDrawable);
            photo = preview.getDrawable();
        }
        // A count replaces the photo with the ringed picture.
        until(() -> ShadowToast.getLatestToast() != null || count.findViewById(R.id.container_identify_bg).isShown() && preview.getDrawable() != photo);
        return count;
    }

    /** A pixel of a count's blue ring. */
    private static boolean ring(int pixel) {
        // Blue above red by more than 100 holds for the ring's blue, and not for white ground or
        // for black or dark grey ink.
        return Color.blue(pixel) - Color.red(pixel) > 100;
    }

    /** The file handed to the share sheet. */
    private static Uri shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM holds
        // the file Uri.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A camera-like JPEG: ground colour with n discs of ink in rows of five. */
    private static LocalPictureResult picture(String name, int ground, int discs, int ink) {
        // A 500 by 320 picture. Disc i sits at x 50 + (i % 5) * 100 and y 60 + (i / 5) * 100 with
        // radius 30, so disc 6 is at (150, 160). Three rows, fifteen discs, fit inside the height.
        Bitmap bitmap = Bitmap.createBitmap(500, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ground);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ink);
        for (int i = 0; i < discs; i++) canvas.drawCircle(50 + i % 5 * 100, 60 + i / 5 * 100, 30, paint);
        // The file goes to Pictures/celjssmb on external storage, and a repeated name overwrites
        // the earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/celjssmb/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LocalPictureResult picture = new LocalPictureResult();
        picture.fileName = name;
        picture.fileType = "jpg";
        picture.normalImgFilePath = file.getPath();
        // The size is taken from the written JPEG.
        picture.size = file.length();
        picture.date = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
        return picture;
    }

    /** A picture file that holds no picture. */
    private static LocalPictureResult broken() throws java.io.IOException {
        LocalPictureResult broken = picture("broken.jpg", Color.WHITE, 0, Color.BLACK);
        // The text replaces the JPEG bytes, but size still holds the JPEG's length measured
        // before.
        Files.write(new File(broken.normalImgFilePath).toPath(), "不是图片".getBytes());
        return broken;
    }

    /** Lets the screens and the network work until the condition holds (about 5 s at most). */
    private static void until(BooleanSupplier condition) {
        // 50 rounds of 100 ms; the final assert fails the test when time runs out.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Screens.idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSlowConversionSavesOneWordFileThatDeleteRemovesAndALeftOneAsksNoMore() throws Exception {
        UserManage.saveTkTabPosition(2);
        // The OkHttp dispatcher gives the number of calls in flight, which is used to wait for the
        // upload to end.
        okhttp3.Dispatcher calls = DataService.getOkHttpClient().dispatcher();
        PicConvertResultActivity.intentTo(main, picture("slow.jpg", Color.WHITE, 2, Color.BLACK));
        // the upload is answered once the screen is up; its first progress query waits for the looper
        synchronized (server) {
            Screens.startNext();
        }
        // Up to 5 s for the running calls to finish once the lock no longer holds the server.
        for (int i = 0; i < 50 && calls.runningCallsCount() > 0; i++) Thread.sleep(100);
        // progress answers that take seconds meet the screen's second-by-second asking
        synchronized (server) {
            // Four looper runs while the lock holds the server's progress answers back.
            for (int i = 0; i < 4; i++) Screens.idle();
        }
        until(() -> !records.loadAll().isEmpty());
        // Half a second more and another looper run: a late progress answer must not save a second
        // record.
        Thread.sleep(500);
        Screens.idle();
        assertEquals(1, records.loadAll().size());
        File word = new File(records.loadAll().get(0).smWordPath);
        // Delete needs no confirm here and removes both the record and its Word file.
        Screens.tap(R.id.linear_delete_result);
        assertTrue(records.loadAll().isEmpty() && !word.exists());

        // closed while converting, before its first progress query: the screen asks no more, and nothing is saved
        PicConvertResultActivity.intentTo(main, picture("left.jpg", Color.WHITE, 2, Color.BLACK));
        ActivityController<PicConvertResultActivity> left;
        synchronized (server) {
            // This screen is built from its started intent by hand, so its lifecycle can be driven
            // down to destroy.
            left = Robolectric.buildActivity(PicConvertResultActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        }
        for (int i = 0; i < 50 && calls.runningCallsCount() > 0; i++) Thread.sleep(100);
        // The close icon is tapped and the screen destroyed before the first progress query.
        left.get().findViewById(R.id.img_page_close).performClick();
        left.pause().stop().destroy();
        // About 2 s of looper and network time, during which no record may appear.
        for (int i = 0; i < 20; i++) {
            Screens.idle();
            Thread.sleep(100);
        }
        assertTrue(records.loadAll().isEmpty());

        // deleted while its conversion goes on: the download that lands afterwards is not kept
        PicConvertResultActivity.intentTo(main, picture("dropped.jpg", Color.WHITE, 2, Color.BLACK));
        Screens.startNext();
        // Delete is tapped while the conversion is still under way.
        Screens.tap(R.id.linear_delete_result);
        // About 3 s for the conversion to finish; its download must leave no record.
        for (int i = 0; i < 30; i++) {
            Screens.idle();
            Thread.sleep(100);
        }
        assertTrue(records.loadAll().isEmpty());
    }
}
