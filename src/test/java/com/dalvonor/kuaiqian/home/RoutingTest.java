/*
 * Checks where home-page taps, banners, unknown route codes, deep links and jump intents lead.
 * Most tests do not open the target screen. Instead, tapAndRoute reads the intent Robolectric
 * recorded, first from the current activity and then from the application. quickEntries and
 * tapGrid find the clickable views inside containers filled from OMS data. @Before clears the
 * session, so a test is logged in only after HomeLogin.login.
 */
package com.dalvonor.kuaiqian.home;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taps on the home page and links from outside reach their features through the route table. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedOut() {
        com.dalvonor.kuaiqian.framework.business.account.UserSession.clearInstance();
    }

    private String currentName() {
        return app.current().getClass().getSimpleName();
    }

    /** Taps a view and returns the screen the app asked to open (the route's target), without opening it. */
    private String tapAndRoute(String view) {
        // Resolves the id through app.view and delegates to the View overload.
        return tapAndRoute(app.view(view));
    }

    private String tapAndRoute(android.view.View view) {
        // A null view means the caller has already clicked, as tapGrid does, so only the recorded
        // intent is read.
        if (view != null) {
            view.performClick();
        }
        // A route may start its screen from the activity or from the application context; checking
        // both covers either case. The method returns null if neither recorded an intent.
        Intent next = shadowOf(app.current()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Returns the fully qualified class name, which the assertions compare against.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Walks depth-first in layout order. A clickable view is collected whole and its children are
     * not searched, so entries.get(0) is the first clickable view found.
     */
    private static java.util.List<android.view.View> quickEntries(android.view.ViewGroup group, java.util.List<android.view.View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child.hasOnClickListeners()) {
                out.add(child);
            } else if (child instanceof android.view.ViewGroup) {
                quickEntries((android.view.ViewGroup) child, out);
            }
        }
        return out;
    }

    /** Taps the menu grid's cell titled name and returns the screen it routes to. */
    private String tapGrid(String name) {
        // Only cells that are currently rendered are searched; a cell that is not rendered ends in
        // the AssertionError below.
        android.widget.GridView grid = (android.widget.GridView) app.view("npgv_palace");
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.view.View cell = grid.getChildAt(i);
            android.widget.TextView title = (android.widget.TextView) cell.findViewById(com.dalvonor.kuaiqian.R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) {
                // Child indexes count from the first visible cell. With first visible position 0,
                // child 3 is adapter position 3.
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                // Passes null so the cell is not clicked a second time.
                return tapAndRoute((android.view.View) null);
            }
        }
        throw new AssertionError("no grid cell " + name);
    }

    @Test
    public void routeNeedingASessionOpensLoginFirst() {
        app.run("home");
        // Logged out, the scan tap actually opens LoginActivity instead of the scan route's
        // target.
        app.run("click iv_scan");
        assertEquals("LoginActivity", currentName());
    }

    @Test
    public void loggedInTapsRouteToTheirFeatures() {
        HomeLogin.login(app, "13800138000", "abc12345");
        // quick entries (OMS 200): BC001 top up, BC006 payment code
        java.util.List<android.view.View> entries = quickEntries((android.view.ViewGroup) app.view("ll_quick_entry"),
                new java.util.ArrayList<android.view.View>());
        assertEquals("com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity", tapAndRoute(entries.get(0)));
        assertEquals("com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity", tapAndRoute(entries.get(1)));
        // menu grid (OMS 501)
        assertEquals("com.dalvonor.kuaiqian.ui.bill.BillPageActivity", tapGrid("账单"));
        assertEquals("com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity", tapGrid("银行卡"));
        // The same view, tapped while logged in, routes to ScanActivity.
        assertEquals("com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity", tapAndRoute("iv_scan"));
    }

    @Test
    public void bannerTapOpensItsFeatureTab() {
        app.run("home");
        android.view.View banner = app.view("bv_banner");
        // A down and an up at the same point (50, 20), 80 ms apart and sharing down time t, form a
        // tap the banner treats as a click.
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, 50, 20, 0);
        banner.dispatchTouchEvent(down);
        banner.dispatchTouchEvent(up);
        Intent next = shadowOf(app.current()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the first banner (OMS 105) is BC012: the credit tab of the main screen
        assertEquals(HomeGroupActivity.class.getName(), next.getComponent().getClassName());
        // A route to a tab comes back as HomeGroupActivity with the tab's fragment name in
        // extra_page_name.
        assertEquals("CreditsHomeFragment", next.getStringExtra("extra_page_name"));
    }

    /** The routes to a tab of the main screen (BC011, BC012, BC022) bring the running one to that tab. */
    @Test
    public void tabRoutesSwitchTheRunningMainScreen() {
        HomeLogin.login(app, "13900139000", "abc12345");
        // Keeps the running main screen so that later checks can prove no new instance was
        // started.
        android.app.Activity home = app.current();
        app.run("click \"理财\"");
        assertSame(home, app.current());
        assertTrue(((android.widget.RadioButton) app.view("rb_financial_account")).isChecked());
        app.run("click rb_my");
        // This entry on the my tab routes to the credit tab of the same main screen.
        app.run("click fv_withdraw_quota");
        assertSame(home, app.current());
        assertTrue(((android.widget.RadioButton) app.view("rb_credit")).isChecked());
    }

    @Test
    public void unknownRouteOpensNothing() {
        app.run("home");
        // BC999 is not a known route, so no intent is recorded and the screen stays
        // HomeGroupActivity.
        com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher.openPageWithParams(app.current(), "BC999", "", "");
        assertEquals(null, shadowOf(app.current()).getNextStartedActivity());
        assertEquals("HomeGroupActivity", currentName());
    }

    @Test
    public void deepLinkOpensItsPage() {
        HomeLogin.login(app, "13800138000", "abc12345");
        String json = "{\"jumpMode\":\"1\",\"jumpTarget\":\"BC003\",\"isNeedLogin\":\"1\"}";
        // The JSON is Base64-encoded with NO_WRAP, so no line break ends up inside the URI.
        Uri uri = Uri.parse("bill99kuaiqianbao://openPage?" + Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        // the system hands the link to the app's main screen, which routes it
        android.app.Activity linked = org.robolectric.Robolectric.buildActivity(HomeGroupActivity.class,
                new Intent(Intent.ACTION_VIEW, uri).setClass(RuntimeEnvironment.getApplication(), HomeGroupActivity.class))
                .setup().get();
        // Runs the work queued on the main looper, so the routing happens before the started
        // intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(linked).getNextStartedActivity();
        assertEquals("com.dalvonor.kuaiqian.ui.bill.BillPageActivity", next.getComponent().getClassName());
    }

    @Test
    public void jumpPageExtrasOpenTheirPageAfterLogin() {
        // the splash starts the main screen with the jump (the main screen is not running yet)
        android.app.Activity home = org.robolectric.Robolectric.buildActivity(HomeGroupActivity.class,
                new Intent("com.dalvonor.kuaiqian.JUMP_PAGE").setClass(RuntimeEnvironment.getApplication(), HomeGroupActivity.class)
                .putExtra("need_login", "1").putExtra("need_realname", "0")
                .putExtra("jump_mode", "1").putExtra("jump_target", "BC004")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Because need_login is 1 and no session exists, the jump opens LoginActivity first
        // instead of BC004's page.
        assertEquals("com.dalvonor.kuaiqian.appmodule.login.LoginActivity", next.getComponent().getClassName());
    }
}
