/*
 * Picks where a fixed-term holding's interest goes on its detail page, then checks both the page
 * and the value stored on the gateway account. The driver comes from CreditSteps.wealthApp, so the
 * test starts from reset gateway state and a logged-out session.
 */
package com.dalvonor.kuaiqian.credit;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Where a holding's interest goes, picked on its detail page (the card picker, M360, M350). */
@RunWith(RobolectricTestRunner.class)
public class WealthInterestModeTest {

    private final AppDriver app = CreditSteps.wealthApp();

    @Test
    public void theInterestGoesToTheInvestmentAccountOnceItIsPicked() {
        app.logIn(CreditSteps.WEALTH_USER, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        app.run("click ll_hold_item");
        assertTrue(app.current() instanceof TransferApplyDetailActivity);
        // A card is picked first, so that reopening the picker has an earlier choice to mark.
        app.run("click rl_trf_plusInterest");
        app.run("click tv_item_select_or_add_bank_name");
        app.run("click rl_trf_plusInterest");
        assertTrue(app.current() instanceof SelectOrAddBankCardActivity);
        app.view("img_select_or_add_bank_selected"); // the card picked before is marked
        // Choosing the balance option returns to the detail page and is saved under ATP30 in the
        // account's interest types.
        app.run("click rl_demand_left_amount");
        assertTrue(app.current() instanceof TransferApplyDetailActivity);
        assertEquals("快利来", ((TextView) app.view("tv_trf_plusInterest")).getText().toString());
        assertEquals("1", CreditSteps.wealthUser().interestTypes.get("ATP30"));
    }
}
