/*
 * Builds a fresh OkHttp Request.Builder holding each entry of a DefaultHeaders map in map order;
 * header() replaces any earlier value of the same name, and null headers give an empty builder.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp.util;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.model.DefaultHeaders;

import java.util.Map;

import okhttp3.Request;

/**
 * Starts an OkHttp request with the given headers.
 */
public final class OkHttpRequestFactory {
    private OkHttpRequestFactory() {
    }

    public static Request.Builder create(DefaultHeaders headers) {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.headerMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }
}
