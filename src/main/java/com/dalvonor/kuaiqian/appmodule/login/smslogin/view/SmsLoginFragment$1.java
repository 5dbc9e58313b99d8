/*
 * Touch listener holding the fragment; returning false never consumes the event, so the view's
 * normal touch handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class SmsLoginFragment$1 implements View.OnTouchListener {

    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA5MA==");
    }

    SmsLoginFragment$1(SmsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
