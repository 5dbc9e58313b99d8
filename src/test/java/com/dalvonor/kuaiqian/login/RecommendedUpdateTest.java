package com.dalvonor.kuaiqian.login;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Issue 4, job 5: a recommended (not forced) newer version stops the login once with its offer;
 * put off, the login goes on, and it is not offered again within the remind interval.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedUpdateTest {

    @After
    public void noUpgrade() {
        GatewayServer.state().appUpgrade = null;
    }

    @Test
    public void laterPutsTheOfferOffAndTheNextLoginGoesThrough() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.run("home");
        // the newer version comes out while the app runs
        GatewayServer.state().appUpgrade = new Content.AppInfo.Builder().appFlag("1").appType("1")
                .latestAppVersion("99.0.0").latestAppVersionUrl("http://127.0.0.1/app-99.apk")
                .gradientLaunchMessageTitle("发现新版本").gradientLaunchMessageContent("体验更流畅").md5("v99").build();
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(String.valueOf(app.current()), app.current() instanceof UpgradeDialogActivity);
        app.view("\"体验更流畅\"");
        app.run("click \"以后再说\"");
        // the login that met the offer goes on with its reply: its wait dialog closes and home opens
        assertTrue(String.valueOf(app.current()), app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        // put off, it is not offered again: the next start's login goes straight through
        app.run("restart");
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(String.valueOf(app.current()), app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
    }
}
