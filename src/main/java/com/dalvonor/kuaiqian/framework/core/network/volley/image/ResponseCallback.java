/*
 * Merges the success and error listener types, so one object passed to a request handles both
 * outcomes.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;

public interface ResponseCallback<T> extends Response2.ErrorListener, Response2.Listener<T>
{

}
