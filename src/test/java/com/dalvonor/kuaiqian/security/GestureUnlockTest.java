package com.dalvonor.kuaiqian.security;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternManageActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Issue 6, job 6: with the gesture lock on, the next start asks for the pattern instead of the
 * password: a wrong one counts down the 5 tries, the right one logs in and uploads the record (M315).
 */
@RunWith(RobolectricTestRunner.class)
public class GestureUnlockTest {

    static final String PHONE = "13800138000";

    /** Turns the lock on with the pattern 0-3-6-7, then starts the app again and opens the my tab. */
    private static AppDriver restartWithTheLockOn() {
        AppDriver app = SecuritySteps.loggedIn(PHONE);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_pattern_setting");
        app.run("click pattern_switch_btn");
        SecuritySteps.draw(app, 0, 3, 6, 7);
        SecuritySteps.draw(app, 0, 3, 6, 7);
        assertTrue(app.current() instanceof PatternManageActivity);
        // a new start: the session in memory is gone, the stored one stays
        app = new AppDriver();
        assertFalse(UserSession.isLoggedIn());
        app.run("home");
        app.run("click rb_my");
        assertTrue(app.current() instanceof PatternLockActivity);
        return app;
    }

    @Test
    public void wrongPatternCountsDownThenTheRightOneLogsIn() {
        AppDriver app = restartWithTheLockOn();
        SecuritySteps.draw(app, 0, 1, 2, 5);
        assertEquals("密码错误，还可以再输入4次", ((TextView) app.view("tv_pattern_lock_tip")).getText().toString());
        SecuritySteps.draw(app, 0, 3, 6, 7);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(1, GatewayServer.state().account(PHONE).loginRecords.size());
    }
}
