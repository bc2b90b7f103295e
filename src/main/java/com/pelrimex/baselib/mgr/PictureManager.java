package com.pelrimex.baselib.mgr;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Names new pictures and reads the pictures of the media store. getPicList scans off the main
 * thread and posts what == 1 to the handler; the result is then read with getCachePicList.
 */
public class PictureManager {

    private static volatile PictureManager instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler;
    /**
     * Replaced whole by each scan, so a list already handed out is never changed underneath.
     */
    private volatile List<LocalPictureResult> cachePicList = new ArrayList<>();

    public static PictureManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PictureManager.class) {
                if (instance == null) {
                    instance = new PictureManager(context);
                }
            }
        }
        return instance;
    }

    private PictureManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * "IMG_yyyyMMdd_HHmmss.png"; the pictures are written as png (CameraXUtils, saveBitmapToFile)
     * and callers take the text after the last "." as the file type.
     */
    public String formatPictureName(long millis) {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(millis)) + ".png";
    }

    /**
     * The media store's size of the picture in bytes, 0 when it is unknown.
     */
    public long getPicSizeFromUri(Uri uri) {
        long size = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) size = cursor.getLong(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Oldest first, so the newest picture is the last item, where SelectPictureActivity scrolls.
     */
    public void getPicList() {
        executor.execute(() -> {
            List<LocalPictureResult> list = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " ASC")) {
                while (cursor != null && cursor.moveToNext()) {
                    LocalPictureResult result = new LocalPictureResult();
                    long id = cursor.getLong(0);
                    result.pId = (int) id;
                    result.fileName = cursor.getString(1);
                    String[] split = String.valueOf(result.fileName).split("\\.");
                    result.fileType = split[split.length - 1];
                    result.normalImgFilePath = cursor.getString(2);
                    result.date = CommonUtils.millisToYearDayTime(cursor.getLong(3) * 1000);
                    result.size = cursor.getLong(4);
                    result.normalImgUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    list.add(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("cyvenor getPicList error -> " + e.getMessage());
            }
            cachePicList = list;
            Log.d("cyvenor getPicList size -> " + list.size());
            if (handler == null) return;
            Message message = Message.obtain();
            message.obj = list;
            message.what = 1;
            handler.sendMessage(message);
        });
    }

    public List<LocalPictureResult> getCachePicList() {
        return cachePicList;
    }
}
