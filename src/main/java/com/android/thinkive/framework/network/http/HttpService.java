/*
 * Turns a URL and form parameters into a Volley POST whose text answer is parsed into a JSONObject
 * for a ResponseListener. The RequestQueue is built on first use from JalvirexInitializer's
 * context, so initialze must run before the first request. Each failure ends in
 * listener.onErrorResponse: a missing URL or an uninitialised framework is caught and posted to
 * the main looper, while network and parse errors come through Volley's callbacks.
 */
package com.android.thinkive.framework.network.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.thinkive.framework.JalvirexInitializer;
import com.android.thinkive.framework.network.ResponseListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client of the framework: posts form parameters and hands the JSON answer to the listener
 * on the main thread.
 */
public class HttpService {

    private static final HttpService INSTANCE = new HttpService();

    private RequestQueue queue;

    private HttpService() {
    }

    public static HttpService getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads making the first request cannot each build a queue.
     */
    private synchronized RequestQueue queue() {
        if (queue == null) {
            Context context = JalvirexInitializer.getInstance().getContext();
            if (context == null) {
                throw new IllegalStateException("JalvirexInitializer is not initialised");
            }
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }

    /**
     * POSTs params to url, waiting timeoutMs for each try and retrying up to retries times. An
     * answer that isn't a JSON object counts as an error.
     */
    public void jsonRequest(String url, final HashMap<String, String> params, int timeoutMs, int retries,
            final ResponseListener<JSONObject> listener) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("no url");
            }
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // new JSONObject throws on a body such as "[1,2]" or plain text, and the
                        // catch turns that into onErrorResponse.
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        listener.onErrorResponse(e);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    listener.onErrorResponse(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            // DefaultRetryPolicy takes the per-try timeout, the maximum retry count and a backoff
            // multiplier. The multiplier 1f keeps the timeout the same between tries, and a
            // negative retry count is clamped to 0, so NetWorkService's 0 means one attempt only.
            request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, Math.max(0, retries), 1f));
            request.setShouldCache(false);
            queue().add(request);
        } catch (final RuntimeException e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onErrorResponse(e);
                }
            });
        }
    }
}
