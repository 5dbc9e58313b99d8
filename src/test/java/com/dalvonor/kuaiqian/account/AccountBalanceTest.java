/*
 * Logs in through the "my" tab and taps the balance entry. For the seeded real-name account, the
 * balance screen opens showing the formatted balance, the level line and a visible upgrade link,
 * and it has deposit and withdraw entries. For an account without a real name, the tap leaves the
 * app on the home activity.
 */
package com.dalvonor.kuaiqian.account;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountbalance.AccountBalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The balance (M077) and the account level (M267) with deposit and withdraw. */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {

    @Test
    public void balanceAndLevelOfTheRealNameAccount() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click fv_accountBalance");
        assertTrue(app.current() instanceof AccountBalanceActivity);
        // The seeded balance 12880.50 is shown with a thousands separator and two decimals.
        assertEquals("12,880.50", ((TextView) app.view("tv_account_balance_value")).getText().toString());
        // The level line reads "current account level: class II account".
        assertEquals("当前账户等级：II类账户", ((TextView) app.view("tv_current_account_level")).getText().toString());
        assertEquals(View.VISIBLE, app.view("tv_upgrade_account_level").getVisibility());
        app.view("rl_deposit_layout");
        app.view("rl_withdraw_layout");
    }

    @Test
    public void anAccountWithoutRealNameGetsNoBalancePage() {
        // Same password but a different seeded phone, one without a real name.
        AppDriver app = AccountSteps.loggedInOnMyTab("13800138000", "abc12345");
        app.run("click fv_accountBalance");
        // No balance screen starts, so the home group stays the current activity.
        assertTrue(app.current() instanceof HomeGroupActivity);
    }
}
