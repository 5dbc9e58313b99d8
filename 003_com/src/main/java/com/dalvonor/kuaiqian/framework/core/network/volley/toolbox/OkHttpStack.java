/*
 * Adapts Volley's HttpStack contract to OkHttp. Each call derives a client carrying the request's
 * timeout, translates the Volley request's URL, headers, method and body into an OkHttp request,
 * and executes it synchronously. The OkHttp response is then wrapped in an Apache
 * BasicHttpResponse with a streaming entity and every response header. The client passed to the
 * constructor serves only as a template through newBuilder, so per-request timeouts do not alter
 * it.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.edog.ELibrary;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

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
     * A null client is accepted; performRequest then starts from a default OkHttp builder instead.
     */
    public OkHttpStack(OkHttpClient okhttpClient) {
                this.client = okhttpClient;
    }

    /**
     * Volley may return a null body, so an empty array is used instead. This way POST, PUT and
     * PATCH always receive a non-null body, which OkHttp requires for these methods.
     */
    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    @Override
    public final HttpResponse performRequest(Request<?> request,
                    Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // Example: timeoutMs = 2500 gives 2500 ms each for connect, read and write on a client
        // derived for this call only.
        OkHttpClient callClient = (client != null ? client.newBuilder() : new OkHttpClient.Builder())
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // Copying into a new map leaves the request's own header map untouched. additionalHeaders
        // are put second, so they win when both maps share a name.
        Map<String, String> headers = new HashMap<String, String>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // header() replaces earlier values, so this overrides any Accept-Encoding taken from the
        // maps. Setting the header explicitly also keeps OkHttp from adding its own gzip
        // negotiation.
        if (request instanceof Request2 && !((Request2<?>) request).needCompression) {
            builder.header("Accept-Encoding", "identity");
        }

        switch (request.getMethod()) {
            // Legacy mode sends a POST only when a post body exists; otherwise the builder keeps
            // its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE are sent through method() with no body.
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }

        // Blocks the calling thread; network failures surface as IOException to the caller.
        okhttp3.Response okResponse = callClient.newCall(builder.build()).execute();
        // The status line always reports HTTP/1.1, whatever protocol OkHttp actually used.
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), okResponse.code(), okResponse.message()));
        ResponseBody body = okResponse.body();
        BasicHttpEntity entity = new BasicHttpEntity();
        if (body != null) {
            // The entity reads straight from OkHttp's stream without buffering, so the connection
            // stays open until the caller consumes or closes it. contentLength is -1 when the
            // length is unknown.
            entity.setContent(body.byteStream());
            entity.setContentLength(body.contentLength());
            MediaType contentType = body.contentType();
            if (contentType != null) {
                entity.setContentType(contentType.toString());
            }
        }
        // Set to null when the response carries no Content-Encoding header.
        entity.setContentEncoding(okResponse.header("Content-Encoding"));
        response.setEntity(entity);
        Headers responseHeaders = okResponse.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            // addHeader keeps repeated names, such as several Set-Cookie lines, as separate
            // entries.
            response.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return response;
    }

}
