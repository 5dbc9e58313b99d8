/*
 * Builds one query pair as key=value and URL-encodes only the value as UTF-8. For example,
 * ("subject", "a b") gives "subject=a+b". The key is appended as it is.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ParamEncoder {

    static String encodeParam(String key, String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        try {
            builder.append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            builder.append(value);
        }
        return builder.toString();
    }
}
