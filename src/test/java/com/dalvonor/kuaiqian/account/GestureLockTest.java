/*
 * Robolectric tests set a gesture pattern through the account-security screens, then restart the
 * app to check the unlock screen and the forgotten-pattern path. Patterns are given as digit
 * strings to the draw command on the pattern view, and 1478 must be drawn twice in a row before it
 * is saved. Each restart leaves UserSession logged out, so its state shows whether the pattern or
 * the password brought the session back. The same masked phone is expected on the lock screen, the
 * login page and the "my" tab.
 */
package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternManageActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternSettingActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Turn the gesture lock on by drawing the same pattern twice; it unlocks the next start;
 * a forgotten pattern leads to the login page with the account filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** Logged in, from the "my" tab to the pattern setting (settings, account security, gesture lock, switch on). */
    private static AppDriver openPatternSetting() {
        // Turning the switch on is what opens the setting screen. The two activity checks make
        // sure that later draw commands reach the setting screen and not the manage page.
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_pattern_setting");
        assertTrue(app.current() instanceof PatternManageActivity);
        app.run("click pattern_switch_btn");
        assertTrue(app.current() instanceof PatternSettingActivity);
        return app;
    }

    @Test
    public void shortPatternIsRefusedThenTheSamePatternTwiceTurnsTheLockOn() {
        AppDriver app = openPatternSetting();
        // Three points are below the minimum of four, so this drawing is refused and not kept as
        // the first one.
        app.run("draw lpv_lock_pattern 123");
        assertEquals("至少连接4个点，请重新绘制", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());

        // Four points meet the minimum, so this drawing becomes the first and the tip asks for it
        // again.
        app.run("draw lpv_lock_pattern 1478");
        assertEquals("请再次绘制解锁图案", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());
        // The repeat matches the first drawing, so the pattern is saved and the screen returns to
        // the manage page.
        app.run("draw lpv_lock_pattern 1478");
        assertEquals("手势密码设置成功", app.toast());
        assertTrue(app.current() instanceof PatternManageActivity);
    }

    @Test
    public void afterARestartTheUnlockScreenRefusesAWrongPatternAndTheRightOneLogsIn() {
        AppDriver app = openPatternSetting();
        // The two draws repeat the setup that the first test proves, without checking it again.
        app.run("draw lpv_lock_pattern 1478");
        app.run("draw lpv_lock_pattern 1478");
        app.run("restart");
        // The restart drops the session, so the "my" tab must open the lock screen instead of
        // showing the account.
        assertFalse(UserSession.isLoggedIn());

        app.run("click rb_my");
        assertTrue(app.current() instanceof PatternLockActivity);
        assertEquals("139****9000", ((TextView) app.view("tv_user_account")).getText().toString());
        // 1236 differs from the saved 1478; the tip counts the tries left, and the session stays
        // logged out.
        app.run("draw lpv_lock_pattern 1236");
        assertEquals("密码错误，还可以再输入4次", ((TextView) app.view("tv_pattern_lock_tip")).getText().toString());
        assertFalse(UserSession.isLoggedIn());

        app.run("draw lpv_lock_pattern 1478");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("139****9000", ((TextView) app.view("tv_phone")).getText().toString());
    }

    @Test
    public void aForgottenPatternLeadsToTheLoginPageWithThePhoneFilledIn() {
        AppDriver app = openPatternSetting();
        app.run("draw lpv_lock_pattern 1478");
        app.run("draw lpv_lock_pattern 1478");
        app.run("restart");
        app.run("click rb_my");
        // Choosing to have forgotten the pattern offers 重新登录, which opens the login page with the
        // account already filled in.
        app.run("click tv_pattern_lock_forget");
        app.run("click \"重新登录\"");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("139****9000", ((TextView) app.view("username_edit")).getText().toString());

        // Only the password is typed, since the account field came filled in; logging in brings
        // back the home group with the same phone.
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertEquals("139****9000", ((TextView) app.view("tv_phone")).getText().toString());
        // After a password login, a further restart must open the login page and not the lock
        // screen.
        app.run("restart");
        app.run("click rb_my");
        assertTrue("the forgotten pattern is gone", app.current() instanceof LoginActivity);
    }
}
