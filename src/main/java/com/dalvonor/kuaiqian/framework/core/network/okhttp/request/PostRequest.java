/*
 * Turns a body built by the parent class into an OkHttp POST request, setting a Content-Length
 * header from that body first.
 */
package com.dalvonor.kuaiqian.framework.core.network.okhttp.request;

import java.io.IOException;

import com.dalvonor.kuaiqian.framework.core.network.okhttp.util.ErrorReporter;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.util.OkHttpRequestFactory;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends BodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
        this.httpMethod = "POST";
    }

    @Override
    public final Request buildRequest(RequestBody requestBody) {
        try {
            // If reading the body length throws, the error is reported and the request is still
            // built, without this header being set here.
            this.headers.put("Content-Length", String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
        return OkHttpRequestFactory.create(this.headers).post(requestBody).url(this.url).tag(this.tag).build();
    }
}
