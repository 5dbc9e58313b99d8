package com.dalvonor.kuaiqian.credit;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialInvestActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialRegularInvestActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.InvestFinishActivity;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialTransferListActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferProductDetailActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Investing in a product that the wealth tab's page opens (route BC044, the products on sale, M260; its
 * detail, M139-M241): the amount checked by the page and the product's agreement (M242), the pay screen paying from the kuailelai balance or a
 * card with the pay password, the finish page and the holding, logged in, from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthInvestTest {

    private static final String PHONE = CreditSteps.WEALTH_USER;
    private static final String PAY_PASSWORD = CreditSteps.PAY_PASSWORD;

    private final AppDriver app = CreditSteps.wealthApp();

    private static GatewayState.Account user() {
        return CreditSteps.wealthUser();
    }

    /** Logged in, 稳盈30天 (from 1,000.00) picked on the wealth tab's products on sale and amount yuan invested. */
    private void investIn(String amount) {
        app.logIn(PHONE, "abc12345");
        CreditSteps.investPage(app, "稳盈30天  4.50%");
        assertTrue(app.current() instanceof FinancialInvestActivity);
        app.run("type le_invest_amt " + amount);
        app.run("click btn_confirm");
    }

    /** On the pay screen: the pay tool with this text, paid with the pay password once its pad has come up. */
    private void payWith(String tool) {
        assertTrue(app.current() instanceof GeneralMposPayMainActivity);
        app.run("click rl_pay_type");
        app.run("click \"" + tool + "\"");
        app.run("click btn_confirm_pay");
        app.run("wait 300");
        app.run("type et_pay_password " + PAY_PASSWORD);
        app.run("click btn_pay_password_input_confirm");
    }

    @Test
    public void aPaidPurchaseRaisesTheHoldingAndShowsTheFinishPage() {
        investIn("2000");
        payWith("快利来余额支付");
        assertTrue(app.current() instanceof InvestFinishActivity);
        assertEquals("投资成功", ((TextView) app.view("text_change")).getText().toString());
        assertEquals("稳盈30天", ((TextView) app.view("centerTitleId")).getText().toString());
        assertEquals("2000.00", ((TextView) app.view("tv_right1")).getText().toString());
        assertEquals("2026/12/01", ((TextView) app.view("tv_right4")).getText().toString());
        assertEquals(new BigDecimal("6000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(new BigDecimal("12000.00"), user().holdings.get("fixed"));
        assertEquals(new BigDecimal("3000.00"), user().holdings.get("kll"));
        assertEquals(1, user().investments.size());
        app.run("click btn_detail_info");
        // the account's amounts (M225) head the holdings
        assertEquals("12,000.00", ((TextView) app.view("tv_holdamt")).getText().toString());
        // the page opens on 认购中 (current_item 1); the purchase is held at once here
        app.run("click \"持有中\"");
        assertEquals("6,000.00", ((TextView) app.view("tv_Amount")).getText().toString());
    }

    /** 李明 has no security card: 立即购买 says so and its 设置 opens the card's page; with a card set he goes on. */
    @Test
    public void withoutASecurityCardADialogLeadsToItsSetting() {
        app.logIn("18600186000", "abc12345");
        CreditSteps.investPage(app, "稳盈30天  4.50%");
        setTheCardFromTheDialog();
        app.run("click button1");
        assertTrue(app.current() instanceof FinancialInvestActivity);
    }

    /** An offer's 立即购买 without a security card shows the same dialog, and reads the card anew. */
    @Test
    public void anOfferWithoutASecurityCardLeadsToItsSetting() {
        openLimingsOffer("18600186000");
        app.run("click confirm");
        setTheCardFromTheDialog();
        assertTrue(app.current() instanceof FinancialRegularInvestActivity);
    }

    /** Logs in and opens 李明's offer from the shares on offer (BC045). */
    private void openLimingsOffer(String phone) {
        app.logIn(phone, "abc12345");
        app.run("click rb_financial_account");
        app.run("js openBusinessHome {\"businessCode\":\"BC045\"}");
        app.run("wait 500");
        app.run("click \"季季盈90天  2000份  ¥2030.00\"");
    }

    /** On 李明's 您还没有设置安全卡: 设置 opens the card's page; back with a card set, 立即购买 again. */
    private void setTheCardFromTheDialog() {
        assertEquals("您还没有设置安全卡", ((TextView) app.view("message")).getText().toString());
        app.run("click button1");
        assertTrue(app.current() instanceof SecurityCardActivity);
        app.run("back");
        GatewayServer.state().account("18600186000").cards.get(0).safeCard = true;
        app.run("click confirm");
    }

    /** The bound card pays: the holding grows and the 快利来 balance stays. */
    @Test
    public void aCardPaysThePurchase() {
        investIn("1000");
        payWith("中国工商银行借记卡 (1234)");
        assertTrue(app.current() instanceof InvestFinishActivity);
        assertEquals(new BigDecimal("5000.00"), user().fixedHoldings.get("ATP30"));
        assertEquals(new BigDecimal("5000.00"), user().holdings.get("kll"));
    }

    /**
     * The wealth tab's page opens the shares on offer (route BC045, M258): 李明's offer, its premium, and the whole
     * offer bought from the 快利来 balance (M242, M205): the buyer holds its shares, the seller gets the price less the fee.
     */
    @Test
    public void anOfferOnSaleShowsItsPremiumAndIsBoughtFromTheBalance() {
        app.logIn(PHONE, "abc12345");
        app.run("click rb_financial_account");
        app.run("js openBusinessHome {\"businessCode\":\"BC045\"}");
        app.run("wait 400");
        app.run("wait 100");
        app.run("click \"季季盈90天  2000份  ¥2030.00\"");
        assertTrue(app.current() instanceof TransferProductDetailActivity);
        assertEquals("1.50%", ((FormInputView) app.view("fi_premium_rate")).getValue());
        // the days left until the shares stop earning (M258) and the product's start (M139)
        assertTrue(((FormInputView) app.view("fi_remaining_term")).getValue().toString().matches("\\d+天"));
        assertEquals("2026/11/01", ((FormInputView) app.view("fi_value_date")).getValue());
        app.run("click confirm");
        app.run("click pay_mode_layout");
        app.run("click rl_demand_left_amount");
        app.run("click btn_confirm");
        // the agreement starts unticked and the confirm button off, as its box's listener sets it
        assertFalse(app.view("btn_invest_confirm").isEnabled());
        app.run("click cb_invest_protocol");
        app.run("click cb_invest_protocol");
        assertFalse(app.view("btn_invest_confirm").isEnabled());
        app.run("click cb_invest_protocol");
        app.run("click btn_invest_confirm");
        assertEquals("溢价率1.50%，产品价值2000.00元，需支付2030.00元，确认购买？",
                ((TextView) app.view("tv_base_dialog_message")).getText().toString());
        app.run("click btn_confirm");
        app.view("\"忘记密码？\"");
        CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
        assertEquals("投资成功", ((TextView) app.view("tv_result_info")).getText().toString());
        assertEquals(new BigDecimal("8000.00"), user().fixedHoldings.get("ATP90"));
        assertEquals(new BigDecimal("2970.00"), user().holdings.get("kll"));
        assertEquals(new BigDecimal("2027.97"), GatewayServer.state().account("18600186000").holdings.get("kll"));
        app.run("click \"完成\"");
        assertTrue(app.current() instanceof FinancialTransferListActivity);
    }

    /**
     * A member without a real name meets the real-name prompt on 001's offer page; 取消 stays there, 确定
     * opens the real-name binding, as on the 002 pages.
     */
    @Test
    public void anOfferAsksAMemberWithoutARealNameForIt() {
        openLimingsOffer("13800138000");
        app.run("click confirm");
        assertEquals("您还未实名认证，是否去实名认证？", ((TextView) app.view("tv_message")).getText().toString());
        app.run("click btn_cancel");
        app.run("click confirm");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof BindCardActivity);
        // the real-name binding (BindNewCardTest's) then ends back on the offer
        app.run("back");
        assertTrue(app.current() instanceof TransferProductDetailActivity);
    }

    /**
     * More of a product held (张三's 季季盈90天, since 2026-11-01) keeps the holding's start, and an offer
     * of its shares (M343) ends with the holding: its days left (M258) run to 2027-01-30, not 90 days from today.
     */
    @Test
    public void buyingMoreKeepsTheHoldingsStartWhichItsOfferEndsWith() {
        app.logIn(PHONE, "abc12345");
        CreditSteps.investPage(app, "季季盈90天  5.20%");
        app.run("type le_invest_amt 5000");
        app.run("click btn_confirm");
        payWith("快利来余额支付");
        app.run("click btn_detail_info");
        app.run("click \"持有中\"");
        android.view.View row = ((android.support.v7.widget.RecyclerView) app.view("recyclerview")).getChildAt(1);
        assertEquals("11,000.00", ((TextView) row.findViewById(com.dalvonor.kuaiqian.R.id.tv_Amount)).getText().toString());
        assertEquals("起息日 2026-11-01", ((TextView) row.findViewById(com.dalvonor.kuaiqian.R.id.tv_CrtTime)).getText().toString());
        app.run("click \"季季盈90天\"");
        app.run("click rightButtonId");
        app.run("type et_transfer_share 1000");
        app.run("type et_transfer_price 1000");
        app.run("click btn_financial_transfer_apply");
        CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
        app.run("click btn_financial_transfer_apply_finish");
        app.run("click rb_financial_account");
        app.run("js openBusinessHome {\"businessCode\":\"BC045\"}");
        app.run("wait 500");
        app.run("click \"季季盈90天  1000份  ¥1000.00\"");
        long daysLeft = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse("2027-01-30")));
        assertEquals(daysLeft + "天", ((FormInputView) app.view("fi_remaining_term")).getValue().toString());
    }

    /** The filter's 确定 asks for the offers within its ranges (M258) and the list shows them. */
    @Test
    public void theFilterListsTheOffersWithinItsRanges() {
        app.logIn(PHONE, "abc12345");
        app.run("click rb_financial_account");
        app.run("js openBusinessHome {\"businessCode\":\"BC045\"}");
        app.run("wait 500");
        String offer = "\"季季盈90天  2000份  ¥2030.00\"";
        filter("click \"5.5%以上\"");
        assertEquals("暂无转让中的产品", ((TextView) app.view("tv_noData")).getText().toString());
        filter("click \"4.5%-5.5%\"");
        app.view(offer);
        filter("type moneyBeginRangeEt 1000", "type moneyEndRangeEt 2000");
        assertTrue(app.view("tv_noData").isShown());
        filter("click \"3个月以内\"", "type moneyBeginRangeEt 2030");
        app.view(offer);
    }

    /** The filter opened, these steps on it, then 确定. */
    private void filter(String... steps) {
        app.run("click iv_filter");
        for (String step : steps) {
            app.run(step);
        }
        app.run("click confirmBtn");
        app.run("wait 500");
    }

    /** The amount starts at the product's least (M139 amt) and grows by its step (size); the profit follows it. */
    @Test
    public void anAmountOffTheLeastOrTheStepIsRefused() {
        investIn("500");
        assertTrue(app.current() instanceof FinancialInvestActivity);
        assertEquals("投资金额不能低于1,000元", app.toast());
        app.run("type le_invest_amt 2050");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof FinancialInvestActivity);
        assertEquals("投资金额须以100元递增", app.toast());
        app.run("type le_invest_amt 2000");
        assertEquals("7.40元", ((FormInputView) app.view("fi_quantity_tip")).getValue());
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

    /** The interest to 快利来: the account's agreement dialog (M283) opens its 《服务协议》, and 关闭 closes it. */
    @Test
    public void theAccountAgreementDialogOpensItsAgreementAndCloses() {
        app.logIn(PHONE, "abc12345");
        CreditSteps.investPage(app, "稳盈30天  4.50%");
        app.run("type le_invest_amt 2000");
        app.run("click fi_principal_interest_grant_mode");
        app.run("click rl_demand_left_amount");
        app.run("click btn_confirm");
        app.run("click tv_protocol1");
        assertTrue(app.current() instanceof WebViewPageActivity);
        app.run("back");
        app.run("click iv_close_to_security_bankcard");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
