/*
 * Drives quick payment to a person found by phone or e-mail, against the in-test gateway. loggedIn
 * resets and seeds the gateway and logs the payer in, open reaches the quick payment page, and
 * toAmount gets past the member lookup to the amount page. The tests then pay from balance or from
 * a card, or stop at a refusal. They check the texts on screen together with the balances and
 * records the gateway keeps. Balances are in fen, so 12,880.50 元 is 1288050.
 */
package com.dalvonor.kuaiqian.quickpay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.ui.life.PayBankSelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.life.QuickPayActivity;
import com.dalvonor.kuaiqian.ui.life.QuickPayConfirmActivity;
import com.dalvonor.kuaiqian.ui.life.QuickPayReasonListActivity;
import com.dalvonor.kuaiqian.ui.life.QuickPaySecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;
import gateway.GatewayState;
import gateway.QuickPayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Pay a person by phone or e-mail (part 001's quick payment): the member (M218),
 * the limits and reasons (M229), the pay methods (M030), the pay password page, the payment (M219).
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    private static final String PAYER = "13900139000";
    private static final String PAYEE = "13800138000";
    private static final String PAY_PASSWORD = "135790";

    /** The payer logged in; the payee verified under its real name, with an e-mail. */
    private static AppDriver loggedIn() {
        // The gateway is reset before the accounts are changed, and the session is cleared before
        // the app is created. The payee's e-mail is what the e-mail test looks the member up by.
        AppDriver.resetGateway();
        GatewayState state = GatewayServer.state();
        state.account(PAYER).payPassword = PAY_PASSWORD;
        GatewayState.Account payee = state.account(PAYEE);
        payee.realNameVerified = true;
        payee.name = "李小明";
        payee.email = "xiaoming@example.com";
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PAYER, "abc12345");
        return app;
    }

    /** The home tab's grid cell 快速付款 (route BC043). */
    private static void open(AppDriver app) {
        app.run("click rb_wallet");
        app.run("click \"快速付款\"");
        assertTrue(app.current() instanceof QuickPayActivity);
    }

    /** From the payee's phone or e-mail to the amount page. */
    private static void toAmount(AppDriver app, String payee) {
        open(app);
        app.run("type at_mobile_number " + payee);
        app.run("click btn_mobile_confirm");
        assertTrue(app.current() instanceof QuickPaySecondActivity);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void paysAPersonByPhoneFromTheBalance() {
        AppDriver app = loggedIn();
        toAmount(app, PAYEE);
        // The payee's name is shown with its first character masked.
        assertEquals("*小明", text(app, "tv_name"));
        assertEquals("每日限额20万元,单笔限额5万元", text(app, "tv_tip_limit"));
        // The payer's balance of 1288050 fen, shown as 12,880.50 元.
        assertEquals("账户余额(12,880.50元)", text(app, "pay_mode_name"));
        assertEquals("生活费", text(app, "pay_reason_value"));
        // 50.20 元 is 5020 fen. The payer should end with 1288050 - 5020 = 1283030 fen, and the
        // payee, who starts at 0, with 5020.
        app.run("type et_money 50.20");
        app.run("click btn_quick_pay_second_confirm");
        assertTrue(app.current() instanceof QuickPayConfirmActivity);
        // The confirm page uses the same button id as the amount page, so this second click
        // submits the payment.
        app.run("click btn_quick_pay_second_confirm");
        CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
        // Gives the payment answer time to arrive before the result page is checked.
        app.run("wait 1000");

        assertTrue(app.current() instanceof DepositSuccessActivity);
        assertEquals("付款成功", text(app, "tv_title_bar_title"));
        assertEquals("成功付款50.20元给对方账号", text(app, "tv_deposit_flow_success_text_tip1"));
        assertEquals(1288050 - 5020, GatewayServer.state().account(PAYER).balanceFen);
        assertEquals(5020, GatewayServer.state().account(PAYEE).balanceFen);
    }

    @Test
    public void paysAPersonByEmailFromACardForAChosenReason() {
        AppDriver app = loggedIn();
        toAmount(app, "xiaoming@example.com");
        // Chooses a card instead of the balance as the pay method.
        app.run("click rl_pay_mode_layout");
        assertTrue(app.current() instanceof PayBankSelectOrAddBankCardActivity);
        app.run("click \"中国工商银行(尾号1234)\"");
        assertEquals("中国工商银行(尾号1234)", text(app, "pay_mode_name"));
        app.run("click rl_pay_reason");
        assertTrue(app.current() instanceof QuickPayReasonListActivity);
        app.run("click \"房租\"");
        assertEquals("房租", text(app, "pay_reason_value"));
        // 100 元 is 10000 fen. Paid from the card, so the payer's balance stays at 1288050 while
        // the payee gets 10000.
        app.run("type et_money 100");
        app.run("click btn_quick_pay_second_confirm");
        app.run("click btn_quick_pay_second_confirm");
        CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
        app.run("wait 1000");

        assertTrue(app.current() instanceof DepositSuccessActivity);
        assertEquals(1288050, GatewayServer.state().account(PAYER).balanceFen);
        assertEquals(10000, GatewayServer.state().account(PAYEE).balanceFen);
        // The first quick payment the gateway recorded since the reset in loggedIn; its option
        // type and reason are what the app sent.
        QuickPayHandlers.QuickPayment paid = GatewayServer.state().quickPayments.get(0);
        assertEquals("11", paid.optionType);
        assertEquals("房租", paid.reason);
    }

    @Test
    public void anUnknownMemberIsRefused() {
        AppDriver app = loggedIn();
        open(app);
        app.run("type at_mobile_number nobody@example.com");
        app.run("click btn_mobile_confirm");
        assertEquals("该用户不存在，请确认对方账号", app.toast());
        assertTrue(app.current() instanceof QuickPayActivity);
        // After a failed lookup the confirm button is left disabled.
        assertTrue(!app.view("btn_mobile_confirm").isEnabled());
    }

    @Test
    public void anAmountOverTheSingleLimitIsRefused() {
        AppDriver app = loggedIn();
        toAmount(app, PAYEE);
        // 60000 元 is over the single limit of 5万元 shown on the page, so the page refuses it and
        // the payee's balance stays at 0.
        app.run("type et_money 60000");
        app.run("click btn_quick_pay_second_confirm");
        assertEquals("付款金额超过单笔限额，请重新输入", app.toast());
        assertTrue(app.current() instanceof QuickPaySecondActivity);
        assertEquals(0, GatewayServer.state().account(PAYEE).balanceFen);
    }

    @Test
    public void aPayeeWithoutRealNameIsNotPaid() {
        AppDriver app = loggedIn();
        // Changed after login but before the lookup, so the member check sees a payee without real
        // name.
        GatewayServer.state().account(PAYEE).realNameVerified = false;
        open(app);
        app.run("type at_mobile_number " + PAYEE);
        app.run("click btn_mobile_confirm");
        // Looks the message up by its quoted text, as the quoted click targets are found; the page
        // stays on the lookup.
        app.view("\"对方账号未实名认证，请通知对方尽快去完成~\"");
        assertTrue(app.current() instanceof QuickPayActivity);
    }
}
