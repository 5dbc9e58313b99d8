package com.dalvonor.kuaiqian.framework.core.network.volley;

import com.android.volley.Cache;

/**
 * Parsed result of a {@link Request2}: either a result (with its cache entry) or an error.
 */
public final class Response2<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError2 error);
    }

    /** Marks requests whose body is transferred in one piece and can report progress. */
    public interface ProgressListener {
        default void onProgress(long transferred, long total) {
        }
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError2 error;

    private Response2(T result, Cache.Entry cacheEntry, VolleyError2 error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response2<T> success(T result, Cache.Entry cacheEntry) {
        return new Response2<T>(result, cacheEntry, null);
    }

    public static <T> Response2<T> error(VolleyError2 error) {
        return new Response2<T>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
