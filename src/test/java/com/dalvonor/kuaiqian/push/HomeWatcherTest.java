/*
 * Checks that a system-dialogs-closed broadcast on the help screen is logged once under the
 * HomeWatcher tag, and that a home-key reason sets LoginPrefs.ready while a recent-apps reason
 * leaves it alone. Each test starts from the help screen with ready false and an empty log, so the
 * counts and flags seen come from the single broadcast.
 */
package com.dalvonor.kuaiqian.push;

import android.content.Intent;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.ui.setting.HelpAndFeedBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Home key pressed on a part-001 screen is noticed through its HomeWatcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeWatcherTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void openHelp() {
        app.logIn("13800138000", "abc12345");
        app.run("click toolbar_right_image");
        app.run("click ht_robot");
        assertTrue(app.current() instanceof HelpAndFeedBackActivity);
        // Starts from false so the home-key test can see it turn true and the recent-apps test can
        // see it stay false.
        LoginPrefs.setReady(false);
        // Empties the log so the count taken after the broadcast covers only lines written for it.
        ShadowLog.clear();
    }

    private void systemDialogsClosed(String reason) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Lets the receiver run before the test looks at the log and the flag.
        app.settle();
    }

    @Test
    public void homeKeyMarksTheAppToAskAgain() {
        systemDialogsClosed("homekey");
        assertEquals(1, ShadowLog.getLogsForTag("HomeWatcher").size());
        assertTrue(LoginPrefs.ready);
        assertTrue(app.current() instanceof HelpAndFeedBackActivity);
    }

    @Test
    public void recentAppsKeyIsOnlyLogged() {
        systemDialogsClosed("recentapps");
        assertEquals(1, ShadowLog.getLogsForTag("HomeWatcher").size());
        assertFalse(LoginPrefs.ready);
    }
}
