/*
 * Checks the unpaid-orders list reached from the repayment entry: each row's next instalment, the
 * sum of the picked rows, a refresh racing the next page, and the empty state. The driver field is
 * created anew for each test, and every test logs in on it itself.
 */
package com.dalvonor.kuaiqian.credit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.credit.unpay.CreditsUnpayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.CreditHandlers;
import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The unpaid list (BC042, M192) from the repay page; picking an order sums it. */
@RunWith(RobolectricTestRunner.class)
public class CreditUnpaidTest {

    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void unpaidOrdersShowTheirNextInstalmentAndPickedOnesAreSummed() {
        // This account's seeded orders include one paid off, which the list leaves out, so one row
        // remains.
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
        app.run("click ll_repay");
        assertTrue(app.current() instanceof CreditsUnpayActivity);
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals("the order paid off is not listed", 1, list.getAdapter().getItemCount());
        assertEquals("快钱商城", text("merchantName"));
        assertEquals("[第2期]", text("currentStage"));
        assertEquals("216.50", text("txnAmt"));

        app.run("click iv_cb");
        // Ticking the single row gives a count of 1 and a total equal to its amount.
        assertEquals("1", text("tv_shownumber"));
        assertEquals("216.50", text("tv_choice_total_amount"));
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsTheFirstPage() {
        for (int i = 1; i <= 10; i++) {
            // Ten more unpaid orders of 10000 (100.00) each, with ids ending 11 to 20. Together
            // with the seeded unpaid order that makes 11, one more than the first page's 10.
            GatewayServer.state().account("13900139000").creditOrders.add(new CreditHandlers.CreditOrder(
                    "T202612060" + (10 + i), "优选便利", 10000, 1,
                    java.time.LocalDate.now().minusMonths(1).plusDays(3) + " 12:00:00", CreditHandlers.UNPAID));
        }
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
        app.run("click ll_repay");
        CreditsUnpayActivity page = (CreditsUnpayActivity) app.current();
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(10, list.getAdapter().getItemCount());

        // pulled to refresh while the next page is on its way
        page.onLoadMore();
        page.onRefresh();
        app.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("快钱商城", text("merchantName"));
    }

    @Test
    public void anAccountWithoutOrdersShowsTheEmptyList() {
        app.logIn("13800138000", "abc12345");
        app.run("click fv_repayment");
        app.run("click ll_repay");
        assertTrue(app.current() instanceof CreditsUnpayActivity);
        assertEquals(View.VISIBLE, app.view("ll_empty").getVisibility());
        assertEquals("暂无待还账单", text("tv_empty"));
    }
}
