/*
 * Moves files between app storage and shared places: resolving a Uri to a path, deleting, copying
 * to the clipboard, and saving pictures and Word files into the shared media collections. Both
 * save methods go through saveToMediaStore. It inserts an entry and streams the file's bytes into
 * it using the application's content resolver, so the save methods need no Context.
 */
package com.pelrimex.baselib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.pelrimex.baselib.mgr.ApplicationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件的复制、保存、删除
 */
public class FileUtil {

    /**
     * file:// 取路径，content:// 查媒体库的 _data 列；取不到为null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        // Any other scheme is queried for the _data column; a null cursor, no rows or a null
        // column value all end in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return null;
    }

    public static void deleteFile(String path) {
        if (path == null) return;
        File file = new File(path);
        // Missing files are skipped silently; for existing ones the result of delete is logged,
        // not returned.
        if (file.exists()) Log.d("deleteFile " + path + " -> " + file.delete());
    }

    /**
     * 把文件（图片或Word）经FileProvider（authority 为 包名.fileprovider）复制到剪贴板
     */
    public static void copyImage(Context context, String filePath) {
        // getUriForFile throws if the file lies outside the paths the provider declares.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is image for any file type.
        cm.setPrimaryClip(ClipData.newUri(context.getContentResolver(), "image", uri));
    }

    /**
     * 图片存到相册 Pictures/celjssmb
     */
    public static void savePicToPath(String filePath) {
        // Only a .png suffix, in any case, gives image/png: a.PNG is png, while a.webp is saved as
        // jpeg.
        String mimeType = filePath.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        saveToMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, filePath, mimeType);
    }

    /**
     * Word文件存到 Download/celjssmb
     */
    public static void saveWordFileToPath(String filePath) {
        saveToMediaStore(MediaStore.Downloads.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DOWNLOADS, filePath,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    }

    private static void saveToMediaStore(Uri collection, String directory, String filePath, String mimeType) {
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH, like MediaStore.Downloads, needs Android 10 (API 29) or later.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/celjssmb");
        ContentResolver resolver = ApplicationManager.getInstance().getApplication().getContentResolver();
        Uri uri = resolver.insert(collection, values);
        // If the insert fails nothing is written and the caller is not told.
        if (uri == null) return;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
