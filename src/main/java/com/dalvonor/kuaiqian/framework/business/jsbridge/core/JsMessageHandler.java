/*
 * Receives JSON messages from page JavaScript through sendMessage and routes each one to an
 * ActionHandler. A message must first pass a per-function rate limit. When the secureHostsEnabled
 * switch is "1", it must also pass a host allow-list. Its params gain the current url and become
 * JsonArgs. The handler comes from the registry's cache or is created and cached on first use.
 * Known handlers run on the activity's UI thread, while an unknown name gets an error callback
 * posted to the WebView. Any exception is logged and the message is dropped with no reply.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import android.support.v4.util.ArrayMap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.HandlerRegistry;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms2.UrlHostParser;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsMessageHandler  {
    private static final String TAG = JsMessageHandler.class.getSimpleName();

    /**
     * Current page URL, set by the owner of this object. It is logged, checked against the host
     * list and passed to every handler as the url argument.
     */
    public String url;
    /**
     * Time in milliseconds of the last accepted call for each throttled function name; it is read
     * and written only inside RateLimiter.allow.
     */
    private Map<String, Long> lastCallTimes = new ArrayMap<>();

    /**
     * Function names under the 800 ms limit; any name not in this list is never throttled.
     */
    private List<String> throttledFunctions = new ArrayList<>();

    private HandlerRegistry dispatcher;
    private String secureHostsSwitch;
    private RateLimiter rateLimiter;


    public JsMessageHandler(BridgeWebView mWebView, BaseActivity mActivity) {
        dispatcher = new HandlerRegistry(mActivity, mWebView);
        // Read once here, so a later change to the switch has no effect on this instance;
        // hostList, by contrast, is read again for every message.
        secureHostsSwitch = OmsSwitchManager.getSwitchValue("secureHostsEnabled");
        rateLimiter = new RateLimiter();
    }

    /**
     * WebView calls this from page JavaScript on a thread other than the UI thread. That is why
     * handler work goes through runOnUiThread and callbacks go through post.
     */
    @JavascriptInterface
    public void sendMessage(String messageStr) {
        Logger2.info("current url:" + url + ", messageStr:" + messageStr);
        try {
            JSONObject responseJson = new JSONObject(messageStr);
            String methodName = responseJson.optString("functionName");

            // A refused call returns silently, with no callback to the page.
            if (!rateLimiter.allow(methodName)) {
                return;
            }

            if ("1".equals(secureHostsSwitch)) {
                String currentUrl = url;
                String keyHostJson = OmsSwitchManager.getSwitchValue("hostList");
                Logger2.info("keyHostJson:" + keyHostJson);
                Logger2.info("url:" + currentUrl + "methodName:" + methodName);
                // hostList is JSON that maps a host to the function names allowed for it, such as
                // {"hostA":["setTitle","showToast"]}.
                Map<String, List<String>> keyHost = new Gson().fromJson(keyHostJson, Map.class);
                boolean isMatch = true;
                // URLs containing javascript: skip the check, as do hosts with no list or an empty
                // list. Only a host with a non-empty list limits which methods its pages may call.
                if (!currentUrl.contains("javascript:")) {
                    String key = UrlHostParser.parseHost(currentUrl);
                    List<String> fcs = keyHost.get(key);
                    if (fcs != null && !fcs.isEmpty()) {
                        isMatch = fcs.contains(methodName);
                    }
                }
                if (!isMatch) {
                    return;
                }
            }

            JSONObject argsJson = null;
            // params is used only when it is present, not JSON null and not empty text. A params
            // value that is not an object makes getJSONObject throw, which ends in the outer
            // catch.
            if (responseJson.has("params") && !responseJson.isNull("params") && StringUtil.isNotEmpty(responseJson.optString("params", ""))) {
                argsJson = responseJson.getJSONObject("params");

            }
            if (argsJson == null) {
                argsJson = new JSONObject();
            }
            // The page URL overwrites any url the page put in params.
            argsJson.put("url", url);

            HandlerRegistry registry = dispatcher;
            JsonArgs args = new JsonArgs(argsJson);
            // Handlers are created on first use and kept in the registry's map by function name.
            ActionHandler handler = registry.handlers.get(methodName);
            if (handler == null) {
                handler = registry.createHandler(methodName);
                registry.handlers.put(methodName, handler);
            }
            // The error payload mirrors CallbackDispatcher.error: errorCallbackId becomes
            // callbackId and successCallbackId becomes anotherCallbackId, with error code 2000.
            if (handler == null) {
                // 没有对应的处理者，直接回调失败
                JsonResponse result = JsonResponse.create("00", "未知异常");
                result.setError("2000", "未找到相关方法");
                String errorCallbackId = args.getString("errorCallbackId");
                String successCallbackId = args.getString("successCallbackId");
                CallbackPayload cbPayload = new CallbackPayload();
                cbPayload.callbackId = errorCallbackId;
                cbPayload.anotherCallbackId = successCallbackId;
                cbPayload.result = result;
                try {
                    WebView webView = registry.webView;
                    String json = cbPayload.toJson();
                    webView.post(new JsCallbackTask(webView, json));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                HandlerTask task = new HandlerTask(handler, args, registry.bridge);
                BaseActivity activity = task.handler.activity;
                // Without an activity the task is dropped and the page gets no reply.
                if (activity != null) {
                    activity.runOnUiThread(new HandlerTaskRunnable(task));
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Throttles each function listed in throttledFunctions to one accepted call per 800 ms,
     * tracked in lastCallTimes.
     */
    private final class RateLimiter {


        private RateLimiter() {
        }

        /**
         * Synchronized so that the check and the update of lastCallTimes happen as one step.
         */
        synchronized final boolean allow(String methodName) {
            //当前方法没在限流列表里直接通过
            if (!throttledFunctions.contains(methodName)) {
                return true;
            }

            Long now = System.currentTimeMillis();

            if (!lastCallTimes.containsKey(methodName)) {
                lastCallTimes.put(methodName, now);
                return true;
            } else {
                Long lastCallTime = lastCallTimes.get(methodName);
                //800毫秒内的调用无效
                if (now - lastCallTime >= 800) {
                    lastCallTimes.put(methodName, now);
                    return true;
                } else {
                    return false;
                }
            }
        }

    }
}
