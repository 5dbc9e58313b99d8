/*
 * Sends Volley-style requests through two lazily created queues, one for service calls and one for
 * file downloads, each backed by an OkHttpStack over a client from createOkHttpClient. When a
 * request carries a ResponseFuture, the caller's thread blocks on it up to the shared timeout, and
 * the result or failure is wrapped in a BaseResponse. configure overwrites the static settings and
 * rebuilds both queues, replacing any queue a getter already created. Without configure, queues
 * use a 15000 ms timeout, no key store, caching off and the application context from
 * BaseApplication.
 */
package com.dalvonor.kuaiqian.framework.core.network;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.VolleyFactory;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.OkHttpStack;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ResponseFuture;
import com.dalvonor.kuaiqian.framework.core.security.ssl.DomainTrustManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class NetworkClient {
    private static int timeoutMs = 15000;
    private static volatile RequestQueue2 serviceQueue;

    public static int getTimeout() {
        return timeoutMs;
    }

    /**
     * Caching is switched off before the download is queued. Without a ResponseFuture the method
     * does not wait and returns an immediate "00" response with no data, whatever later happens to
     * the request.
     */
    public static BaseResponse executeFileRequest(DownloadRequest request) {
        request.shouldCache = false;
        getFileQueue().add(request);
        if (request.responseFuture instanceof ResponseFuture) {
            return waitForResult((ResponseFuture) request.responseFuture);
        }
        return new BaseResponse("00", "");
    }

    public static <T> BaseResponse executeServiceRequest(Request2 request2) {
        getServiceQueue().add(request2);
        if (request2.responseFuture instanceof ResponseFuture) {
            return waitForResult((ResponseFuture) request2.responseFuture);
        }
        return new BaseResponse("00", "");
    }

    /**
     * The code is set to "00" before waiting, and only an exception overwrites it. With the
     * default 15000 ms, a future still incomplete after 15 s yields E10004, while interruption or
     * a failure inside the request yields E10000.
     */
    private static <T> BaseResponse waitForResult(ResponseFuture<T> responseFuture) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setSuccess();
        try {
            baseResponse.setResponseData(responseFuture.get((long) timeoutMs, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            baseResponse.setResponseCode("E10000");
            baseResponse.setResponseMsg("发送请求失败");
        } catch (ExecutionException e2) {
            baseResponse.setResponseCode("E10000");
            baseResponse.setResponseMsg("发送请求失败");
        } catch (TimeoutException e3) {
            baseResponse.setResponseCode("E10004");
            baseResponse.setResponseMsg("连接服务器超时");
        }
        return baseResponse;
    }

    /**
     * These are read only when a queue is created, so changing them has no effect on an existing
     * queue until configure rebuilds it.
     */
    private static Context appContext = null;
    private static boolean cacheEnabled = false;
    private static volatile RequestQueue2 fileQueue;
    private static KeyStore keyStore = null;

    /**
     * The server is checked only by the given trust manager, with default key managers and random
     * source. AssertionError is an Error, so the catch in createOkHttpClient does not stop it and
     * it reaches the caller.
     */
    private static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    /**
     * With useKeyStore true and a key store, this derives a client from the shared default that trusts
     * through DomainTrustManager and does not retry failed connections. Otherwise it returns the
     * shared default itself. Any exception is logged and yields null.
     */
    public static synchronized OkHttpClient createOkHttpClient(boolean useKeyStore, KeyStore keyStore2) {
        OkHttpClient client;
        try {
            if (!useKeyStore || keyStore2 == null) {
                client = HttpClientManager.InstanceHolder.getInstance().getClient("OK_MGR_DEFAULT");
            } else {
                // newBuilder keeps the default client's timeouts of 15 s connect and 60 s read and
                // write, and shares its connection pool with it.
                OkHttpClient.Builder clientBuilder = HttpClientManager.InstanceHolder.getInstance().getClient("OK_MGR_DEFAULT").newBuilder();
                clientBuilder.retryOnConnectionFailure(false);
                DomainTrustManager domainTrustManager = new DomainTrustManager(keyStore2);
                clientBuilder.sslSocketFactory(createSocketFactory(domainTrustManager), domainTrustManager);
                client = clientBuilder.build();
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            client = null;
        }
        return client;
    }

    public static void configure(Settings2 settings2) {
        timeoutMs = settings2.timeout;
        keyStore = settings2.keyStore;
        appContext = settings2.context;
        cacheEnabled = settings2.cacheEnabled;
        HttpClientManager.application = BaseApplication.getInstance();
        // Both queues are built again so the new timeout, key store, context and cache flag take
        // effect for requests added after this call.
        serviceQueue = createServiceQueue();
        fileQueue = createFileQueue();
    }

    public static RequestQueue2 getServiceQueue() {
        // Double-checked locking on the class monitor; the field is volatile so another thread
        // never sees a queue reference before the queue is fully built.
        if (serviceQueue == null) {
            synchronized (NetworkClient.class) {
                if (serviceQueue == null) {
                    serviceQueue = createServiceQueue();
                }
            }
        }
        return serviceQueue;
    }

    public static RequestQueue2 getFileQueue() {
        if (fileQueue == null) {
            synchronized (NetworkClient.class) {
                if (fileQueue == null) {
                    fileQueue = createFileQueue();
                }
            }
        }
        return fileQueue;
    }

    private static RequestQueue2 createServiceQueue() {
        // cacheEnabled is passed as useKeyStore, so service calls use the key store only when
        // cacheEnabled is true.
        return VolleyFactory.newRequestQueue(appContext == null ? BaseApplication.getAppContext() : appContext, new OkHttpStack(createOkHttpClient(cacheEnabled, keyStore)), "volley_service_cache");
    }

    private static RequestQueue2 createFileQueue() {
        // Passing false means downloads always go through the shared default client, whatever key
        // store is configured.
        return VolleyFactory.newRequestQueue(appContext == null ? BaseApplication.getAppContext() : appContext, new OkHttpStack(createOkHttpClient(false, keyStore)), "volley_file_cache");
    }

    /**
     * Its defaults match the static defaults: 15000 ms timeout, caching off, no key store. context
     * can be set only through the constructor or newSettings.
     */
    public static final class Settings2 {
        Context context;
        public boolean cacheEnabled;
        public KeyStore keyStore;
        public int timeout;

        public Settings2(Context context) {
            this.timeout = 15000;
            this.cacheEnabled = false;
            this.context = context;
        }
    }

    public static Settings2 newSettings(Context context) {
        return new Settings2(context);
    }
}
