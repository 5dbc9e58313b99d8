/*
 * Drives a fixed holding's transfer-out through the app and checks the screens against the
 * gateway's account state. The helper offerShares logs in, opens the first holding's detail,
 * checks its amounts and reaches the edit screen with a share count typed. Each test then sets the
 * price and goes on from there. The first test pays with the pay password, follows the offer into
 * the transfer history and its situation page, and withdraws it. The second test checks that a
 * refused share count leaves the holding unchanged.
 */
package com.dalvonor.kuaiqian.credit;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyDetailActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyEditActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyFinishActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyHistoryActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplySituationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A holding's detail (M172, M139), its transfer-out offer with the pay password (M353,
 * M343), the finish page, and the offer in the transfer history, its situation and withdrawal (M348, M280, M171).
 */
@RunWith(RobolectricTestRunner.class)
public class WealthTransferOutTest {

    private static final String PHONE = CreditSteps.WEALTH_USER;
    private static final String PAY_PASSWORD = CreditSteps.PAY_PASSWORD;

    /**
     * JUnit builds a new instance for each test method, so each test gets the driver from its own
     * wealthApp() call.
     */
    private final AppDriver app = CreditSteps.wealthApp();

    /**
     * Reads the account from the gateway state, so assertions check the balances there and not
     * only what the screens show.
     */
    private static GatewayState.Account user() {
        return CreditSteps.wealthUser();
    }

    private String text(String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Logged in: my > wealth assets > fixed > the first holding (稳盈30天, 4,000.00) > 我要转让 > shares. */
    private void offerShares(String shares) {
        // The login password is a fixed literal; PAY_PASSWORD is used only later, at the cashier
        // step.
        app.logIn(PHONE, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        app.run("click ll_hold_item");
        assertTrue(app.current() instanceof TransferApplyDetailActivity);
        // Before any offer, the detail shows the whole 4000.00 holding as transferable.
        assertEquals("4000.00", text("tv_transfer_amount"));
        assertEquals("14.79", text("tv_trf_expect_profit"));
        app.run("click rightButtonId");
        assertTrue(app.current() instanceof TransferApplyEditActivity);
        // Only the share count is typed here; each test types its own price afterwards.
        app.run("type et_transfer_share " + shares);
    }

    @Test
    public void anOfferOfSharesLeavesTheHoldingAndShowsInTheHistory() {
        offerShares("1000");
        app.run("type et_transfer_price 1000");
        // Worked example: a price of 1000 less the 1.00 fee shown later in tv_fee gives 999.00.
        assertEquals("999.00", text("tv_transfer_actual_money"));
        app.run("click btn_financial_transfer_apply");
        CashierSteps.verifyPayPassword(app, PAY_PASSWORD);

        assertTrue(app.current() instanceof TransferApplyFinishActivity);
        assertEquals("转让申请成功", text("tv_result_info"));
        // 1000 of the 4000 shares leave ATP30, giving 3000.00, and the fixed total drops by the
        // same 1000, from 10000.00 to 9000.00.
        assertEquals(new BigDecimal("3000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(new BigDecimal("9000.00"), user().holdings.get("fixed"));

        // Walks back to the same holding so the detail page can be checked against the reduced
        // amount.
        app.run("click btn_financial_transfer_apply_finish");
        app.run("click rb_my");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        app.run("click ll_hold_item");
        assertEquals("3000.00", text("tv_transfer_amount"));
        app.run("click rl_trf_history");
        assertTrue(app.current() instanceof TransferApplyHistoryActivity);
        // Gives the history list time to fill before its rows are counted.
        app.run("wait 500");
        assertEquals(1, ((RecyclerView) app.view("recyclerView")).getChildCount());
        app.run("click \"转让中\"");
        assertTrue(app.current() instanceof TransferApplySituationActivity);
        assertEquals("1000.00", text("tv_transfer_situation_money"));
        // None of the 1000 offered shares has been taken yet.
        assertEquals("0/1000", text("tv_transfer_protion"));
        assertEquals("1.00", text("tv_fee"));

        // withdrawn (M171): the shares go back to the holding
        app.run("click btn_transfer_apply_situation");
        app.run("click btn_confirm");
        assertEquals("转让申请已撤销", app.toast());
        // Withdrawal puts both figures back to their values from before the offer.
        assertEquals(new BigDecimal("4000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(new BigDecimal("10000.00"), user().holdings.get("fixed"));
    }

    @Test
    public void sharesOffTheStepAreRefused() {
        // 1000 passes but 150 is refused before the cashier, so the app stays on the edit screen
        // and the holding keeps all 4000.
        offerShares("150");
        app.run("type et_transfer_price 150");
        app.run("click btn_financial_transfer_apply");
        assertEquals("转让份额不符合要求", app.toast());
        assertTrue(app.current() instanceof TransferApplyEditActivity);
        assertEquals(new BigDecimal("4000.00"), user().fixedHoldings.get("ATP30"));
    }
}
