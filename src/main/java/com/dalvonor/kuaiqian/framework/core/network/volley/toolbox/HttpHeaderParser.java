package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

/**
 * Volley's cache-header parser ({@code parseCacheHeaders}, {@code parseCharset}).
 */
public class HttpHeaderParser extends com.android.volley.toolbox.HttpHeaderParser {
}
