/*
 * Extracts a URL's host with java.net.URI. Input that cannot be parsed is logged and yields an
 * empty string, while a parsed URI without a host yields null.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlHostParser {
    public static String parseHost(String url) {
        String host = "";
        try {
            return new URI(url).getHost();
        } catch (URISyntaxException e) {
            LogUtil.error("URISyntaxException:" + e.toString());
            return host;
        }
    }
}
