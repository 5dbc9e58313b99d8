package com.dalvonor.kuaiqian.wealth;

import android.support.v7.widget.RecyclerView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMyFixedActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplySituationActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferRecordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.WealthOrderHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fixed-term page's 转让记录 tab, the user's transfer offers (M348), from the start. */
@RunWith(RobolectricTestRunner.class)
public class WealthTransferRecordsTest {

    private static final String USER = "13900139000";
    private AppDriver app;

    @Before
    public void freshApp() {
        app = InvestSteps.freshApp();
    }

    @Test
    public void theTabListsEachOfferNewestFirst() {
        // ATP90 is added after ATP30, so newest first puts it in row 0.
        WealthOrderHandlers.offered(InvestSteps.user(USER), "ATP30", 1000, "1000");
        WealthOrderHandlers.offered(InvestSteps.user(USER), "ATP90", 2000, "2010");
        InvestSteps.openFixedTab(app, USER, "转让记录");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(2, list.getChildCount());
        assertEquals("季季盈90天", InvestSteps.text(list.getChildAt(0), R.id.transferNameTv));
        assertEquals("2010.00", InvestSteps.text(list.getChildAt(0), R.id.transferAmountTv));
        // Nothing of this offer has sold, so what remains unsold is its whole 2010.00.
        assertEquals("剩余未转 2010.00", InvestSteps.text(list.getChildAt(0), R.id.transferStatusTv));
        assertEquals("稳盈30天", InvestSteps.text(list.getChildAt(1), R.id.transferNameTv));
        assertEquals("1000.00", InvestSteps.text(list.getChildAt(1), R.id.transferAmountTv));
    }

    @Test
    public void anAccountWithNoneIsToldSo() {
        InvestSteps.openFixedTab(app, "13800138000", "转让记录");
        assertEquals("暂无转让记录", InvestSteps.text(app, "tv_noData"));
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getChildCount());
    }

    @Test
    public void anOfferWithdrawnLeavesTheTabWhichThenShowsItsEmptyState() {
        WealthOrderHandlers.offered(InvestSteps.user(USER), "ATP30", 1000, "1000");
        InvestSteps.openFixedTab(app, USER, "转让记录");
        assertEquals(1, ((RecyclerView) app.view("recyclerview")).getChildCount());

        // The withdrawal is made from elsewhere: 持有中, the held item, its transfer history and the
        // 转让中 entry lead to the offer's situation page.
        app.run("click \"持有中\"");
        app.run("wait 500");
        app.run("click ll_hold_item");
        app.run("click rl_trf_history");
        app.run("wait 500");
        app.run("click \"转让中\"");
        assertTrue(app.current() instanceof TransferApplySituationActivity);
        app.run("click btn_transfer_apply_situation");
        app.run("click btn_confirm");
        assertEquals("转让申请已撤销", app.toast());

        // Backing out stops on the fixed-term page; the tab is then opened again, and the wait
        // gives its list time to reload.
        while (!(app.current() instanceof FinancialMyFixedActivity)) {
            app.run("back");
        }
        app.run("click \"转让记录\"");
        app.run("wait 500");
        assertEquals("暂无转让记录", InvestSteps.text(app, "tv_noData"));
        assertEquals(0, ((RecyclerView) app.view("recyclerview")).getChildCount());
    }

    /** An offer's 成交记录 (M281) lists its sale once another member bought it, and none while it is on offer. */
    @Test
    public void anOffersRecordListsItsSale() {
        String sold = WealthOrderHandlers.offered(InvestSteps.user(USER), "ATP30", 1000, "1010");
        // offered returns a value for the new offer, which sold takes to mark it as bought by
        // another member.
        WealthOrderHandlers.sold(InvestSteps.user(USER), sold);
        // the money went to his security card, where his M350 choice says by default
        assertEquals("5000.00", InvestSteps.kll());
        // A second offer of 500 shares stays on offer, so its record must stay empty.
        WealthOrderHandlers.offered(InvestSteps.user(USER), "ATP30", 500, "500");
        InvestSteps.openFixedTab(app, USER, "持有中");
        app.run("click ll_hold_item");
        app.run("click rl_trf_history");
        app.run("wait 500");

        app.run("click \"转让成功\"");
        app.run("click rl_transfer_record");
        assertTrue(app.current() instanceof TransferRecordListActivity);
        // This screen's list id is recyclerView with a capital V, unlike the tab's recyclerview.
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        assertEquals(1, list.getChildCount());
        assertEquals("1010.00", InvestSteps.text(list.getChildAt(0), R.id.tv_transfer_amount));
        assertEquals("1000", InvestSteps.text(list.getChildAt(0), R.id.tv_transfer_share));
        // 1.01 is one thousandth of 1,010.00, and 1,010.00 − 1.01 = 1,008.99 paid out.
        assertEquals("1.01", InvestSteps.text(list.getChildAt(0), R.id.tv_fee));
        assertEquals("1008.99", InvestSteps.text(list.getChildAt(0), R.id.tv_principal_interest_payments));

        // Two backs return to the list with the 转让中 entry, the 500-share offer still on offer.
        app.run("back");
        app.run("back");
        app.run("click \"转让中\"");
        app.run("click rl_transfer_record");
        assertEquals("暂无成交记录", InvestSteps.text(app, "noDataLayout"));
        assertEquals(0, ((RecyclerView) app.view("recyclerView")).getChildCount());
    }
}
