package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternManageActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 6, job 6: turn the gesture lock on by drawing the same pattern twice; a short one is refused. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Test
    public void shortPatternIsRefusedThenTheSamePatternTwiceTurnsTheLockOn() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_pattern_setting");
        assertTrue(app.current() instanceof PatternManageActivity);
        app.run("click pattern_switch_btn");
        assertTrue(app.current() instanceof PatternSettingActivity);

        app.run("draw lpv_lock_pattern 123");
        assertEquals("至少连接4个点，请重新绘制", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());

        app.run("draw lpv_lock_pattern 1478");
        assertEquals("请再次绘制解锁图案", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());
        app.run("draw lpv_lock_pattern 1478");
        assertEquals("手势密码设置成功", app.toast());
        assertTrue(app.current() instanceof PatternManageActivity);
    }
}
