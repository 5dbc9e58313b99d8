package com.dalvonor.kuaiqian.wealth;

import com.dalvonor.kuaiqian.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Issue 43: the investment account's income records (M122) are the income that its page reports (M225). */
@RunWith(RobolectricTestRunner.class)
public class IncomeRecordsTest {

    @Test
    public void theLastSevenDaysAndAllIncomeAgreeWithTheTotal() {
        AppDriver app = InvestSteps.onAccountPage(false);
        String total = InvestSteps.text(app, "tvTotalIncome");
        assertEquals("a day's interest on 5,000.00 at 3.65%", "0.50", total);
        app.run("click ll_yestodayIntetest");
        assertEquals(total, InvestSteps.text(app, "tv_proceeds"));
        for (String range : new String[] {"近7日收益", "全部收益"}) {
            app.run("click centerTitleId");
            app.run("wait 500");
            app.run("click \"" + range + "\"");
            assertEquals(range, total, InvestSteps.text(app, "tv_proceeds"));
        }
    }
}
