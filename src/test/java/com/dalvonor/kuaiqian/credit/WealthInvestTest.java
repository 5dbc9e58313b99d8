package com.dalvonor.kuaiqian.credit;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialInvestActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.InvestFinishActivity;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: investing more in a held product: the amount and its agreement (M203), the pay screen paying
 * from the kuailelai balance with the pay password, and the finish page, logged in, from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthInvestTest {

    private static final String PHONE = CreditSteps.WEALTH_USER;
    private static final String PAY_PASSWORD = CreditSteps.PAY_PASSWORD;

    private final AppDriver app = CreditSteps.wealthApp();

    private static GatewayState.Account user() {
        return CreditSteps.wealthUser();
    }

    /** Logged in, the first holding (稳盈30天, from 1,000.00) opened for another purchase of amount yuan. */
    private void investIn(String amount) {
        app.logIn(PHONE, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        // a holding's row opens its transfer detail; the invest page is opened by 001's product pages
        // (FinancialProDetailHtml5Activity...), which only the wealth tab's web page opens: the holdings page
        // starts it as the product page does, for the first holding's product
        app.current().startActivity(new android.content.Intent(app.current(), FinancialInvestActivity.class)
                .putExtra("atpProdCode", "ATP30").putExtra("atpProdName", "稳盈30天"));
        app.settle();
        assertTrue(app.current() instanceof FinancialInvestActivity);
        app.run("type le_invest_amt " + amount);
        app.run("click btn_confirm");
    }

    @Test
    public void aPaidPurchaseRaisesTheHoldingAndShowsTheFinishPage() {
        investIn("2000");
        assertTrue(app.current() instanceof GeneralMposPayMainActivity);
        app.run("click rl_pay_type");
        app.run("click \"快利来余额支付\"");
        app.run("click btn_confirm_pay");
        app.run("type et_pay_password " + PAY_PASSWORD);
        app.run("click btn_pay_password_input_confirm");
        assertTrue(app.current() instanceof InvestFinishActivity);
        assertEquals("投资成功", ((TextView) app.view("tv_invest_status")).getText().toString());
        assertEquals("稳盈30天", ((TextView) app.view("tv_invest_product")).getText().toString());
        assertEquals("2,000.00", ((TextView) app.view("tv_invest_amount")).getText().toString());
        assertEquals(new BigDecimal("6000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(new BigDecimal("12000.00"), user().holdings.get("fixed"));
        assertEquals(1, user().investments.size());
    }

    @Test
    public void anAmountBelowTheLeastIsRefused() {
        investIn("500");
        assertTrue(app.current() instanceof FinancialInvestActivity);
        assertEquals("投资金额不能低于起投金额1000.00元", app.toast());
    }

    @Test
    public void leavingThePayScreenInvestsNothing() {
        investIn("2000");
        app.run("back");
        app.settle();
        assertTrue(app.current() instanceof FinancialInvestActivity);
        assertEquals(new BigDecimal("4000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(0, user().investments.size());
    }
}
