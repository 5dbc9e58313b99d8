package com.dalvonor.kuaiqian.framework.core.network.volley;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Volley's queue; a {@link Request2} gets its settings applied when it is added.
 */
public class RequestQueue2 extends RequestQueue {
    public RequestQueue2(Cache cache, Network network) {
        super(cache, network);
    }

    @Override
    public <T> Request<T> add(Request<T> request) {
        if (request instanceof Request2) {
            ((Request2<T>) request).applySettings();
        }
        return super.add(request);
    }

    /** Cancels every request in the queue. */
    public void cancelAll() {
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
