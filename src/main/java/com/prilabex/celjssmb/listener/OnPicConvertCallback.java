/*
 * Callback contract of three no-argument notifications with no result.
 */
package com.prilabex.celjssmb.listener;

public interface OnPicConvertCallback {
    void onPicUpload();

    void onPicConverting();

    void onPicConvertFinish();
}
