/*
 * A Volley Request that sends a JSONObject as a UTF-8 body with a JSON content type and parses the
 * answer bytes back into a JSONObject. It decodes them with the charset from the answer's headers,
 * falling back to UTF-8. An answer that fails to decode or parse becomes a ParseError, which
 * Volley hands to the error listener, so deliverResponse is not called for it.
 */
package com.android.thinkive.framework.network.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * A Volley request whose body is a JSON object and whose answer is parsed as one.
 */
public class JsonRequest extends Request<JSONObject> {

    private final JSONObject jsonRequest;
    private final Response.Listener<JSONObject> listener;

    public JsonRequest(String url, int method, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.jsonRequest = jsonRequest;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        try {
            // A null jsonRequest sends no body.
            return jsonRequest == null ? null : jsonRequest.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache entry is built from the answer's headers, so Volley may serve a cached
            // copy when those headers allow it.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // With a null listener, successful answers are dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
