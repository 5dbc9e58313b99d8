package com.dalvonor.kuaiqian.home;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Job 2: taps on the home page and links from outside reach their features through the route table. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    private final AppDriver app = new AppDriver();

    private String currentName() {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void quickEntryNeedingASessionOpensLoginFirst() {
        app.run("home");
        app.run("click 0x1");
        assertEquals("LoginActivity", currentName());
    }

    @Test
    public void loggedInQuickEntryAndGridOpenTheirFeatures() {
        HomeLogin.login(app, "13800138000", "abc12345");
        app.run("home");
        app.run("click 0x1");
        assertEquals("DepositActivity", currentName());
        app.run("back");
        assertEquals("HomeGroupActivity", currentName());
        app.run("click \"账单\"");
        assertEquals("BillPageActivity", currentName());
        app.run("back");
        app.run("click \"银行卡\"");
        assertEquals("BindingBankCardListActivity", currentName());
    }

    @Test
    public void deepLinkOpensItsPage() {
        HomeLogin.login(app, "13800138000", "abc12345");
        app.run("home");
        String json = "{\"jumpMode\":\"1\",\"jumpTarget\":\"BC003\",\"isNeedLogin\":\"1\"}";
        Uri uri = Uri.parse("bill99kuaiqianbao://openPage?" + Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, uri)
                .setClass(RuntimeEnvironment.getApplication(), HomeGroupActivity.class));
        app.settle();
        assertEquals("BillPageActivity", currentName());
    }

    @Test
    public void jumpPageExtrasOpenTheirPageAfterLogin() {
        app.run("home");
        app.current().startActivity(new Intent("com.dalvonor.kuaiqian.JUMP_PAGE")
                .setClass(RuntimeEnvironment.getApplication(), HomeGroupActivity.class)
                .putExtra("need_login", "1").putExtra("need_realname", "0")
                .putExtra("jump_mode", "1").putExtra("jump_target", "BC004"));
        app.settle();
        assertEquals("LoginActivity", currentName());
    }
}
