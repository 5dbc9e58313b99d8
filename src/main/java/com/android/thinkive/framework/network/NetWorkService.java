/*
 * Resolves a RequestBean's urlName through ConfigManager to a URL, then passes the request's
 * parameters to HttpService.jsonRequest with a 30-second timeout and no retries. When no URL can
 * be found, the listener gets an IllegalArgumentException posted to the main thread, so the
 * failure reaches it the same way an answer does.
 */
package com.android.thinkive.framework.network;

import android.os.Handler;
import android.os.Looper;

import com.android.thinkive.framework.config.AddressConfigBean;
import com.android.thinkive.framework.config.ConfigManager;
import com.android.thinkive.framework.network.http.HttpService;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Sends a RequestBean to the address configured under its urlName (the address picked first, else
 * the first one) and hands the JSON answer to the listener.
 */
public class NetWorkService {

    private static final NetWorkService INSTANCE = new NetWorkService();
    private static final int TIMEOUT_MS = 30000;

    private NetWorkService() {
    }

    public static NetWorkService getInstance() {
        return INSTANCE;
    }

    public void request(RequestBean request, final ResponseListener<JSONObject> listener) {
        AddressConfigBean bean = ConfigManager.getInstance().getAddressConfigBean(request.getUrlName());
        String url = null;
        if (bean != null) {
            url = bean.getPriorityValue();
            // The picked address wins; otherwise the first candidate is used, and a bean with
            // neither leaves url null.
            if (url == null && !bean.getValue().isEmpty()) {
                url = bean.getValue().get(0);
            }
        }
        if (url == null) {
            final Exception error = new IllegalArgumentException("no address configured for " + request.getUrlName());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onErrorResponse(error);
                }
            });
            return;
        }
        // A null parameter map becomes an empty one, because HttpService returns this map as the
        // request's form parameters.
        HashMap<String, String> param = request.getParam() == null ? new HashMap<String, String>() : request.getParam();
        HttpService.getInstance().jsonRequest(url, param, TIMEOUT_MS, 0, listener);
    }
}
