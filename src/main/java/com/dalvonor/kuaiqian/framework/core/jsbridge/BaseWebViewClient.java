package com.dalvonor.kuaiqian.framework.core.jsbridge;

/** Base of the app's web view clients. */
public class BaseWebViewClient extends CoreWebViewClient {
}
