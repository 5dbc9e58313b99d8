package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.videoauth.VideoAuthActivity;
import com.jalvirex.mobile.video.queue.JalvirexQueueWitnessVideoActivity;
import com.jalvirex.mobile.video.witness.JalvirexVideoActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A web page asks for the video witness (bridge videoAuth); the app queues (video queue server), enters
 * the agent's room through the TChat SDK stand-in, the customer agrees to the witness agreement once it is scrolled to
 * its end, and the result page shows the passed witness re-read with M339.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAuthTest {

    /** Logged in, the wealth tab's page calls videoAuth, the entry button: the agent's agreement shows. */
    static AppDriver agreementShown() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rb_financial_account");
        app.run("js videoAuth {\"optionType\":\"1\",\"successCallbackId\":\"video_ok\",\"errorCallbackId\":\"video_err\"}");
        assertTrue(app.current() instanceof VideoAuthActivity);
        app.run("click nextButtonId_will_enter_video_auth");
        // a loaded machine: real time passes before the witness screen opens, and the agent's agreement still comes
        Thread.sleep(2000);
        app.run("wait 1000");
        assertTrue(String.valueOf(app.current()), app.current() instanceof JalvirexVideoActivity);
        return app;
    }

    @Test
    public void agreementScrolledToItsEndIsAgreedAndPasses() throws Exception {
        AppDriver app = agreementShown();
        // not read to its end: 同意 takes no tap
        app.run("click pop_protocol_btn_agree");
        assertFalse(app.view("pop_protocol_btn_agree").isEnabled());
        assertTrue(app.current() instanceof JalvirexVideoActivity);

        app.run("swipe pop_protocol_web up");
        app.run("click pop_protocol_btn_agree");
        app.run("wait 1000");

        assertTrue(String.valueOf(app.current()), app.current() instanceof VideoAuthActivity);
        assertEquals("1", GatewayServer.state().account(AccountSteps.PHONE).videoResult);
        app.view("ll_authentication_success");
        app.view("fi_authentication_success_auth_date");
    }

    /** Closing the agreement refuses it: the agent ends the witness unpassed and the page shows why. */
    @Test
    public void refusedAgreementFailsTheWitness() throws Exception {
        AppDriver app = agreementShown();
        app.run("click pop_protocol_title_close");
        app.run("wait 1000");

        assertTrue(String.valueOf(app.current()), app.current() instanceof VideoAuthActivity);
        assertEquals("0", GatewayServer.state().account(AccountSteps.PHONE).videoResult);
        app.view("ll_auth_fail_with_reason");
        app.view("\"未同意视频见证协议\"");
    }

    /** 挂断 right after the agent's room is entered leaves the queue: no witness screen opens afterwards. */
    @Test
    public void holdDownRightAfterRoomEntryOpensNoWitness() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rb_financial_account");
        app.run("js videoAuth {\"optionType\":\"1\",\"successCallbackId\":\"video_ok\",\"errorCallbackId\":\"video_err\"}");
        app.run("click nextButtonId_will_enter_video_auth");
        Thread.sleep(2000);
        app.run("show");
        assertTrue(String.valueOf(app.current()), app.current() instanceof JalvirexQueueWitnessVideoActivity);

        app.run("click fxc_kh_two_way_hold_down");
        app.run("wait 1000");

        assertTrue(String.valueOf(app.current()), app.current() instanceof VideoAuthActivity);
    }
}
