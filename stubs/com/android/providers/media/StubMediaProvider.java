// Stand-in for Android's media provider (authority "media", com.android.providers.media.MediaProvider),
// which Robolectric does not serve: the images collection content://media/<volume>/images/media[/<id>]
// and the downloads collection content://media/<volume>/downloads[/<id>]; .../images/thumbnails lists no
// thumbnails (none are made), so readers such as Glide read the pictures. Rows live in an in-memory
// SQLite table per collection; each row's picture file is created at insert under
// Environment.getExternalStorageDirectory()/<relative_path>/<_display_name>. As on a device, a query
// first brings the rows in line with the files: rows whose file is gone are dropped, and _size, width,
// height and date_modified are read from the file.
// Register it in a test or the start with Robolectric.setupContentProvider(StubMediaProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class StubMediaProvider extends ContentProvider {
    private static final int IMAGES = 1, IMAGE_ID = 2, THUMBNAILS = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media/#", IMAGE_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/downloads", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/downloads/#", IMAGE_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/thumbnails", THUMBNAILS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "downloads"}) db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT,"
                + " mime_type TEXT, title TEXT, description TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " _size INTEGER, width INTEGER, height INTEGER, orientation INTEGER, relative_path TEXT,"
                + " bucket_display_name TEXT, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (MATCHER.match(uri) != IMAGES) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        ContentValues row = new ContentValues(values);
        // Without a relative path the file goes under Pictures/ in both collections, while
        // MediaProvider puts downloads under Download/.
        String relativePath = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        relativePath = relativePath.endsWith("/") ? relativePath : relativePath + "/";
        String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : String.valueOf(System.currentTimeMillis());
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        File file = new File(dir, name);
        // An existing name gets " (1)", " (2)" ... before its extension.
        int dot = name.lastIndexOf('.');
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, dot < 0 ? name + " (" + i + ")" : name.substring(0, dot) + " (" + i + ")" + name.substring(dot));
        }
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        // A missing MIME type becomes image/jpeg whatever the name's extension, while
        // MediaProvider derives it from the extension.
        if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        }
        // As MediaProvider does, the provider sets the dates itself.
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, row));
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (MATCHER.match(uri) == THUMBNAILS) {
            return new MatrixCursor(projection);
        }
        syncWithFiles(table(uri));
        // Pending rows (is_pending 1) are returned like any others, while MediaProvider leaves
        // them out unless the caller asks to include pending items.
        Cursor cursor = db.query(table(uri), projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] whereArgs = whereArgs(uri, selectionArgs);
        try (Cursor cursor = db.query(table(uri), new String[]{MediaStore.MediaColumns.DATA}, where, whereArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete(table(uri), where, whereArgs);
    }

    @Override
    public synchronized String getType(Uri uri) {
        // Downloads also report the image directory type here, while MediaProvider gives downloads
        // their own download directory type.
        if (MATCHER.match(uri) == IMAGES) {
            return "vnd.android.cursor.dir/image";
        }
        try (Cursor cursor = db.query(table(uri), new String[]{MediaStore.MediaColumns.MIME_TYPE}, where(uri, null), whereArgs(uri, null), null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = db.query(table(uri), new String[]{MediaStore.MediaColumns.DATA}, where(uri, null), whereArgs(uri, null), null, null, null)) {
            if (MATCHER.match(uri) != IMAGE_ID || !cursor.moveToFirst()) {
                throw new FileNotFoundException("No item at " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static String table(Uri uri) {
        // Any volume name is accepted and all volumes share one table per collection, while
        // MediaProvider keeps volumes apart and rejects unknown ones.
        return uri.getPathSegments().get(1);
    }

    private static String where(Uri uri, String selection) {
        switch (MATCHER.match(uri)) {
            case IMAGES:
                return selection;
            case IMAGE_ID:
                return DatabaseUtils.concatenateWhere(selection, MediaStore.MediaColumns._ID + "=?");
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return MATCHER.match(uri) == IMAGE_ID ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()}) : selectionArgs;
    }

    /** Drops rows whose file is gone and reads size, dimensions and modification time from the files. */
    private void syncWithFiles(String table) {
        try (Cursor cursor = db.query(table, new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String[] id = {cursor.getString(0)};
                File file = new File(cursor.getString(1));
                if (!file.exists()) {
                    db.delete(table, MediaStore.MediaColumns._ID + "=?", id);
                    continue;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                values.put(MediaStore.MediaColumns.WIDTH, Math.max(options.outWidth, 0));
                values.put(MediaStore.MediaColumns.HEIGHT, Math.max(options.outHeight, 0));
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                db.update(table, values, MediaStore.MediaColumns._ID + "=?", id);
            }
        }
    }
}
