/*
 * Drives the logged-in app from the My tab, through the balance page's upgrade entry, to the
 * upgrade page. It then checks the level text and that the education authentication entry and its
 * hint are shown.
 */
package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.UpgradeAccountLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the balance page, the upgrade page shows the level from M267 and the authentications left. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAccountTest {

    @Test
    public void levelTwoShowsItsLevelAndTheAuthenticationsLeft() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click fv_accountBalance");
        app.run("click rl_upgrade_account_layout");
        assertTrue(app.current() instanceof UpgradeAccountLevelActivity);
        assertEquals("当前：II类账户", ((TextView) app.view("tv_account_level")).getText().toString());
        // A quoted name makes app.view look a view up by its text and throw AssertionError when
        // none shows it, so these bare calls are the assertions.
        app.view("\"学历认证\"");
        app.view("\"认证学历可提升安全等级\"");

    }
}
