/*
 * Each test starts from BillSteps.loggedIn, which resets the gateway state. It then writes
 * investments straight into the account's list in GatewayServer.state() before opening the bill
 * page from the home grid's 账单. Seeding has to come before that tap, since the page reads the list
 * when it loads. The investment tab's empty view is found through the activity's fragment manager,
 * because it lives inside InvestmentFragment and not in the activity's own layout.
 */
package com.dalvonor.kuaiqian.bills;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.InvestmentFragment;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.ui.bill.OfflineRimitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import gateway.BillHandlers;
import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The investment type (the bill page opens on it): the bill page lists the user's investments; an account with none shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentBillsTest {

    /** An investment as the wealth flow's confirm handler records it. */
    private static void invested(String phone, String product, String name, String yuan) {
        // Appends to the account's list with status "SUCCESS", the settled case, so no remittance
        // page opens for these entries.
        GatewayServer.state().account(phone).investments
                .add(new BillHandlers.Investment(product, name, new BigDecimal(yuan), "SUCCESS"));
    }

    @Test
    public void investmentsShowInTheInvestmentTab() {
        AppDriver app = BillSteps.loggedIn(BillSteps.PAYER);
        invested(BillSteps.PAYER, "kll", "快利来", "1000");
        // The amount goes in as the string "2500.5" and the page draws it with two decimals,
        // "2500.50", which is what the later lookup expects.
        invested(BillSteps.PAYER, "fixed", "定期宝90天", "2500.5");

        app.run("click \"账单\"");
        assertTrue(app.current() instanceof BillPageActivity);
        assertNotNull("the first investment", app.view("\"1000.00\""));
        assertNotNull(app.view("\"快利来\""));
        assertNotNull("the second investment", app.view("\"2500.50\""));
        assertNotNull(app.view("\"定期宝90天\""));
        // GONE because the list has two rows; with none, the next test expects VISIBLE.
        assertEquals(View.GONE, investEmptyView(app).getVisibility());

        // Tapping a settled investment must leave the bill page in front, unlike the WAIT_PAY case
        // below.
        app.run("click \"快利来\"");
        assertTrue("a settled investment has no remittance to show", app.current() instanceof BillPageActivity);
    }

    @Test
    public void anOfflineRemittanceOpensWithItsStatus() {
        AppDriver app = BillSteps.loggedIn(BillSteps.PAYER);
        // Status "WAIT_PAY" is the case that makes a tap open OfflineRimitOrderActivity with the
        // 待汇款 label.
        GatewayServer.state().account(BillSteps.PAYER).investments
                .add(new BillHandlers.Investment("fixed", "定期宝180天", new BigDecimal("30000"), "WAIT_PAY"));
        app.run("click \"账单\"");
        app.run("click \"定期宝180天\"");
        assertTrue(app.current() instanceof OfflineRimitOrderActivity);
        assertNotNull(app.view("\"待汇款\""));
        assertNotNull(app.view("\"30000.00\""));
        assertNotNull("the account to remit to, from the server", app.view("\"0200000119200012345 复制\""));
        // The row's text carries a trailing " 复制", but the clipboard must receive the bare account
        // number.
        app.run("click \"0200000119200012345 复制\"");
        assertEquals("0200000119200012345", ((android.content.ClipboardManager) app.current()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void accountWithoutInvestmentsShowsTheEmptyState() {
        // This phone gets no seeded investments, so the investment tab's first list is empty.
        AppDriver app = BillSteps.loggedIn("13800138000");
        app.run("click \"账单\"");
        assertEquals(View.VISIBLE, investEmptyView(app).getVisibility());
    }

    /** The empty view of the investment tab's first list. */
    private static View investEmptyView(AppDriver app) {
        for (Fragment f : ((BillPageActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof InvestmentFragment) {
                return f.getView().findViewById(R.id.tv_empty);
            }
        }
        // Failing here, rather than returning null, keeps a missing tab from turning into a
        // NullPointerException in the caller.
        throw new AssertionError("no investment tab");
    }
}
