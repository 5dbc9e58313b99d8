package com.dalvonor.kuaiqian.jsbridge;

import android.webkit.WebView;

import com.dalvonor.kuaiqian.AppDriver;

import org.json.JSONException;
import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/** A web page's calls through the app's bridge: the wealth tab's page calls, the app answers into the page. */
public final class BridgeSteps {

    private BridgeSteps() {
    }

    /** From home, the wealth tab's web page, which carries the bridge. */
    public static AppDriver wealthPage(AppDriver app) {
        app.run("click rb_financial_account");
        return app;
    }

    /** The page calls the function with these params (success callback "s", error "e"); returns the app's answer. */
    public static JSONObject call(AppDriver app, String function, String params) {
        app.run("js " + function + " " + params.replaceFirst("^\\{", "{\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\""
                + (params.trim().equals("{}") ? "" : ",")));
        return answer(app);
    }

    /**
     * The last answer the app sent into the page ({"callbackId": "s" or "e", "result": {...}}), or null. The app
     * calls _kuaiqian._callback('...') with the JSON's quotes and brackets escaped as \\uXXXX.
     */
    public static JSONObject answer(AppDriver app) {
        WebView web = AppDriver.find(((android.app.Activity) app.current()).getWindow().getDecorView(), WebView.class);
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        String prefix = "javascript:_kuaiqian._callback('";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String js = url.substring(prefix.length(), url.length() - "');".length());
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < js.length(); i++) {
            if (js.startsWith("\\u", i)) {
                json.append((char) Integer.parseInt(js.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                json.append(js.charAt(i));
            }
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
