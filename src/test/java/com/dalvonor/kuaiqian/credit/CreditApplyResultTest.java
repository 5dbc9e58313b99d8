/*
 * Robolectric tests that seed a credit application on a gateway account, open its state page from
 * the credit tab, and check which result page appears and what claiming an approved amount writes
 * back. openState stores the Application on the account before logging in, so the page reads that
 * state when it opens. The tests then read the same Application object to see its status and
 * instalment count change. No session or gateway reset is done in this class, and each test gets a
 * new AppDriver from the field.
 */
package com.dalvonor.kuaiqian.credit;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.credit.CreditApplyResultApplyingActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditApplyResultFailedActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditApplyResultSuccessPlsClaimAmountActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditsDefaultFenQiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.CreditApplyHandlers;
import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The credit application's state (M184) from the credit tab, and the claim of an approved amount (M186, M187, M197). */
@RunWith(RobolectricTestRunner.class)
public class CreditApplyResultTest {

    private static final String PHONE = "13900139000";
    /**
     * JUnit creates a new instance of the class for each test method, so every test starts with a
     * fresh driver.
     */
    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Reads the value shown in a FormInputView field, such as the picked instalment count or the
     * repay card.
     */
    private String value(String id) {
        return ((com.dalvonor.kuaiqian.framework.widget.view.FormInputView) app.view(id)).getValue();
    }

    private GatewayState.Account user(String phone) {
        return GatewayServer.state().account(phone);
    }

    private void openState(String phone, CreditApplyHandlers.Application application) {
        // This is set before logging in and opening the page, so the page's first query already
        // returns this application.
        user(phone).creditApplication = application;
        app.logIn(phone, "abc12345");
        app.run("click rb_credit");
        app.run("click ll_credit_apply");
    }

    @Test
    public void anApprovedAmountIsClaimedWithTheInstalmentsPicked() {
        // The approved amount is in fen: 500000 / 100 is shown as ￥5000. The three count strings
        // match the three rows the instalment list offers.
        CreditApplyHandlers.Application approved = new CreditApplyHandlers.Application(CreditApplyHandlers.APPROVED,
                "2026-12-10 10:00:00", 500000, "3", "6", "12");
        // Cleared so the claim's write can be seen: after bt_open, this holds the id of the picked
        // card.
        user(PHONE).autoRepayCardId = null;
        openState(PHONE, approved);
        assertTrue(app.current() instanceof CreditApplyResultSuccessPlsClaimAmountActivity);
        assertEquals("￥5000", text("tv_total_amt"));
        assertEquals("12期", value("fi_fenqifangshi"));
        assertEquals("中国工商银行(1234)", value("fi_auto_payment_bank"));

        app.run("click fi_fenqifangshi");
        assertTrue(app.current() instanceof CreditsDefaultFenQiActivity);
        assertEquals(3, ((ListView) app.view("list")).getAdapter().getCount());
        app.run("click \"6期\"");
        assertEquals("6期", value("fi_fenqifangshi"));

        app.run("click fi_auto_payment_bank");
        app.run("click \"中国工商银行(1234)\"");
        assertEquals("中国工商银行(1234)", value("fi_auto_payment_bank"));

        app.run("click bt_open");
        // The claim changes the very Application object the test holds: status ACTIVE, default
        // stage "6", and the picked card's id stored for auto-repay.
        assertEquals(CreditApplyHandlers.ACTIVE, approved.status);
        assertEquals("6", approved.defaultStage);
        assertEquals("C0001", user(PHONE).autoRepayCardId);
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity);
    }

    @Test
    public void aFailedRepayCardQueryDoesNotKeepTheBankChooserLoading() {
        openState(PHONE, new CreditApplyHandlers.Application(CreditApplyHandlers.APPROVED,
                "2026-12-10 10:00:00", 500000, "3", "6", "12"));
        // the page opened again while the server is down for maintenance: its repay-card query (M186) fails
        android.content.Intent again = new android.content.Intent(app.current().getIntent());
        // Maintenance is on only around the relaunch and settle, so the page's load queries fail
        // but the later tap reaches a working gateway.
        GatewayServer.setMaintenance(true);
        app.current().startActivity(again);
        app.settle();
        GatewayServer.setMaintenance(false);
        // the tap is no longer held back as if the query were still loading
        app.run("click fi_auto_payment_bank");
        // Seeing this loading notice would mean the failed query left the chooser marked as busy.
        assertNotEquals("数据加载中，请稍候", app.toast());
    }

    @Test
    public void anApplicationUnderReviewShowsItsProgress() {
        // An application under review has amount 0 and no instalment counts.
        openState(PHONE, new CreditApplyHandlers.Application(CreditApplyHandlers.APPLYING, "2026-12-10 10:00:00", 0));
        assertTrue(app.current() instanceof CreditApplyResultApplyingActivity);
        assertEquals("额度申请审核中", text("applying_msg"));
        assertEquals("受理时间：2026-12-10 10:00:00", text("shoulitime"));
        app.run("click btn_ok");
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity);
    }

    @Test
    public void aRefusedApplicationShowsWhy() {
        CreditApplyHandlers.Application failed = new CreditApplyHandlers.Application(CreditApplyHandlers.FAILED,
                "2026-12-01 09:30:00", 0);
        // The refusal reason set here is shown word for word in the info line.
        failed.reason = "综合评分不足";
        openState(PHONE, failed);
        assertTrue(app.current() instanceof CreditApplyResultFailedActivity);
        assertEquals("很遗憾，您的额度申请未通过", text("msg"));
        assertEquals("综合评分不足", text("info"));
        assertEquals("受理时间：2026-12-01 09:30:00", text("apply_time"));
    }

    @Test
    public void withoutADebitCardNothingIsClaimed() {
        CreditApplyHandlers.Application approved = new CreditApplyHandlers.Application(CreditApplyHandlers.APPROVED,
                "2026-12-10 10:00:00", 300000, "6", "12");
        // An account without bound cards has no repay card to pick, so the app stops the claim
        // before sending it.
        openState("13800138000", approved);
        app.run("click bt_open");
        assertEquals("请选择还款银行卡", app.toast());
        // A refused claim leaves both the status and the auto-repay card unchanged.
        assertEquals(CreditApplyHandlers.APPROVED, approved.status);
        assertNull(user("13800138000").autoRepayCardId);
    }
}
