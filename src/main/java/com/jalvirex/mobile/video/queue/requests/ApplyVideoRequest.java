/*
 * Sends the queue-apply call over HTTP when the scheduler invokes the callback, with the target
 * URL carried inside the parameter map and the reply going to the given listener.
 */
package com.jalvirex.mobile.video.queue.requests;

import com.android.jalvirex.framework.compatible.CallBack;
import com.android.jalvirex.framework.compatible.MessageAction;
import com.android.thinkive.framework.network.ResponseListener;
import com.android.thinkive.framework.network.http.HttpService;

import java.util.HashMap;

import org.json.JSONObject;

public class ApplyVideoRequest implements CallBack.SchedulerCallBack {
    private HashMap<String, String> mParameter;
    private ResponseListener<JSONObject> listener;

    public ApplyVideoRequest(HashMap<String, String> parameter, ResponseListener<JSONObject> listener) {
        this.mParameter = parameter;
        this.listener = listener;
    }

    @Override
    public void handler(MessageAction action) {
        // The map passed to the constructor is edited in place: its url entry is read and removed,
        // so the address is not sent as a form field, and then a fixed funcNo is added before the
        // request goes out.
        String url = mParameter.get("url");
        mParameter.remove("url");
        mParameter.put("funcNo", "501301");
        HttpService.getInstance().jsonRequest(url, mParameter, 15000, 0, listener);
    }
}
