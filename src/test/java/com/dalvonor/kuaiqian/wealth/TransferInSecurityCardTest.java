/*
 * Transfers 1,000.00 into the investment account from the security card and checks the SMS code
 * step. The right code completes the transfer without touching the balance; a wrong one keeps the
 * page and moves nothing. onCodePage brings both tests to the code page with a code already sent,
 * so the server holds a code for the phone before each submit.
 */
package com.dalvonor.kuaiqian.wealth;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Transfer in to the investment account (快利来) by a user whose security card pays it: the SMS code
 * page (M123, M124), then the transfer-in result.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInSecurityCardTest {

    private static final String PHONE = InvestSteps.PHONE;

    /** The real-name user keeps the security card (ICBC C0001): log in, my > my wealth > 快利来 > transfer in 1000. */
    private static AppDriver onCodePage() {
        // true marks card C0001 as the security card, and that routes the transfer in to the SMS
        // code page after the pay password.
        AppDriver app = InvestSteps.onAccountPage(true);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        app.run("type et_financial_in_amount 1000");
        app.run("click btn_financial_in_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);
        assertTrue(app.current() instanceof DepositValidateCodeActivity);
        app.run("click sendValidate");
        return app;
    }

    private static GatewayState.Account user() {
        return InvestSteps.user();
    }

    @Test
    public void transferInFromTheSecurityCardWithTheSmsCode() {
        AppDriver app = onCodePage();
        app.run("code validateCode " + PHONE);
        app.run("click btn_submit");

        assertTrue(app.current() instanceof FlowSuccessActivity);
        // The amount here has two decimals, unlike the 成功转入1000元 that the balance path shows.
        assertEquals("成功转入1000.00元", ((TextView) app.view("text_flow_start_info")).getText().toString());
        assertEquals("6000.00", user().holdings.get("kll").toPlainString());
        // 1288050 fen is the seeded 12,880.50, so the balance is exactly as it was.
        assertEquals("the balance does not pay it", 1288050, user().balanceFen);
        assertEquals("SUCCESS", user().investments.get(user().investments.size() - 1).status);
    }

    @Test
    public void aWrongSmsCodeKeepsThePageAndMovesNothing() {
        AppDriver app = onCodePage();
        String code = GatewayServer.state().lastSmsCode(PHONE);
        // Any code but the one sent will do. 111111 is typed only when the sent code is 000000, so
        // the typed code always differs.
        app.run("type validateCode " + (code.equals("000000") ? "111111" : "000000"));
        app.run("click btn_submit");

        assertEquals("短信验证码错误", app.toast());
        assertTrue(app.current() instanceof DepositValidateCodeActivity);
        assertEquals("5000.00", user().holdings.get("kll").toPlainString());
    }
}
