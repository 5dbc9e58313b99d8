package com.dalvonor.kuaiqian.bills;

import android.view.View;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.bill.BillPageActivity;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1 of issue 9: the bill page lists the orders the user paid; an account with none shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ViewBillsTest {

    @Test
    public void paidOrdersShowAsTradeRecordsAndOrdersWithTheirDetail() {
        AppDriver app = BillSteps.loggedIn(BillSteps.PAYER);
        BillSteps.pay(app, "T20261215101", 8800, "会员充值");
        BillSteps.pay(app, "T20261215102", 1200, "话费充值");

        app.run("click \"账单\"");
        assertTrue(app.current() instanceof BillPageActivity);
        assertNotNull("the trade records", app.view("\"-88.00\""));
        assertNotNull(app.view("\"-12.00\""));

        app.run("click \"订单\"");
        assertNotNull("the orders list the merchant", app.view("\"测试商户\""));
        app.run("click \"-12.00\"");
        assertTrue(app.current() instanceof GeneralOrderDetailActivity);
        assertNotNull("the detail of the order tapped", app.view("\"话费充值\""));
        assertNotNull(app.view("\"T20261215102\""));
    }

    @Test
    public void accountWithoutOrdersShowsTheEmptyState() {
        AppDriver app = BillSteps.loggedIn("13800138000");
        app.run("click \"账单\"");
        assertTrue(app.current() instanceof BillPageActivity);
        assertEquals(View.VISIBLE, app.view("tv_empty").getVisibility());
        app.run("click \"订单\"");
        assertNotNull(app.view("\"暂无记录\""));
    }
}
