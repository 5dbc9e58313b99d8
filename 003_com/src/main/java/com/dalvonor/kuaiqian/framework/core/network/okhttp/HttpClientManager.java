/*
 * Holds one process-wide instance that keeps an OkHttp builder preset to 60-second connect, read
 * and write timeouts, a main-thread Handler, and client, cache and retry settings.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.cache.CacheConfig;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.cache.CacheManager;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.config.ClientConfig;
import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The class to manage the network clients.
 */

public final class HttpClientManager {

    static {
        ELibrary.getLibrary().i1("MjA0OQ==");
    }

    public static final class SingletonHolder {
        /**
         * Created eagerly when SingletonHolder is first loaded, so getInstance needs no locking.
         */
        private static HttpClientManager instance = new HttpClientManager();

        public static HttpClientManager getInstance() {
            return instance;
        }
    }

    /**
     * Assigned by NetworkManager.init before it builds its request queues.
     */
    public static Application application;
    private Map<String, OkHttpClient> clients = new HashMap<>();
    public int mode = 0;
    public long expireTime = -1;
    private OkHttpClient.Builder clientBuilder = null;
    public CacheManager cacheManager;

    public CacheConfig config;
    //retry count
    public int maxRetries;

    private HttpClientManager() {
        // Each timeout is 60 * 1000 = 60000 ms, four times the 15000 ms default that
        // NetworkManager waits on a future.
        clientBuilder = new OkHttpClient.Builder();
        //set time out.
        clientBuilder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        // Bound to the main looper, so work posted through it runs on the UI thread whichever
        // thread created the instance.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public Handler mainHandler;


    public static ClientConfig getConfig(String configKey) {
        return null;
    }


    public final OkHttpClient getClient(String configKey) {
        return null;
    }

}
