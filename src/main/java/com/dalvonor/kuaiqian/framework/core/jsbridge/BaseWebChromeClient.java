/*
 * WebChromeClient base that only stores the Context given at construction, for subclasses to use.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.content.Context;
import android.webkit.WebChromeClient;

/** Base of the app's chrome clients. */
public class BaseWebChromeClient extends WebChromeClient {
    protected final Context context;

    public BaseWebChromeClient(Context context) {
        this.context = context;
    }
}
