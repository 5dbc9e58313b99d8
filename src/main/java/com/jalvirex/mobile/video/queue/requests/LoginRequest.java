/*
 * Sends a login call over HTTP when the scheduler invokes the callback, taking the target URL from
 * the parameter map and reporting the reply to the given listener.
 */
package com.jalvirex.mobile.video.queue.requests;

import com.android.jalvirex.framework.compatible.CallBack;
import com.android.jalvirex.framework.compatible.MessageAction;
import com.android.thinkive.framework.network.ResponseListener;
import com.android.thinkive.framework.network.http.HttpService;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginRequest implements CallBack.SchedulerCallBack {
    private HashMap<String, String> mParameter;
    private ResponseListener<JSONObject> listener;

    public LoginRequest(HashMap<String, String> parameter, ResponseListener<JSONObject> listener) {
        this.mParameter = parameter;
        this.listener = listener;
    }

    @Override
    public void handler(MessageAction action) {
        // Unlike the apply and cancel requests, no funcNo is added, so the caller's map must
        // already hold every field the server needs; only the url entry is taken out first.
        String url = mParameter.get("url");
        mParameter.remove("url");
        HttpService.getInstance().jsonRequest(url, mParameter, 15000, 0, listener);
    }
}
