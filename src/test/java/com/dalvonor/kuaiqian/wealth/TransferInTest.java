package com.dalvonor.kuaiqian.wealth;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.security.SecuritySteps;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialAccountActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialTraInPayModeActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialTransferInFirstActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferInSuccessActivity;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.BillHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transfer money from the balance into the investment account (M283, M291, M316). */
@RunWith(RobolectricTestRunner.class)
public class TransferInTest {

    @Test
    public void transferInFromTheBalanceMovesTheMoneyAndShowsTheResult() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        assertTrue(app.current() instanceof FinancialTransferInFirstActivity);
        app.run("type et_financial_in_amount 1000");
        app.run("click btn_financial_in_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);

        assertTrue(app.current() instanceof FlowSuccessActivity);
        assertEquals("成功转入1000元", ((TextView) app.view("text_flow_start_info")).getText().toString());
        // 1,000.00 is 100000 fen, so the balance ends at 1188050 fen, that is 11,880.50.
        assertEquals(1288050 - 100000, InvestSteps.user().balanceFen);
        assertEquals("6000.00", InvestSteps.kll());
        assertEquals("SUCCESS", InvestSteps.user().investments.get(InvestSteps.user().investments.size() - 1).status);

        app.run("click nextButtonId");
        assertTrue(app.current() instanceof FinancialAccountActivity);
        assertEquals("the account's holding, as the server now reports it", "6000.00",
                ((TextView) app.view("tv_yestodayIncome")).getText().toString());

        // the "my" tab, pulled to refresh, counts it in the wealth assets; the total assets stay
        for (int i = 0; i < 4 && !(app.current() instanceof HomeGroupActivity); i++) {
            app.run("back");
        }
        // The loop above backs out at most four times and stops as soon as the home screen shows.
        // The pull then refreshes the my tab so it shows the new figures.
        app.run("swipe refreshLayout down");
        // The amounts may be masked with asterisks; iv_hide unmasks them so they can be read.
        if (InvestSteps.text(app, "tv_assets").contains("******")) {
            app.run("click iv_hide");
        }
        // 11,880.50 + 16,000.00 = 27,880.50, the same total as 12,880.50 plus 15,000.00 before the
        // transfer, since the money only moved between the two.
        assertEquals("16,000.00", ((FormInputView) app.view("fv_finance_assets")).getValue());
        assertTrue(InvestSteps.text(app, "tv_assets").contains("27,880.50"));
    }

    @Test
    public void anAmountOfOneYuanIsRefusedByTheScreen() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        app.run("type et_financial_in_amount 1");
        app.run("click btn_financial_in_confirm");
        // The limit is checked on the screen before any pay password. Exactly 1 is refused because
        // the amount must be greater than 1, so no request goes out and the balance keeps 1288050
        // fen.
        assertEquals("转入金额需大于1元", app.toast());
        assertTrue(app.current() instanceof FinancialTransferInFirstActivity);
        assertEquals(1288050, InvestSteps.user().balanceFen);
    }

    @Test
    public void moreThanTheBalanceIsRefusedByTheServerAndMovesNothing() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        app.run("type et_financial_in_amount 20000");
        app.run("click btn_financial_in_confirm");
        // 20,000.00 is more than the 12,880.50 balance, yet the screen lets it through to the pay
        // password. The server refuses it, so the app is back on the amount page with balance and
        // holding unchanged.
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);

        assertTrue(app.current() instanceof FinancialTransferInFirstActivity);
        assertEquals(1288050, InvestSteps.user().balanceFen);
        assertEquals("5000.00", InvestSteps.kll());
    }

    /** A user without a pay password sets one from the account page's dialog (002's pages), then transfers in. */
    @Test
    public void aUserWithoutAPayPasswordSetsOneFromTheDialogThenTransfersIn() {
        // null leaves the user without a pay password, so tapping transfer in opens a dialog
        // instead of the terms. Its btn_confirm leads to setting a password.
        AppDriver app = InvestSteps.onAccountPage(false, null);
        app.run("click tv_transferIn");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof EntryPayPasswordActivity);
        // The pad takes the new password twice, to enter and then to confirm it, before the SMS
        // code is sent and submitted.
        SecuritySteps.typeOnPad(app, InvestSteps.PAY_PASSWORD);
        SecuritySteps.typeOnPad(app, InvestSteps.PAY_PASSWORD);
        app.run("click sendValidate");
        app.run("code validateCode " + InvestSteps.PHONE);
        app.run("click btn_submit");
        assertEquals(InvestSteps.PAY_PASSWORD, InvestSteps.user().payPassword);
        // the account page's result handler goes on to the security card, which the user leaves
        assertTrue(app.current() instanceof SecurityCardActivity);
        app.run("back");
        // the transfer in now opens (it goes on as above)
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        assertTrue(app.current() instanceof FinancialTransferInFirstActivity);
    }

    /**
     * The security card's row opens its pay modes, the card or a remittance from its bank; a transfer in
     * by remittance (M291) waits for the money and ends on its result, the account to remit it to (M292).
     * 去汇款 leaves the app for the own banking of the bank remitted from, at the address M292 gives.
     */
    @Test
    public void aTransferInByRemittanceEndsOnTheAccountToRemitTo() {
        // true makes C0001 the security card; its row offers the remittance mode, which is clicked
        // by its visible text.
        AppDriver app = InvestSteps.onAccountPage(true);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        app.run("click rl_financial_in_bankinfo");
        assertTrue(app.current() instanceof FinancialTraInPayModeActivity);
        app.run("click \"银行汇款(中国工商银行)\"");
        assertTrue(app.current() instanceof FinancialTransferInFirstActivity);
        // 20,000.00 is more than the balance, yet it goes through with no pay password, because
        // the remittance draws nothing from the balance. The server only records a WAIT_PAY order.
        app.run("type et_financial_in_amount 20000");
        app.run("click btn_financial_in_confirm");

        assertTrue(app.current() instanceof TransferInSuccessActivity);
        BillHandlers.Investment order = InvestSteps.user().investments.get(InvestSteps.user().investments.size() - 1);
        assertEquals("WAIT_PAY", order.status);
        assertEquals("5000.00", InvestSteps.kll());
        assertEquals(1288050, InvestSteps.user().balanceFen);
        // The value view shows the account number followed by the 复制 label in the same text.
        assertEquals("0200000119200012345 复制",
                ((com.dalvonor.kuaiqian.widget.FormInputView) app.view("fi_in_acount")).getTvValue().getText().toString());

        app.run("click btn_launch");
        // btn_launch hands the address to another app as an ACTION_VIEW intent, which the driver
        // returns from sentOut.
        assertEquals("android.intent.action.VIEW", app.sentOut().getAction());
        assertEquals("https://ebank.example/icbc", String.valueOf(app.sentOut().getData()));
    }
}
