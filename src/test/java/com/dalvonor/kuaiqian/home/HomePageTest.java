/*
 * Checks the wallet tab's home page against what the gateway serves. After a login through the UI,
 * one test compares name, balance, notice, banners, quick entries and the menu grid, then toggles
 * balance masking. Another checks that a new notice on the shown page requests layout again. A
 * third checks the logged-out prompt, the empty state when the gateway's signatures are tampered,
 * and the retry from it. @Before clears the session singleton, so each test starts logged out.
 */
package com.dalvonor.kuaiqian.home;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;

import gateway.GatewayServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet tab's home page, logged in, from the start. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedOut() {
        com.dalvonor.kuaiqian.framework.business.account.UserSession.clearInstance();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void showsNameBalanceNoticeBannersAndGridFromTheServer() {
        // The balance is set in fen before login, so 52030 fen should render as 520.30.
        GatewayServer.state().account("13900139000").balanceFen = 52030;
        HomeLogin.login(app, "13900139000", "abc12345");
        assertEquals("张三", text("tv_account_name"));
        assertEquals("520.30", text("tv_balance"));
        assertEquals(GatewayServer.state().notices.get(0), app.view("mtv_notice").getContentDescription());
        assertTrue("banners from OMS 105", ((BannerView) app.view("bv_banner")).getCount() > 0);
        assertTrue("quick entries from OMS 200", ((android.view.ViewGroup) app.view("ll_quick_entry")).getChildCount() > 0);
        NinePalaceCard grid = (NinePalaceCard) app.view("npc_menu");
        // The grid sits inside the card; the null check covers find returning nothing.
        MultiGridView menu = AppDriver.find(grid, MultiGridView.class);
        assertTrue("menu grid from OMS 501", menu != null && menu.getAdapter() != null && menu.getAdapter().getCount() > 0);

        // The eye toggles masking: the first click shows ****, the second click restores the
        // amount.
        app.run("click iv_eye");
        assertEquals("****", text("tv_balance"));
        app.run("click iv_eye");
        assertEquals("520.30", text("tv_balance"));
    }

    /** A notice set on the page already laid out is measured and drawn again. */
    @Test
    public void aNewNoticeOnTheShownPageIsLaidOutAgain() {
        HomeLogin.login(app, "13900139000", "abc12345");
        MarqueeTextView notice = (MarqueeTextView) app.view("mtv_notice");
        // The page has been laid out after login, so no layout is pending until setText asks for
        // one.
        assertFalse(notice.isLayoutRequested());
        notice.setText("系统将于今晚升级维护");
        assertTrue(notice.isLayoutRequested());
    }

    @Test
    public void loggedOutShowsLoginPromptAndServerDownShowsEmptyState() {
        app.run("home");
        assertEquals(View.VISIBLE, app.view("tv_login").getVisibility());
        HomeLogin.login(app, "13800138000", "abc12345");
        // The flag is static on GatewayServer; the finally block resets it so it cannot leak into
        // later tests.
        GatewayServer.setTamperSignatures(true);
        try {
            app.run("swipe swipe_container down");
            assertEquals(View.VISIBLE, app.view("rl_empty").getVisibility());
        } finally {
            GatewayServer.setTamperSignatures(false);
        }
        // Tapping the empty state reloads the page, and this account's balance comes back as 0.00.
        app.run("click rl_empty");
        assertEquals("0.00", text("tv_balance"));
    }
}
