/*
 * Runs a CameraX back-camera preview and photo capture from one process-wide instance. startCamera
 * binds a preview and an ImageCapture use case to an activity once the camera provider is ready,
 * storing both in fields; takePhoto then uses the stored ImageCapture to write a PNG-typed media
 * store entry, first handing the caller the picture's name, path, type and time; stopCameraX
 * unbinds everything. takePhoto reports an error while no ImageCapture has been built yet.
 */
package com.pelrimex.baselib.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelrimex.baselib.listener.IImageSavedCallback;
import com.pelrimex.baselib.mgr.PictureManager;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class CameraXUtils {

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it without locking.
     */
    private static volatile CameraXUtils instance;

    /**
     * The context from the first getInstance call is kept for the life of the process; contexts
     * passed later are ignored.
     */
    private final Context context;
    private Preview preview;
    private ImageCapture imageCapture;
    private ProcessCameraProvider cameraProvider;
    
    public static CameraXUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (CameraXUtils.class) {
                if (instance == null) {
                    instance = new CameraXUtils(context);
                }
            }
        }
        return instance;
    }

    private CameraXUtils(Context context) {
        this.context = context;
    }

    /**
     * Only logs the view's measured size and its right and bottom edges as a comma-joined string;
     * it changes no camera setting.
     */
    private String calcAspectRatio(PreviewView previewView) {
        int measuredWidth = previewView.getMeasuredWidth();
        int measuredHeight = previewView.getMeasuredHeight();
        int right = previewView.getRight();
        int bottom = previewView.getBottom();
        String ratio = measuredWidth + "," + measuredHeight + "," + right + "," + bottom;
        Log.d("cyvenor ratio => " + ratio);
        return ratio;
    }

    /**
     * 打开相机步骤：
     * 1，通过ProcessCameraProvider 获取相机提供者的实例
     * 2，根据屏幕宽高比配置拍照用例
     * 3，默认选择后置摄像头
     * 4，关联生命周期和绑定页面
     */
    public void startCamera(AppCompatActivity activity, PreviewView previewView) {
        // The builder is created here but built inside the listener, once the screen ratio has
        // picked the target aspect ratio.
        ImageCapture.Builder builder = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
    
        Log.d("执行打开相机操作");
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        // The listener runs on the main executor, so the provider, preview and imageCapture fields
        // are written on the main thread after the future completes.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                // 创建预览对象
                preview = new Preview.Builder().build();
                // 预览控件关联预览对象
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
            
                calcAspectRatio(previewView);
                
                // 获取屏幕的宽度和高度
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                float density = displayMetrics.density;
                float densityDPI = displayMetrics.densityDpi;
    
                // Long side over short side: 2340x1080 gives about 2.17, above 4/3, so 16:9;
                // 2048x1536 gives exactly 4/3 and takes 4:3.
                float ratio = (float) Math.max(width, height) / Math.min(width, height);
                builder.setTargetAspectRatio(ratio <= ((float) 4 / (float) 3) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9);
                imageCapture = builder.build();
                Log.d("startCamera width = " + width);
                Log.d("startCamera height = " + height);
                Log.d("startCamera density = " + density);
                Log.d("startCamera densityDpi = " + densityDPI);
                // 默认选择后置摄像头
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            
                // Unbinding first lets startCamera be called again without the previous use cases
                // staying bound.
                cameraProvider.unbindAll();
                // Binding to the activity's lifecycle lets CameraX start and stop the camera with
                // it.
                cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(activity));
    }

    /**
     * 拍照流程：先通过回调提供图片的名称、全路径、类型和拍摄时间，然后调用ImageCapture完成拍照。
     * 图片以png格式写入媒体库的 Pictures/celjssmb 目录。
     */
    public void takePhoto(final Activity activity, IImageSavedCallback imageSavedCallback) {
        // Each call makes a new cached pool, so the setup below runs off the main thread and reads
        // imageCapture there.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        executor.execute(() -> {
            if (imageCapture == null) {
                Log.d("imageCapture -> null return");
                // The error is posted to the main executor so the callback runs on the main
                // thread, like the result of takePicture.
                ContextCompat.getMainExecutor(activity).execute(() -> imageSavedCallback.onError(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
                return;
            }
            Log.d("takePhoto -> 开始拍照");
            long millis = System.currentTimeMillis();
            String pictureName = PictureManager.getInstance(context).formatPictureName(millis);
            ContentValues values = new ContentValues();
            Log.d("pictureName -> " + pictureName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, pictureName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/celjssmb");
            String externalStorage = Environment.getExternalStorageDirectory().getPath();
            String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
    
            // The path rebuilt from external storage and the same relative folder is what gets
            // reported to the caller; the image itself goes to the media store through the
            // ContentValues.
            String path = externalStorage.concat(File.separator).concat(relativePath).concat(File.separator);
            File parentFile = new File(path);
            // mkdirs makes the folder and any missing parents; its result is only logged.
            if (!parentFile.exists()) {
                boolean mkdirs = parentFile.mkdirs();
                Log.d("cyvenor take picture mkdir = " + mkdirs);
            }
    
            String picturePath = path.concat(pictureName);
            // The type is the text after the last dot; a name with no dot gives the whole name.
            String[] split = pictureName.split("\\.");
            String fileType = split[split.length - 1];
            Log.d("external storage dir normalPicSavePath -> " + picturePath);
            Log.d("external storage dir normalPic file type -> " + fileType);
            String millisToYearDayTime = CommonUtils.millisToYearDayTime(millis);
    
            HashMap<String, Object> pictureInfo = new HashMap<>();
            pictureInfo.put("PIC_INFO_FILE_NAME", pictureName);
            pictureInfo.put("PIC_INFO_FILE_PATH", picturePath);
            pictureInfo.put("PIC_INFO_FILE_TYPE", fileType);
            pictureInfo.put("PIC_INFO_FILE_DATE_TIME", millisToYearDayTime);
            // Called on the worker thread before the capture starts, so the info is delivered even
            // when the capture later fails.
            imageSavedCallback.onImageInfo(pictureInfo);
    
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(activity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build();
            // imageSavedCallback is also the ImageCapture result callback, run on the main
            // executor.
            imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(activity), imageSavedCallback);
        });
    }
    
    /**
     * Clears preview and unbinds all use cases; imageCapture and cameraProvider keep their values,
     * so startCamera is needed to bind again.
     */
    public void stopCameraX() {
        if (preview != null) {
            preview = null;
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }
}
