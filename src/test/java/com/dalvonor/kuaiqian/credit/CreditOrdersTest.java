/*
 * Robolectric tests that walk the credit tab end to end with AppDriver commands: the order list
 * and its tabs, the loan products, the repay page's auto-repay and history entries, and an order's
 * instalment detail. Several tests change the gateway account between two visits, for example
 * clearing autoRepayCardId or the repayments, then go back and reopen the page so it queries
 * again. The loan test relies on the gateway remembering an application: the same product row
 * opens the product page the first time and the H5 page afterwards.
 */
package com.dalvonor.kuaiqian.credit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsKuaiLieJieActivity;
import com.dalvonor.kuaiqian.appmodule.credit.MainCreditOrderListV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The credit tab's orders (M188) and loans (M254, M198), logged in, from the start. */
@RunWith(RobolectricTestRunner.class)
public class CreditOrdersTest {

    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void ordersOfTheAccountFromTheServer() {
        app.logIn("13900139000", "abc12345");
        app.run("click rb_credit");
        app.run("click tv_order");
        assertTrue(app.current() instanceof MainCreditOrderListV2Activity);
        app.run("wait 300"); // the first tab lays out its list 0.2 s after it shows
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        // The first tab lists both seeded orders, the unpaid one and the paid-off one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("快钱商城", text("tv_subMerchant"));
        assertEquals("1,299.00", text("tv_txnAmt"));
        assertEquals("[全6期]", text("tv_stages"));
        assertEquals("未还清", text("txnStatusName"));

        // the third tab: the orders paid off only
        app.run("click \"已还清\"");
        assertEquals(1, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        assertEquals("优品超市", text("tv_subMerchant"));
        assertEquals("已还清", text("txnStatusName"));

        // the first tab's row: the order's detail
        app.run("click \"全部\"");
        app.run("click \"快钱商城\"");
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.ui.credit.CreditOrderDetailAfterDivideActivity);
        assertEquals("1,299.00", text("tv_amt"));
    }

    @Test
    public void anAccountWithoutOrdersShowsTheEmptyList() {
        app.logIn("13800138000", "abc12345");
        app.run("click rb_credit");
        app.run("click tv_order");
        // The same layout delay is waited out here before the empty state is read.
        app.run("wait 300");
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        assertEquals("暂无交易明细", text("tv_noData"));
    }

    @Test
    public void loansOpenTheirPageOnlyForAVerifiedAccount() {
        app.logIn("13900139000", "abc12345");
        app.run("click rb_credit");
        app.run("click kuailijierukou_layout");
        assertTrue(app.current() instanceof CreditsKuaiLieJieActivity);
        ListView loans = (ListView) app.view("list");
        // The count is checked as a lower bound, so extra products from the gateway do not fail
        // it.
        assertTrue("the three loans from M254", loans.getAdapter().getCount() >= 3);
        // getChildAt reads the first row's view by position, which only works once the list has
        // been laid out.
        assertEquals("快易宅", ((TextView) loans.getChildAt(0).findViewById(com.dalvonor.kuaiqian.R.id.tv_label)).getText().toString());
        // not opened yet (M198 "1"): the product's page, whose 立即申请 applies (M198 "2") and opens its H5 page
        app.run("click \"快易宅\"");
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.ui.credit.CreditsKuaisudaiActivity);
        assertEquals("快易宅", text("centerTitleId"));
        app.run("click btn_ksd_apply");
        assertEquals("WebViewActivity", app.current().getClass().getSimpleName());
        assertTrue(app.current().getIntent().getStringExtra("extra_url").endsWith("/h5/kuailijie/kyz.html"));
        // The application is recorded on the gateway account, and that record decides where the
        // next click on this row goes.
        assertTrue("applied at the server", gateway.GatewayServer.state().account("13900139000").loansOpened.contains("KYZ"));
        // opened: straight to its H5 page
        app.run("back");
        assertTrue(app.current() instanceof CreditsKuaiLieJieActivity);
        app.run("click \"快易宅\"");
        // The full class name pins down the app's WebViewActivity; the earlier check compared only
        // the simple name.
        assertEquals("com.dalvonor.kuaiqian.appmodule.base.WebViewActivity", app.current().getClass().getName());

        app.run("back");
        app.run("click \"快易贷\"");
        assertEquals("快易贷", text("centerTitleId"));
        app.run("click btn_ksd_apply");
        // This product's apply button opens the credit H5 activity instead of the generic
        // WebViewActivity.
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.ui.credit.CreditKljH5Activity);
        // Robolectric's WebView shadow records the last URL passed to the view, so the load can be
        // checked without rendering.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.view("wv_test")).getLastLoadedUrl()
                .endsWith("/h5/kuailijie/kyd.html"));
        // applied for: the H5 page at once, with the product's name and its service phone
        app.run("back");
        app.run("click \"快易贷\"");
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.ui.credit.CreditKljH5Activity);
        assertEquals("快易贷", text("title_id"));
        app.run("click toolbar_right_image");
        // The right toolbar icon sends out an intent whose data is the product's tel: URI.
        assertEquals("tel:400-000-0002", app.sentOut().getDataString());
    }

    @Test
    public void autoRepayShowsTheCardItRepaysFromOrOffersToOpen() {
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
        assertEquals("自动还款已开通", text("tv_state"));
        assertEquals("中国工商银行尾号1234", text("tv_message"));

        // This is cleared on the gateway while the repay page is open; only reopening the page
        // shows the change.
        gateway.GatewayServer.state().account("13900139000").autoRepayCardId = null;
        app.run("back");
        app.run("click fv_repayment");
        assertEquals("自动还款", text("tv_state"));
        assertEquals("立即开通", text("tv_message"));
    }

    @Test
    public void repayHistoryListsTheRepaymentsOrShowsItEmpty() {
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
        app.run("click ll_detail");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("-216.50", text("money"));
        // The date shown must equal the time string of the first repayment on the account exactly.
        assertEquals(gateway.GatewayServer.state().account("13900139000").repayments.get(0).time, text("date"));
        assertEquals("还款成功", text("status"));

        // Emptying the repayments and reopening the page shows the empty text instead of rows.
        gateway.GatewayServer.state().account("13900139000").repayments.clear();
        app.run("back");
        app.run("click ll_detail");
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        assertEquals("暂无交易明细", text("tv_empty"));
    }

    @Test
    public void loggedOutOrdersAskForALoginFirst() {
        // There is no logIn here: starting logged out at home, the orders entry has to go through
        // the login screen.
        app.run("home");
        app.run("click rb_credit");
        app.run("click tv_order");
        assertTrue(app.current().getClass().getName().contains("login"));
        app.run("type username_edit 13900139000");
        app.run("type password_edit abc12345");
        app.run("click login");
        // After login, the app continues to the page that was first asked for.
        assertTrue(app.current() instanceof MainCreditOrderListV2Activity);
        app.run("wait 300");
        assertEquals(2, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyInsteadOfOpeningALoan() {
        app.logIn("13800138000", "abc12345");
        app.run("click rb_credit");
        app.run("click kuailijierukou_layout");
        app.run("click \"快易宅\"");
        // The unverified account stays on the loan list, and a dialog is shown instead of the
        // product page.
        assertTrue(app.current() instanceof CreditsKuaiLieJieActivity);
        assertTrue("the real-name prompt", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void orderDetailListsTheInstalmentsAndSumsOnlyUnpaidOnesPicked() {
        app.logIn("13900139000", "abc12345");
        app.run("click fv_repayment");
        app.run("click ll_repay");
        app.run("click \"快钱商城\"");
        assertEquals("com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail.CreditOrderDetailActivity",
                app.current().getClass().getName());
        assertEquals("快钱商城", text("tv_merchant"));
        assertEquals("1,299.00", text("tv_order_amount"));
        ListView divides = (ListView) app.view("lv_divides");
        assertEquals(6, divides.getAdapter().getCount());
        // Row views are taken from the list itself, so the clicks reach the checkboxes the adapter
        // wired up.
        View first = divides.getChildAt(0);
        assertEquals("已还", ((TextView) first.findViewById(com.dalvonor.kuaiqian.R.id.tv_divide_status)).getText().toString());

        first.findViewById(com.dalvonor.kuaiqian.R.id.iv_divide_cb).performClick();
        // The first instalment is already repaid, so clicking its checkbox leaves the picked count
        // at 0.
        assertEquals("a repaid instalment is not picked", "0", text("tv_pay_count"));
        divides.getChildAt(1).findViewById(com.dalvonor.kuaiqian.R.id.iv_divide_cb).performClick();
        divides.getChildAt(2).findViewById(com.dalvonor.kuaiqian.R.id.iv_divide_cb).performClick();
        assertEquals("2", text("tv_pay_count"));
        // Two unpaid instalments of 216.50 each make 433.00, and the pay button becomes enabled.
        assertEquals("433.00", text("tv_pay_amount"));
        assertTrue(app.view("btn_pay").isEnabled());
    }
}
