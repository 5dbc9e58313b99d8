/*
 * Named handler that opens a given Uri with a caller-supplied Context.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.callback;

import android.content.Context;
import android.net.Uri;

public abstract interface UriHandler
{
  public abstract String getName();
  
  public abstract void open(Uri uri, Context context);
}
