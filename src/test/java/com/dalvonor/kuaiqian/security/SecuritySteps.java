package com.dalvonor.kuaiqian.security;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.LockPatternView;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;

import gateway.GatewayServer;

/** Steps the security jobs share. */
final class SecuritySteps {

    /** The seeded real-name account. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private static final int[] KEYS = {R.id.button10Id, R.id.button01Id, R.id.button02Id, R.id.button03Id,
            R.id.button04Id, R.id.button05Id, R.id.button06Id, R.id.button07Id, R.id.button08Id, R.id.button09Id};

    private SecuritySteps() {
    }

    /** A fresh stand-in, logged out, then home and the password login. */
    static AppDriver loggedIn(String phone) {
        GatewayServer.reset();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        return app;
    }

    /** Taps the digits on the pop-up number pad of the six-box password field on screen. */
    static void typeOnPad(AppDriver app, String digits) {
        EncryptionKeyboardView field = AppDriver.find(app.current().getWindow().getDecorView(), EncryptionKeyboardView.class);
        for (char c : digits.toCharArray()) {
            field.keyboard.getContentView().findViewById(KEYS[c - '0']).performClick();
        }
        app.settle();
    }

    /** Draws through the cells (index row * 3 + column) of the lock pattern on screen. */
    static void draw(AppDriver app, int... cells) {
        LockPatternView v = (LockPatternView) app.view("lpv_lock_pattern");
        float w = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 3F;
        float h = (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 3F;
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length; k++) {
            float x = v.getPaddingLeft() + (cells[k] % 3 + 0.5F) * w;
            float y = v.getPaddingTop() + (cells[k] / 3 + 0.5F) * h;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10,
                    k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (k == cells.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        app.settle();
    }
}
