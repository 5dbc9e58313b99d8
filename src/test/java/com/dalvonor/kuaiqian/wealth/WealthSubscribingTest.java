package com.dalvonor.kuaiqian.wealth;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialSubscribeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;
import gateway.GatewayState;
import gateway.WealthOrderHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 12, wealth: the fixed-term page's 认购中 tab (M174) and a subscribing order's detail (M139), from the start. */
@RunWith(RobolectricTestRunner.class)
public class WealthSubscribingTest {

    private AppDriver app;

    @Before
    public void freshApp() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        app = new AppDriver();
    }

    static GatewayState.Account user(String phone) {
        return GatewayServer.state().account(phone);
    }

    /** Logged in, my > my wealth > 定期, then its tab at this position (1 认购中, 2 转让记录), as a tap on it shows it. */
    static void openTab(AppDriver app, String phone, int tab) {
        app.logIn(phone, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        ((ViewPager) app.view("viewpager")).setCurrentItem(tab, false);
        app.run("wait 1000");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void theTabListsEachOrderStillSubscribingAndARowOpensItsProduct() {
        user("13900139000").subscriptions.add(new WealthOrderHandlers.Subscription("ATP30", "2000", "2099-01-01"));
        user("13900139000").subscriptions.add(new WealthOrderHandlers.Subscription("ATP90", "5000", "2099-01-01"));
        openTab(app, "13900139000", 1);
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(2, list.getChildCount());
        assertEquals("稳盈30天", text(list.getChildAt(0), R.id.tv_atpProdName));
        assertEquals("2000.00", text(list.getChildAt(0), R.id.tv_Amount));
        assertEquals("季季盈90天", text(list.getChildAt(1), R.id.tv_atpProdName));
        assertEquals("5000.00", text(list.getChildAt(1), R.id.tv_Amount));

        list.getChildAt(1).performClick();
        app.settle();
        assertTrue(app.current() instanceof FinancialSubscribeDetailActivity);
        assertEquals("季季盈90天", text("centerTitleId"));
        assertEquals("5000.00", text("amountTv"));
        assertEquals("5000", text("subscribingNumTv"));
        // 5,000.00 at 5.20% a year over 90 days
        assertEquals("64.11", text("expectedTotalIncomeTv"));
    }

    @Test
    public void anAccountWithNoneIsToldSo() {
        openTab(app, "13800138000", 1);
        assertEquals("暂无认购中的理财产品", text("tv_noData"));
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getChildCount());
    }
}
