/*
 * Opens the settings page of an active credit and checks the repayment-card and default-instalment
 * rows. It also checks that choosing a new default is written back to the gateway. openSettings
 * installs the application on the account before login, so the credit tab's entry leads to
 * settings. It returns that application so a test can read what the page saved.
 */
package com.dalvonor.kuaiqian.credit;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.credit.CreditsDefaultFenQiActivity;
import com.dalvonor.kuaiqian.ui.credit.CreditsSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.CreditApplyHandlers;
import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings of an active credit: the card it repays from (M186) and the default instalments (M190). */
@RunWith(RobolectricTestRunner.class)
public class CreditsSettingsTest {

    private final AppDriver app = new AppDriver();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private CreditApplyHandlers.Application openSettings(String defaultStage) {
        // An active application offering 3, 6 and 12 instalments; the default is set per test, and
        // an empty string leaves it unset.
        CreditApplyHandlers.Application active = new CreditApplyHandlers.Application(CreditApplyHandlers.ACTIVE,
                "2026-11-20 15:00:00", 500000, "3", "6", "12");
        active.defaultStage = defaultStage;
        GatewayServer.state().account("13900139000").creditApplication = active;
        app.logIn("13900139000", "abc12345");
        app.run("click rb_credit");
        app.run("click ll_credit_apply");
        assertTrue(app.current() instanceof CreditsSettingsActivity);
        return active;
    }

    @Test
    public void theRepayCardAndDefaultInstalmentsAreShownAndTheDefaultChanged() {
        CreditApplyHandlers.Application active = openSettings("6");
        assertEquals("快易花设置", text("centerTitleId"));
        assertEquals("中国工商银行尾号1234", text("repayment_card"));
        assertEquals("6期", text("fenqi"));

        app.run("click rl_fenqi");
        assertTrue(app.current() instanceof CreditsDefaultFenQiActivity);
        app.run("click \"12期\"");
        // The choice lands on the same application object the gateway holds, and the page goes
        // back to settings showing it.
        assertEquals("12", active.defaultStage);
        assertTrue(app.current() instanceof CreditsSettingsActivity);
        assertEquals("12期", text("fenqi"));
    }

    @Test
    public void withoutADefaultOrRepayCardTheRowsAskForThem() {
        // Cleared before the page opens, so the card row shows its prompt instead of a card.
        GatewayServer.state().account("13900139000").autoRepayCardId = null;
        openSettings("");
        assertEquals("请选择还款银行卡", text("repayment_card"));
        assertEquals("请设置默认分期", text("fenqi"));
    }
}
