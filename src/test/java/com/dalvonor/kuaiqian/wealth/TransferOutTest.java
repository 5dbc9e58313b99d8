/*
 * Moves money out of the investment account, to the balance or to the security card, and checks
 * the server's holding, balance and card moves. Each test starts on the account page with 5,000.00
 * invested and 1288050 fen in the balance. With true, card C0001 is the security card and the
 * money goes to it. For a bank that needs its branch, a branch form comes between the pay password
 * and the result. An amount over the holding is refused on the screen.
 */
package com.dalvonor.kuaiqian.wealth;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.entity.BankCardQueryResponse;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialTransferOutFirstActivity;
import com.dalvonor.kuaiqian.ui.withdraw.BankBranchInfoInputActivityDialog;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transfer money out of the investment account (M225, M311). */
@RunWith(RobolectricTestRunner.class)
public class TransferOutTest {

    @Test
    public void transferOutToTheBalance() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferOut");
        assertTrue(app.current() instanceof FinancialTransferOutFirstActivity);
        app.run("type et_financial_out_debit_amount 200");
        app.run("click btn_financial_out_debit_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);

        assertTrue(app.current() instanceof FlowSuccessActivity);
        assertEquals("转出申请已提交", ((TextView) app.view("text_flow_start_info")).getText().toString());
        assertEquals("4800.00", InvestSteps.kll());
        // 200.00 is 20000 fen: 5,000.00 − 200.00 leaves 4,800.00, and the balance gains exactly
        // that.
        assertEquals(1288050 + 20000, InvestSteps.user().balanceFen);
    }

    @Test
    public void transferOutToTheSecurityCard() {
        AppDriver app = InvestSteps.onAccountPage(true);
        app.run("click tv_transferOut");
        // A part-yuan amount checks that cents carry through: 5,000.00 − 300.50 = 4,699.50. The
        // balance stays at 1288050 fen and the first card gains one move.
        app.run("type et_financial_out_debit_amount 300.5");
        app.run("click btn_financial_out_debit_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);

        assertTrue(app.current() instanceof FlowSuccessActivity);
        assertEquals("4699.50", InvestSteps.kll());
        assertEquals(1288050, InvestSteps.user().balanceFen);
        assertEquals(1, InvestSteps.user().cards.get(0).moves.size());
    }

    /** The security card's bank (ICBC) needs its branch for a transfer that is not quick. */
    @Test
    public void aBankThatNeedsItsBranchAsksForItFirst() {
        AppDriver app = InvestSteps.onAccountPage(true);
        app.run("click tv_transferOut");
        // This row switches from quick to ordinary arrival; without it no branch form appears.
        app.run("click rl_financial_out_debit_normal_arrive");
        app.run("type et_financial_out_debit_amount 300");
        app.run("click btn_financial_out_debit_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);
        assertTrue(app.current() instanceof BankBranchInfoInputActivityDialog);
        // The form opens on a default province and city; the two swipes turn the pickers, and
        // btn_select_ok writes the choice back.
        assertEquals("北京市 北京市", InvestSteps.text(app, "tvOpenBankAddress"));
        app.run("swipe province \"广东省\"");
        app.run("swipe city \"深圳市\"");
        app.run("click btn_select_ok");
        assertEquals("广东省 深圳市", InvestSteps.text(app, "tvOpenBankAddress"));
        app.run("click textview_binded_bankinfo_next");
        // Next without a branch name is refused with a toast, and the form stays open.
        assertEquals("请输入开户支行名称", app.toast());
        app.run("type etInputOpenBankName 深圳科技园支行");
        app.run("click textview_binded_bankinfo_next");

        assertTrue(app.current() instanceof FlowSuccessActivity);
        assertEquals("4700.00", InvestSteps.kll());
        // 5,000.00 − 300.00 = 4,700.00, and again exactly one move reaches the card.
        assertEquals(1, InvestSteps.user().cards.get(0).moves.size());
        // the branch is kept for the card
        assertEquals("440300", ClientInfo.getInstance().query(BankCardQueryResponse.class)
                .where("bankId", "ICBC").findFirst().getCityCode());
    }

    @Test
    public void anAmountOverTheAccountIsRefused() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferOut");
        app.run("type et_financial_out_debit_amount 5000.01");
        app.run("click btn_financial_out_debit_confirm");
        // 5,000.01 is one cent over the 5,000.00 holding. The screen refuses it before the pay
        // password, so nothing moves.
        assertEquals("转出金额不能大于账户总金额！", app.toast());
        assertTrue(app.current() instanceof FinancialTransferOutFirstActivity);
        assertEquals("5000.00", InvestSteps.kll());
    }
}
