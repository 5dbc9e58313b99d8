package com.dalvonor.kuaiqian.services;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsMessageHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page of the stand-in server opened in the app's web view (ModuleAPI.openUrl); each bridge call
 * the page makes on load reaches the app's JS entry (_jsBridge.sendMessage) and the app answers through
 * _kuaiqian._callback. Robolectric's WebView runs no script, so the calls are read from the page served.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /** The page as the web view fetches it, trusting what the app trusts (assets cacerts.bks). */
    static String fetch(String url) throws Exception {
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("cacerts.bks")) {
            ks.load(in, "".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        c.setHostnameVerifier((h, s) -> true);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The bridge messages the page sends on load, in order. */
    static List<String> bridgeCalls(String page) {
        List<String> calls = new ArrayList<>();
        Matcher m = Pattern.compile("bridge\\('(\\{.*\\})'\\);").matcher(page);
        while (m.find()) {
            calls.add(m.group(1));
        }
        return calls;
    }

    /** Logged in at home, the page opened as the app opens web pages; returns the web view showing it. */
    static BridgeWebView open(AppDriver app, String page) {
        String url = "https://127.0.0.1:" + GatewayServer.port() + "/h5/" + page;
        ((BaseActivity) app.current()).getModuleApi().openUrl(url);
        app.settle();
        assertTrue(app.current() instanceof WebViewActivity);
        BridgeWebView web = AppDriver.find(app.current().getWindow().getDecorView(), BridgeWebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** Sends one page call through the app's JS entry and returns what the app loaded back into the page. */
    static String call(AppDriver app, BridgeWebView web, String message) {
        ((JsMessageHandler) shadowOf(web).getJavascriptInterface("_jsBridge")).sendMessage(message);
        app.settle();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void thePageSetsItsTitleShowsAToastAndAnUnknownActionIsRefused() throws Exception {
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        app.logIn("13800138000", "abc12345");
        BridgeWebView web = open(app, "event.html");
        List<String> calls = bridgeCalls(fetch(shadowOf(web).getLastLoadedUrl()));
        assertEquals(3, calls.size());

        String answer = call(app, web, calls.get(0));
        assertTrue(answer, answer.startsWith("javascript:_kuaiqian._callback(") && answer.contains("title_ok"));
        WebViewToolbar toolbar = AppDriver.find(app.current().getWindow().getDecorView(), WebViewToolbar.class);
        assertTrue(AppDriver.find(toolbar, android.widget.TextView.class) != null);
        assertEquals("新人专享", ((android.widget.TextView) app.view("\"新人专享\"")).getText().toString());

        answer = call(app, web, calls.get(1));
        assertTrue(answer, answer.contains("toast_ok"));
        assertEquals("红包领取成功", app.toast());

        // no handler for this action: the error callback with 2000
        answer = call(app, web, calls.get(2));
        assertTrue(answer, answer.contains("draw_err") && answer.contains("2000"));
    }
}
