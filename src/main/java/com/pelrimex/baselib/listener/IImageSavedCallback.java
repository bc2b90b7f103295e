package com.pelrimex.baselib.listener;

import androidx.camera.core.ImageCapture;

import java.util.HashMap;

/**
 * CameraX save callback plus the picture's details, which arrive before the picture is taken.
 */
public interface IImageSavedCallback extends ImageCapture.OnImageSavedCallback {

    /**
     * Keys PIC_INFO_FILE_NAME, PIC_INFO_FILE_PATH, PIC_INFO_FILE_TYPE and PIC_INFO_FILE_DATE_TIME,
     * all Strings. Called on a background thread.
     */
    void onImageInfo(HashMap<String, Object> images);
}
