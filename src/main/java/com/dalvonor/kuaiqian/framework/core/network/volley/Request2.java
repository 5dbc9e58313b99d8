package com.dalvonor.kuaiqian.framework.core.network.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * The app's request on top of Volley's {@link Request}: the fields callers set directly are
 * handed to Volley when the request is queued (see {@link RequestQueue2#add}).
 */
public abstract class Request2<T> extends Request<T> {
    public final String url;
    /** the listener given at construction; a ResponseFuture when the caller waits for the result. */
    public final Response2.ErrorListener responseFuture;
    public RetryPolicy retryPolicy = new DefaultRetryPolicy();
    public boolean shouldCache = true;
    public boolean needCompression = true;
    public volatile boolean canceled = false;
    public Object tag;

    public Request2(int method, String url, Response2.ErrorListener listener) {
        super(method, url, null);
        this.url = url;
        this.responseFuture = listener;
    }

    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response2<T> parsed = parseNetworkResponse(new NetworkResponse(response));
        setShouldCache(shouldCache);
        if (parsed == null) {
            return Response.error(new ParseError());
        }
        return parsed.isSuccess() ? Response.success(parsed.result, parsed.cacheEntry)
                : Response.<T>error(parsed.error);
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        if (responseFuture != null) {
            responseFuture.onErrorResponse(VolleyError2.from(error));
        }
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    @Override
    public byte[] getBody() {
        try {
            return super.getBody();
        } catch (AuthFailureError e) {
            return null;
        }
    }

    @Override
    public Object getTag() {
        return tag != null ? tag : super.getTag();
    }

    @Override
    public void cancel() {
        canceled = true;
        super.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled || super.isCanceled();
    }

    /** Hands the fields set by the caller to Volley; called when the request is queued. */
    void applySettings() {
        setShouldCache(shouldCache);
        RetryPolicy policy = getRetryPolicy();
        if (policy != null) {
            setRetryPolicy(policy);
        }
    }
}
