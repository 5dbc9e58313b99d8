package com.dalvonor.kuaiqian.framework.core.network;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.a.Logger;
import com.dalvonor.kuaiqian.framework.core.config.ssl.CertValidatingTrustManager;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.ProtoRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.RequestQueueFactory;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.OkHttpStack;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.RequestFuture;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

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

public final class NetworkManager {

    /**
     * Request timeout in ms.
     */

    private static int timeout = 15000;


    /**
     * queue. default and file.
     */
    private static volatile RequestQueue defaultQueue;
    private static volatile RequestQueue fileQueue;

    /**
     * key store
     */
    private static KeyStore keyStore;


    /**
     * Read by waitForResponse; changed only by init.
     */
    public static int getTimeout() {
        return timeout;
    }

    /**
     * Whether the default queue uses a trust manager built from the key store.
     */
    private static boolean trustAll;

    /**
     * Executes a download request synchronously on the file queue.
     *
     * @param request The request to execute.
     * @return The response received.
     */
    public static NetworkResponse execute(final DownloadRequest request) {
        // Downloads are not cached, so each call goes to the network.
        request.shouldCache = false;
        NetworkManager.getFileQueue().add(request);

        // Only a RequestFuture listener lets this call block for the result; any other listener
        // gets code 00 with no data while the request runs on its own.
        if (request.listener instanceof RequestFuture) {
            return waitForResponse((RequestFuture) request.listener);
        }
        return new NetworkResponse("00", "");
    }

    /**
     * Calls an endpoint synchronously.
     *
     * @return The corresponding network response, if the call succeeds or fails.
     */
    public static <T> NetworkResponse execute(ProtoRequest<T> request) {
        NetworkManager.getDefaultQueue().add(request);

        if (request.listener instanceof RequestFuture) {
            return waitForResponse((RequestFuture) request.listener);
        }

        return new NetworkResponse("00", "");
    }


    /**
     * Code stays 00 on success; interruption or execution failure maps to E10000 and a timeout to
     * E10004, so callers never see these exceptions.
     */
    private static <T> NetworkResponse waitForResponse(RequestFuture<T> future) {
        NetworkResponse networkResponse = new NetworkResponse();
        networkResponse.code = "00";

        try {
            // Blocks the calling thread for up to timeout ms, 15000 unless init set otherwise.
            T data = future.get(timeout, TimeUnit.MILLISECONDS);
            networkResponse.data = data;
        } catch (InterruptedException | ExecutionException e) {

            networkResponse.setCode("E10000");
            networkResponse.message = "发送请求失败";
        } catch (TimeoutException e) {
            networkResponse.setCode("E10004");
            networkResponse.message = "连接服务器超时";
        }
        return networkResponse;
    }

    /**
     * Returns a new NetworkConfig instance. Convenience method.
     *
     * @return A new NetworkConfig instance.
     */
    public static NetworkConfig newConfig(Context application) {
        return new NetworkConfig(application);
    }

    /**
     * Configuration for the request queues.
     */

    public final static class NetworkConfig {

        /**
         * Context reference used to create the request queues.
         */
        Context context;
        /**
         * request read timeout.
         */
        public int timeout = 15000;

        /**
         * key store for https
         */
        public KeyStore keyStore;

        /**
         * Whether to use a trust manager built from the key store.
         */
        public boolean trustAll = false;

        /**
         * Constructor.
         *
         * @param context A reference to the application context.
         */
        public NetworkConfig(Context context) {
            this.context = context;
        }
    }

    /**
     * Initializes NetworkManager from the configuration and creates the request queues.
     *
     * @param networkConfig The configuration
     */
    public static void init(NetworkConfig networkConfig) {

        // Fields must be set before the queues are built, since both create methods read context,
        // trustAll and keyStore.
        timeout = networkConfig.timeout;
        keyStore = networkConfig.keyStore;

        context = networkConfig.context;
        trustAll = networkConfig.trustAll;

        HttpClientManager.application = BaseApplication.getInstance();

        // Replaces any queue already built lazily before init ran.
        defaultQueue = createDefaultQueue();
        fileQueue = createFileQueue();
    }

    private static Context context;

    /**
     * @return default queue.
     */
    public static RequestQueue getDefaultQueue() {
        // If init has not run, the queue is built from whatever context, trustAll and keyStore
        // hold at this moment.
        if (defaultQueue == null) {
            synchronized (NetworkManager.class) {
                if (defaultQueue == null) {
                    defaultQueue = createDefaultQueue();
                }
            }
        }
        return defaultQueue;
    }

    /**
     * file queue, for downloads.
     *
     * @return file queue.
     */
    public static RequestQueue getFileQueue() {
        if (fileQueue == null) {
            synchronized (NetworkManager.class) {
                if (fileQueue == null) {
                    fileQueue = createFileQueue();
                }
            }
        }
        return fileQueue;
    }

    /**
     * create private queue. default and file.
     */

    private static RequestQueue createDefaultQueue() {
        OkHttpStack httpStack = null;

        httpStack = new OkHttpStack(createOkHttpClient(trustAll, keyStore));
        // Distinct cache names keep API responses and downloads in separate caches.
        return RequestQueueFactory.newRequestQueue(context, httpStack, "volley_service_cache");
    }

    private static RequestQueue createFileQueue() {

        OkHttpStack httpStack = null;
        // The file queue passes false, so it never gets the key store trust manager, whatever
        // trustAll is.
        httpStack = new OkHttpStack(createOkHttpClient(false, keyStore));
        return RequestQueueFactory.newRequestQueue(context, httpStack, "volley_file_cache");

    }

    /**
     * create SSLSocketFactory
     *
     * @param trustManager trust manager
     * @return socket factory
     */
    private static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A failure here is treated as unreachable and surfaces as an unchecked error instead
            // of a checked exception.
            throw new AssertionError();
        }
    }

    /**
     * create okhttpclient from keystore.
     *
     * @param trustAll whether to use a trust manager built from the key store.
     * @param keyStore key store for https.
     * @return the client, or null on failure.
     */
    public static synchronized OkHttpClient createOkHttpClient(boolean trustAll, KeyStore keyStore) {
        OkHttpClient client = null;
        try {
            // The key store trust manager is applied only when trustAll is true and a key store is
            // present; otherwise the shared default client is returned unchanged.
            if (trustAll && keyStore != null) {
                // add keystore
                OkHttpClient client1 = HttpClientManager.SingletonHolder.getInstance().getClient("OK_MGR_DEFAULT");
                // newBuilder shares the base client's connection pool and dispatcher, so the new
                // client differs only in TLS and retry settings.
                OkHttpClient.Builder clientBuilder = client1.newBuilder();
                // Failed connections on this client are not retried silently.
                clientBuilder.retryOnConnectionFailure(false);
                CertValidatingTrustManager trustManager = new CertValidatingTrustManager(keyStore);
                clientBuilder.sslSocketFactory(createSocketFactory(trustManager), trustManager);
                client = clientBuilder.build();
            } else {
                client = HttpClientManager.SingletonHolder.getInstance().getClient("OK_MGR_DEFAULT");
            }

        } catch (Exception ex) {
            // Any failure is logged and null is returned to the queue builders.
            Logger.error(ex);
        }

        return client;
    }

}
