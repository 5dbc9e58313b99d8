package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.edog.ELibrary;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.apache.http.HttpResponse;

/**
 * An {@link HttpStack} based on {@link OkHttpClient}.
 */
public final class OkHttpStack implements HttpStack {

    static {
        ELibrary.getLibrary().i1("MjA5NQ==");
    }

    /** OkHttp client. */
    private final OkHttpClient client;

    /**
     * Keeps the client reference exactly as passed in.
     */
    public OkHttpStack(OkHttpClient okhttpClient) {
                this.client = okhttpClient;
    }

    private static RequestBody createRequestBody(Request2 request) {
        return null;
    }

    @Override
    public final HttpResponse performRequest(Request2<?> request,
                    Map<String, String> additionalHeaders) {
        return null;
    }

}
