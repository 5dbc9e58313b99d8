package com.dalvonor.kuaiqian.login;

import android.content.Intent;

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

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A reply that names a newer (forced) version stops the flow and opens the update dialog, which stays;
 * 立即更新 downloads the package that the stand-in publishes and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void newerVersionOffered() {
        UserSession.clearInstance();
        GatewayServer.state().latestVersion = "99.0.0";
        GatewayServer.state().appUpgrade = new Content.AppInfo.Builder().appFlag("2").appType("1")
                .latestAppVersion("99.0.0").latestAppVersionUrl("/download/kuaiqian-99.0.0.apk")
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
        // the package comes down, then goes to the installer
        app.run("click \"立即更新\"");
        app.run("show");
        Intent install = app.sentOut();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());
    }

    @Test
    public void aPackageNotServedFailsInTheAppsWords() {
        GatewayServer.state().latestVersion = "98.0.0";
        app.run("home");
        app.run("click \"立即更新\"");
        app.view("\"网络异常，下载失败\"");
        app.view("\"重试\"");
        assertNull(app.sentOut());
    }
}
