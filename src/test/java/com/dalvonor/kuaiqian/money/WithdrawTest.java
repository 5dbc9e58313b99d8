/*
 * Withdraws part of the seeded user's balance to a bound card through the cashier, then checks the
 * gateway balance and the balance page. A second test checks that an amount over the balance and
 * an amount of zero are refused, with nothing moved.
 */
package com.dalvonor.kuaiqian.money;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountbalance.AccountBalanceActivity;
import com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdraw to a bound debit card (M340, M313, then the cashier). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawToTheCardLowersTheBalanceShown() {
        AppDriver app = MoneySteps.onBalancePage();
        app.run("click rl_withdraw_layout");
        assertTrue(app.current() instanceof WithdrawActivity);
        // Unlike on the deposit page, the bank name here carries no card digits.
        assertEquals("中国工商银行", ((TextView) app.view("tv_withdraw_bank_name")).getText().toString());
        app.run("type et_withdraw_amount 880.50");
        // ICBC is among the banks the OMS switch branchInfoJsonForForCommon lists, which the withdrawal takes as
        // having their branch: it asks for none
        app.run("click ib_withdraw_confirm");
        // At the cashier the withdrawal is taken from the balance, and the pay password then
        // confirms it.
        com.dalvonor.kuaiqian.pay.CashierSteps.payWith(app, com.dalvonor.kuaiqian.pay.CashierSteps.BALANCE);
        MoneySteps.typePayPassword(app, MoneySteps.PAY_PASSWORD);
        app.run("wait 4000");

        // 880.50 is 88050 fen: 1288050 - 88050 = 1200000, shown as 12,000.00 once back on the
        // balance page.
        assertEquals(1288050 - 88050, MoneySteps.user().balanceFen);
        assertTrue(app.current() instanceof AccountBalanceActivity);
        assertEquals("12,000.00", ((TextView) app.view("tv_account_balance_value")).getText().toString());
    }

    @Test
    public void amountsOverTheBalanceOrZeroAreRefused() {
        AppDriver app = MoneySteps.onBalancePage();
        app.run("click rl_withdraw_layout");
        // 12880.51 is one fen over the seeded 12,880.50.
        app.run("type et_withdraw_amount 12880.51");
        app.run("click ib_withdraw_confirm");
        assertEquals("提现金额超过可提现余额", app.toast());
        app.run("type et_withdraw_amount 0");
        app.run("click ib_withdraw_confirm");
        assertEquals("提现金额须大于0", app.toast());
        assertTrue(app.current() instanceof WithdrawActivity);
        assertEquals(1288050, MoneySteps.user().balanceFen);
    }
}
