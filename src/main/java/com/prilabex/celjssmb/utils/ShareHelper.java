/*
 * Shares one local file through the system chooser as a content Uri from FileProvider, after
 * checking that the path is non-empty and exists.
 */
package com.prilabex.celjssmb.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 经系统分享面板分享本地文件，文件以 FileProvider（authority 为 包名.fileprovider）的 content Uri 交出。
 */
public class ShareHelper {

    public static void share(Activity activity, String path, String mime) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(activity, "分享的文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // getUriForFile throws if the authority matches no declared provider or the file lies
        // outside its configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(com.pelrimex.baselib.R.string.string_share)));
    }
}
