package com.dalvonor.kuaiqian.support;

import android.widget.ListView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.model.ChatMessage;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.ui.setting.adapter.ChatAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Settings -> help -> online service: the robot greets and answers; "人工" hands the chat to
 * an agent, whose greeting arrives by the 3 s polling. An empty question is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentRobotTest {

    private final AppDriver app = new AppDriver();

    private void openRobot() {
        app.logIn("13800138000", "abc12345");
        app.run("click toolbar_right_image");
        app.run("click ht_robot");
        app.run("click btn_left_online");
        assertTrue(app.current() instanceof IntelligentRobotActivity);
    }

    /** Waits (real time: the chat runs on background tasks) until a line with the text shows. */
    private boolean shows(String text, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            app.settle();
            for (ChatMessage m : ChatAdapter.messages()) {
                if (m.content.contains(text)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void answersThenHandsOverToAnAgent() throws Exception {
        openRobot();
        assertTrue(shows("我是智能客服小快", 15000));
        app.run("type et_content 如何重置支付密码");
        app.run("click tv_send");
        assertTrue(shows("忘记支付密码", 15000));
        app.run("type et_content 人工");
        app.run("click tv_send");
        assertTrue(shows("正在为您转接人工客服", 15000));
        // the agent's greeting comes with the next poll, 3 s later
        assertTrue(shows("我是客服小美", 20000));
        assertTrue(((ListView) app.view("listview")).getAdapter().getCount() >= 5);
        // the agent's answer holds "src" but no double quote: the chat goes on
        app.run("type et_content src");
        app.run("click tv_send");
        assertTrue(shows("已记录", 20000));
        app.run("click leftButtonId");
    }

    @Test
    public void refusesAnEmptyQuestion() throws Exception {
        openRobot();
        assertTrue(shows("我是智能客服小快", 15000));
        int lines = ChatAdapter.messages().size();
        app.run("click tv_send");
        assertEquals("请输入您的问题", app.toast());
        assertEquals(lines, ChatAdapter.messages().size());
        app.run("click leftButtonId");
    }
}
