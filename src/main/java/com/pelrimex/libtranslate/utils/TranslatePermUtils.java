/*
 * Holds a context and its SPUtils instance; getInstance builds a new object on every call instead
 * of returning a shared one.
 */
package com.pelrimex.libtranslate.utils;

import android.content.Context;

import com.pelrimex.baselib.utils.SPUtils;

public class TranslatePermUtils {

    private final Context context;
    private final SPUtils spUtils;

    public TranslatePermUtils(Context context) {
        this.context = context;
        spUtils = SPUtils.getInstance(this.context);
    }

    public static TranslatePermUtils getInstance(Context context){
        return new TranslatePermUtils(context);
    }
}
