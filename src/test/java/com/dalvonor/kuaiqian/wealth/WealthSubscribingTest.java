package com.dalvonor.kuaiqian.wealth;

import android.support.v7.widget.RecyclerView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialSubscribeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.WealthOrderHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fixed-term page's 认购中 tab (M174) and a subscribing order's detail (M139), from the start. */
@RunWith(RobolectricTestRunner.class)
public class WealthSubscribingTest {

    private AppDriver app;

    @Before
    public void freshApp() {
        app = InvestSteps.freshApp();
    }

    @Test
    public void theTabListsEachOrderStillSubscribingAndARowOpensItsProduct() {
        // Orders go into the server state before login, so the tab already sees them when it
        // opens; the rows keep the order in which they were added.
        InvestSteps.user("13900139000").subscriptions.add(new WealthOrderHandlers.Subscription("ATP30", "2000", "2099-01-01"));
        InvestSteps.user("13900139000").subscriptions.add(new WealthOrderHandlers.Subscription("ATP90", "5000", "2099-01-01"));
        InvestSteps.openFixedTab(app, "13900139000", "认购中");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        // getChildCount counts the row views laid out, so it matches the order count only while
        // every row fits on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("稳盈30天", InvestSteps.text(list.getChildAt(0), R.id.tv_atpProdName));
        assertEquals("2000.00", InvestSteps.text(list.getChildAt(0), R.id.tv_Amount));
        assertEquals("季季盈90天", InvestSteps.text(list.getChildAt(1), R.id.tv_atpProdName));
        assertEquals("5000.00", InvestSteps.text(list.getChildAt(1), R.id.tv_Amount));

        app.run("click \"季季盈90天\"");
        assertTrue(app.current() instanceof FinancialSubscribeDetailActivity);
        assertEquals("季季盈90天", InvestSteps.text(app, "centerTitleId"));
        assertEquals("5000.00", InvestSteps.text(app, "amountTv"));
        // amountTv has two decimals while subscribingNumTv shows the bare 5000. For the income:
        // 5,000.00 × 5.20% = 260.00 a year, and 260.00 × 90 / 365 = 64.109…, shown rounded to
        // 64.11.
        assertEquals("5000", InvestSteps.text(app, "subscribingNumTv"));
        // 5,000.00 at 5.20% a year over 90 days
        assertEquals("64.11", InvestSteps.text(app, "expectedTotalIncomeTv"));
    }

    @Test
    public void anAccountWithNoneIsToldSo() {
        // Nothing was added for 13800138000, so the tab shows its empty text and no rows.
        InvestSteps.openFixedTab(app, "13800138000", "认购中");
        assertEquals("暂无认购中的理财产品", InvestSteps.text(app, "tv_noData"));
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getChildCount());
    }
}
