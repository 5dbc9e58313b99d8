package com.dalvonor.kuaiqian.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.LockPatternView;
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

    /** Draws through the cells (index row * 3 + column) with one press, moves and a release. */
    static void draw(AppDriver app, int... cells) {
        LockPatternView v = (LockPatternView) app.view("lpv_lock_pattern");
        float w = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 3F;
        float h = (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 3F;
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length; k++) {
            float x = v.getPaddingLeft() + (cells[k] % 3 + 0.5F) * w;
            float y = v.getPaddingTop() + (cells[k] / 3 + 0.5F) * h;
            MotionEvent e = MotionEvent.obtain(t, t + k * 10, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0);
            v.dispatchTouchEvent(e);
            if (k == cells.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        app.settle();
    }

    @Test
    public void shortPatternIsRefusedThenTheSamePatternTwiceTurnsTheLockOn() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_pattern_setting");
        assertTrue(app.current() instanceof PatternManageActivity);
        app.run("click pattern_switch_btn");
        assertTrue(app.current() instanceof PatternSettingActivity);

        draw(app, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());

        draw(app, 0, 3, 6, 7);
        assertEquals("请再次绘制解锁图案", ((TextView) app.view("tv_pattern_setting_tip")).getText().toString());
        draw(app, 0, 3, 6, 7);
        assertEquals("手势密码设置成功", app.toast());
        assertTrue(app.current() instanceof PatternManageActivity);
    }
}
