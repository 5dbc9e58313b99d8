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
 * A recommended (not forced) newer version stops the OMS update that runs as the
 * app starts, with its offer on the page that is up; put off, the update goes on, and the version is not offered again
 * within the remind interval.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedUpdateTest {

    @After
    public void noUpgrade() {
        GatewayServer.state().appUpgrade = null;
    }

    @Test
    public void laterPutsTheOfferOffAndTheUpdateGoesOn() {
        AppDriver app = new AppDriver();
        GatewayServer.state().latestVersion = "99.0.0";
        GatewayServer.state().appUpgrade = new Content.AppInfo.Builder().appFlag("1").appType("1")
                .latestAppVersion("99.0.0").latestAppVersionUrl("http://127.0.0.1/app-99.apk")
                .gradientLaunchMessageTitle("发现新版本").gradientLaunchMessageContent("体验更流畅").md5("v99").build();
        app.run("home");
        assertTrue(String.valueOf(app.current()), app.current() instanceof UpgradeDialogActivity);
        app.view("\"体验更流畅\"");
        app.run("click \"以后再说\"");
        assertTrue(String.valueOf(app.current()), app.current() instanceof HomeGroupActivity);
        // put off, it is not offered again: the login goes straight through
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(String.valueOf(app.current()), app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        // the update that met the offer went on with its reply: the switches it fetched name the version
        app.run("click rb_my");
        app.run("click toolbar_right_image");
        app.run("click fi_about");
        app.run("click rl_about_check_update");
        app.view("\"发现新版本，是否立即更新？\"");
    }
}
