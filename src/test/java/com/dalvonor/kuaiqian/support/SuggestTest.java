package com.dalvonor.kuaiqian.support;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.setting.SuggestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;
import gateway.SupportHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings -> help ("有问必答") -> feedback: M102 stores the text; under 5 characters is refused. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    private final AppDriver app = new AppDriver();

    private void openFeedback() {
        app.logIn("13800138000", "abc12345");
        app.run("click toolbar_right_image");
        app.run("click ht_robot");
        app.run("click btn_right_suggest");
        assertTrue(app.current() instanceof SuggestActivity);
    }

    @Test
    public void sendsFeedback() {
        openFeedback();
        app.run("type et_suggest 希望增加夜间模式");
        app.run("click btn_submit");
        assertEquals("提交成功，感谢您的反馈", app.toast());
        // Sent feedback is kept in a list; index 0 is this test's only entry, so it must carry the
        // logged-in phone and the typed text.
        SupportHandlers.Feedback sent = GatewayServer.state().support.feedback.get(0);
        assertEquals("13800138000", sent.phone);
        assertEquals("希望增加夜间模式", sent.content);
    }

    @Test
    public void refusesUnderFiveCharacters() {
        openFeedback();
        app.run("type et_suggest abcd");
        app.run("click btn_submit");
        assertEquals("请至少输入5个字", app.toast());
        // "abcd" is four characters, one short of the minimum, so nothing may reach the server's
        // list.
        assertTrue(GatewayServer.state().support.feedback.isEmpty());
    }

    @Test
    public void keepsTheUnsentTextForNextTime() {
        openFeedback();
        app.run("type et_suggest 页面加载有点慢");
        // Leaving by the toolbar button returns to the page whose btn_right_suggest reopens
        // feedback for the check below.
        app.run("click leftButtonId");
        app.run("click btn_right_suggest");
        assertEquals("页面加载有点慢", ((android.widget.TextView) app.view("et_suggest")).getText().toString());
        assertTrue(GatewayServer.state().support.feedback.isEmpty());
    }
}
