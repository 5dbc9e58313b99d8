/*
 * Sends the queue-cancel call over HTTP when the scheduler invokes the callback, with the target
 * URL carried in the parameter map and the reply going to the given listener.
 */
package com.jalvirex.mobile.video.queue.requests;

import com.android.jalvirex.framework.compatible.CallBack;
import com.android.jalvirex.framework.compatible.MessageAction;
import com.android.thinkive.framework.network.ResponseListener;
import com.android.thinkive.framework.network.http.HttpService;

import java.util.HashMap;

import org.json.JSONObject;

public class CancelQueueRequest implements CallBack.SchedulerCallBack {
    private HashMap<String, String> mParameter;
    private ResponseListener<JSONObject> listener;

    public CancelQueueRequest(HashMap<String, String> parameter, ResponseListener<JSONObject> listener) {
        this.mParameter = parameter;
        this.listener = listener;
    }

    @Override
    public void handler(MessageAction action) {
        // The url entry is read and then removed from the caller's map, so it is not sent as a
        // parameter; funcNo is then set to this call's fixed function number before sending.
        String url = mParameter.get("url");
        mParameter.remove("url");
        mParameter.put("funcNo", "501302");
        HttpService.getInstance().jsonRequest(url, mParameter, 15000, 3, listener);
    }
}
