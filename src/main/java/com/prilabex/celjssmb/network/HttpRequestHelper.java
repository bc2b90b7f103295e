/*
 * Sends a form-encoded POST on a new background thread and reports the outcome through
 * RequestCallback. The worker opens an HttpURLConnection and writes the params string as the body.
 * On status 200 it reads the whole response into one string and passes it to onRequestOk. Any
 * exception, including a non-200 status, ends in onRequestError. Both callbacks run on that worker
 * thread, not on the caller's, and an opened connection is disconnected in finally.
 */
package com.prilabex.celjssmb.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestHelper {

    /**
     * 异步post请求
     *
     * @param urlAddress      接口地址
     * @param params          请求参数，格式：exg：userName=xxx&password=xxx,格式一定要对，否则收不到正确数据
     * @param requestCallback 请求回调
     */
    public static void sendPost(final String urlAddress, final String params, final RequestCallback requestCallback) {
        // sendPost returns at once, and each call runs its request on its own new thread.
        new Thread(() -> {
            HttpURLConnection con = null;
            try {
                // Starts empty, so a 200 response with no body gives "" to onRequestOk.
                String postResult = "";
                URL url = new URL(urlAddress);
                con = (HttpURLConnection) url.openConnection();

                // 设置连接方式：post
                con.setRequestMethod("POST");
                // 设置连接主机超时（单位：毫秒）
                con.setConnectTimeout(5 * 1000);
                // 设置从主机读取数据超时（单位：毫秒）
                con.setReadTimeout(5 * 1000);
                // 设置是否向httpURLConnection输出
                con.setDoOutput(true);
                // 设置是否从httpUrlConnection读入
                con.setDoInput(true);
                // Post请求不能使用缓存
                con.setUseCaches(false);
                // 设置本次连接是否自动处理重定向
                con.setInstanceFollowRedirects(true);
                // 设置请求头里面的各个属性
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                con.connect();
                // 连接，从postUrl.openConnection()至此的配置必须要在connect之前完成，
                // 要注意的是connection.getOutputStream会隐含的进行connect。
                // 送出请求的POST 数据
                try (OutputStream out = con.getOutputStream()) {
                    // 按照字符转换
                    out.write(params.getBytes());
                    // getBytes uses the platform default charset. A null params throws here and is
                    // reported as onRequestError.
                    out.flush();
                }

                // Any status other than 200 is reported through onRequestError.
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // readLine drops line terminators, so a multi-line body is joined with
                            // no separator; for example "a\nb" becomes "ab".
                            postResult += line;
                        }
                    }
                } else {
                    // The IOException is caught below, which turns a status such as 404 into
                    // onRequestError.
                    throw new IOException("HTTP " + con.getResponseCode());
                }

                // 返回结果
                if (requestCallback != null) {
                    // This runs on the worker thread, so a callback that touches views must post
                    // to the main thread itself. An exception thrown from here is also caught
                    // below and then triggers onRequestError.
                    requestCallback.onRequestOk(postResult);
                }
            } catch (Exception e) {
                // Lands here on a malformed URL, a 5 s connect or read timeout, a status other than
                // 200, or any I/O error.
                e.printStackTrace();
                if (requestCallback != null) {
                    requestCallback.onRequestError();
                }
            } finally {
                if (con != null) {
                    // con stays null only if openConnection was never reached, for example when
                    // the URL is malformed.
                    con.disconnect();
                }
            }
        }).start();
    }

    public interface RequestCallback {
        void onRequestOk(String postResult);

        void onRequestError();
    }
}
