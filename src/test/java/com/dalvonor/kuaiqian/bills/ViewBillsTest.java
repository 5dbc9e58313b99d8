package com.dalvonor.kuaiqian.bills;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The bill page's type button (提现, 消费...) lists the withdrawals as trade records and the
 * orders the user paid; an account with none shows the empty state, and one whose withdrawals are closed is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBillsTest {

    @Test
    public void paidOrdersShowAsTradeRecordsAndOrdersWithTheirDetail() {
        AppDriver app = BillSteps.loggedIn(BillSteps.PAYER);
        BillSteps.pay(app, "T20261215101", 8800, "会员充值");
        BillSteps.pay(app, "T20261215102", 1200, "话费充值");

        // a withdrawal to the card from the balance page
        app.run("click rb_my");
        app.run("click fv_accountBalance");
        app.run("click rl_withdraw_layout");
        app.run("type et_withdraw_amount 100.50");
        // ICBC, which the OMS switch branchInfoJsonForForCommon lists: no branch asked
        app.run("click ib_withdraw_confirm");
        BillSteps.payFromBalance(app);
        app.run("back");
        app.run("click rb_wallet");

        app.run("click \"账单\"");
        assertTrue(app.current() instanceof BillPageActivity);
        app.run("click btn_title_bar_right");
        app.run("click \"提现\"");
        // the trade records (M132) are the withdrawals, each drawn as one
        assertNotNull("the trade records", app.view("\"-100.50\""));
        assertNotNull(app.view("\"提现到银行卡\""));
        boolean paidOrderShown = true;
        try {
            app.view("\"-88.00\"");
        } catch (AssertionError notShown) {
            paidOrderShown = false;
        }
        assertFalse("a paid order is no withdrawal", paidOrderShown);

        app.run("click btn_title_bar_right");
        app.run("click \"消费\"");
        assertNotNull("the orders list the merchant", app.view("\"测试商户\""));
        assertNotNull(app.view("\"-88.00\""));
        app.run("click \"-12.00\"");
        assertTrue(app.current() instanceof GeneralOrderDetailActivity);
        assertNotNull("the detail of the order tapped", app.view("\"话费充值\""));
        assertNotNull(app.view("\"T20261215102\""));
        assertEquals("the order's status, as the server reports it", "支付成功",
                ((TextView) app.view("tv_status")).getText().toString());
    }

    @Test
    public void accountWithoutOrdersShowsTheEmptyState() {
        AppDriver app = BillSteps.loggedIn("13800138000");
        app.run("click \"账单\"");
        assertTrue(app.current() instanceof BillPageActivity);
        app.run("click btn_title_bar_right");
        app.run("click \"消费\"");
        assertNotNull(app.view("\"暂无记录\""));
        // his account is not open to withdrawals (M305): 提现 tells him and the list stays
        app.run("click btn_title_bar_right");
        app.run("click \"提现\"");
        assertNotNull(app.view("\"您的账户提现功能已关闭，上传身份证照片后可重新开通\""));
        app.run("click \"取消\"");
        assertEquals("消费", ((TextView) app.view("tv_text")).getText().toString());
    }
}
