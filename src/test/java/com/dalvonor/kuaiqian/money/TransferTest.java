/*
 * Sends money from the seeded real-name user to another seeded account through the transfer page
 * and the cashier, then checks both balances and the balance page. Two further tests check that
 * one's own number is refused and that an account without real name is sent to verify first.
 */
package com.dalvonor.kuaiqian.money;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.transfer.C2CTransferActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Transfer to another user (M326, M334, M313, then the cashier). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * After the reset this account holds zero, and, as the last test shows, it has no real name.
     */
    private static final String PAYEE = "13800138000";

    @Test
    public void transferToAnotherUserMovesTheMoney() {
        AppDriver app = MoneySteps.loggedIn();
        app.run("click rb_wallet");
        app.run("click \"转账\"");
        assertTrue(app.current() instanceof C2CTransferActivity);
        app.run("click tv_transfer_2_user");
        app.run("type et_user_id " + PAYEE);
        app.run("click btn_mobile_confirm");
        // The payee's phone comes back masked, keeping its first three and last four digits.
        assertEquals("138****8000", ((TextView) app.view("tv_phone")).getText().toString());
        app.run("type et_money 50.20");
        app.run("type et_memo 午饭");
        app.run("click btn_quick_pay_second_confirm");
        assertTrue(app.current() instanceof PayActivity);
        com.dalvonor.kuaiqian.pay.CashierSteps.payWith(app, com.dalvonor.kuaiqian.pay.CashierSteps.BALANCE);
        MoneySteps.typePayPassword(app, MoneySteps.PAY_PASSWORD);
        // The wait gives the cashier's result flow time to finish before the balances are read.
        app.run("wait 4000");

        // 50.20 is 5020 fen: 1288050 - 5020 = 1283030, shown as 12,830.30.
        assertEquals(1288050 - 5020, MoneySteps.user().balanceFen);
        assertEquals(5020, GatewayServer.state().account(PAYEE).balanceFen);
        assertFalse(app.current() instanceof C2CTransferActivity);
        app.run("click rb_my");
        app.run("click fv_accountBalance");
        assertEquals("12,830.30", ((TextView) app.view("tv_account_balance_value")).getText().toString());
    }

    @Test
    public void oneselfIsRefusedAsPayee() {
        AppDriver app = MoneySteps.loggedIn();
        app.run("click rb_wallet");
        app.run("click \"转账\"");
        app.run("click tv_transfer_2_user");
        app.run("type et_user_id " + MoneySteps.PHONE);
        app.run("click btn_mobile_confirm");
        assertEquals("不能给同名账户转账", app.toast());
        // The entry field is still on screen, so the page did not move on.
        app.view("et_user_id");
    }

    @Test
    public void anAccountWithoutRealNameIsSentToVerifyFirst() {
        AppDriver app = MoneySteps.loggedIn(PAYEE);
        app.run("click rb_wallet");
        app.run("click \"转账\"");
        app.view("\"您尚未实名认证，请先完成实名认证\"");
        app.view("\"去实名\"");
    }
}
