/*
 * Opens the fixed-term holdings from the assets page. It checks the total and one row per product
 * held, or the empty message for an account holding none. openHoldings logs in and makes the two
 * taps; text reads one field of a list row.
 */
package com.dalvonor.kuaiqian.credit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMyFixedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fixed-term holdings (M172), from the assets page (BC037), logged in, from the start. */
@RunWith(RobolectricTestRunner.class)
public class WealthHoldingsTest {

    private final AppDriver app = new AppDriver();

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void openHoldings(String phone) {
        app.logIn(phone, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
    }

    @Test
    public void theHoldingsPageListsEachProductHeld() {
        openHoldings("13900139000");
        assertTrue(app.current() instanceof FinancialMyFixedActivity);
        // The header equals the rows' sum: 4,000.00 + 6,000.00 = 10,000.00.
        assertEquals("10,000.00", ((TextView) app.view("tv_holdamt")).getText().toString());
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        // getChildCount counts laid-out rows, which here are both products.
        assertEquals(2, list.getChildCount());
        assertEquals("稳盈30天", text(list.getChildAt(0), com.dalvonor.kuaiqian.R.id.tv_atpProdName));
        assertEquals("4,000.00", text(list.getChildAt(0), com.dalvonor.kuaiqian.R.id.tv_Amount));
        assertEquals("季季盈90天", text(list.getChildAt(1), com.dalvonor.kuaiqian.R.id.tv_atpProdName));
        assertEquals("6,000.00", text(list.getChildAt(1), com.dalvonor.kuaiqian.R.id.tv_Amount));
    }

    @Test
    public void anAccountHoldingNothingIsToldSo() {
        openHoldings("13800138000");
        assertEquals(View.VISIBLE, app.view("ll_empty").getVisibility());
        assertEquals("暂无持有的理财产品", ((TextView) app.view("tv_empty")).getText().toString());
        // No rows are laid out alongside the visible empty view.
        assertEquals(0, ((RecyclerView) app.current().findViewById(com.dalvonor.kuaiqian.R.id.recyclerview)).getChildCount());
    }
}
