/*
 * Holds the home tools listener and sends the app's recognition requests through the shared OkHttp
 * client from DataService. Counting and identify requests build their bodies here, parse the JSON
 * answer with one Gson and hand the result to a small callback posted to the main looper. The
 * document conversion calls take a raw OkHttp Callback instead, which runs on the OkHttp
 * dispatcher thread. All requests are POSTs queued through the one private post method.
 */
package com.prilabex.celjssmb.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.pelrimex.baselib.entities.IdentifyEntity;
import com.pelrimex.baselib.entities.MeasureCountResultEntity;
import com.pelrimex.baselib.enums.MeasureCountType;
import com.pelrimex.baselib.net.ApiConstant;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.listener.OnMainPageToolListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * 首页四个工具的监听持有者，以及点数、识别、图片转文档的网络请求。
 * 点数和识别的回调在主线程执行；转文档的 okhttp Callback 照常在 OkHttp 线程执行。
 */
public class MainPageToolUtils {

    private static volatile MainPageToolUtils instance;
    /**
     * Posting through this handler moves callbacks from the OkHttp thread to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Only one listener is kept; setting a new one replaces the last, and null clears it.
     */
    private OnMainPageToolListener onMainPageToolListener;

    public static MainPageToolUtils getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance.
        if (instance == null) {
            synchronized (MainPageToolUtils.class) {
                if (instance == null) {
                    instance = new MainPageToolUtils();
                }
            }
        }
        return instance;
    }

    public OnMainPageToolListener getOnMainPageToolListener() {
        return onMainPageToolListener;
    }

    public void setOnMainPageToolListener(OnMainPageToolListener onMainPageToolListener) {
        this.onMainPageToolListener = onMainPageToolListener;
    }

    /**
     * 扫材点数：图片（image）和该类型的阈值（threshold）以 multipart 表单发到点数服务的类型地址。
     * 答复解析为 MeasureCountResultEntity；网络失败或答复无法解析时回调 null。
     */
    public void measureCountRequest(String imgPath, MeasureCountType type, OnMeasureResultCallback callback) {
        File file = new File(imgPath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("threshold", String.valueOf(type.threshold))
                .build();
        post(ApiConstant.measure_number + type.url_name, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("measureCountRequest onFailure -> " + e);
                // A failure is reported as null, so callers must handle a null result.
                handler.post(() -> callback.onMeasureResult(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MeasureCountResultEntity entity = null;
                // Any parse error, including an unreadable body, leaves entity null. The HTTP
                // status is not looked at, so an answer that is not JSON also ends as null.
                try {
                    entity = gson.fromJson(response.body().string(), MeasureCountResultEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The value is copied into an effectively final local so the lambda can capture
                // it.
                MeasureCountResultEntity result = entity;
                handler.post(() -> callback.onMeasureResult(result));
            }
        });
    }

    /**
     * 百度组合识别：图片 base64 与识别类型（scenes）以 JSON 发出，bdUse 为 access_token。
     * 回调的类型为 types 的第一个；读图或网络失败时实体的 error_code 为 -1。
     */
    public void executeIdentify(String bdUse, String imgPath, List<String> types, OnIdentifyResultCallback callback) {
        // types must hold at least one entry; an empty list throws here before any request is
        // sent.
        String identifyType = types.get(0);
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("image", Base64.encodeToString(readBytes(imgPath), Base64.NO_WRAP));
        } catch (IOException e) {
            // A file read failure calls back at once on the calling thread, not through the
            // handler, and no request is sent.
            callback.onIdentifyResult(identifyType, failedIdentify(e));
            return;
        }
        params.put("scenes", types);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
        // The token travels as a query parameter, and the JSON body carries image and scenes.
        post(ApiConstant.GROUP_IDENTIFY_URL + "?access_token=" + bdUse, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onIdentifyResult(identifyType, failedIdentify(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                IdentifyEntity entity;
                try {
                    entity = gson.fromJson(response.body().string(), IdentifyEntity.class);
                } catch (Exception e) {
                    entity = failedIdentify(e);
                }
                IdentifyEntity result = entity;
                handler.post(() -> callback.onIdentifyResult(identifyType, result));
            }
        });
    }

    /**
     * 有道文档转换上传：文件 base64（q）、不带后缀的文件名和文件类型。答复 {errorCode, flownumber}。
     */
    public void uploadPicture(String path, String nameNoExt, String fileType, Callback callback) {
        String q;
        try {
            q = Base64.encodeToString(readBytes(path), Base64.NO_WRAP);
        } catch (IOException e) {
            // A read failure is passed to onFailure with a null Call on the calling thread, so
            // callbacks must not use the Call.
            callback.onFailure(null, e);
            return;
        }
        // FormBody URL-encodes the fields, so the plus and slash signs in the base64 text survive.
        post(ApiConstant.YD_URL_UPLOAD, new FormBody.Builder()
                .add("q", q)
                .add("fileName", nameNoExt)
                .add("fileType", fileType)
                .add("docType", "json")
                .build(), callback);
    }

    /**
     * 查询转换进度，答复 {errorCode, status, statusString}，status 4 为完成、-2 为失败。
     */
    public void queryConvertProgress(String flownumber, Callback callback) {
        post(ApiConstant.YD_URL_QUERY, new FormBody.Builder()
                .add("flownumber", flownumber)
                .add("docType", "json")
                .build(), callback);
    }

    /**
     * 下载转换好的 Word 文档，答复体即 .docx 文件内容。
     */
    public void downloadConvertedFile(String flownumber, Callback callback) {
        post(ApiConstant.YD_URL_DOWNLOAD, new FormBody.Builder()
                .add("flownumber", flownumber)
                .add("downloadFileType", "docx")
                .build(), callback);
    }

    private void post(String url, RequestBody body, Callback callback) {
        // enqueue returns at once; the Callback runs later on an OkHttp dispatcher thread.
        DataService.getOkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }

    private static byte[] readBytes(String path) throws IOException {
        // The whole file is read into memory, and try-with-resources closes the source even when
        // the read throws.
        try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
            return source.readByteArray();
        }
    }

    private static IdentifyEntity failedIdentify(Exception e) {
        IdentifyEntity entity = new IdentifyEntity();
        // -1 marks a local failure, and error_msg holds the exception's toString, which is its
        // class name and message.
        entity.error_code = -1;
        entity.error_msg = String.valueOf(e);
        return entity;
    }

    public interface OnMeasureResultCallback {
        void onMeasureResult(MeasureCountResultEntity result);
    }

    public interface OnIdentifyResultCallback {
        void onIdentifyResult(String identifyType, IdentifyEntity identifyEntity);
    }
}
