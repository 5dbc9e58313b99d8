/*
 * Holds process-wide OkHttp state: a map of named clients, defaults that each RequestBuilder
 * copies when constructed (headers, params, retry count, cache mode and expiry) and a Handler
 * bound to the main looper. InstanceHolder creates the single instance through the byte
 * constructor, which delegates to the private one. Clients are looked up by key, and a missing key
 * falls back to "OK_MGR_DEFAULT".
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.DefaultHeaders;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.RequestParams;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.request.PostRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientManager {
    public static Application application;
    private Map<String, OkHttpClient> clientMap;
    public int cacheMode;
    private OkHttpClient.Builder clientBuilder;
    public long cacheExpiry;
    public DefaultHeaders defaultHeaders;
    public RequestParams defaultParams;
    public Handler mainHandler;
    public int retryCount;

    HttpClientManager(byte b) {
        this();
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * While the map is empty, the default client is built from clientBuilder (15 s connect, 60 s
     * read and write). An empty or unknown key logs a warning and returns the default client, so
     * getClient(null) or a misspelled key quietly runs with the default settings.
     */
    public final OkHttpClient getClient(String clientKey) {
        if (EmptyUtils.isEmpty2(this.clientMap)) {
            this.clientMap.put("OK_MGR_DEFAULT", this.clientBuilder.build());
        }

        if (TextUtils.isEmpty(clientKey)) {
            Logger2.warn("the clientKey is not exist, will be use default!");
            clientKey = "OK_MGR_DEFAULT";
        } else if (!this.clientMap.containsKey(clientKey)) {
            Logger2.warn("the clientKey is not exist, will be use default!");
            clientKey = "OK_MGR_DEFAULT";
        }

        return this.clientMap.get(clientKey);
    }

    private HttpClientManager() {
        this.clientMap = new HashMap<>();
        this.cacheMode = 0;
        this.cacheExpiry = -1L;
        this.clientBuilder = new OkHttpClient.Builder();
        this.clientBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        this.clientBuilder.readTimeout(60000, TimeUnit.MILLISECONDS);
        this.clientBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which also creates the main-thread Handler.
         */
        private static HttpClientManager instance = new HttpClientManager((byte) 0);

        public static HttpClientManager getInstance() {
            return instance;
        }
    }
}
