/*
 * Base for building OkHttp requests and running them synchronously. The constructor seeds each
 * builder from the HttpClientManager singleton with language and user-agent headers, copies of
 * default params and headers, the retry count, cache mode and expiry. execute gets the body from
 * the subclass's buildBody, wraps it in a ProgressRequestBody and passes it to buildRequest. It
 * then runs the call with the client named by clientKey, using a derived client when this request
 * has its own timeouts or interceptors.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp.request;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.DefaultHeaders;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.RequestParams;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class RequestBuilder<R extends RequestBuilder> {
    protected long connectTimeout;
    protected String httpMethod;
    protected List<Interceptor> interceptors;
    protected long readTimeout;
    protected Object tag;
    protected String url;

    protected long cacheExpiry = -1L;
    protected int cacheMode;
    protected String baseUrl;
    protected String clientKey;
    protected long writeTimeout;
    protected RequestParams params;
    protected DefaultHeaders headers;
    protected int retryCount;

    private Request request;

    /**
     * A key already present in the target is replaced, not merged, and a null list stays null.
     */
    private static <K, V> void copyLists(Map<K, List<V>> to, Map<K, ? extends List<V>> from) {
        for (Map.Entry<K, ? extends List<V>> entry : from.entrySet()) {
            to.put(entry.getKey(), entry.getValue() == null ? null : new ArrayList<V>(entry.getValue()));
        }
    }

    private R addHeader(String name, String value) {
        this.headers.put(name, value);
        return (R) this;
    }

    public final R setTag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public abstract Request buildRequest(RequestBody requestBody);

    public abstract RequestBody buildBody();

    /**
     * Blocks the calling thread until the response arrives, and Android does not allow network I/O
     * on the main thread. The caller owns the returned Response and must close it to release the
     * connection.
     */
    public final Response execute() throws IOException {
        RequestBody buildBody = buildBody();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(buildBody);
        progressRequestBody.setProgressListener(new ProgressRequestBody.ProgressListener() {
            @Override
            public final void onProgress(final long bytesWritten, final long totalBytes, final long bytesPerSecond) {
                HttpClientManager.InstanceHolder.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Progress is posted to the main thread but not handled there.
                    }
                });
            }
        });
        this.request = buildRequest(progressRequestBody);
        Request request = this.request;
        OkHttpClient client;
        // A timeout of 0 or less keeps the client's own value. For example, readTimeout 30000 with
        // the others at 0 on the default client gives 30 s read, 15 s connect and 60 s write for
        // this call only.
        if (this.readTimeout > 0 || this.writeTimeout > 0 || this.connectTimeout > 0 || this.interceptors.size() != 0) {
            // Interceptors are appended after those already on the client; the derived client is
            // built for each call and is not cached.
            OkHttpClient.Builder clientBuilder = HttpClientManager.InstanceHolder.getInstance().getClient(this.clientKey).newBuilder();
            if (this.readTimeout > 0) {
                clientBuilder.readTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
            }
            if (this.writeTimeout > 0) {
                clientBuilder.writeTimeout(this.writeTimeout, TimeUnit.MILLISECONDS);
            }
            if (this.connectTimeout > 0) {
                clientBuilder.connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS);
            }
            if (this.interceptors.size() > 0) {
                for (Interceptor interceptor : this.interceptors) {
                    clientBuilder.addInterceptor(interceptor);
                }
            }
            client = clientBuilder.build();
        } else {
            // An empty or unknown clientKey falls back to the default client and logs a warning.
            client = HttpClientManager.InstanceHolder.getInstance().getClient(this.clientKey);
        }
        return client.newCall(request).execute();
    }

    public RequestBuilder(String url) {
        this.params = new RequestParams();
        this.headers = new DefaultHeaders();
        this.interceptors = new ArrayList<>();
        this.url = url;
        this.baseUrl = url;
        HttpClientManager manager = HttpClientManager.InstanceHolder.getInstance();
        String acceptLanguage = DefaultHeaders.acceptLanguage();
        // The header is added only when the value is non-empty.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            addHeader("Accept-Language", acceptLanguage);
        }
        String userAgent = DefaultHeaders.userAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            addHeader("User-Agent", userAgent);
        }
        if (manager.defaultParams != null) {
            RequestParams requestParams = this.params;
            RequestParams defaultParams = manager.defaultParams;
            if (defaultParams != null) {
                // Each list is copied, so this request and the defaults do not share it.
                if (!(defaultParams.formParams == null || defaultParams.formParams.isEmpty())) {
                    copyLists(requestParams.formParams, defaultParams.formParams);
                }
                if (!(defaultParams.fileParams == null || defaultParams.fileParams.isEmpty())) {
                    copyLists(requestParams.fileParams, defaultParams.fileParams);
                }
            }
        }
        if (manager.defaultHeaders != null) {
            DefaultHeaders ownHeaders = this.headers;
            DefaultHeaders defaultHeaders = manager.defaultHeaders;
            if (!(defaultHeaders == null || defaultHeaders.headerMap == null || defaultHeaders.headerMap.isEmpty())) {
                // putAll overwrites any entry in headerMap with the same name.
                ownHeaders.headerMap.putAll(defaultHeaders.headerMap);
            }
        }
        // The builder's retryCount is left at 0 unless the manager has a nonzero value, while
        // cache mode and expiry are always copied and default to 0 and -1.
        if (manager.retryCount != 0) {
            this.retryCount = manager.retryCount;
        }
        this.cacheExpiry = manager.cacheExpiry;
        this.cacheMode = manager.cacheMode;
    }
}
