package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response;

/**
 * A single object receives both success and error, so one callback can fill both listener slots.
 */
public interface ResponseCallback<T> extends Response.ErrorListener, Response.Listener<T>
{

}
