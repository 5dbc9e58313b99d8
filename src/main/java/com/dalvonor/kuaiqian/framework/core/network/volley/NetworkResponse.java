/*
 * Volley's NetworkResponse under the app's own type; the second constructor hands status code,
 * body, headers, not-modified flag and network time from an existing Volley response to the first.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

import java.util.Map;

/**
 * Volley's network response as handed to {@link Request2#parseNetworkResponse(NetworkResponse)}.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
    }

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        this(response.statusCode, response.data, response.headers, response.notModified, response.networkTimeMs);
    }
}
