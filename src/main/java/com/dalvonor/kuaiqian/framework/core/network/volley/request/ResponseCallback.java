package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;

/**
 * ResponseCallback.
 */
public interface ResponseCallback<T> extends Response2.ErrorListener, Response2.Listener<T>
{
}
