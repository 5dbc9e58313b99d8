/*
 * Each test gets a clean gateway, no session and a fresh database, then logs in and lands on the
 * wallet tab. It pushes JSON messages whose custom_content carries typeId PC000 and an ext jump.
 * The tests read back the home badge, the message centre's category count and list, and where each
 * message's jump leads. The centre's reads are also checked in the gateway state's readMessages,
 * keyed by phone.
 */
package com.dalvonor.kuaiqian.bills;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccountQRActivity;
import com.dalvonor.kuaiqian.appmodule.msgcenter.msglist.MsgListActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pushed message is kept for the message centre and raises its category's unread count, which
 * the home page's badge shows too.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static AppDriver onTheWallet(String phone) {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        // Dropping the static greenDAO session gives an empty message store. Without it, messages
        // from earlier tests in the same sandbox would be counted again.
        BillSteps.freshDatabase();
        AppDriver app = new AppDriver();
        app.logIn(phone, "abc12345");
        app.run("click rb_wallet");
        return app;
    }

    @Test
    public void pushedMessageIsStoredAndCountedUnread() {
        AppDriver app = onTheWallet("13800138000");

        // typeId PC000 puts the message under 系统公告, and jumpModel "0" with an empty target gives
        // it no jump.
        app.run("push {\"title\":\"您有一笔退款已到账\",\"description\":\"退款88.00元已退回账户余额\","
                + "\"custom_content\":{\"id\":\"7001\",\"typeId\":\"PC000\",\"bt\":\"00\",\"notify\":false,"
                + "\"ext\":{\"pageType\":\"0\",\"jumpModel\":\"0\",\"jumpTarget\":\"\"}}}");

        // the home page's badge sums the same categories when it loads them again, at the next login
        app.run("restart");
        // The restart ends the session, so the user logs in again from the My tab.
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        app.run("click rb_wallet");
        // One notice from login plus the one pushed message makes the home badge read 2.
        assertEquals("2", ((TextView) app.view("tv_msg_count")).getText().toString());

        app.run("click iv_msg");
        // the notice the server reported at login and the pushed message
        assertEquals("2", ((TextView) app.view("tv_num_with_unread_msg_view")).getText().toString());
        app.run("click \"系统公告\"");
        assertTrue(app.current() instanceof MsgListActivity);
        assertNotNull(app.view("\"您有一笔退款已到账\""));
        assertNotNull(app.view("\"退款88.00元已退回账户余额\""));
    }

    /** A pushed message tapped in the centre opens what its jump names, a page (BC039) or a web address. */
    @Test
    public void pushedMessageOpensItsPageOrWebAddress() {
        AppDriver app = onTheWallet("18600186000");
        // jumpModel "1" names an app page, and "BC039" here must open TransAccountQRActivity.
        app.run("push " + message("7001", "收款码上线了", "1", "BC039"));
        // jumpModel "2" treats jumpTarget as a web address, loaded in WebViewActivity.
        app.run("push " + message("7002", "春季理财节", "2", "https://www.example.com/spring"));
        app.run("click iv_msg");
        app.run("click \"系统公告\"");

        app.run("click \"收款码上线了\"");
        assertTrue(app.current() instanceof TransAccountQRActivity);
        // Going back to the list is needed before the second message can be tapped.
        app.run("back");
        app.run("click \"春季理财节\"");
        assertTrue(app.current() instanceof WebViewActivity);
        WebView web = AppDriver.find(app.current().getWindow().getDecorView(), WebView.class);
        // The shadow's last loaded URL shows that the WebView got the message's target unchanged.
        assertEquals("https://www.example.com/spring", shadowOf(web).getLastLoadedUrl());
        // Opening each message records a read in the form typeId/id, so both ids appear for this
        // phone.
        assertTrue(GatewayServer.state().readMessages.get("18600186000").containsAll(Arrays.asList("PC000/7001", "PC000/7002")));
    }

    /**
     * Builds the push JSON by concatenation, with an empty description, notify false and typeId
     * PC000. The values are inserted unescaped, so they must hold no quote or backslash.
     */
    private static String message(String id, String title, String jumpModel, String jumpTarget) {
        return "{\"title\":\"" + title + "\",\"description\":\"\",\"custom_content\":{\"id\":\"" + id
                + "\",\"typeId\":\"PC000\",\"bt\":\"00\",\"notify\":false,\"ext\":{\"pageType\":\"0\",\"jumpModel\":\""
                + jumpModel + "\",\"jumpTarget\":\"" + jumpTarget + "\"}}}";
    }
}
