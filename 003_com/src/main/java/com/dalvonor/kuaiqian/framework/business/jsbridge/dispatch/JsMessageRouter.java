/*
 * Receives JSON messages from page JavaScript through sendMessage and routes a function name to a
 * JsAction held in a JsActionRegistry. A message must first pass CallFilter. When the remote
 * switch secureHostsEnabled is "1", it must also pass a per-host allow list read from the hostList
 * switch. After that, the current page URL is added to the params object, and the action is looked
 * up, or created and cached on a miss. An unknown name produces an error reply that is posted to
 * the WebView, while a found action is wrapped in a BridgeInvocation and run on its activity's UI
 * thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import android.support.v4.util.ArrayMap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsActionRegistry;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.action.model.BridgeResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsValueResolver;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsMessageRouter {

    private static final String TAG = JsMessageRouter.class.getSimpleName();
    private Map<String, Long> timestamps;
    private JsActionRegistry dispatcher;
    private CallFilter filter;
    private List<String> methodNames = new ArrayList<>();
    /**
     * Read once in the constructor, so a later change to the switch only affects routers created
     * afterwards.
     */
    private String secureHostsEnabled;
    /**
     * Page URL set from outside the class; it is logged, matched against the host list and copied
     * into each routed request's params as "url".
     */
    public String currentUrl;

    public JsMessageRouter(BridgeWebView bridgeWebView, BaseActivity activity) {
        this.timestamps = new ArrayMap<>();
        this.dispatcher = new JsActionRegistry(activity, bridgeWebView);
        secureHostsEnabled = OmsConfig.getSwitchValue("secureHostsEnabled");
        filter = new CallFilter();
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, which is why the action goes
     * through runOnUiThread and the error reply through webView.post. Any exception, malformed
     * JSON included, is logged and swallowed, so the page gets no reply.
     */
    @JavascriptInterface
    public void sendMessage(String param) {
        LogUtil2.info("current url:" + currentUrl);
        try {
            JSONObject json = new JSONObject(param);
            // optString yields "" when functionName is absent, so a missing name still reaches the
            // filter as an empty string.
            String functionName = json.optString("functionName");
            if (this.filter.accept(functionName)) {
                boolean secureHostsEnable = "1".equals(secureHostsEnabled);
                if (secureHostsEnable) {
                    String url = currentUrl;
                    String keyHostStr = OmsConfig.getSwitchValue("hostList");

                    LogUtil2.info("keyHostJson:" + keyHostStr);
                    LogUtil2.info("url:" + url+ "methodName:" + functionName );
                    Gson gson = new Gson();
                    // With a raw Map.class, Gson builds a map from the hostList JSON. If the
                    // switch value is null or empty, fromJson returns null and the get below
                    // throws, ending in the outer catch.
                    Map<String, List<String>> keyHosts = gson.fromJson(keyHostStr, Map.class);
                    boolean allowNative;
                    // A URL containing "javascript:" skips the host check. Otherwise the key from
                    // OmsValueResolver.lookup(url) selects a list: a non-empty list allows only
                    // its names, and a missing or empty list allows all. Example: hostList
                    // {"a.com":["pay"]} with key "a.com" allows "pay" and drops "share".
                    if (!url.contains("javascript:")) {
                        List<String> methodNames = keyHosts.get(OmsValueResolver.lookup(url));
                        if (null != methodNames && !methodNames.isEmpty()) {
                            allowNative = methodNames.contains(functionName);
                        } else {
                            allowNative = true;
                        }
                    } else {
                        allowNative = true;
                    }
                    // A refused call returns without any callback to the page.
                    if (!allowNative) {
                        return;
                    }
                }
                JSONObject obj = null;
                // params is used only when present, not JSON null and not blank. getJSONObject
                // still throws if the value is, for example, a number, which lands in the outer
                // catch.
                if (json.has("params") && !json.isNull("params") && StringUtils.isNotBlank(
                        json.optString("params", ""))) {
                    obj = json.getJSONObject("params");
                }
                if (obj == null) {
                    obj = new JSONObject();
                }
                // "url" is always overwritten with currentUrl, so a value the page puts under that
                // key is replaced.
                obj.put("url", this.currentUrl);
                JsActionRegistry jsActionRegistry = this.dispatcher;
                BridgeRequest bridgeRequest = new BridgeRequest(obj);
                // Actions are cached per function name in the registry's map; on a miss,
                // createAction is called and its result is stored under that name.
                JsAction action = jsActionRegistry.actions.get(functionName);
                if (action == null) {
                    action = jsActionRegistry.createAction(functionName);
                    jsActionRegistry.actions.put(functionName, action);
                }
                if (action == null) {
                    // Error reply for a name with no action: code "00" with the message "unknown
                    // exception", plus entry "2000" saying no matching method was found. It goes
                    // to the callback ids the page passed in params.
                    BridgeResponse response = BridgeResponse.create("00", "未知异常");
                    response.putString("2000", "未找到相关方法");
                    String errorCallbackId = bridgeRequest.getParam("errorCallbackId");
                    String successCallbackId = bridgeRequest.getParam("successCallbackId");
                    BridgeCallback callback = new BridgeCallback();
                    callback.errorCallbackId = errorCallbackId;
                    callback.successCallbackId = successCallbackId;
                    callback.result = response;
                    try {
                        WebView webView = jsActionRegistry.webView;
                        String payload = callback.buildPayload();
                        // Posted to the WebView's thread because this method runs off the UI
                        // thread; failures while building the payload are only printed.
                        webView.post(new CallbackPostTask(webView, payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BridgeInvocation bridgeInvocation = new BridgeInvocation(action, bridgeRequest, jsActionRegistry.dispatcher);
                    // The activity comes from the action; when there is none, the invocation is
                    // dropped with no reply.
                    final BaseActivity currentActivity = bridgeInvocation.holder.activity;
                    if (currentActivity != null) {
                        currentActivity.runOnUiThread(new InvocationTask(bridgeInvocation));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    /**
     * Gate consulted for each function name before the host check and dispatch; only names it
     * accepts go further.
     */
    private final class CallFilter {

        static {
            ELibrary.getLibrary().i1("MTkwMA==");
        }

        private CallFilter() {
        }

        boolean accept(String str) {
            return false;

        }
    }
}
