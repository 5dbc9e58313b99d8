/*
 * Tops the seeded user's balance up from a bound card through the deposit page, the pay password
 * and an SMS code, then checks both the gateway balance and what the pages show. A second test
 * checks the amount rules and that a wrong code moves nothing.
 */
package com.dalvonor.kuaiqian.money;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountbalance.AccountBalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Top up the balance from a bound card (M340, M063, M134). */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    @Test
    public void topUpFromACardRaisesTheBalanceShown() {
        AppDriver app = MoneySteps.onBalancePage();
        app.run("click rl_deposit_layout");
        assertTrue(app.current() instanceof DepositActivity);
        // The first bound card is preselected and named with its last four digits.
        assertEquals("中国工商银行(1234)", ((TextView) app.view("tv_deposit_bank_name")).getText().toString());
        app.run("type et_deposit_money 100.50");
        app.run("click btn_deposit_confirm");
        MoneySteps.enterPayPassword(app);
        app.run("click sendValidate");
        // The code step fills in the code sent to this phone, so sendValidate must run before it.
        app.run("code validateCode " + MoneySteps.PHONE);
        app.run("click btn_submit");

        assertTrue(app.current() instanceof DepositSuccessActivity);
        assertEquals("您已成功充值 ¥100.50", ((TextView) app.view("tv_deposit_flow_success_text")).getText().toString());
        // 100.50 becomes 10050 fen: 1288050 + 10050 = 1298100, shown below as 12,981.00.
        assertEquals(1288050 + 10050, MoneySteps.user().balanceFen);
        app.run("click btn_submit");
        assertTrue(app.current() instanceof AccountBalanceActivity);
        assertEquals("12,981.00", ((TextView) app.view("tv_account_balance_value")).getText().toString());
    }

    @Test
    public void amountUnderOneYuanIsRefusedAndAWrongCodeMovesNothing() {
        AppDriver app = MoneySteps.onBalancePage();
        app.run("click rl_deposit_layout");
        // A lone point parses to no amount, so it gets the empty-amount message rather than the
        // minimum one.
        app.run("type et_deposit_money .");
        app.run("click btn_deposit_confirm");
        assertEquals("a bare point is no amount", "请输入充值金额", app.toast());
        app.run("type et_deposit_money 0.5");
        app.run("click btn_deposit_confirm");
        assertEquals("最少充值金额1元", app.toast());
        assertTrue(app.current() instanceof DepositActivity);

        app.run("type et_deposit_money 20");
        app.run("click btn_deposit_confirm");
        MoneySteps.enterPayPassword(app);
        app.run("click sendValidate");
        String code = GatewayServer.state().lastSmsCode(MoneySteps.PHONE);
        // Types a code sure to differ from the one sent: 111111 if the sent code is 000000, else
        // 000000.
        app.run("type validateCode " + (code.equals("000000") ? "111111" : "000000"));
        app.run("click btn_submit");
        assertEquals("短信验证码错误", app.toast());
        // The balance stays at its seeded 1288050 fen.
        assertEquals(1288050, MoneySteps.user().balanceFen);
    }
}
