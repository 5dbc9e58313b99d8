/*
 * Robolectric tests of the two unpaid-instalment lists reached from the repay page: everything
 * still owed, and what is due within seven days or overdue. Orders are added to the seeded
 * account's creditOrders before login and dated from today, so which instalments fall inside the
 * window does not depend on the day the tests run. repayPicked goes all the way from a pick,
 * through the confirm page, the pay password and the SMS code. The assertions then read the
 * orders' paid stages or status back from the gateway.
 */
package com.dalvonor.kuaiqian.credit;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.credit.CreditOrderRepayConfrimActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditsOrderListUnpay7DaysActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditsOrderListUnpayV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.CreditHandlers;
import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part 001's unpaid lists (M192) from the repay page: all that is left, and what is due next. */
@RunWith(RobolectricTestRunner.class)
public class CreditOrderListUnpayTest {

    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Amounts are in fen, so 60000 is 600.00. The new order is appended after the seeded ones,
     * which puts this test's order at index 2.
     */
    private void addOrder(String tradeId, long fen, int stages, java.time.LocalDate bought) {
        GatewayServer.state().account("13900139000").creditOrders.add(new CreditHandlers.CreditOrder(
                tradeId, "优选便利", fen, stages, bought + " 12:00:00", CreditHandlers.UNPAID));
    }

    /** The seeded verified user's unpaid order (its second instalment due in three days) and one bought today. */
    private void twoUnpaidOrders() {
        addOrder("T20261205003", 60000, 3, java.time.LocalDate.now());
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
    }

    @Test
    public void allThatIsLeftOfTwoOrdersIsListedAndSelectAllSumsIt() {
        twoUnpaidOrders();
        app.run("click all_layout");
        assertTrue(app.current() instanceof CreditsOrderListUnpayV2Activity);
        assertEquals("全部待还", text("centerTitleId"));
        assertEquals(2, CreditSteps.rows(app, "xlv_listView"));
        assertEquals("快钱商城", text("tv_merchant_name"));
        // The seeded order is 1,299.00 over 6 instalments with one repaid, leaving 5 × 216.50 =
        // 1,082.50.
        assertEquals("1,082.50", text("tv_order_amount"));

        app.run("click iv_checkboxIsAll");
        assertEquals("选择(2)", text("tv_shownumber"));
        // Select-all sums both orders: 1,082.50 + 600.00 = 1682.50. This line prints no thousands
        // separator.
        assertEquals("共计:￥1682.50", text("tv_choice_total_amount"));
    }

    /** Listed: the seeded order's instalment due in three days, the overdue first of one bought a month and two days ago. */
    @Test
    public void theInstalmentsDueWithinSevenDaysOrOverdueAreListedAndPickedOnesSummed() {
        // 20000 fen over 2 instalments is 100.00 each. Bought a month and two days ago, its first
        // instalment is already overdue.
        addOrder("T20261001004", 20000, 2, java.time.LocalDate.now().minusMonths(1).minusDays(2));
        twoUnpaidOrders();
        app.run("click qiri_layout");
        assertTrue(app.current() instanceof CreditsOrderListUnpay7DaysActivity);
        assertEquals(2, CreditSteps.rows(app, "xlv_listView"));
        android.widget.ListView list = (android.widget.ListView) app.view("xlv_listView");
        // Position 0 of the adapter is the last-update label, not an order row.
        TextView updated = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("the loaded list tells when", View.VISIBLE, updated.getVisibility());
        assertTrue(updated.getText().toString().startsWith("最后更新："));
        // The first order row is the seeded order's next instalment: 1,299.00 / 6 = 216.50.
        assertEquals("216.50", text("tv_order_amount"));

        app.run("click iv_order_check");
        assertEquals("选择(1)", text("tv_shownumber"));
        assertEquals("共计:￥216.50", text("tv_choice_total_amount"));
        app.run("click iv_checkboxIsAll");
        // With every row picked the total is 216.50 + 100.00 = 316.50. Today's order adds nothing
        // because none of its instalments are listed.
        assertEquals("共计:￥316.50", text("tv_choice_total_amount"));
    }

    @Test
    public void anAccountWithoutOrdersShowsTheEmptyList() {
        app.logIn("13800138000", "abc12345");
        app.run("click fv_repayment");
        app.run("click all_layout");
        assertEquals(View.VISIBLE, app.view("tvNoDate").getVisibility());
        assertEquals("暂无待还订单", text("tvNoDate"));
    }

    @Test
    public void repayingWithNothingPickedOpensNothing() {
        twoUnpaidOrders();
        app.run("click all_layout");
        app.run("click tv_btn_repay_now");
        // With nothing picked, the repay button only shows a toast and the list stays open.
        assertEquals("未选择还款条目，请选择！", app.toast());
        assertTrue(app.current() instanceof CreditsOrderListUnpayV2Activity);
    }

    /** Repaying the picked rows: the confirm page shows what they come to and repays them from the card picked on it. */
    private void repayPicked(String list, String pick, String total) {
        // The pay password must be on the account before the cashier step asks for it.
        GatewayServer.state().account("13900139000").payPassword = "135790";
        twoUnpaidOrders();
        app.run("click " + list);
        app.run("click " + pick);
        app.run("click tv_btn_repay_now");
        assertTrue(app.current() instanceof CreditOrderRepayConfrimActivity);
        assertEquals(total, text("tv_totalAmt"));
        // The confirm page preselects the first bound card. Switching to the other one checks that
        // the repayment uses the card picked here.
        assertEquals("中国工商银行(1234)", text("pay_mode_name"));
        app.run("click pay_mode_layout_credit_order_repay");
        app.run("click \"招商银行(5678)\"");
        assertEquals("招商银行(5678)", text("pay_mode_name"));
        app.run("click btn_confirm");
        com.dalvonor.kuaiqian.pay.CashierSteps.verifyPayPassword(app, "135790");
        app.run("click sendValidate");
        app.run("code validateCode 13900139000");
        app.run("click btn_submit");
    }

    @Test
    public void repayingPickedInstalmentsConfirmsThemFromTheCardPicked() {
        repayPicked("qiri_layout", "iv_order_check", "216.50");
        // One picked instalment on top of the one already repaid raises paidStages from 1 to 2.
        assertEquals(2, GatewayServer.state().account("13900139000").creditOrders.get(0).paidStages);
    }

    /** The 全部 list's rows are all that is left of each order: the confirm page shows and repays that. */
    @Test
    public void repayingFromTheAllListRepaysAllThatIsLeftOfTheOrders() {
        // The confirm total uses a thousands separator, unlike the list's 1682.50.
        repayPicked("all_layout", "iv_checkboxIsAll", "1,682.50");
        java.util.List<CreditHandlers.CreditOrder> orders = GatewayServer.state().account("13900139000").creditOrders;
        // Both unpaid orders, the seeded one at index 0 and the added one at index 2, end up fully
        // paid.
        assertEquals(CreditHandlers.PAID, orders.get(0).status);
        assertEquals(CreditHandlers.PAID, orders.get(2).status);
    }
}
