/*
 * Checks that the income records screen agrees with the investment account page for the seeded
 * user. Each date range must show the page's total, and money moved in or out today changes the
 * amount shown on the page but not yesterday's income. Each test starts from
 * InvestSteps.onAccountPage(false), so the user has a pay password and no security card.
 */
package com.dalvonor.kuaiqian.wealth;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.pay.CashierSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The investment account's income records (M122) are the income that its page reports (M225). */
@RunWith(RobolectricTestRunner.class)
public class IncomeRecordsTest {

    @Test
    public void theLastSevenDaysAndAllIncomeAgreeWithTheTotal() {
        AppDriver app = InvestSteps.onAccountPage(false);
        String total = InvestSteps.text(app, "tvTotalIncome");
        // 5,000.00 × 3.65% = 182.50 a year, and 182.50 / 365 = 0.50 for one day.
        assertEquals("a day's interest on 5,000.00 at 3.65%", "0.50", total);
        app.run("click ll_yestodayIntetest");
        assertEquals(total, InvestSteps.text(app, "tv_proceeds"));
        // Each range is picked by its text from the chooser behind the title. Each must show the
        // same figure as the account page's total.
        for (String range : new String[] {"近7日收益", "全部收益"}) {
            app.run("click centerTitleId");
            app.run("wait 500");
            app.run("click \"" + range + "\"");
            assertEquals(range, total, InvestSteps.text(app, "tv_proceeds"));
        }
    }

    /**
     * Yesterday's income is on what was held when yesterday began: 1,000.00 moved in today (M291) earns
     * from tomorrow, and 200.00 moved out today (M311) earned yesterday.
     */
    @Test
    public void moneyMovedTodayLeavesYesterdaysIncome() {
        AppDriver app = InvestSteps.onAccountPage(false);
        app.run("click tv_transferIn");
        app.run("click cb_incheck");
        app.run("click btn_ok");
        app.run("type et_financial_in_amount 1000");
        app.run("click btn_financial_in_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);
        app.run("click nextButtonId");
        // After 1,000.00 moves in, tv_yestodayIncome shows 5,000.00 + 1,000.00 = 6,000.00, while
        // tv_holdQuotient keeps the 0.50 earned on yesterday's 5,000.00.
        assertEquals("6000.00", InvestSteps.text(app, "tv_yestodayIncome"));
        assertEquals("0.50", InvestSteps.text(app, "tv_holdQuotient"));
        app.run("click tv_transferOut");
        app.run("type et_financial_out_debit_amount 200");
        app.run("click btn_financial_out_debit_confirm");
        CashierSteps.verifyPayPassword(app, InvestSteps.PAY_PASSWORD);
        app.run("click nextButtonId");
        // 6,000.00 − 200.00 = 5,800.00; the income stays at 0.50, because yesterday's holding was
        // still 5,000.00.
        assertEquals("5800.00", InvestSteps.text(app, "tv_yestodayIncome"));
        assertEquals("0.50", InvestSteps.text(app, "tv_holdQuotient"));
        app.run("click ll_yestodayIntetest");
        assertEquals("0.50", InvestSteps.text(app, "tv_proceeds"));
    }
}
