package com.dalvonor.kuaiqian.login;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.AboutActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 设置 › 关于 › check for updates reads the newest version from the OMS switches the
 * stand-in publishes before the home page opens (M255, zip 302).
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateCheckTest {

    private final AppDriver app = new AppDriver();

    private void checkForUpdates() {
        app.logIn("13800138000", "abc12345");
        app.run("click rb_my");
        app.run("click toolbar_right_image");
        app.run("click fi_about");
        assertTrue(app.current() instanceof AboutActivity);
        app.run("click rl_about_check_update");
    }

    @Test
    public void aNewerVersionPublishedIsOffered() {
        GatewayServer.state().latestVersion = "9.9.9";
        checkForUpdates();
        assertNotNull(app.view("\"发现新版本，是否立即更新？\""));
        assertNotNull(app.view("\"立即更新\""));
    }

    /** The app's own version (the manifest's 4.6) shows and is compared: an older one is not offered. */
    @Test
    public void anOlderVersionPublishedIsNotOffered() {
        GatewayServer.state().latestVersion = "4.5.9";
        checkForUpdates();
        assertEquals("版本 4.6", ((TextView) app.current().findViewById(R.id.tv_about_version)).getText().toString());
        assertNotNull(app.view("\"已是最新版本\""));
    }

    @Test
    public void withNoNewerVersionTheAppIsUpToDate() {
        checkForUpdates();
        assertNotNull(app.view("\"已是最新版本\""));
        assertNotNull(app.view("\"我知道了\""));
    }
}
