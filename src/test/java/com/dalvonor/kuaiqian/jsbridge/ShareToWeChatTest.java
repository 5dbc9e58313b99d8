/*
 * Checks that a page's share call offers share targets, and that each target sends an intent
 * addressed to the messaging app's package with the share fields as extras. When that package is
 * missing, nothing goes out. page() resets the gateway and the session, opens home and then the
 * wealth page. SHARE is run again before the second target, and app.sentOut() reads the intent
 * sent, null when none left.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A web page's share (发送给朋友, 微信朋友圈) hands the message to WeChat where the phone has it. */
@RunWith(RobolectricTestRunner.class)
public class ShareToWeChatTest {

    /**
     * The share command carries the title, content and URL that come back as intent extras, with
     * shareNeedRealName set to "0".
     */
    private static final String SHARE = "js share {\"shareTitle\":\"快利来\",\"shareContent\":\"随存随取\","
            + "\"shareUrl\":\"https://www.wallet.example/kll.html\",\"shareNeedRealName\":\"0\"}";

    private static AppDriver page() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.run("home");
        return BridgeSteps.wealthPage(app);
    }

    @Test
    public void aFriendAndTheMomentsGetTheMessageThroughWeChat() {
        AppDriver app = page();
        app.run(SHARE);
        app.run("click \"发送给朋友\"");
        Intent sent = app.sentOut();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("快利来", sent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("随存随取", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://www.wallet.example/kll.html", sent.getStringExtra("webpageUrl"));
        // Scene 0 goes to a friend and 1 to the moments feed. The -1 default makes a missing extra
        // fail the assertion rather than read as 0.
        assertEquals(0, sent.getIntExtra("scene", -1));

        app.run(SHARE);
        app.run("click \"微信朋友圈\"");
        // For the moments feed the title and content are joined with a newline in the title extra.
        assertEquals("the moments post shows the description under the title", "快利来\n随存随取",
                app.sentOut().getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, app.sentOut().getIntExtra("scene", -1));
    }

    @Test
    public void withoutWeChatNothingLeavesTheApp() {
        AppDriver app = page();
        // Removing the package from Robolectric's package manager makes the app see it as not
        // installed, so the share sends no intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.tencent.mm");
        app.run(SHARE);
        app.run("click \"发送给朋友\"");
        assertNull(app.sentOut());
    }
}
