/*
 * Touch listener holding its fragment; a fixed-string i1 call runs once at class load.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class SmsLoginFragment$1 implements View.OnTouchListener {
    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODc2");
    }

    SmsLoginFragment$1(SmsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's own touch handling and click
        // listeners still receive it.
        return false;
    }
}
