/*
 * Runs the three network steps of a picture-to-document conversion for a view: upload, poll for
 * progress, and download the result. Each method hands a Callback to MainPageToolUtils and reports
 * the outcome to the view held in the final field. The code -1 with a null entity marks any
 * failure, and download errors also arrive through onConvertProgress. The download writes a .docx
 * file into app-specific external storage and then passes its path to the view.
 */
package com.prilabex.celjssmb.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.ConvertProgressEntity;
import com.pelrimex.baselib.entities.ConvertUploadEntity;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.utils.MainPageToolUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PicConvertResultPresenter extends BasePresenter {

    private final Contact.PicConvertResultDataView view;

    public PicConvertResultPresenter(Contact.PicConvertResultDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * Uploads the picture's normal-image file under its name without extension and its file type.
     * The parsed errorCode then decides how the view treats the upload.
     */
    public void uploadFileNeedConvert(LocalPictureResult localPictureResult) {
        MainPageToolUtils.getInstance()
                .uploadPicture(localPictureResult.normalImgFilePath,
                        localPictureResult.getFileNameWithoutFormat(),
                        localPictureResult.fileType, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // A transport failure carries no entity, so the view receives -1
                                // with null.
                                view.onUploadResult(-1, null);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The body can be read only once, so it is kept as a string before
                                // parsing.
                                final String body = response.body().string();
                                Gson gson = new Gson();
                                Type type = new TypeToken<ConvertUploadEntity>() {
                                }.getType();
                                try {
                                    ConvertUploadEntity conversionUploadEntity = gson.fromJson(body, type);
                                    // errorCode arrives as text and is parsed here. An error page, an
                                    // empty body or a non-numeric code reaches the view like a
                                    // network failure.
                                    view.onUploadResult(Integer.parseInt(conversionUploadEntity.errorCode),
                                            conversionUploadEntity);
                                } catch (RuntimeException e) {
                                    view.onUploadResult(-1, null);
                                }
                            }
                        });
    }

    public void requestFileConvertProgress(String taskId) {
        MainPageToolUtils.getInstance()
                .queryConvertProgress(taskId, new Callback() {
                    // These fields live in the anonymous callback, so they are created once per
                    // progress request.
                    Gson gson = new Gson();
                    Type type = new TypeToken<ConvertProgressEntity>() {
                    }.getType();

                    @Override
                    public void onFailure(Call call, IOException e) {
                        view.onConvertProgress(-1, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String body = response.body().string();
                        try {
                            ConvertProgressEntity convertProgressEntity = gson.fromJson(body, type);
                            int errCode = Integer.parseInt(convertProgressEntity.errorCode);
                            view.onConvertProgress(errCode, convertProgressEntity);
                        } catch (RuntimeException e) {
                            // An error page or an empty body reaches the view like a network failure.
                            view.onConvertProgress(-1, null);
                        }
                    }
                });
    }

    public void downloadConvertedFile(String taskId, String fileName) {
        MainPageToolUtils.getInstance()
                .downloadConvertedFile(taskId, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Download transport failures use the progress channel, so the view
                        // handles them like a failed conversion.
                        view.onConvertProgress(-1, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            if (!response.isSuccessful()) {
                                // The body is never read on this path, so the response is closed
                                // here before the status is turned into an IOException.
                                response.close();
                                throw new IOException("download answered " + response.code());
                            }
                            InputStream inputStream = response.body().byteStream();

                            // The target folder sits under the app's external files directory and
                            // is created on first use.
                            String savePath = view.getViewContext().getExternalFilesDir("Pictures/celjssmb/Words").getPath();
                            File saveFile = new File(savePath);
                            if (!saveFile.exists()) {
                                Log.d("devlog getExternalFilesDir 创建存储word文档目录 = " + saveFile.mkdirs());
                            }
                            // The file name gets "_word.docx" added, so "scan" becomes
                            // "scan_word.docx".
                            File destFile = new File(savePath, fileName
                                    .concat("_word.")
                                    .concat("docx"));
                            if (!destFile.exists()) {
                                Log.d("devlog 创建存储word文件 = " + destFile.createNewFile());
                                Log.d("devlog 创建存储word文件，路径 = " + destFile.getPath());
                            }

                            // FileOutputStream truncates an existing file, so an earlier download
                            // with the same name is overwritten.
                            FileOutputStream outputStream = new FileOutputStream(destFile);
                            // Copies in 1024-byte chunks until read returns -1. The finally block
                            // closes both streams even when a write fails.
                            try {
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, len);
                                }
                            } finally {
                                inputStream.close();
                                outputStream.close();
                            }

                            // The path is delivered only after the streams are closed, so the view
                            // gets a complete file.
                            view.onDownLoadFile(destFile.getPath());
                        } catch (IOException e) {
                            // On an I/O error or an error status the loading indicator is hidden,
                            // no path is delivered and the view shows a failed conversion.
                            view.hideLoading();
                            view.onConvertProgress(-1, null);
                            e.printStackTrace();
                        }
                    }
                });
    }
}
