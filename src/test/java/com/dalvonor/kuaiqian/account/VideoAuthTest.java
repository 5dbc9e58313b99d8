package com.dalvonor.kuaiqian.account;

import android.view.View;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.videoauth.VideoAuthActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsMessageHandler;
import com.jalvirex.mobile.video.witness.JalvirexVideoActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7, job 3: a web page asks for the video witness (bridge videoAuth); the app queues (video queue server), enters
 * the agent's room through the TChat SDK stand-in, the customer agrees to the witness agreement, and the result page
 * shows the passed witness re-read with M339.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAuthTest {

    /** Logged in, the page's videoAuth call, the entry button: returns the agreement the agent sent, read to its end. */
    static PopupWindow agreementShown(AppDriver app) throws Exception {
        String url = "https://127.0.0.1:" + GatewayServer.port() + "/h5/videoauth.html";
        ((BaseActivity) app.current()).getModuleApi().openUrl(url);
        app.settle();
        BridgeWebView web = AppDriver.find(app.current().getWindow().getDecorView(), BridgeWebView.class);
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher call = Pattern.compile("bridge\\('(\\{.*\\})'\\);").matcher(page);
        assertTrue(call.find());
        ((JsMessageHandler) shadowOf(web).getJavascriptInterface("_jsBridge")).sendMessage(call.group(1));
        app.settle();
        assertTrue(app.current() instanceof VideoAuthActivity);

        app.run("click nextButtonId_will_enter_video_auth");
        // a loaded machine: real time passes before the witness screen opens, and the agent's agreement still comes
        Thread.sleep(2000);
        app.run("wait 1000");
        assertTrue(String.valueOf(app.current()), app.current() instanceof JalvirexVideoActivity);
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(agreement != null && agreement.isShowing());
        // nothing is rendered here, so the agreement page has no height: scrolled and back, it is at its end
        View text = agreement.getContentView().findViewById(com.dalvonor.kuaiqian.R.id.pop_protocol_web);
        text.scrollTo(0, 1);
        text.scrollTo(0, 0);
        return agreement;
    }

    @Test
    public void agreedWitnessPasses() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        View agree = agreementShown(app).getContentView().findViewById(com.dalvonor.kuaiqian.R.id.pop_protocol_btn_agree);
        assertTrue(agree.isEnabled());
        agree.performClick();
        app.settle();
        app.run("wait 1000");

        assertTrue(String.valueOf(app.current()), app.current() instanceof VideoAuthActivity);
        assertEquals("1", GatewayServer.state().account(AccountSteps.PHONE).videoResult);
        app.view("ll_authentication_success");
        app.view("fi_authentication_success_auth_date");
    }

    /** Closing the agreement refuses it: the agent ends the witness unpassed and the page shows why. */
    @Test
    public void refusedAgreementFailsTheWitness() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        agreementShown(app).getContentView().findViewById(com.dalvonor.kuaiqian.R.id.pop_protocol_title_close).performClick();
        app.settle();
        app.run("wait 1000");

        assertTrue(String.valueOf(app.current()), app.current() instanceof VideoAuthActivity);
        assertEquals("0", GatewayServer.state().account(AccountSteps.PHONE).videoResult);
        app.view("ll_auth_fail_with_reason");
        app.view("\"未同意视频见证协议\"");
    }
}
