/*
 * loggedInWith resets the gateway, replaces its notices with the given ones, clears the session
 * and local database, then logs in 13800138000 on the wallet tab. The tests open the message
 * centre and follow the 系统公告 category's unread count as messages are read. They also cover a
 * second user on the same phone. The @After reset puts the default notices back for later tests.
 */
package com.dalvonor.kuaiqian.bills;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.msgcenter.MessageCenterMainActivity;
import com.dalvonor.kuaiqian.appmodule.msgcenter.msglist.MsgListActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The message centre lists the categories with their unread counts; reading a message marks it read
 * and tells the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadMessagesTest {

    /** The next tests find the stand-in's own notices again. */
    @After
    public void restoreNotices() {
        // Tests here clear and replace the shared notices list, so it must be restored after each
        // one.
        AppDriver.resetGateway();
    }

    private static AppDriver loggedInWith(String... notices) {
        AppDriver.resetGateway();
        // Clearing first means exactly the given notices exist; with none given, the centre has
        // nothing to list.
        GatewayServer.state().notices.clear();
        for (String notice : notices) {
            GatewayServer.state().notices.add(notice);
        }
        UserSession.clearInstance();
        // A fresh database drops read marks that earlier tests left in the same sandbox.
        BillSteps.freshDatabase();
        AppDriver app = new AppDriver();
        app.logIn("13800138000", "abc12345");
        app.run("click rb_wallet");
        return app;
    }

    @Test
    public void readingAMessageLowersItsCategorysUnreadCount() {
        AppDriver app = loggedInWith("春节期间提现到账时间调整", "账户安全升级提醒");
        app.run("click iv_msg");
        assertTrue(app.current() instanceof MessageCenterMainActivity);
        assertNotNull("the category", app.view("\"系统公告\""));
        assertEquals("2", ((android.widget.TextView) app.view("tv_num_with_unread_msg_view")).getText().toString());

        app.run("click \"系统公告\"");
        assertTrue(app.current() instanceof MsgListActivity);
        assertNotNull(app.view("\"春节期间提现到账时间调整\""));
        // Both taps hit the same notice, so only one of the two becomes read.
        app.run("click \"账户安全升级提醒\"");
        // a message read again is no longer unread
        app.run("click \"账户安全升级提醒\"");
        app.run("back");

        assertTrue(app.current() instanceof MessageCenterMainActivity);
        // Two notices, one of them read twice, leave 1, so a repeated read is not counted again.
        assertEquals("1", ((android.widget.TextView) app.view("tv_num_with_unread_msg_view")).getText().toString());
    }

    /** A notice that one user read on this phone is still unread for the next, who reads it himself. */
    @Test
    public void theNextUserOnThePhoneReadsTheNoticeHimself() {
        AppDriver app = loggedInWith("账户安全升级提醒");
        app.run("click iv_msg");
        app.run("click \"系统公告\"");
        app.run("click \"账户安全升级提醒\"");
        // After the restart a different phone logs in. The first user's read must not carry over,
        // so the count is still 1.
        app.run("restart");
        app.run("click rb_my");
        app.run("type username_edit 18600186000");
        app.run("type password_edit abc12345");
        app.run("click login");
        app.run("click rb_wallet");
        app.run("click iv_msg");
        assertEquals("1", ((android.widget.TextView) app.view("tv_num_with_unread_msg_view")).getText().toString());

        app.run("click \"系统公告\"");
        app.run("click \"账户安全升级提醒\"");
        // The read reaches the gateway under this phone, keyed as PC000/1.
        assertTrue("the stand-in heard his read", GatewayServer.state().readMessages.get("18600186000").contains("PC000/1"));
        app.run("back");
        // Once the only notice is read, the badge is hidden as GONE rather than showing 0, so it
        // is fetched with findViewById.
        assertEquals(android.view.View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.tv_num_with_unread_msg_view).getVisibility());
    }

    @Test
    public void noMessagesShowsTheEmptyState() {
        // No notices are passed, so the centre shows 暂无消息 instead of a category count.
        AppDriver app = loggedInWith();
        app.run("click iv_msg");
        assertTrue(app.current() instanceof MessageCenterMainActivity);
        assertNotNull(app.view("\"暂无消息\""));
    }
}
