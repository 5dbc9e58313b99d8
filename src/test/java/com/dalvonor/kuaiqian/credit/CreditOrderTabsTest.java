/*
 * Robolectric tests of the credit order list's status tabs and of an order's instalment detail.
 * Each test logs in, opens the orders page from the credit tab, and switches to a tab by its
 * visible label. It then counts the RecyclerView rows that tab's query produced.
 */
package com.dalvonor.kuaiqian.credit;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.credit.CreditOrderDetailAfterDivideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part 001's order tabs (M188) "not paid off" and "paid off", and an order's
 * instalments after it was divided (M189).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditOrderTabsTest {

    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private void openTab(String phone, String tab) {
        app.logIn(phone, "abc12345");
        app.run("click rb_credit");
        app.run("click tv_order");
        app.run("click \"" + tab + "\"");
    }

    @Test
    public void theUnpaidTabListsTheOrderNotPaidOffAndOpensItsInstalments() {
        openTab("13900139000", "未还清");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("快钱商城", text("tv_subMerchant"));
        assertEquals("未还清", text("txnStatusName"));

        app.run("click \"快钱商城\"");
        assertTrue(app.current() instanceof CreditOrderDetailAfterDivideActivity);
        assertEquals("快钱商城", text("tv_merchantName"));
        assertEquals("1,299.00", text("tv_amt"));
        assertEquals("what is left to repay", "待还:1,082.50", text("tv_repayAmt"));
        ListView divides = (ListView) app.view("lv");
        // All six instalments are listed, including the repaid one. Select-all picks only the 5
        // unpaid ones.
        assertEquals(6, divides.getAdapter().getCount());
        app.run("click orderDetail_iv_checkboxIsAll");
        assertEquals("选择(5)", text("orderDetail_tv_shownumber"));
        // 5 × 216.50 = 1082.50, equal to the order's amount still to repay shown above.
        assertEquals("共计:￥1082.50", text("orderDetail_tv_choice_total_amount"));
    }

    @Test
    public void thePaidOffTabListsOnlyTheOrderPaidOff() {
        openTab("13900139000", "已还清");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("优品超市", text("tv_subMerchant"));
        // The paid-off tab holds only the seeded paid order and leaves out the unpaid one.
        assertEquals("已还清", text("txnStatusName"));
    }

    @Test
    public void anAccountWithoutOrdersShowsNoRows() {
        // For the account without orders, the unpaid tab shows the no-data text instead of rows.
        openTab("13800138000", "未还清");
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        assertEquals("暂无交易明细", text("tv_noData"));
    }
}
