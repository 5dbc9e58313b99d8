package com.dalvonor.kuaiqian.login;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 5: a reply that names a newer (forced) version stops the flow and opens the update dialog, which stays. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void newerVersionOffered() {
        UserSession.clearInstance();
        GatewayServer.state().appUpgrade = new Content.AppInfo.Builder().appFlag("2").appType("1")
                .latestAppVersion("99.0.0").latestAppVersionUrl("http://127.0.0.1/app-99.apk")
                .gradientLaunchMessageTitle("发现新版本").gradientLaunchMessageContent("修复了已知问题").md5("v99").build();
    }

    @After
    public void noUpgrade() {
        GatewayServer.state().appUpgrade = null;
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        // the reply to the OMS update that runs as the app starts names version 99.0.0: the page that is up asks
        app.run("home");
        assertTrue(String.valueOf(app.current()), app.current() instanceof UpgradeDialogActivity);
        // a forced update offers no "later", and back does not close it: only the update button
        app.run("back");
        assertTrue(String.valueOf(app.current()), app.current() instanceof UpgradeDialogActivity);
        app.view("\"修复了已知问题\"");
        app.view("\"立即更新\"");
    }
}
