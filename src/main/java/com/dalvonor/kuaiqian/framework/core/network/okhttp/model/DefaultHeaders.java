package com.dalvonor.kuaiqian.framework.core.network.okhttp.model;

import android.os.Build;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Headers of a request; also gives the default Accept-Language and User-Agent values.
 */
public class DefaultHeaders {
    public final LinkedHashMap<String, String> headerMap = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headerMap.put(key, value);
        }
    }

    /** e.g. "zh-CN,zh;q=0.8". */
    public static String acceptLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        return TextUtils.isEmpty(country) ? language : language + "-" + country + "," + language + ";q=0.8";
    }

    /** The system's http agent, or one made from the build facts. */
    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(agent)) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
