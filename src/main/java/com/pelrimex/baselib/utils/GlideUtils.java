/*
 * Loads images into ImageViews through Glide from a path or URL, a resource id, a Uri or a Bitmap.
 * A load can be center-cropped, cut to a circle or given rounded corners. Each method starts a
 * fresh request bound to the given context's lifecycle and puts the result into the view.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    /**
     * 圆角图片，radius为像素
     */
    public static void loadCornerImage(Context context, ImageView imageView, int resId, float radius) {
        // CenterCrop runs first so the corners are rounded on the cropped image that fills the
        // view; the radius is truncated to whole pixels, 12.7 becoming 12.
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCorners((int) radius)).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, int resId) {
        // circleCrop crops to a centered circle of the shorter side.
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadCenterCropImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    public static void loadCenterCropImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }
}
