/*
 * Creates one OkHttpClient and one Retrofit ApiService lazily, each under the class lock. The
 * service is built on that client, so every ApiService call passes through the host-rewriting
 * interceptor. Retrofit parses bodies with Gson and returns RxJava 2 types.
 */
package com.pelrimex.baselib.net;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：共用一个OkHttpClient，Retrofit的ApiService也由它发出请求
 */
public class DataService {
    /**
     * JVM系统属性：设置后（如 http://127.0.0.1:8765）每个请求的scheme/host/port都改成它，路径和参数不变
     */
    public static final String HOST_PROPERTY = "celjssmb.host";

    private static OkHttpClient okHttpClient;
    private static ApiService apiService;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The property is read on every request, so setting or clearing it takes
                        // effect without rebuilding the client.
                        String host = System.getProperty(HOST_PROPERTY);
                        if (host == null || host.isEmpty()) return chain.proceed(request);
                        // A value that is not a full http or https URL makes HttpUrl.get throw,
                        // and the request fails.
                        HttpUrl target = HttpUrl.get(host);
                        // Only scheme, host and port change; path, query, method, headers and body
                        // stay as they were.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
        }
        return okHttpClient;
    }

    public static synchronized ApiService getInstance() {
        if (apiService == null) {
            // Retrofit requires a base URL even when the interceptor later replaces its host.
            apiService = new Retrofit.Builder()
                    .baseUrl(ApiConstant.BASE_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
